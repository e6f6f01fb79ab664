/*
 * Client-side record of one object's attribute definitions as loaded for consolidation: its node
 * id, group path, own and master GUIDs, and two server-supplied flags. AConsolidationProxy builds
 * one per server record and collects them in a HashSet, so equals and hashCode decide which
 * records count as duplicates. Only node id and both GUIDs take part in identity. Node id and own
 * GUID must be non-null, or equals and hashCode throw NullPointerException.
 */
package com.quadetro.aris.client.serverproxy.consolidation;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IGUID;

public class AAttrDefObjectInfo
{
	private AAttrDefInfo[]	m_AttrDefinitions;
	private INodeId			m_NodeId;
	private String			m_sGroupPath;
	
	private IGUID			m_MyGUID;
	private IGUID			m_MasterGUID;
	
	private boolean			m_bOnlyMasterVariantInfo;
	private boolean			m_bDeletePermission;

	public AAttrDefObjectInfo(	AAttrDefInfo[]	attrDefinitions,
							INodeId 		nodeId,
							String 			sGroupPath, 
							IGUID 			myGUID, 
							IGUID			masterGUID,
							boolean			bOnlyMasterVariantInfo,
							boolean			bDeletePermission
	)
	{
		m_AttrDefinitions = attrDefinitions;
		m_NodeId = nodeId;
		m_sGroupPath = sGroupPath;
		m_MyGUID = myGUID;
		m_MasterGUID = masterGUID;
		m_bOnlyMasterVariantInfo = bOnlyMasterVariantInfo;
		m_bDeletePermission = bDeletePermission;
	}

	public AAttrDefInfo[] getAttrDefinitions()
	{
		return m_AttrDefinitions;
	}

	public INodeId getNodeId()
	{
		return m_NodeId;
	}

	public String getGroupPath()
	{
		return m_sGroupPath;
	}

	public IGUID getMasterGUID()
	{
		return m_MasterGUID;
	}

	/**
	 * True only when a master GUID exists and differs from the GUID factory's NULL GUID, so a
	 * master of null and a master equal to the NULL GUID both give false.
	 */
	public boolean hasMaster()
	{
		IGUID guidlMaster = getMasterGUID();
		// The flag is true when the master GUID equals the NULL GUID, which is then treated as
		// having no master.
		boolean bUniqueMasterGuid = (guidlMaster != null) && guidlMaster.equals(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID());
		return ((guidlMaster != null) && !bUniqueMasterGuid);
	}

	public IGUID getMyGUID()
	{
		return m_MyGUID;
	}

	public boolean isOnlyMasterVariantInfo()
	{
		return m_bOnlyMasterVariantInfo;
	}

	public boolean hasDeletePermission()
	{
		return m_bDeletePermission;
	}

	/**
	 * Identity is node id, own GUID and master GUID; the master GUID may be null. Definitions,
	 * group path and flags are ignored. Any other type falls back to Object identity.
	 */
	public boolean equals(Object otherObject)
	{
		if (!(otherObject instanceof AAttrDefObjectInfo))
			return super.equals(otherObject);
		else
			return ((AAttrDefObjectInfo) otherObject).getNodeId().equals
					 (getNodeId())
							 && ((AAttrDefObjectInfo) otherObject).getMyGUID()
								  .equals(
										   this.getMyGUID())
									 && (((AAttrDefObjectInfo) otherObject).getMasterGUID() == null
										  ? getMasterGUID() == null
										  : ((AAttrDefObjectInfo) otherObject)
										  .getMasterGUID().equals(
												   		   getMasterGUID()));
	}

	/**
	 * XORs the same three values equals compares, with 0 for a null master, so objects that are
	 * equal always hash alike.
	 */
	public int hashCode()
	{
		return getNodeId().hashCode() ^ getMyGUID().hashCode()
				 ^ (getMasterGUID() == null ? 0 : getMasterGUID().hashCode());
	}

}
