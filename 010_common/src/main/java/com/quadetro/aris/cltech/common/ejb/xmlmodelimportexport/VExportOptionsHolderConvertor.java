/*
 * Converts export-option holders between the ejb-package type and the core-package type of the
 * same name, in both directions, for single objects and for one- and two-dimensional arrays. Each
 * array overload builds a new array of the same length and fills it through the next lower
 * overload, so data flows row by row and then element by element into the single-object method.
 * The wrapped value is converted by VExportOptionsConvertor, and no registry lookup happens at
 * this level.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

public class VExportOptionsHolderConvertor {

	/**
	 * Null gives null; otherwise a fresh core holder wraps whatever VExportOptionsConvertor
	 * returns for the value.
	 */
	static public com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder convert(VExportOptionsHolder ejbObject) {
		if( ejbObject == null ) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder coreObject = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder(); 
		coreObject.value = VExportOptionsConvertor.convert(ejbObject.value);
		return coreObject;
	}

	static public VExportOptionsHolder convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder coreObject) {
		if( coreObject == null ) {
			return null;
		}
		VExportOptionsHolder ejbObject = new VExportOptionsHolder(); 
		ejbObject.value = VExportOptionsConvertor.convert(coreObject.value);
		return ejbObject;
	}

	/**
	 * A null array yields an empty array rather than null, while null elements inside a non-null
	 * array stay null.
	 */
	static public com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder[] convert(VExportOptionsHolder[] arrEjb) {
		if( arrEjb == null ) {
			return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder[0];
		}
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder[] arrCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder[arrEjb.length]; 
		for( int i=0; i < arrEjb.length; i++ ) {
			arrCore[i] = convert(arrEjb[i]);
		}
		return arrCore;
	}

	/**
	 * Each row goes through the one-dimensional overload, so {{h}, null} converts to {{h'}, {}}:
	 * the null row becomes an empty row and the length stays 2.
	 */
	static public com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder[][] convert(VExportOptionsHolder[][] arrEjb) {
		if( arrEjb == null ) {
			return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder[][] arrCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder[arrEjb.length][]; 
		for( int i=0; i < arrEjb.length; i++ ) {
			arrCore[i] = convert(arrEjb[i]);
		}
		return arrCore;
	}

	static public VExportOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder[] arrCore) {
		if( arrCore == null ) {
			return new VExportOptionsHolder[0];
		}
		VExportOptionsHolder[] arrEjb = new VExportOptionsHolder[arrCore.length]; 
		for( int i=0; i < arrCore.length; i++ ) {
			arrEjb[i] = convert(arrCore[i]);
		}
		return arrEjb;
	}

	/**
	 * A null row comes back as a zero-length array, never as null.
	 */
	static public VExportOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VExportOptionsHolder[][] arrCore) {
		if( arrCore == null ) {
			return new VExportOptionsHolder[0][];
		}
		VExportOptionsHolder[][] arrEjb = new VExportOptionsHolder[arrCore.length][]; 
		for( int i=0; i < arrCore.length; i++ ) {
			arrEjb[i] = convert(arrCore[i]);
		}
		return arrEjb;
	}

}
