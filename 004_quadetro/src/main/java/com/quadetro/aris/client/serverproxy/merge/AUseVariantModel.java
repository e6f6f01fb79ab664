/*
 * Holds variant data returned by the server in two tables, filled directly through the
 * package-private fields by AVariantInfoProxyImpl. getPath rebuilds a group's folder path from the
 * group table.
 */
package com.quadetro.aris.client.serverproxy.merge;

import com.quadetro.aris.client.framework.identification.IObjectId;

import java.util.Hashtable;

/**
 * Model to hold all data regarding variants.
 * 
 */
public class AUseVariantModel {
	/**
	 * Key= ObjectId of the group Value= AVariantGroupInfo
	 */
	Hashtable m_groupInfo;

	/**
	 * Key=AVariantInfo.m_objectDefId Value=AVariantInfo
	 */
	Hashtable m_variantInfo;

	public AUseVariantModel() {
		m_groupInfo = new Hashtable();
		m_variantInfo = new Hashtable();
	}

	public Hashtable getVariantInfo() {
		return m_variantInfo;
	}

	/**
	 * Follows parent ids up the group table, putting each name in front with a trailing backslash.
	 * Example: C under B under root A gives "C\", then "B\C\", then the loop stops at A and the
	 * result is "A\B\C\". An unknown group gives "". A missing parent ends the walk early.
	 */
	public String getPath(IObjectId p_groupId) {
		String sPath = "";
		while (m_groupInfo.get(p_groupId) != null && ((AVariantGroupInfo) m_groupInfo.get(p_groupId)).getParentGroupId() != null) {
			sPath = ((AVariantGroupInfo) m_groupInfo.get(p_groupId)).getName() + "\\" + sPath;
			p_groupId = ((AVariantGroupInfo) m_groupInfo.get(p_groupId)).getParentGroupId();
		}
		if (m_groupInfo.get(p_groupId) != null) {
			sPath = ((AVariantGroupInfo) m_groupInfo.get(p_groupId)).getName() + "\\" + sPath;
		}
		return sPath;
	}
}
