/*
 * Converts CoTableData holders between their CORBA and core forms. Each single-holder overload
 * wraps the result of CoTableDataConvertor in a new holder, so the whole tree is rebuilt. The
 * array and two-dimensional overloads apply it element by element. A null holder maps to null, and
 * a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoTableDataHolderConvertor {
	/**
	 * A holder with a null value gives a new holder with a null value; otherwise the tree inside
	 * is copied node by node.
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoTableDataHolder convert(CoTableDataHolder corba) {
		if(corba == null)
			return null;
		com.quadetro.aris.cltech.common.core.webreport.CoTableDataHolder cease = new com.quadetro.aris.cltech.common.core.webreport.CoTableDataHolder();
		cease.value = CoTableDataConvertor.convert(corba.value);
		return cease;
	}
	
	/**
	 * Core to CORBA, the same way as above: it always returns a new holder.
	 */
	public static CoTableDataHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoTableDataHolder cease) {
		if(cease == null)
			return null;
		CoTableDataHolder corba = new CoTableDataHolder();
		corba.value = CoTableDataConvertor.convert(cease.value);
		return corba;
	}
	
	/**
	 * A null input gives an empty array; null elements stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoTableDataHolder[] convert(CoTableDataHolder[] corba) {
		if(corba == null)
			return new com.quadetro.aris.cltech.common.core.webreport.CoTableDataHolder[0];
		com.quadetro.aris.cltech.common.core.webreport.CoTableDataHolder[] cease = new com.quadetro.aris.cltech.common.core.webreport.CoTableDataHolder[corba.length];
		for(int i = 0; i < corba.length; i++) {
			cease[i] = convert(corba[i]);
		}
		return cease;
	}
	
	/**
	 * Rows go through the one-dimensional overload, so a null row comes back as a length-0 row.
	 */
	public static com.quadetro.aris.cltech.common.core.webreport.CoTableDataHolder[][] convert(CoTableDataHolder[][] corba) {
		if(corba == null)
			return new com.quadetro.aris.cltech.common.core.webreport.CoTableDataHolder[0][];
		com.quadetro.aris.cltech.common.core.webreport.CoTableDataHolder[][] cease = new com.quadetro.aris.cltech.common.core.webreport.CoTableDataHolder[corba.length][];
		for(int i = 0; i < corba.length; i++) {
			cease[i] = convert(corba[i]);
		}
		return cease;
	}
	
	/**
	 * Core-to-CORBA array form, with the same null-to-empty rule.
	 */
	public static CoTableDataHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.CoTableDataHolder[] cease) {
		if(cease == null)
			return new CoTableDataHolder[0];
		CoTableDataHolder[] corba = new CoTableDataHolder[cease.length];
		for(int i = 0; i < cease.length; i++) {
			corba[i] = convert(cease[i]);
		}
		return corba;
	}
	
	/**
	 * Core-to-CORBA two-dimensional form. A null row becomes an empty row.
	 */
	public static CoTableDataHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoTableDataHolder[][] cease) {
		if(cease == null)
			return new CoTableDataHolder[0][];
		CoTableDataHolder[][] corba = new CoTableDataHolder[cease.length][];
		for(int i = 0; i < cease.length; i++) {
			corba[i] = convert(cease[i]);
		}
		return corba;
	}
}
