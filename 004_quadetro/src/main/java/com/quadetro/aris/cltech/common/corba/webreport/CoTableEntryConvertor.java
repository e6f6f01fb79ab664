/*
 * Converts table entries between their CORBA and core forms by copying the two string fields. The
 * array and two-dimensional overloads apply the single-entry copy element by element. A null entry
 * maps to null, and a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoTableEntryConvertor {
	/**
	 * The strings are shared, not copied, which is harmless because Java strings are immutable.
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoTableEntry convert(CoTableEntry corba) {
		if(corba == null)
			return null;
		com.quadetro.aris.cltech.common.core.webreport.CoTableEntry cease = new com.quadetro.aris.cltech.common.core.webreport.CoTableEntry();
		cease.sName = corba.sName;
		cease.sValue = corba.sValue;
		return cease;
	}
	
	/**
	 * Core to CORBA, mirroring the method above.
	 */
	public static CoTableEntry convert(com.quadetro.aris.cltech.common.core.webreport.CoTableEntry cease) {
		if(cease == null)
			return null;
		CoTableEntry corba = new CoTableEntry();
		corba.sName = cease.sName;
		corba.sValue = cease.sValue;
		return corba;
	}
	
	/**
	 * A null input gives an empty array; a null element stays null, for example {e, null} becomes
	 * {e', null}.
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoTableEntry[] convert(CoTableEntry[] corba) {
		if(corba == null)
			return new com.quadetro.aris.cltech.common.core.webreport.CoTableEntry[0];
		com.quadetro.aris.cltech.common.core.webreport.CoTableEntry[] cease = new com.quadetro.aris.cltech.common.core.webreport.CoTableEntry[corba.length];
		for(int i = 0; i < corba.length; i++) {
			cease[i] = convert(corba[i]);
		}
		return cease;
	}
	
	/**
	 * Rows go through the one-dimensional overload, so a null row becomes a length-0 row.
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoTableEntry[][] convert(CoTableEntry[][] corba) {
		if(corba == null)
			return new com.quadetro.aris.cltech.common.core.webreport.CoTableEntry[0][];
		com.quadetro.aris.cltech.common.core.webreport.CoTableEntry[][] cease = new com.quadetro.aris.cltech.common.core.webreport.CoTableEntry[corba.length][];
		for(int i = 0; i < corba.length; i++) {
			cease[i] = convert(corba[i]);
		}
		return cease;
	}
	
	/**
	 * Core-to-CORBA array form, with the same null-to-empty rule.
	 */
	public static CoTableEntry[] convert(com.quadetro.aris.cltech.common.core.webreport.CoTableEntry[] cease) {
		if(cease == null)
			return new CoTableEntry[0];
		CoTableEntry[] corba = new CoTableEntry[cease.length];
		for(int i = 0; i < cease.length; i++) {
			corba[i] = convert(cease[i]);
		}
		return corba;
	}
	
	/**
	 * Core-to-CORBA two-dimensional form. Each null row becomes an empty row.
	 */
	public static CoTableEntry[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoTableEntry[][] cease) {
		if(cease == null)
			return new CoTableEntry[0][];
		CoTableEntry[][] corba = new CoTableEntry[cease.length][];
		for(int i = 0; i < cease.length; i++) {
			corba[i] = convert(cease[i]);
		}
		return corba;
	}
}
