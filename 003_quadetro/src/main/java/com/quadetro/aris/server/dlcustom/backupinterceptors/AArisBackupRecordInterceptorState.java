/*
 * Per-backup state holding two maps from GUID to AArisAttrInfo, one keyed by attribute GUID and
 * one by attribute group GUID. Adding under an existing key replaces the earlier entry. The
 * collection getters return the maps' live value views rather than copies.
 */
package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

class AArisBackupRecordInterceptorState {
	
	private final Map<IGUID, AArisAttrInfo> guidToAttrInfo = new HashMap<IGUID, AArisAttrInfo>();
	private final Map<IGUID, AArisAttrInfo> groupGuidToAttrGroupInfo = new HashMap<IGUID, AArisAttrInfo>();
	
	AArisAttrInfo getAttrInfo(IGUID p_guid) {
		return guidToAttrInfo.get(p_guid);
	}
	
	void addAttrInfo(IGUID p_guid, AArisAttrInfo p_ai) {
		guidToAttrInfo.put(p_guid, p_ai);
	}
	
	Collection<AArisAttrInfo> getAttrInfos() {
		return guidToAttrInfo.values();
	}
	
	AArisAttrInfo getAttrGroupInfo(IGUID p_guid) {
		return groupGuidToAttrGroupInfo.get(p_guid);
	}
	
	void addGroupAttrInfo(IGUID p_groupGuid, AArisAttrInfo p_groupAi) {
		groupGuidToAttrGroupInfo.put(p_groupGuid, p_groupAi);
	}
	
	Collection<AArisAttrInfo> getAttrGroupInfos() {
		return groupGuidToAttrGroupInfo.values();
	}

}
