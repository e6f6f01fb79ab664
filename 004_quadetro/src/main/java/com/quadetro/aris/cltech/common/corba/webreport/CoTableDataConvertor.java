/*
 * Converts table trees between their CORBA and core forms. The single-node overload converts the
 * entry through CoTableEntryConvertor and the children through the array overload, which calls the
 * single-node overload again, so a whole tree is copied depth-first. Recursion depth equals tree
 * depth. Null arrays become empty arrays at every level.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoTableDataConvertor {
	/**
	 * A null children array comes back as a length-0 array, so a converted node never has null
	 * children. For example, a core root with children null gives a CORBA root with children
	 * length 0, which CoTableDataHelper.write can marshal.
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoTableData convert(CoTableData corba) {
		if(corba == null)
			return null;
		com.quadetro.aris.cltech.common.core.webreport.CoTableData cease = new com.quadetro.aris.cltech.common.core.webreport.CoTableData();
		cease.element = CoTableEntryConvertor.convert(corba.element);
		cease.children = convert(corba.children);
		return cease;
	}
	
	/**
	 * Core to CORBA, mirroring the method above; unlike the source-info convertor, this builds new
	 * nodes at every level instead of sharing arrays.
	 */
	public static CoTableData convert(com.quadetro.aris.cltech.common.core.webreport.CoTableData cease) {
		if(cease == null)
			return null;
		CoTableData corba = new CoTableData();
		corba.element = CoTableEntryConvertor.convert(cease.element);
		corba.children = convert(cease.children);
		return corba;
	}
	
	/**
	 * Calls back into the single-node overload for each child, and that in turn calls this for its
	 * own children.
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoTableData[] convert(CoTableData[] corba) {
		if(corba == null)
			return new com.quadetro.aris.cltech.common.core.webreport.CoTableData[0];
		com.quadetro.aris.cltech.common.core.webreport.CoTableData[] cease = new com.quadetro.aris.cltech.common.core.webreport.CoTableData[corba.length];
		for(int i = 0; i < corba.length; i++) {
			cease[i] = convert(corba[i]);
		}
		return cease;
	}
	
	/**
	 * Two-dimensional form; a null row becomes an empty row.
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoTableData[][] convert(CoTableData[][] corba) {
		if(corba == null)
			return new com.quadetro.aris.cltech.common.core.webreport.CoTableData[0][];
		com.quadetro.aris.cltech.common.core.webreport.CoTableData[][] cease = new com.quadetro.aris.cltech.common.core.webreport.CoTableData[corba.length][];
		for(int i = 0; i < corba.length; i++) {
			cease[i] = convert(corba[i]);
		}
		return cease;
	}
	
	/**
	 * Core-to-CORBA array form, with the same null-to-empty rule and null elements kept as null.
	 */
	public static CoTableData[] convert(com.quadetro.aris.cltech.common.core.webreport.CoTableData[] cease) {
		if(cease == null)
			return new CoTableData[0];
		CoTableData[] corba = new CoTableData[cease.length];
		for(int i = 0; i < cease.length; i++) {
			corba[i] = convert(cease[i]);
		}
		return corba;
	}
	
	/**
	 * Core-to-CORBA two-dimensional form. Each null row becomes a length-0 row.
	 */
	public static CoTableData[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoTableData[][] cease) {
		if(cease == null)
			return new CoTableData[0][];
		CoTableData[][] corba = new CoTableData[cease.length][];
		for(int i = 0; i < cease.length; i++) {
			corba[i] = convert(cease[i]);
		}
		return corba;
	}
}
