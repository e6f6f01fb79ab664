/*
 * Holds the name, description, GUID and default flag of one rule set, and converts single rule
 * sets and whole arrays to and from VMTRuleSetInfo. fromCO on an array builds a map keyed by rule
 * set name, and toCO on such a map flattens it back into an array. Only the GUID is converted,
 * through AConvertor; the other fields are copied as they are.
 */
package com.quadetro.aris.cscommon.mtexecution;

import com.quadetro.aris.cltech.common.core.mtexecution.VMTRuleSetInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.util.HashMap;

public class AMTRuleSetInfo {
	private String m_sName;
	private String m_sDescription;
	private IGUID m_Guid;
	private boolean m_bIsDefault;

	public String getName() {
		return this.m_sName;
	}

	public String getDescription() {
		return this.m_sDescription;
	}

	public IGUID getGuid() {
		return this.m_Guid;
	}

	public boolean isDefault() {
		return this.m_bIsDefault;
	}

	/**
	 * Keys come from each source element's name. A later rule set with the same name replaces the
	 * earlier one, so an array holding two rule sets named R yields a map of size one that keeps
	 * the second.
	 */
	public static HashMap<String, AMTRuleSetInfo> fromCO(VMTRuleSetInfo[] mtRuleSetInfos, IGUIDFactory guidFactory) {
		HashMap<String, AMTRuleSetInfo> ruleSetInfos = new HashMap<String, AMTRuleSetInfo>();
		for (int i = 0; i < mtRuleSetInfos.length; i++) {
			AMTRuleSetInfo ruleSetInfo = AMTRuleSetInfo.fromCO(mtRuleSetInfos[i], guidFactory);
			ruleSetInfos.put(mtRuleSetInfos[i].m_sName, ruleSetInfo);
		}
		return ruleSetInfos;
	}

	public static AMTRuleSetInfo fromCO(VMTRuleSetInfo mtRuleSetInfos, IGUIDFactory guidFactory) {
		AMTRuleSetInfo ruleSetInfo = new AMTRuleSetInfo();
		ruleSetInfo.m_bIsDefault = mtRuleSetInfos.m_bIsDefault;
		ruleSetInfo.m_Guid = AConvertor.toAGUID(mtRuleSetInfos.m_Guid, guidFactory);
		ruleSetInfo.m_sDescription = mtRuleSetInfos.m_sDescription;
		ruleSetInfo.m_sName = mtRuleSetInfos.m_sName;
		return ruleSetInfo;
	}

	/**
	 * The array is sized to the map and filled in HashMap value order, so element order need not
	 * match the array fromCO was given.
	 */
	public static VMTRuleSetInfo[] toCO(HashMap<String, AMTRuleSetInfo> amtMtRuleSetInfos) {
		VMTRuleSetInfo[] mtRuleSetInfos = new VMTRuleSetInfo[amtMtRuleSetInfos.size()];
		int i = 0;
		for (AMTRuleSetInfo ruleSetInfo : amtMtRuleSetInfos.values()) {
			mtRuleSetInfos[i] = AMTRuleSetInfo.toCO(ruleSetInfo);
			i++;
		}
		return mtRuleSetInfos;
	}

	/**
	 * Delegates to the static converter, so both paths build the transfer object the same way.
	 */
	public VMTRuleSetInfo toCO() {
		return AMTRuleSetInfo.toCO(this);
	}

	public static VMTRuleSetInfo toCO(AMTRuleSetInfo ruleSetInfo) {
		VMTRuleSetInfo mtRuleSetInfo = new VMTRuleSetInfo();
		mtRuleSetInfo.m_bIsDefault = ruleSetInfo.m_bIsDefault;
		mtRuleSetInfo.m_Guid = AConvertor.toVGUID(ruleSetInfo.m_Guid);
		mtRuleSetInfo.m_sDescription = ruleSetInfo.m_sDescription;
		mtRuleSetInfo.m_sName = ruleSetInfo.m_sName;
		return mtRuleSetInfo;
	}
}
