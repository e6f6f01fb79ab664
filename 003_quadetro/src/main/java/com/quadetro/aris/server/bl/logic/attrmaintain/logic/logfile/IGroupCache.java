package com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Map;

/**
 * Interface IGroupCache to store group names for getting the name by the group
 * IOID.
 */
public interface IGroupCache
{
	/**
	 * Add group names of instances to the cache.
	 * 
	 * @param instances
	 *            a <code>Map</code> of all instances for which the group name
	 *            should be evaluated.
	 */
	void addGroups(Map instances);

	/**
	 * Add one group name to the cache.
	 * 
	 * @param modelGuid
	 *            the id for which the name is stored
	 * @param modelName
	 *            the name to store
	 */
	void addGroup(IOID modelGuid, String modelName);

	/**
	 * Get the name of the group of the instance.
	 * 
	 * @return the folder name of the current instance.
	 */
	public String getGroupName(IOID objectId);

	/**
	 * Indicates whether the group for the instance is in the cache.
	 * 
	 * @param obj
	 *            IOID of the instance
	 * @return <code>true</code> if the instance is in the cache, else
	 *         <code>false</code>
	 */
	boolean isGroupCached(IOID obj);
}
