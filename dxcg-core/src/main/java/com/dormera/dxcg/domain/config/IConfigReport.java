/*
 * Gets and sets the folder path used for report data.
 */
package com.dormera.dxcg.domain.config;

public interface IConfigReport {
	String getReportDataFolder();

	void setReportDataFolder(String folder);
}
