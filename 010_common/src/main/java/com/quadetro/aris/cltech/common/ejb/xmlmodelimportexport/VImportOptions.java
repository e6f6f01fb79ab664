/*
 * Serializable carrier of import settings on the ejb side: two VSOID identifiers, a GUI locale
 * number and the raw bytes of an XSD file, all in public fields that VImportOptionsConvertor reads
 * and writes directly.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VImportOptions implements Serializable, ITLObject {
	static final long serialVersionUID = 8150735108861736377L;
	public VSOID m_ImportLanguageID;	// VSOID
	public int m_GUILocaleId;
	public VSOID m_importGroupID;	// VSOID
	/**
	 * The convertor passes this array on by reference and does not copy it.
	 */
	public byte[] m_byteArrayXsdFile;

	public VImportOptions() {
	}

	public VImportOptions(VSOID m_ImportLanguageID, int m_GUILocaleId, VSOID m_importGroupID, byte[] m_byteArrayXsdFile) {
		this.m_ImportLanguageID = m_ImportLanguageID;
		this.m_GUILocaleId = m_GUILocaleId;
		this.m_importGroupID = m_importGroupID;
		this.m_byteArrayXsdFile = m_byteArrayXsdFile;
	}
}
