/*
 * Maps source-info records in both directions between this CORBA struct and the core CoSourceInfo
 * of the same field names. Each single-object overload copies the five fields. The array overloads
 * call it once per element, and the two-dimensional overloads call the one-dimensional ones once
 * per row, so every depth ends in the same field copy. A null object maps to null, but a null
 * array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoSourceInfoConvertor {
	/**
	 * Shallow copy: the strings and both arrays are shared, not duplicated, so writing into
	 * breakableLines on one side changes the other side too.
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo convert(CoSourceInfo corba) {
		if(corba == null)
			return null;
		com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo cease = new com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo();
		cease.sourceUrl = corba.sourceUrl;
		cease.source = corba.source;
		cease.endLine = corba.endLine;
		cease.breakableLines = corba.breakableLines;
		cease.breakpoints = corba.breakpoints;
		return cease;
	}
	
	/**
	 * Mirror of the method above, core to CORBA, with the same shallow sharing of both arrays.
	 */
	public static CoSourceInfo convert(com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo cease) {
		if(cease == null)
			return null;
		CoSourceInfo corba = new CoSourceInfo();
		corba.sourceUrl = cease.sourceUrl;
		corba.source = cease.source;
		corba.endLine = cease.endLine;
		corba.breakableLines = cease.breakableLines;
		corba.breakpoints = cease.breakpoints;
		return corba;
	}
	
	/**
	 * A null input gives an empty array rather than null, while null elements stay null; for
	 * example {a, null} becomes {a', null} and null becomes a length-0 array.
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo[] convert(CoSourceInfo[] corba) {
		if(corba == null)
			return new com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo[0];
		com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo[] cease = new com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo[corba.length];
		for(int i = 0; i < corba.length; i++) {
			cease[i] = convert(corba[i]);
		}
		return cease;
	}
	
	/**
	 * Rows go through the one-dimensional overload, so a null row becomes an empty row: {{x},
	 * null} becomes {{x'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo[][] convert(CoSourceInfo[][] corba) {
		if(corba == null)
			return new com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo[0][];
		com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo[][] cease = new com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo[corba.length][];
		for(int i = 0; i < corba.length; i++) {
			cease[i] = convert(corba[i]);
		}
		return cease;
	}
	
	/**
	 * Core-to-CORBA array form, with the same null-to-empty rule and null elements kept as null.
	 */
	public static CoSourceInfo[] convert(com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo[] cease) {
		if(cease == null)
			return new CoSourceInfo[0];
		CoSourceInfo[] corba = new CoSourceInfo[cease.length];
		for(int i = 0; i < cease.length; i++) {
			corba[i] = convert(cease[i]);
		}
		return corba;
	}
	
	/**
	 * Core-to-CORBA two-dimensional form. Each null row again becomes a length-0 row.
	 */
	public static CoSourceInfo[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoSourceInfo[][] cease) {
		if(cease == null)
			return new CoSourceInfo[0][];
		CoSourceInfo[][] corba = new CoSourceInfo[cease.length][];
		for(int i = 0; i < cease.length; i++) {
			corba[i] = convert(cease[i]);
		}
		return corba;
	}
}
