/*
 * Holds the state shared by the variant readers. The constructor sorts the input OIDs by table id
 * into group, model and object definition sets, and readers fill maps from OID to object
 * definition variant info and to group info. The OID array getters return new arrays, while
 * getGroupOIDSet and getOIDGroupInfoMap hand out the live set and map.
 */
package com.quadetro.aris.server.bl.logic.merge.variant;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class AWorkingSet
{
	private HashSet<IOID>						m_groupOIDs;
	private HashSet<IOID>						m_modelOIDs;
	private HashSet<IOID>						m_objDefOIDs;
	
	private HashMap<IOID, AObjDefVariantInfo>	m_oidObjDefInfo;
	private HashMap<IOID, AGroupInfo>			m_oidGroupInfo;
	
	AWorkingSet(IOID[] ioids)
	{
		m_groupOIDs = new HashSet<IOID>();
		m_modelOIDs = new HashSet<IOID>();
		m_objDefOIDs = new HashSet<IOID>();

		// Duplicate OIDs collapse in the sets; a null OID or an unsupported table id throws
		// IllegalArgumentException out of the constructor.
		for (IOID ioid : ioids)
			add(ioid);

		m_oidObjDefInfo = new HashMap<IOID, AObjDefVariantInfo>();
		m_oidGroupInfo = new HashMap<IOID, AGroupInfo>();
	}

	IOID[] getGroupOIDs()
	{
		return getOIDs(m_groupOIDs);
	}

	IOID[] getModelOIDs()
	{
		return getOIDs(m_modelOIDs);
	}

	IOID[] getObjDefOIDs()
	{
		return getOIDs(m_objDefOIDs);
	}

	Set<IOID> getGroupOIDSet()
	{
		// This is the live field, so changes made by the caller alter the working set itself.
		return m_groupOIDs;
	}
	
	boolean containsGroupInfo(IOID oid)
	{
		if (oid == null)
			throw new IllegalArgumentException("parameter null not allowed");
		
		return m_oidGroupInfo.containsKey(oid);
	}

	void addGroupInfo(IOID oid, AGroupInfo info)
	{
		if (oid == null  ||  info == null)
			throw new IllegalArgumentException("parameter null not allowed");
			
		// A second put for the same OID replaces the earlier info.
		m_oidGroupInfo.put(oid, info);
	}
	
	Map<IOID, AGroupInfo> getOIDGroupInfoMap()
	{
		return m_oidGroupInfo;
	}
	
	void addObjDefVariantInfo(IOID oid, AObjDefVariantInfo info)
	{
		if (oid == null  ||  info == null)
			throw new IllegalArgumentException("parameter null not allowed");
			
		m_oidObjDefInfo.put(oid, info);
	}
	
	AObjDefVariantInfo getObjDefVariantInfo(IOID oid)
	{
		// Returns null when no info was stored for the OID.
		return m_oidObjDefInfo.get(oid);
	}
	
	AObjDefVariantInfo[] getObjDefVariantInfo()
	{
		// The order follows HashMap iteration and is not defined.
		AObjDefVariantInfo[] infos = new AObjDefVariantInfo[m_oidObjDefInfo.size()];
		int idx = 0;
		
		for (Iterator it = m_oidObjDefInfo.values().iterator(); it.hasNext();)
			infos[idx++] = (AObjDefVariantInfo) it.next();
		
		return infos;
	}

	void add(IOID oid)
	{
		if (oid == null)
			throw new IllegalArgumentException("parameter null not allowed");
		
		// table ids: 25 = object definition, 30 = model, 20 = group
		switch (oid.getTableID()) {
			case 25:
				m_objDefOIDs.add(oid);
				break;
			case 30:
				m_modelOIDs.add(oid);
				break;
			case 20:
				m_groupOIDs.add(oid);
				break;
			default:
				throw new IllegalArgumentException("wrong OID type");
		}
	}
	
	IOID[] getOIDs(Set<IOID> set)
	{
		return set.toArray(new IOID[set.size()]);
	}
}
