/*
 * Prints processing updates to standard output as they arrive: progress as a percentage and status
 * as its bare message, with no newline, so successive updates run together on one line.
 */
package com.dormera.dxcg.cli;

import com.dormera.dxcg.api.IProcessingObserver;
import com.dormera.dxcg.api.IProcessingStatus;

public class CliProcessingObserver implements IProcessingObserver {

	/*
	 * (non-Javadoc)
	 * @see com.dormera.dxcg.api.IProcessingObserver#updateProgressChange(com.dormera.dxcg.api.IProcessingStatus)
	 */
	public void updateProgressChange(IProcessingStatus processingStatus) {
		// The doubled percent sign yields a literal one, so progress 42 prints "42%... ".
		System.out.print(String.format("%d%%... ", processingStatus.getProgress()));
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.dormera.dxcg.api.IProcessingObserver#updateStatusChange(com.dormera.dxcg.api.IProcessingStatus)
	 */
	public void updateStatusChange(IProcessingStatus processingStatus) {
		System.out.print(String.format("%s", processingStatus.getMessage()));
	}
}
