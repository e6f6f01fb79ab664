package com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.HashMap;
import java.util.Map;

/**
 * Class tracks the names of groups by oid.
 */
public class AGroupCache implements IGroupCache
{
	private Map m_mapOIDGroupsToGroupNames;
	
	/**
	 * Creates a new instance of AGroupCache.
	 */
	public AGroupCache() {
		super();
		m_mapOIDGroupsToGroupNames = new HashMap();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IGroupCache#addGroup(com.quadetro.aris.common.datatypes.IOID, java.lang.String)
	 */
	public void addGroup(IOID groupOID, String groupName)
	{
		// Replaces any name already stored for this OID. addGroups does the same for every entry
		// it copies.
		m_mapOIDGroupsToGroupNames.put(groupOID, groupName);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IGroupCache#addGroups(Map)
	 */
	public void addGroups(Map mapOIDtoGroupName)
	{
		m_mapOIDGroupsToGroupNames.putAll(mapOIDtoGroupName);
	}

	/**
	 * Returns the name of group.
	 * 
	 * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IGroupCache#getGroupName(com.quadetro.aris.common.datatypes.IOID)
	 */
	public String getGroupName(IOID groupOID) {
		if (false == isGroupCached(groupOID)) {
			// An uncached OID gives an empty string rather than null. An OID added with a null
			// name counts as cached and returns null.
			return "";
		}
		return (String) m_mapOIDGroupsToGroupNames.get(groupOID);
	}

	/**
	 * Tests if name of group was put into cache.
	 * 
	 * @see com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IGroupCache#isGroupCached(com.quadetro.aris.common.datatypes.IOID)
	 */
	public boolean isGroupCached(IOID groupOID) {
		return m_mapOIDGroupsToGroupNames.containsKey(groupOID);
	}

}
