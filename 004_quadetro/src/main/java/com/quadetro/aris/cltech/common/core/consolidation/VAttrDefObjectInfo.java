/*
 * Serializable record describing the attribute definitions of one node, together with its group
 * path, its own and master GUIDs, and two boolean flags. The seven-argument constructor fills
 * every field, and the empty one leaves defaults.
 */
package com.quadetro.aris.cltech.common.core.consolidation;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrDefObjectInfo implements Serializable, ICLObject {

	static final long serialVersionUID = -3226208159707264925L;

	public SAttributeDefinition[] m_AttrDefLists;
	public String m_sGroupPath;
	public VSOID m_NodeId;
	public VGUID m_MyGUID;
	public VGUID m_MasterGUID;	
	public boolean m_bIsOnlyMasterVariantInfo;
	public boolean m_bUserHasDeletePermission;
	
	/**
	 * Returns a constant identifier string, the same for every instance.
	 */
	public String _getCLID() {
		return "IDL:consolidation/VAttrDefObjectInfo:1.0";
	}

	/**
	 * Leaves every reference null and both flags false.
	 */
	public VAttrDefObjectInfo() {
	}

	/**
	 * attrDefSOID is stored in m_NodeId and bHasDeletePermission in m_bUserHasDeletePermission.
	 * Arrays and objects are kept by reference, not copied.
	 */
	public VAttrDefObjectInfo(SAttributeDefinition[] lstAttrDefs, String sGroupPath, VSOID attrDefSOID, VGUID myGUID, VGUID masterGUID, boolean bIsOnlyMasterVariantInfo, boolean bHasDeletePermission) {
		m_AttrDefLists = lstAttrDefs;
		m_sGroupPath = sGroupPath;
		m_NodeId = attrDefSOID;
		m_MyGUID = myGUID;
		m_MasterGUID = masterGUID;
		m_bIsOnlyMasterVariantInfo = bIsOnlyMasterVariantInfo;
		m_bUserHasDeletePermission = bHasDeletePermission;
	}
}
