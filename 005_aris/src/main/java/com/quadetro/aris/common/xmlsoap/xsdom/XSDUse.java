/*
 * Maps the three schema attribute-use keywords to enum constants whose names and values are the
 * same lowercase strings, so parsing can go straight through valueOf.
 */
package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * Enumeration to indicate the schema attribute use
 *
 */
public enum XSDUse 
{
	optional("optional"), 
	prohibited("prohibited"),
	required("required");

	public static final String OPTIONAL = "optional";
	public static final String PROHIBITED = "prohibited";
	public static final String REQUIRED = "required";
	
	private String value;
	
	private XSDUse(String value)  
	{
		this.value = value;
    }

	public String getValue() {
		return value;
	}
	
	boolean isOptional() { return this == optional; }
	boolean isProhibited() { return this == prohibited; }
	boolean isRequired() { return this == required; }

	/**
	 * Matching is case-sensitive: null or unknown text such as "Required" yields null instead of
	 * an exception.
	 */
	public static XSDUse parseValue(String value) {
		
		try {
			return XSDUse.valueOf(value);
		} catch (Exception e) {
			return null;
		}
	}
}
