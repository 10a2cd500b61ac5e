package com.dormera.dxcg.exception;

import com.dormera.dxcg.domain.input.IDiagnosisEnums;

/* Diagnosis parse errors also carry the line number and the source of the bad diagnosis. */
public class DxCGDiagInputParseException extends DxCGInputParseException
{


	private static final long serialVersionUID = 4722033981038949030L;
	final int diagLine;
	final IDiagnosisEnums.Source source;
	
	/**
	 * The superclass builds the message from the three arguments. diagLine and source are kept
	 * beside the message and do not appear in its text.
	 */
	public DxCGDiagInputParseException(int errorCode, String arg0, String arg1, String arg2,
			int diagLine, IDiagnosisEnums.Source source)
	{
		super(errorCode, arg0, arg1, arg2);
		this.diagLine = diagLine;
		this.source = source;
	}

	public int getDiagLine()
	{
		return diagLine;
	}

	public IDiagnosisEnums.Source getSource()
	{
		return source;
	}

}
