/*
 * Signals an error while producing a report, with an error code, a flag telling whether it is
 * fatal, and a message resolved once at construction from the code's looked-up text and its
 * arguments. Arguments a constructor does not take default to empty strings, so their placeholders
 * come out blank.
 */
package com.dormera.dxcg.exception;

public class DxCGReportException extends Exception implements DxCGException
{


	private static final long serialVersionUID = -6260947423945831392L;

	private final int errorCode;

	private final boolean isFatal;

	private final String arg1;

	private final String arg2;

	private final String message;

	public DxCGReportException(final int errorCode, final String arg0, final boolean isFatal)
	{
		this.errorCode = errorCode;
		arg1 = "";
		arg2 = "";
		this.isFatal = isFatal;
		this.message = DxCGExceptionUtility
				.setErrorMessage(errorCode, arg0, arg1, arg2);
	}

	public DxCGReportException(final int errorCode, final String arg0, final String arg1, final boolean isFatal)
	{
		this.errorCode = errorCode;
		this.arg1 = arg1;
		arg2 = "";
		this.isFatal = isFatal;
		this.message = DxCGExceptionUtility
				.setErrorMessage(errorCode,arg0,arg1,arg2);
	}

	public DxCGReportException(final int errorCode, final String arg0, final String arg1, final String arg2,
			final boolean isFatal)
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
	 * Returns the prebuilt text; no message is passed to Exception, so this override is the only
	 * source of it.
	 */
	public String getMessage()
	{
		return message;
	}
}
