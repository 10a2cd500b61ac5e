/*
 * Signals a failure while parsing input, carrying an error code and a message built once, at
 * construction, from the code's looked-up text and up to three arguments. Parameters a constructor
 * does not take become empty strings, so their placeholders are blanked. The Rx subclasses add the
 * line their error came from.
 */
package com.dormera.dxcg.exception;

public class DxCGInputParseException extends Exception implements DxCGException
{

	private static final long serialVersionUID = 7779094301404896521L;
	
	/**
	 * Protected so subclasses can read the code and arguments directly; all are fixed once the
	 * constructor finishes.
	 */
	protected final int errorCode;
	protected final String param0;
	protected final String param1;
	protected final String param2;
	protected final String message;
	
	public DxCGInputParseException(int errorCode)
	{
		this.errorCode = errorCode;
		param0 = "";
		param1 = "";
		param2 = "";
		this.message = DxCGExceptionUtility.setErrorMessage(errorCode, param0, param1, param2);
	}
	
	public DxCGInputParseException(int errorCode, String param0)
	{
		this.errorCode = errorCode;
		this.param0 = param0;
		param1 = "";
		param2 = "";
		this.message =
				DxCGExceptionUtility.setErrorMessage(errorCode, param0, param1, param2);
	}

	public DxCGInputParseException(int errorCode, String param0, String param1)
	{
		this.errorCode = errorCode;
		this.param0 = param0;
		this.param1 = param1;
		param2 = "";
		this.message =
				DxCGExceptionUtility.setErrorMessage(errorCode, param0, param1, param2);
	}

	public DxCGInputParseException(int errorCode, String param0, String param1,
			String param2)
	{
		this.errorCode = errorCode;
		this.param0 = param0;
		this.param1 = param1;
		this.param2 = param2;
		this.message =
				DxCGExceptionUtility.setErrorMessage(errorCode, param0, param1, param2);
	}

	public int getErrorCode()
	{
		return errorCode;
	}

	public String getMessage()
	{
		return message;
	}
}
