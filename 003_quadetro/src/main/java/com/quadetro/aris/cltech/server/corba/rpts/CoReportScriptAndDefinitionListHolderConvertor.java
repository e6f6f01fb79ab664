/*
 * Maps CoReportScriptAndDefinitionListHolder between the CORBA type in this package and the core
 * type of the same name, in both directions, for single holders, arrays and two-dimensional
 * arrays. Each holder conversion builds a new holder and hands its value array to
 * CoReportScriptAndDefinitionConvertor. The array overloads loop over the elements and call the
 * matching lower-rank overload, which Java picks from the static element type.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

/**
 * Convertor für einen speziellen IDL-Typ.
 */
public class CoReportScriptAndDefinitionListHolderConvertor {
	/**
	 * Konvertiert CoReportScriptAndDefinitionListHolder aus CORBA-Typ ins Adaptorlevel.
	 * 
	 */
	public static com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionListHolder convert(CoReportScriptAndDefinitionListHolder src) {
		// A null holder stays null, unlike the array overloads, which return empty arrays for null
		// input.
		if (src == null)
			return null;
			
		com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionListHolder dst = new com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionListHolder();
		// Only the value field is carried over; CoReportScriptAndDefinitionConvertor converts the
		// nested array.
		dst.value = CoReportScriptAndDefinitionConvertor.convert(src.value);
		return dst;					
	}
	
	/**
	 * Konvertiert CoReportScriptAndDefinitionListHolder vom Adaptorlevel ins CORBA-Level.
	 * 
	 */
	public static CoReportScriptAndDefinitionListHolder convert(com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionListHolder src) {
		if (src == null)
			return null;
			
		CoReportScriptAndDefinitionListHolder dst = new CoReportScriptAndDefinitionListHolder();
		dst.value = CoReportScriptAndDefinitionConvertor.convert(src.value);
		return dst;					
	}
	
	/**
	 * Konvertiert CoReportScriptAndDefinitionListHolder[] aus CORBA-Typ ins Adaptorlevel .
	 * 
	 */
	public static com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionListHolder[] convert(CoReportScriptAndDefinitionListHolder[] src) {
		// Null input yields a zero-length array, never null, while null elements inside a non-null
		// array come back as null elements through the single-holder overload.
		if (src == null)
			return new com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionListHolder[0];
			
		com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionListHolder[] dst = new com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionListHolder[src.length];
		for (int i = 0; i < src.length; i++) {
			dst[i] = convert(src[i]);
		}
		return dst;
	}
	
	/**
	 * Konvertiert CoReportScriptAndDefinitionListHolder[][] aus CORBA-Typ ins Adaptorlevel.
	 * 
	 */
	public static com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionListHolder[][] convert(CoReportScriptAndDefinitionListHolder[][] src) {
		if (src == null)
			return new com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionListHolder[0][];
			
		// Only the outer dimension is allocated here and each row comes from the one-dimensional
		// overload, so a null row becomes an empty row; for example {null, {h}} turns into rows of
		// length 0 and 1.
		com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionListHolder[][] dst = new com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionListHolder[src.length][];
		for (int i = 0; i < src.length; i++) {
			dst[i] = convert(src[i]);
		}
		return dst;
	}
	
	/**
	 * Konvertiert CoReportScriptAndDefinitionListHolder[] vom Adaptorlevel ins CORBA-Level.
	 * 
	 */
	public static CoReportScriptAndDefinitionListHolder[] convert(com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionListHolder[] src) {
		if (src == null)
			return new CoReportScriptAndDefinitionListHolder[0];
			
		// The output length always equals the input length, so element positions are kept.
		CoReportScriptAndDefinitionListHolder[] dst = new CoReportScriptAndDefinitionListHolder[src.length];
		for (int i = 0; i < src.length; i++) {
			dst[i] = convert(src[i]);
		}
		return dst;
	}
	
	/**
	 * Konvertiert CoReportScriptAndDefinitionListHolder[][] vom Adaptorlevel ins CORBA-Level.
	 * 
	 */
	public static CoReportScriptAndDefinitionListHolder[][] convert(com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionListHolder[][] src) {
		if (src == null)
			return new CoReportScriptAndDefinitionListHolder[0][];
			
		CoReportScriptAndDefinitionListHolder[][] dst = new CoReportScriptAndDefinitionListHolder[src.length][];
		for (int i = 0; i < src.length; i++) {
			dst[i] = convert(src[i]);
		}
		return dst;
	}
	
}
