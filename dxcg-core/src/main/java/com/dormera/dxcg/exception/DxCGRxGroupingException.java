/*
 * Input-parse error raised during Rx grouping that also records the Rx line the failure came from.
 */
package com.dormera.dxcg.exception;

public class DxCGRxGroupingException extends DxCGInputParseException
{
	
	private static final long serialVersionUID = 4722033981038949029L;
	
	final int rxLine;
	
	public DxCGRxGroupingException(int errorCode, String arg0, String arg1,
			String arg2, int rxLine)
	{
		super(errorCode, arg0, arg1, arg2);
		this.rxLine = rxLine;
	}
	
	public int getRxLine()
	{
		return rxLine;
	}

}
