/*
 * Appends a report line for each drug-grouping failure on each of the member's pharmacy records.
 * Each line shows the member ID, the record's Rx code, the claim line and the message. Other
 * exceptions on a record are ignored, and a missing member or record list yields no output.
 */
package com.dormera.dxcg.framework.aggregationstrategies;

import com.dormera.dxcg.domain.input.IPharmacy;
import com.dormera.dxcg.domain.pipeline.PipelineContext;
import com.dormera.dxcg.exception.DxCGRxGroupingException;

public class PipelineContextInvalidPharmacy extends PipelineContextOutputAggregationStrategy {
	@Override
	public void updateOutput(StringBuilder sb, final PipelineContext plContext) {
		if(plContext.getMember()!=null) {
			if(plContext.getMember().getPharmacyRecords()!=null) {
				for(IPharmacy pharmacyRecord:plContext.getMember().getPharmacyRecords()) {
					// Iterates while holding the reason list's own monitor.
					synchronized (pharmacyRecord.getInvalidReasons()) {
						for(Exception e:pharmacyRecord.getInvalidReasons())
							if(e instanceof DxCGRxGroupingException) {
								sb.append("ID=");
								sb.append(padRight(plContext.getMember().getMemberId(),20));
								sb.append("RxCode=");
								// The Rx code comes from the record, not from the exception.
								sb.append(padRight(pharmacyRecord.getRxCode(), 16));
								sb.append("RxClaimID=");
								sb.append(padRight(((DxCGRxGroupingException)e).getRxLine(),8));
								sb.append("Reason=");
								sb.append(((DxCGRxGroupingException)e).getMessage());
								sb.append(System.lineSeparator());
							}
					}
				}
			}
		}
	}
}
