package com.dormera.dxcg.domain.output;

/**
 * CG InvalidResults interface, this represents a base output for an invalid CG
 * record. It has info about records id, reason for invalidity, code, and code
 * type.
 * 
 */
public interface IInvalidResult {

	/**
	 * Gets the flag of Code
	 * 
	 * @return the flag of Code
	 */
	String getCode();

	/**
	 * Sets the flag of Code
	 * 
	 * @param code
	 *            the flag of Code
	 */
	void setCode(String code);

	/**
	 * Gets the flag of Code Type
	 * 
	 * @return the flag of Code Type
	 */
	String getCodeType();

	/**
	 * Sets the flag of Code Type
	 * 
	 * @param codeType
	 *            the flag of Code Type
	 */
	public void setCodeType(String codeType);

	/**
	 * Gets the flag of id
	 * 
	 * @return the flag of id
	 */
	String getId();

	/**
	 * Sets the flag of id
	 * 
	 * @param id
	 *            the flag of id
	 */
	void setId(String id);

	/**
	 * Gets the reason
	 * 
	 * @return the reason
	 */
	String getReason();

	/**
	 * Sets the reason
	 * 
	 * @param reason
	 *            the reason
	 */
	void setReason(String reason);

}
