package com.quadetro.aris.client.serverproxy.merge;

import com.quadetro.aris.client.framework.identification.IObjectId;

/**
 * Class to store GroupInfo
 * 
 */
public class AVariantGroupInfo {
	private IObjectId m_parentGroupId;
	private String m_name;
	private IObjectId m_groupId;

	/**
	 * Method getGroupId.
	 * 
	 * @return IObjectId
	 */
	public IObjectId getGroupId() {
		return m_groupId;
	}

	/**
	 * Method getName.
	 * 
	 * @return String
	 */
	public String getName() {
		return m_name;
	}

	/**
	 * Method getParentGroupId.
	 * 
	 * @return IObjectId
	 */
	public IObjectId getParentGroupId() {
		return m_parentGroupId;
	}

	/**
	 * Leaves all fields null.
	 */
	public AVariantGroupInfo() {
		super();

	}

	/**
	 * Constructor for AVariantGroupInfo.
	 */
	public AVariantGroupInfo(IObjectId p_groupId, String p_name, IObjectId p_parentGroupId) {
		super();
		this.m_groupId = p_groupId;
		this.m_name = p_name;
		this.m_parentGroupId = p_parentGroupId;
	}

	/**
	 * m_groupId is dereferenced here and must be set. The parent is concatenated, so a missing
	 * parent prints as null.
	 */
	public String toString() {
		String s = "";
		s += "\n[AVariantGroupInfo]";
		s += "\n\t m_groupId: " + m_groupId.toString();
		// top-level groups have no parent
		s += "\n\t m_parentGroupId: " + m_parentGroupId;
		s += "\n\t m_name: " + m_name;
		return s;
	}
}
