/*
 * Holds the attribute definitions of one object together with its node, group path, own GUID,
 * optional master GUID and two flags. All of these are set in the constructor and are only read
 * back afterwards. hasMaster treats both a null master and the factory's NULL GUID as having no
 * master. equals and hashCode look only at the node, the own GUID and the master GUID, so
 * instances that differ only in definitions, group path or flags count as equal and hash alike.
 */
package com.quadetro.aris.client.serverproxy.consolidation;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IGUID;

public class AAttrDefObjectInfo
{
	private AAttrDefInfo[] m_AttrDefinitions;
	private String m_sGroupPath;
	private INodeId m_NodeId;
	private IGUID m_MyGUID;
	private IGUID m_MasterGUID;
	private boolean m_bOnlyMasterVariantInfo;
	private boolean m_bDeletePermission;
	
	
	public AAttrDefObjectInfo ( AAttrDefInfo[] attrDefs, 
								INodeId nodeId, 
								String sGroupPath,
								IGUID myGUID, 
								IGUID masterGUID,
								boolean bOnlyMasterVariantInfo,
								boolean bDeletePermission)
	{
		m_AttrDefinitions = attrDefs;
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
	
	
	public boolean hasMaster()
	{
		IGUID masterGUID = getMasterGUID();
		
		boolean bHasMaster = false;
		
		// bIsNull is true for a missing master and for the NULL GUID from the client runtime's
		// factory, so only a real GUID makes hasMaster return true.
		boolean bIsNull = masterGUID == null || masterGUID.equals(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID());
		if (masterGUID != null && !bIsNull)
		{
			bHasMaster = true;
		}
		
		return(bHasMaster);
	}
	
	
	public IGUID getMyGUID()
	{
		return m_MyGUID;	
	}
	
	
	public boolean isOnlyMasterVariantInfo()
	{
		return(m_bOnlyMasterVariantInfo);
	}
	
	
	public boolean hasDeletePermission()
	{
		return(m_bDeletePermission);
	}
	
	
	@Override
	public boolean equals(Object o)
	{
		// Any other type, including null, goes to Object.equals, which compares identity and so
		// returns false here.
		if (!(o instanceof AAttrDefObjectInfo))
		{
			return super.equals(o);
		}

		// The node and the own GUID must not be null on either side; a null master matches only
		// another null master.
		return ( ((AAttrDefObjectInfo)o).getNodeId().equals(getNodeId()) && ((AAttrDefObjectInfo)o).getMyGUID().equals(getMyGUID()) && (((AAttrDefObjectInfo)o).getMasterGUID() == null ? getMasterGUID() == null : ((AAttrDefObjectInfo)o).getMasterGUID().equals(getMasterGUID())));
	}

	@Override
	public int hashCode()
	{
		// Uses the same three fields as equals, so equal objects hash alike; a null master
		// contributes 0.
		return ( getNodeId().hashCode() ^ getMyGUID().hashCode() ^ (getMasterGUID() == null ? 0 : getMasterGUID().hashCode()) );
	}

}
