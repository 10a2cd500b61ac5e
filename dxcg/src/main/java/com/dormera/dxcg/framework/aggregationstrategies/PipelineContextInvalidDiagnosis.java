/*
 * Appends one report line to the shared builder for each diagnosis parse failure recorded on the
 * context's member. Each line shows the member ID, gender, birth date, claim line, source and
 * message. Other exception types on a record are skipped, and a context with no member or no
 * diagnosis list adds nothing.
 */
package com.dormera.dxcg.framework.aggregationstrategies;

import com.dormera.dxcg.domain.config.ConfigParserUtility;
import com.dormera.dxcg.domain.input.IDiagnosis;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGDiagInputParseException;

public class PipelineContextInvalidDiagnosis extends PipelineContextOutputAggregationStrategy {
	static final int SOURCE_WIDTH=30;

	@Override
	public void updateOutput(StringBuilder sb, final PipelineContext plContext) {
		if(plContext.getMember()!=null) {
			if(plContext.getMember().getDiagnosisRecords()!=null) {
				for(IDiagnosis diagnosisRecord:plContext.getMember().getDiagnosisRecords()) {
					// Iterates while holding the reason list's own monitor.
					synchronized (diagnosisRecord.getInvalidReasons()) {
						for(Exception e:diagnosisRecord.getInvalidReasons())
							if(e instanceof DxCGDiagInputParseException) {
								sb.append("ID=");
								sb.append(padRight(plContext.getMember().getMemberId(),20));
								sb.append("Gender=");
								sb.append(padRight(plContext.getMember().getSex().getDescription(),9));
								sb.append("DOB=");
								// The birth date uses the configured date pattern and is not
								// padded, so two literal spaces separate it from ClaimID.
								sb.append(ConfigParserUtility.stringFromCalendar(plContext.getMember().getDateOfBirth(), plContext.getConfig().getDateFormat()));
								sb.append("  ClaimID=");
								sb.append(padRight(((DxCGDiagInputParseException)e).getDiagLine(),20));
								sb.append("Source=");
								sb.append(padRight(((DxCGDiagInputParseException)e).getSource().getDescription(), SOURCE_WIDTH));
								sb.append("Reason=");
								sb.append(((DxCGDiagInputParseException)e).getMessage());
								sb.append(System.lineSeparator());
							}
					}
				}
			}
		}
	}
}
