/*
 * Converts import-option holders between the ejb and core types in both directions, for single
 * holders and for one- and two-dimensional arrays. The holder layer does no registry lookup
 * itself; it wraps the result of VImportOptionsConvertor, which returns null for a null value and
 * otherwise may hand the work to a registered user-defined convertor. Array overloads call the
 * next lower overload for each element.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

public class VImportOptionsHolderConvertor {

	static public com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder convert(VImportOptionsHolder ejbObject) {
		if( ejbObject == null ) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder coreObject = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder(); 
		// A holder whose value is null yields a new holder with a null value, not a null holder.
		coreObject.value = VImportOptionsConvertor.convert(ejbObject.value);
		return coreObject;
	}

	static public VImportOptionsHolder convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder coreObject) {
		if( coreObject == null ) {
			return null;
		}
		VImportOptionsHolder ejbObject = new VImportOptionsHolder(); 
		ejbObject.value = VImportOptionsConvertor.convert(coreObject.value);
		return ejbObject;
	}

	static public com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder[] convert(VImportOptionsHolder[] arrEjb) {
		// A null array gives an empty array; null elements in a non-null array remain null.
		if( arrEjb == null ) {
			return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder[0];
		}
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder[] arrCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder[arrEjb.length]; 
		for( int i=0; i < arrEjb.length; i++ ) {
			arrCore[i] = convert(arrEjb[i]);
		}
		return arrCore;
	}

	static public com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder[][] convert(VImportOptionsHolder[][] arrEjb) {
		// For example, {null, {h}} becomes {{}, {h'}}, because the null row turns into an empty
		// row.
		if( arrEjb == null ) {
			return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder[][] arrCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder[arrEjb.length][]; 
		for( int i=0; i < arrEjb.length; i++ ) {
			arrCore[i] = convert(arrEjb[i]);
		}
		return arrCore;
	}

	static public VImportOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder[] arrCore) {
		if( arrCore == null ) {
			return new VImportOptionsHolder[0];
		}
		VImportOptionsHolder[] arrEjb = new VImportOptionsHolder[arrCore.length]; 
		for( int i=0; i < arrCore.length; i++ ) {
			arrEjb[i] = convert(arrCore[i]);
		}
		return arrEjb;
	}

	static public VImportOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptionsHolder[][] arrCore) {
		// Rows are handled the same way as in the ejb-to-core direction.
		if( arrCore == null ) {
			return new VImportOptionsHolder[0][];
		}
		VImportOptionsHolder[][] arrEjb = new VImportOptionsHolder[arrCore.length][]; 
		for( int i=0; i < arrCore.length; i++ ) {
			arrEjb[i] = convert(arrCore[i]);
		}
		return arrEjb;
	}

}
