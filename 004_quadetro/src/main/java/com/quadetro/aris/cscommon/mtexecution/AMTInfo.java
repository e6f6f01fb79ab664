/*
 * Describes one entry by name, description, main target model type and GUID, together with its
 * rule sets keyed by rule set name, and converts it to and from the VMTInfo transfer object. GUIDs
 * go through AConvertor with the given factory, and rule sets through AMTRuleSetInfo.
 */
package com.quadetro.aris.cscommon.mtexecution;

import com.quadetro.aris.cltech.common.core.mtexecution.VMTInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.util.ArrayList;
import java.util.HashMap;

public class AMTInfo {
	private String m_sName;
	private String m_sDescription;
	private String m_sMainTargetModelType;
	private IGUID m_Guid;
	private HashMap<String, AMTRuleSetInfo> m_RuleSets;
	    
     /**
      * Converts each element in turn, so the list keeps the array's order; the array must be
      * non-null.
      */
     public static ArrayList<AMTInfo> fromCO(VMTInfo[] mtInfos, IGUIDFactory guidFactory) {
		ArrayList<AMTInfo> infos = new ArrayList<AMTInfo>();
		for (int i = 0; i < mtInfos.length; i++) {
			infos.add(AMTInfo.fromCO(mtInfos[i], guidFactory));
		}
		return infos;
	}

	public static AMTInfo fromCO(VMTInfo mtInfo, IGUIDFactory guidFactory) {
		AMTInfo mt = new AMTInfo();
		mt.m_Guid = AConvertor.toAGUID(mtInfo.m_Guid, guidFactory);
		mt.m_sDescription = mtInfo.m_sDescription;
		// The transfer field is m_sTargetModelTypes while the local field is
		// m_sMainTargetModelType; the value is copied unchanged both ways.
		mt.m_sMainTargetModelType = mtInfo.m_sTargetModelTypes;
		mt.m_sName = mtInfo.m_sName;
		mt.m_RuleSets = AMTRuleSetInfo.fromCO(mtInfo.m_RuleSets, guidFactory);
		return mt;
	}

	public VMTInfo toCO() {
	    VMTInfo mtInfo = new VMTInfo();
	    mtInfo.m_Guid = AConvertor.toVGUID(this.m_Guid);
	    mtInfo.m_sDescription = this.m_sDescription;
	    mtInfo.m_sTargetModelTypes = this.m_sMainTargetModelType;
	    mtInfo.m_sName = this.m_sName;
	    // Rule sets come back as an array in HashMap value order, not in their original order.
	    mtInfo.m_RuleSets = AMTRuleSetInfo.toCO(this.m_RuleSets);
	    return mtInfo;
	}

	public String getName() {
		return this.m_sName;
	}

	public String getDescription() {
		return this.m_sDescription;
	}

	public String getMainTargetModelType() {
		return this.m_sMainTargetModelType;
	}

	public IGUID getGuid() {
		return this.m_Guid;
	}

	public HashMap<String, AMTRuleSetInfo> getRuleSets() {
		return this.m_RuleSets;
	}

}
