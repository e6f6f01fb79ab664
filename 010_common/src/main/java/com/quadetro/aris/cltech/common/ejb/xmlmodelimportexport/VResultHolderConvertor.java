/*
 * Converts result holders between the ejb and core types in both directions, for single holders
 * and for one- and two-dimensional arrays. Each holder is recreated and its value is passed to
 * VResultConvertor, where the null check and the registry lookup happen. Array overloads call the
 * next lower overload for each element.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

public class VResultHolderConvertor {

	static public com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResultHolder convert(VResultHolder ejbObject) {
		if( ejbObject == null ) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResultHolder coreObject = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResultHolder(); 
		// A holder with a null value converts to a new holder with a null value, since
		// VResultConvertor returns null for null.
		coreObject.value = VResultConvertor.convert(ejbObject.value);
		return coreObject;
	}

	static public VResultHolder convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResultHolder coreObject) {
		if( coreObject == null ) {
			return null;
		}
		VResultHolder ejbObject = new VResultHolder(); 
		ejbObject.value = VResultConvertor.convert(coreObject.value);
		return ejbObject;
	}

	static public com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResultHolder[] convert(VResultHolder[] arrEjb) {
		// A null array becomes an empty array, but a null element inside stays null.
		if( arrEjb == null ) {
			return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResultHolder[0];
		}
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResultHolder[] arrCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResultHolder[arrEjb.length]; 
		for( int i=0; i < arrEjb.length; i++ ) {
			arrCore[i] = convert(arrEjb[i]);
		}
		return arrCore;
	}

	static public com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResultHolder[][] convert(VResultHolder[][] arrEjb) {
		// A three-row input whose middle row is null yields three rows, with the middle one empty.
		if( arrEjb == null ) {
			return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResultHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResultHolder[][] arrCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResultHolder[arrEjb.length][]; 
		for( int i=0; i < arrEjb.length; i++ ) {
			arrCore[i] = convert(arrEjb[i]);
		}
		return arrCore;
	}

	static public VResultHolder[] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResultHolder[] arrCore) {
		if( arrCore == null ) {
			return new VResultHolder[0];
		}
		VResultHolder[] arrEjb = new VResultHolder[arrCore.length]; 
		for( int i=0; i < arrCore.length; i++ ) {
			arrEjb[i] = convert(arrCore[i]);
		}
		return arrEjb;
	}

	static public VResultHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResultHolder[][] arrCore) {
		// Rows are handled the same way in the core-to-ejb direction.
		if( arrCore == null ) {
			return new VResultHolder[0][];
		}
		VResultHolder[][] arrEjb = new VResultHolder[arrCore.length][]; 
		for( int i=0; i < arrCore.length; i++ ) {
			arrEjb[i] = convert(arrCore[i]);
		}
		return arrEjb;
	}

}
