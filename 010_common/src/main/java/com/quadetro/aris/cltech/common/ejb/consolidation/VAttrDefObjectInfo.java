/*
 * Serializable data carrier whose public fields VAttrDefObjectInfoConvertor copies one by one to
 * and from the core class of the same name. The no-argument constructor leaves every reference
 * null and both flags false.
 */
package com.quadetro.aris.cltech.common.ejb.consolidation;

public class VAttrDefObjectInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ITLObject
{
	/**
	 * Changing this value makes instances serialized with the old value fail to deserialize.
	 */
	static final long serialVersionUID = 4769368092799537352L;

	public com.quadetro.aris.cltech.common.ejb.attributedefinition.SAttributeDefinition[] m_AttrDefLists;
	public java.lang.String m_sGroupPath;
	public com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID m_NodeId;
	public com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID m_MyGUID;
	public com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID m_MasterGUID;
	public boolean m_bIsOnlyMasterVariantInfo;
	public boolean m_bUserHasDeletePermission;

	public VAttrDefObjectInfo()
	{
	}

	/**
	 * Fields are assigned by reference, so the attribute-definition array is shared with the
	 * caller rather than copied.
	 */
	public VAttrDefObjectInfo(com.quadetro.aris.cltech.common.ejb.attributedefinition.SAttributeDefinition[] m_AttrDefLists,
			java.lang.String m_sGroupPath,
			com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID m_NodeId,
			com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID m_MyGUID,
			com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID m_MasterGUID,
			boolean m_bIsOnlyMasterVariantInfo,
			boolean m_bUserHasDeletePermission)
	{
		this.m_AttrDefLists = m_AttrDefLists;
		this.m_sGroupPath = m_sGroupPath;
		this.m_NodeId = m_NodeId;
		this.m_MyGUID = m_MyGUID;
		this.m_MasterGUID = m_MasterGUID;
		this.m_bIsOnlyMasterVariantInfo = m_bIsOnlyMasterVariantInfo;
		this.m_bUserHasDeletePermission = m_bUserHasDeletePermission;
	}
}
