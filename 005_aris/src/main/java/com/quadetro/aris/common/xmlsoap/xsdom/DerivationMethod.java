/*
 * Maps the two XML Schema derivation keywords to enum constants and back: getValue gives the
 * keyword, and parseValue reads it.
 */
package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * This enum implements the definition of derivation in xml 
 */
public enum DerivationMethod {
	extension("extension"),
	restriction("restriction");
	
	public static final String EXTENSION = "extension"; 
	public static final String RESTRICTION = "restriction";
	private String value;

	DerivationMethod(String value) {
		this.value = value;
	}
	
	public boolean isExtension() {
		return this == extension;
	}
	
	public boolean isRestriction() {
		return this == restriction;
	}
		
	public String getValue() {
		return value;
	}
	
	/**
	 * Matching is exact and case-sensitive, so null, "Extension" or any other text returns null
	 * and callers must check the result.
	 */
	public static DerivationMethod parseValue(String Value) {
		if (EXTENSION.equals(Value))
			return extension;
		if (RESTRICTION.equals(Value))
			return restriction;
		return null;
	}
}
