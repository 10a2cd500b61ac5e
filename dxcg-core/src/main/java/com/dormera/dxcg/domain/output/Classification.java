package com.dormera.dxcg.domain.output;

/**
 * CG Classification Class, this class represents a base output for CG. It has
 * info about Hierarchy flags and the classification id.
 *
 *
 */
public class Classification implements IClassification {

	/** Is Hierarchy */
	private boolean isHierarchy;

	/** Is Hierarchy Y1 */
	private boolean isHierarchyY1;

	/** Is Hierarchy Prospective */
	private boolean isHierarchyProspective;

	/** Id of the classification. */
	private int id;

	/*
	 * Gets the full flag of isHierarchy
	 * 
	 * @return the full flag of isHierarchy
	 */
	@Override
	public boolean isHierarchy() {
		return isHierarchy;
	}

	/*
	 * Sets the full flag of isHierarchy
	 */
	@Override
	public void setHierarchy(boolean isHierarchy) {
		this.isHierarchy = isHierarchy;
	}

	/*
	 * Gets the full flag of isHierarchyY1
	 * 
	 * @return the full flag of isHierarchyY1
	 */
	@Override
	public boolean isHierarchyY1() {
		return isHierarchyY1;
	}

	/*
	 * Sets the full flag of isHierarchyY1
	 */
	@Override
	public void setHierarchyY1(boolean isHierarchyY1) {
		this.isHierarchyY1 = isHierarchyY1;
	}

	/*
	 * Gets the full flag of isHierarchyProspective
	 * 
	 * @return the full flag of isHierarchyProspective
	 */
	@Override
	public boolean isHierarchyProspective() {
		return isHierarchyProspective;
	}

	/*
	 * Sets the full flag of isHierarchyProspective
	 */
	@Override
	public void setHierarchyProspective(boolean isHierarchyProspective) {
		this.isHierarchyProspective = isHierarchyProspective;
	}

	/*
	 * Gets the id
	 * 
	 * @return the id
	 */
	@Override
	public int getId() {
		return id;
	}

	/*
	 * Sets the id
	 */
	@Override
	public void setId(int id) {
		this.id = id;
	}
}
