/*
 * Signals a configuration error whose text is resolved once, at construction, by looking up the
 * error code's message and filling its placeholders. Callers read back the code, the fatal flag
 * and that text. Arguments a constructor does not take are filled with empty strings, so their
 * placeholders come out blank.
 */
package com.dormera.dxcg.exception;

public class DxCGConfigException extends Exception implements DxCGException
{

	private static final long serialVersionUID = -6260947423945831392L;

	private final int errorCode;
	private final boolean isFatal;
	private final String arg1;
	private final String arg2;
	private final String message;
	
	public DxCGConfigException(int errorCode, String arg0, boolean isFatal)
	{
		this.errorCode = errorCode;
		arg1 = "";
		arg2 = "";
		this.isFatal = isFatal;
		this.message = DxCGExceptionUtility
				.setErrorMessage(errorCode, arg0, arg1, arg2);
	}

	public DxCGConfigException(int errorCode, String arg0, String arg1,
			boolean isFatal)
	{
		this.errorCode = errorCode;
		this.arg1 = arg1;
		arg2 = "";
		this.isFatal = isFatal;
		this.message = DxCGExceptionUtility
				.setErrorMessage(errorCode, arg0, arg1, arg2);
	}

	public DxCGConfigException(int errorCode, String arg0, String arg1,
			String arg2, boolean isFatal)
	{
		this.errorCode = errorCode;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.isFatal = isFatal;
		this.message = DxCGExceptionUtility
				.setErrorMessage(errorCode, arg0, arg1, arg2);
	}

	public int getErrorCode()
	{
		return errorCode;
	}
	
	public boolean isFatal()
	{
		return isFatal;
	}

	/**
	 * Returns the text built in the constructor; no message is passed up to Exception, so this
	 * override is the only source of it.
	 */
	public String getMessage()
	{
		return message;
	}
}
