/*
 * Converts results between the ejb-package VResult and the core-package VResult in both
 * directions, for single objects and for one- and two-dimensional arrays. A single conversion
 * returns null for null, then asks ARegistry for a user-defined convertor keyed by the ejb class
 * name and uses it instead of copying fields when one is present. Without one, the error list goes
 * through the array overload of VErrorMessagesConvertor, and the two numeric fields are copied as
 * they are.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VResultConvertor {

	static public com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult convert(VResult ejbObject) {
		if( ejbObject == null ) {
			return null;
		}
		// A registered convertor takes over completely; its result is cast to the core type, so
		// any other return type throws a ClassCastException.
		IConvertor convertor = ARegistry.getUserDefConvertor(VResult.class.getName());
		if( convertor != null ) {
			return (com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult) convertor.convert(ejbObject);
		}
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult coreObject = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult(); 
		coreObject.m_lstErrors = VErrorMessagesConvertor.convert(ejbObject.m_lstErrors);
		coreObject.m_lDuration = ejbObject.m_lDuration;
		// The int duration and short success value are copied without any range check or
		// translation.
		coreObject.m_Success = ejbObject.m_Success;
		return coreObject;
	}

	static public VResult convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult coreObject) {
		if( coreObject == null ) {
			return null;
		}
		IConvertor convertor = ARegistry.getUserDefConvertor(VResult.class.getName());
		if( convertor != null ) {
			return (VResult) convertor.convert(coreObject);
		}
		VResult ejbObject = new VResult(); 
		ejbObject.m_lstErrors = VErrorMessagesConvertor.convert(coreObject.m_lstErrors);
		ejbObject.m_lDuration = coreObject.m_lDuration;
		ejbObject.m_Success = coreObject.m_Success;
		return ejbObject;
	}

	static public com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult[] convert(VResult[] arrEjb) {
		if( arrEjb == null ) {
			return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult[0];
		}
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult[] arrCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult[arrEjb.length]; 
		for( int i=0; i < arrEjb.length; i++ ) {
			arrCore[i] = convert(arrEjb[i]);
		}
		return arrCore;
	}

	static public com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult[][] convert(VResult[][] arrEjb) {
		// Rows pass through the one-dimensional overload, so a null row becomes a zero-length
		// array while the outer length is kept.
		if( arrEjb == null ) {
			return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult[0][];
		}
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult[][] arrCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult[arrEjb.length][]; 
		for( int i=0; i < arrEjb.length; i++ ) {
			arrCore[i] = convert(arrEjb[i]);
		}
		return arrCore;
	}

	static public VResult[] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult[] arrCore) {
		if( arrCore == null ) {
			return new VResult[0];
		}
		VResult[] arrEjb = new VResult[arrCore.length]; 
		for( int i=0; i < arrCore.length; i++ ) {
			arrEjb[i] = convert(arrCore[i]);
		}
		return arrEjb;
	}

	static public VResult[][] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VResult[][] arrCore) {
		if( arrCore == null ) {
			return new VResult[0][];
		}
		VResult[][] arrEjb = new VResult[arrCore.length][]; 
		for( int i=0; i < arrCore.length; i++ ) {
			arrEjb[i] = convert(arrCore[i]);
		}
		return arrEjb;
	}

}
