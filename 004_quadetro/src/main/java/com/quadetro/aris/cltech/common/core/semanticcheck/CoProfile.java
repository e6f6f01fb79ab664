package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.cltech.common.core.webreportbase.CoContext;
import com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Structure representing a profile
 */
public class CoProfile implements java.io.Serializable, ICLObject {
	
	/**
	 * Changing this breaks deserialization of profiles serialized earlier.
	 */
	static final long serialVersionUID = -5334841318682711087L;
	/** The unique identifier of this profile. */
	public String m_guid;
	/** Names and descriptions of the profile for different locales */
	public CoLocalizedDescription[] m_nameAndDescription;
	/** List of all rules used by the profile. */
	public CoProfileRuleKindRules[] m_aRuleKindRules;	
	/** set of search contexts */
	public CoContext[] m_context;
	/** page format (layout) of the profile */
	public CoPageFormat m_pageFormat;	
	/** contains the read /write protection of the profile */
	public CoScriptProtection m_protection;
	
	/**
	 * Every field, including all arrays, stays null until assigned.
	 */
	public CoProfile() {
	}	

	public CoProfile(String m_guid,
			CoLocalizedDescription[] m_nameAndDescription,
			CoProfileRuleKindRules[] m_aRuleKindRules, CoContext[] m_context,	
			CoPageFormat m_pageFormat, CoScriptProtection m_protection) {
		// All arrays and objects are stored by reference, so the profile shares them with the
		// caller.
		this.m_guid = m_guid;
		this.m_nameAndDescription = m_nameAndDescription;
		// Each entry groups rule GUIDs under one rule kind; see CoProfileRuleKindRules.
		this.m_aRuleKindRules = m_aRuleKindRules;
		this.m_context = m_context;
		this.m_pageFormat = m_pageFormat;
		this.m_protection = m_protection;
	}
	
	public String _getCLID() {
		return "IDL:semanticcheck/CoProfile:1.0";
	}	

}
