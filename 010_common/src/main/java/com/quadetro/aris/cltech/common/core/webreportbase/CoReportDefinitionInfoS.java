/*
 * Describes one report definition: component and software component numbers, a GUID string, a
 * localized name, a description, contexts, a file type, extra info strings and supported output
 * format codes. It also carries a fixed type identifier.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoReportDefinitionInfoS implements Serializable, ICLObject {
	static final long serialVersionUID = -3594662106250493007L;
	public int m_nComponentID;
	public String m_sGUID;
	public String m_sLocalizedName;
	public String m_sDescription;
	public CoContextS m_aContext[];
	public int m_nFileType;
	public String m_sMoreInfo[];
	public int m_aSupportedOutputFormats[];
	public int m_nSoftwareComponent;

	public CoReportDefinitionInfoS() {
	}

	/**
	 * Stores each argument in the field of the same name, sharing arrays with the caller. Three
	 * String parameters sit side by side (GUID, name, description), so swapping them still
	 * compiles.
	 */
	public CoReportDefinitionInfoS(int m_nComponentID, String m_sGUID, String m_sLocalizedName, String m_sDescription,
			CoContextS[] m_aContext, int m_nFileType, String[] m_sMoreInfo, int[] m_aSupportedOutputFormats,
			int m_nSoftwareComponent) {
		this.m_nComponentID = m_nComponentID;
		this.m_sGUID = m_sGUID;
		this.m_sLocalizedName = m_sLocalizedName;
		this.m_sDescription = m_sDescription;
		this.m_aContext = m_aContext;
		this.m_nFileType = m_nFileType;
		this.m_sMoreInfo = m_sMoreInfo;
		this.m_aSupportedOutputFormats = m_aSupportedOutputFormats;
		this.m_nSoftwareComponent = m_nSoftwareComponent;
	}

	/**
	 * Returns a literal identifier, so every instance reports the same value.
	 */
	public String _getCLID() {
		return "IDL:webreportbase/CoReportDefinitionInfoS:1.0";
	}
}
