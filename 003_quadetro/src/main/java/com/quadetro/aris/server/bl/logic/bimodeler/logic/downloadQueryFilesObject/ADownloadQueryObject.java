/*
 * Bundles an object definition with its two technical names and its display name, plus a file name
 * that is filled in later. All values are set once and read through getters; only the file name
 * can change after construction.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.downloadQueryFilesObject;

import com.quadetro.aris.server.ul.aris.IObjDef;

/**
 * Hilfsobjekt für die Methode "DownloadQueryFiles".
 * 
 *
 */
public class ADownloadQueryObject {
	
	private IObjDef m_objDef;
	private String m_sTechName30;
	private String m_sTechName2;
	/**
	 * Left out of the constructor, so getFileName returns null until setFileName has been called.
	 */
	private String m_sFileName;
	private String m_sName;

	public ADownloadQueryObject(IObjDef objDef, String sTechName30, String sTechName2, String sName) {
		m_objDef = objDef;
		m_sTechName30 = sTechName30;
		m_sTechName2 = sTechName2;
		m_sName = sName;
	}

	public IObjDef getObjDef() {
		return m_objDef;
	}

	public String getTechName30() {
		return m_sTechName30;
	}

	public String getTechName2() {
		return m_sTechName2;
	}

	public String getFileName() {
		return m_sFileName;
	}

	public String getName() {
		return m_sName;
	}

	public void setFileName(String sFileName) {
		m_sFileName = sFileName;
	}
	
}
