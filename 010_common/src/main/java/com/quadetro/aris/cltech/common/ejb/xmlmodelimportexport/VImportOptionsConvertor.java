/*
 * Converts import options between the ejb-package type and the core-package type of the same name,
 * in both directions, for single objects and for one- and two-dimensional arrays. A single
 * conversion first asks ARegistry for a user-defined convertor registered under the ejb class
 * name. If one exists, its result is returned and no field is touched; otherwise a new object is
 * filled field by field. Array overloads delegate down to the single-object method, so the
 * registry check runs for each element.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VImportOptionsConvertor {

	static public com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions convert(VImportOptions ejbObject) {
		if( ejbObject == null ) {
			return null;
		}
		// Both directions use the same key, the ejb class name, so a registered convertor receives
		// either type; its result is cast to the opposite type, and a ClassCastException follows
		// if it returns anything else.
		IConvertor convertor = ARegistry.getUserDefConvertor(VImportOptions.class.getName());
		if( convertor != null ) {
			return (com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions) convertor.convert(ejbObject);
		}
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions coreObject = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions(); 
		// Identifier fields go through VSOIDConvertor, while the int locale is copied by value.
		coreObject.m_ImportLanguageID = VSOIDConvertor.convert(ejbObject.m_ImportLanguageID);
		coreObject.m_GUILocaleId = ejbObject.m_GUILocaleId;
		coreObject.m_importGroupID = VSOIDConvertor.convert(ejbObject.m_importGroupID);
		// The byte array is shared, not copied, so changes to its contents after conversion show
		// on both objects.
		coreObject.m_byteArrayXsdFile = ejbObject.m_byteArrayXsdFile;
		return coreObject;
	}

	static public VImportOptions convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions coreObject) {
		if( coreObject == null ) {
			return null;
		}
		IConvertor convertor = ARegistry.getUserDefConvertor(VImportOptions.class.getName());
		if( convertor != null ) {
			return (VImportOptions) convertor.convert(coreObject);
		}
		VImportOptions ejbObject = new VImportOptions(); 
		ejbObject.m_ImportLanguageID = VSOIDConvertor.convert(coreObject.m_ImportLanguageID);
		ejbObject.m_GUILocaleId = coreObject.m_GUILocaleId;
		ejbObject.m_importGroupID = VSOIDConvertor.convert(coreObject.m_importGroupID);
		ejbObject.m_byteArrayXsdFile = coreObject.m_byteArrayXsdFile;
		return ejbObject;
	}

	static public com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions[] convert(VImportOptions[] arrEjb) {
		if( arrEjb == null ) {
			return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions[0];
		}
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions[] arrCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions[arrEjb.length]; 
		for( int i=0; i < arrEjb.length; i++ ) {
			arrCore[i] = convert(arrEjb[i]);
		}
		return arrCore;
	}

	/**
	 * A null row comes back as an empty array, because the one-dimensional overload maps null to
	 * length 0.
	 */
	static public com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions[][] convert(VImportOptions[][] arrEjb) {
		if( arrEjb == null ) {
			return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions[0][];
		}
		com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions[][] arrCore = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions[arrEjb.length][]; 
		for( int i=0; i < arrEjb.length; i++ ) {
			arrCore[i] = convert(arrEjb[i]);
		}
		return arrCore;
	}

	static public VImportOptions[] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions[] arrCore) {
		if( arrCore == null ) {
			return new VImportOptions[0];
		}
		VImportOptions[] arrEjb = new VImportOptions[arrCore.length]; 
		for( int i=0; i < arrCore.length; i++ ) {
			arrEjb[i] = convert(arrCore[i]);
		}
		return arrEjb;
	}

	static public VImportOptions[][] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.VImportOptions[][] arrCore) {
		if( arrCore == null ) {
			return new VImportOptions[0][];
		}
		VImportOptions[][] arrEjb = new VImportOptions[arrCore.length][]; 
		for( int i=0; i < arrCore.length; i++ ) {
			arrEjb[i] = convert(arrCore[i]);
		}
		return arrEjb;
	}

}
