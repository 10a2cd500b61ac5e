/*
 * Contract for one classification result: an integer id plus three independently settable
 * hierarchy flags.
 */
package com.dormera.dxcg.domain.output;

public interface IClassification {
	boolean isHierarchy();

	void setHierarchy(boolean isHierarchy);

	boolean isHierarchyY1();

	void setHierarchyY1(boolean isHierarchyY1);

	boolean isHierarchyProspective();

	void setHierarchyProspective(boolean isHierarchyProspective);

	int getId();

	void setId(int id);
}
