/*
 * Serializable carrier for a script context whose context list holds CoContextS elements. Its
 * fields are the ones CoScriptContextInfoSConvertor copies, all public, so they are set either
 * directly or all at once through the full constructor.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public  class CoScriptContextInfoS implements Serializable, ITLObject{

	/**
	 * Fixed serialization version; changing it makes data written with the old value fail to
	 * deserialize with InvalidClassException.
	 */
	static final long serialVersionUID = 7353450832862111536L;

    public int m_nComponentID;
    /**
     * CoScriptContextInfoSConvertor maps this array with CoContextSConvertor, while m_runtype
     * below, a single CoContext, goes through CoContextConvertor.
     */
    public CoContextS[]  m_context;
    public CoContext m_runtype;
    public String m_sScriptID;
    public String[] m_aExtraItemTypes;
    public int    m_nContextType;
    public int[]   m_aEventIds;
    public int[]   m_aOutputFormats;
    public int    m_nScriptlanguage;
    public String m_guidFilter;
    public CoScriptProtection m_protection;
    public CoScriptExecOption[] m_aExecOptions;
	public CoNameAndDescription[] m_aImports;
    public String m_sTemplateScriptID;
    public CoPageFormat m_pageformat;
    public CoScriptDebugInfo m_debugInfo;
    public CoSciptUserRights[] m_userRights;
    public int m_nSoftwareComponent;
	
	public CoScriptContextInfoS() {
	}

	public CoScriptContextInfoS(int p_nComponentID,
			CoContextS[] p_context,
			CoContext p_runtype,
			String p_sScriptID,
			String[] p_aExtraItemTypes,
			int p_nContextType,
			int[] p_aEventIds,
			int[] p_aOutputFormats,
			int p_nScriptlanguage,
			String p_guidFilter,
			CoScriptProtection p_protection,
			CoScriptExecOption[] p_aExecOptions,
			CoNameAndDescription[] p_aImports,
			String p_sTemplateScriptID,
			CoPageFormat p_pageformat,
			CoScriptDebugInfo p_debugInfo,
			CoSciptUserRights[] p_userRights,
			int p_nSoftwareComponent) {

		// Arguments are stored as given, arrays included, so the caller and this object share the
		// same arrays.
		this.m_nComponentID = p_nComponentID;
		this.m_context = p_context;
		this.m_runtype = p_runtype;
		this.m_sScriptID = p_sScriptID;
		this.m_aExtraItemTypes = p_aExtraItemTypes;
		this.m_nContextType = p_nContextType;
		this.m_aEventIds = p_aEventIds;
		this.m_aOutputFormats = p_aOutputFormats;
		this.m_nScriptlanguage = p_nScriptlanguage;
	    this.m_guidFilter = p_guidFilter;
		this.m_protection = p_protection;
		this.m_aExecOptions = p_aExecOptions;
		this.m_aImports = p_aImports;
		this.m_sTemplateScriptID = p_sTemplateScriptID;
		this.m_pageformat = p_pageformat;
		this.m_debugInfo = p_debugInfo;
		this.m_userRights = p_userRights;
		this.m_nSoftwareComponent = p_nSoftwareComponent;
	}

}
