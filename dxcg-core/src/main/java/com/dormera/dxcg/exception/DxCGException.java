/*
 * Common view of error code and message across the exception classes.
 */
package com.dormera.dxcg.exception;

public interface DxCGException
{
	public int getErrorCode();

	public String getMessage();
}
