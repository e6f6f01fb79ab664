/*
 * Holds descriptive data for one entry: its name, description, target model type names, GUID and a
 * map of its rule sets keyed by string. It is built with the no-arg constructor and filled through
 * setters; every field stays null until set, and the getters hand back the stored array and map.
 */
package com.quadetro.aris.common.mt.execution;

import com.quadetro.aris.common.datatypes.IGUID;

import java.util.HashMap;

public class AMTInfo {
	
	private String m_sName;
	private String m_sDescription;
	private String[] m_sTargetModelTypes;
	private IGUID m_Guid;
	/**
	 * Each value is an AMTRuleSetInfo; this class places no rule on the keys.
	 */
	private HashMap<String, AMTRuleSetInfo> m_RuleSets;
	
	public AMTInfo() {

	}

	public void setName(String sName) {
		this.m_sName = sName;
	}

	public void setDescription(String sDescription) {
		this.m_sDescription = sDescription;
	}

	public void setTargetModelTypes(String[] sTargetModelTypes) {
		this.m_sTargetModelTypes = sTargetModelTypes;
	}

	public void setGuid(IGUID mGuid) {
		this.m_Guid = mGuid;
	}

	public void setRuleSets(HashMap<String, AMTRuleSetInfo> mRuleSets) {
		this.m_RuleSets = mRuleSets;
	}

	public String getName() {
		return this.m_sName;
	}

	public String getDescription() {
		return this.m_sDescription;
	}

	public String[] getTargetModelTypes() {
		return this.m_sTargetModelTypes;
	}

	public IGUID getGuid() {
		return this.m_Guid;
	}

	public HashMap<String, AMTRuleSetInfo> getRuleSets() {
		return this.m_RuleSets;
	}
}
