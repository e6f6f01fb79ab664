/*
 * Fixed GUID strings for four XSD stereotypes, each constant named like its counterpart in
 * XsdStereotypes.
 */
package com.quadetro.aris.common.xmlsoap.aris.profile;

public class XsdStereotypes_Guids {

	// guids
	public static final String XsdComplexType = "1f0bae00-a230-11da-353c-001143e1e431";

	public static final String XsdSimpleType = "1f0bae12-a230-11da-353c-001143e1e431";

	public static final String XsdDataType = "1bcd2c6c-9952-11da-353c-001143e1e431";
	
	public static final String XsdGlobalElement = "27fbfeb0-a2fe-11da-353c-001143e1e431";

}
