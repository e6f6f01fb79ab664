/*
 * Maps the form keywords qualified and unqualified to enum constants and back.
 */
package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * Implements the qualified/unqualified in various elements
 */
public enum XSDForm {
	QUALIFIED("qualified"),
	UNQUALIFIED("unqualified");
	
	public static final String QUALIFIED_VALUE = "qualified";
	public static final String UNQUALIFIED_VALUE = "unqualified";
	
	private String value;
	
	XSDForm(String qualification) {
		value = qualification;
	}
	
	public boolean isQualified() {
		return this == QUALIFIED;
	}
	
	public boolean isUnqualified() {
		return this == UNQUALIFIED;
	}
	
	public String getValue() {
		return value;
	}
	
	/**
	 * Matching is exact and case-sensitive on the two keywords, so null or any other text, such as
	 * "Qualified", returns null.
	 */
	public static XSDForm parseValue(String Value) {
		if (QUALIFIED_VALUE.equals(Value))
			return QUALIFIED;
		if (UNQUALIFIED_VALUE.equals(Value))
			return UNQUALIFIED;
		return null;
	}
}
