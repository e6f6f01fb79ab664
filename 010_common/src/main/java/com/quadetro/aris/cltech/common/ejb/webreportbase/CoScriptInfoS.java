/*
 * Serializable data object with public fields for a version string, a CoScriptContextInfoS
 * context, locale-specific CoLocaleData entries and two byte arrays. The full constructor stores
 * each argument reference as given, without copying, and the no-argument one leaves every field
 * null.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoScriptInfoS implements Serializable, ITLObject
{
    public String m_sVersion;
    public com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptContextInfoS m_contextInfo;
    public com.quadetro.aris.cltech.common.ejb.webreportbase.CoLocaleData[] m_aLocaleSpecificProperties;

    public byte[] m_aReportDefinitionXml;	// report definition XML
    public byte[] m_dialogDefinitions;

	public CoScriptInfoS()
	{}

	public CoScriptInfoS(String sVersion_, com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptContextInfoS contextInfo_, 
		com.quadetro.aris.cltech.common.ejb.webreportbase.CoLocaleData[] aLocaleSpecificProperties_, byte[] aReportDefinitionXml_, byte[] dialogDefinitions_)
	{
		m_sVersion = sVersion_;
		m_contextInfo = contextInfo_;
		m_aLocaleSpecificProperties = aLocaleSpecificProperties_;
		m_aReportDefinitionXml = aReportDefinitionXml_;
		m_dialogDefinitions = dialogDefinitions_;
	}

	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	static final long serialVersionUID = 3387101811890211655L;

}
