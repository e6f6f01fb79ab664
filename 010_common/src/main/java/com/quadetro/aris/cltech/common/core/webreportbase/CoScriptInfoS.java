/*
 * Bundles one script: a version string, its CoScriptContextInfoS, per-locale property records, and
 * the report definition and dialog definitions as raw byte arrays. CoEventMacroS and
 * CoScriptCategoryS both point to this type.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptInfoS implements Serializable, ICLObject {
	static final long serialVersionUID = -8845280599302697522L;
	public String m_sVersion;
	public CoScriptContextInfoS m_contextInfo;
	public CoLocaleData m_aLocaleSpecificProperties[];
	public byte m_aReportDefinitionXml[];
	public byte m_dialogDefinitions[];

	public CoScriptInfoS() {
	}

	/**
	 * Stores the five arguments as given. The byte arrays stay shared with the caller, so later
	 * changes to them show up here, and their contents are never parsed in this class.
	 */
	public CoScriptInfoS(String m_sVersion, CoScriptContextInfoS m_contextInfo,
			CoLocaleData[] m_aLocaleSpecificProperties, byte[] m_aReportDefinitionXml, byte[] m_dialogDefinitions) {
		this.m_sVersion = m_sVersion;
		this.m_contextInfo = m_contextInfo;
		this.m_aLocaleSpecificProperties = m_aLocaleSpecificProperties;
		this.m_aReportDefinitionXml = m_aReportDefinitionXml;
		this.m_dialogDefinitions = m_dialogDefinitions;
	}

	public String _getCLID() {
		return "IDL:webreportbase/CoScriptInfoS:1.0";
	}
}
