/*
 * Writes one line for each invalid reason on the context's member: the padded member ID, the birth
 * date in the configured format, and the exception message; a null member adds nothing.
 */
package com.dormera.dxcg.framework.aggregationstrategies;

import com.dormera.dxcg.domain.config.ConfigParserUtility;
import com.dormera.dxcg.domain.pipeline.PipelineContext;

public class PipelineContextInvalidMember extends PipelineContextOutputAggregationStrategy {

	@Override
	public void updateOutput(StringBuilder sb, final PipelineContext plContext) {
		if(plContext.getMember()!=null) {
			// The member's reason list must be non-null here.
			for(Exception e:plContext.getMember().getInvalidReasons()) {
				sb.append("ID=");
				sb.append(padRight(plContext.getMember().getMemberId(),20));
				sb.append("DOB=");
				sb.append(ConfigParserUtility.stringFromCalendar(plContext.getMember().getDateOfBirth(), plContext.getConfig().getDateFormat()));
				sb.append("  Reason=");
				sb.append(e.getMessage());
				sb.append(System.lineSeparator());
			}
		}
	}


}
