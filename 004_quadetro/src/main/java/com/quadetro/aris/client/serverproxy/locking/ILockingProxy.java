package com.quadetro.aris.client.serverproxy.locking;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.locking.data.ALockingException;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.IGroup;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockActionResult;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockItemIterator;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockOptions;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockedItem;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockingUser;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.IUnlockOptions;
import com.quadetro.aris.cltech.common.core.locking.VQueryLock;
import com.quadetro.aris.common.IProgress;

import java.util.List;
import java.util.Map;

/**
 * Locking operations on models, object definitions and groups of one database. In ALockingProxy,
 * lock, unlock and adminUnlock reject an invalid option set with ALockingException and report
 * progress through the callback before they return the result. The locked-item queries need a user
 * OID, a group OID or both in lockQuery. getLockInfo(nodeID) returns null for a null node or for
 * kinds other than model and object definition. getLockOwner returns null for a null node or when
 * no lock info comes back. isLockedByModels accepts only object definition nodes. getGroupMap
 * returns an empty map when the server returns no groups.
 */
public interface ILockingProxy {

	/**
	 * lock
	 * @param options
	 * @param progressCallback
	 * @return {@link ILockActionResult}
	 * @throws ALockingException
	 */
	public ILockActionResult lock(ILockOptions options, IProgress progressCallback) throws ALockingException;
	
	/**
	 * unlock
	 * @param options
	 * @param progressCallback
	 * @return {@link ILockActionResult}
	 * @throws ALockingException 
	 */
	public ILockActionResult unlock(IUnlockOptions options, IProgress progressCallback) throws ALockingException;

	/**
	 * admin unlock
	 * @param options
	 * @param progressCallback
	 * @return {@link ILockActionResult}
	 * @throws ALockingException 
	 */
	public ILockActionResult adminUnlock(IUnlockOptions options, IProgress progressCallback) throws ALockingException;

	
	/**
	 * all users who can lock
	 * @param dbc
	 * @return all database users
	 * @throws ALockingException 
	 */
	public List<ILockingUser> getUsers(IDatabaseContext dbc) throws ALockingException;

	/**
	 * locked models
	 * @param dbc
	 * @param lockQuery
	 * @return {@link ILockItemIterator}
	 * @throws ALockingException 
	 */
	public ILockItemIterator getLockedModels(IDatabaseContext dbc, VQueryLock lockQuery) throws ALockingException;

	/**
	 * locked objdefs
	 * @param dbc
	 * @param lockQuery
	 * @return {@link ILockItemIterator}
	 * @throws ALockingException 
	 */
	public ILockItemIterator getLockedObjDefs(IDatabaseContext dbc, VQueryLock lockQuery) throws ALockingException;

	
	/**
	 * lock info for models or objdefs
	 * @param dbc
	 * @param selectedNodes
	 * @param getModelLockInfo
	 * @return {@link ILockItemIterator}
	 * @throws ALockingException
	 */
	public ILockItemIterator getLockInfo(IDatabaseContext dbc, List<INodeId> selectedNodes, boolean getModelLockInfo) throws ALockingException;

	/**
	 * lock info for a model or objdef node
	 * @param nodeID
	 * @return {@link ILockedItem}
	 * @throws ALockingException
	 */
	public ILockedItem getLockInfo(INodeId nodeID) throws ALockingException;

	/**
	 * locked by model
	 * @param nodeID
	 * @return {@link ILockItemIterator}
	 * @throws ALockingException
	 */
	public ILockItemIterator isLockedByModels(INodeId nodeID) throws ALockingException;

	/**
	 * all groups
	 * @param dbc
	 * @param groupIDList
	 * @return map of group ids to {@link IGroup}
	 * @throws ALockingException 
	 */
	public Map<INodeId, IGroup> getGroupMap(IDatabaseContext dbc, List<INodeId> groupIDList) throws ALockingException;

	/**
	 * group name by nodeId
	 * @param nodeID
	 * @return group name
	 * @throws ALockingException 
	 */
	public String getGroupName(INodeId nodeID) throws ALockingException;

	/**
	 * lock owner of a node
	 * @param nodeID
	 * @return user name 
	 * @throws ALockingException 
	 */
	public String getLockOwner(INodeId nodeID) throws ALockingException;
}
