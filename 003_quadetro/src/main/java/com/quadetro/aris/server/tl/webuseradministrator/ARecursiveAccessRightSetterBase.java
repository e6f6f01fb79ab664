/*
 * Shared machinery for applying access rights for one user or user group across queued objects.
 * Callers queue OIDs with their rights through addRecursiveObject, then call setRightsForObjects,
 * which hands each OID to the subclass's processObj to load an object net and set rights, then
 * saves and commits that net. The user base OID given at construction decides which item kind in
 * the net holds the permission owner.
 */
package com.quadetro.aris.server.tl.webuseradministrator;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExecuter;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IAccessPermission;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.IUser;
import com.quadetro.aris.server.ul.bo.IUserBase;
import com.quadetro.aris.server.ul.bo.IUserGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

abstract class ARecursiveAccessRightSetterBase
{
	protected IOID m_UserBaseOID;
	protected ABOExecuter m_BOExecuter;
	/**
	 * A HashSet, so processing order is unspecified and a repeated OID is processed once.
	 */
	protected Set<IOID> m_InputObjstOIDs;
	protected Map<IOID, Integer> m_InputObjToRight;
	
	protected ARecursiveAccessRightSetterBase(IOID a_UserBaseOID, ABOExecuter a_BOExecuter)
	{
		m_UserBaseOID = a_UserBaseOID;
		m_BOExecuter = a_BOExecuter;
		m_InputObjstOIDs = new HashSet<IOID>();
		m_InputObjToRight = new HashMap<IOID, Integer>();
	}
	
	protected IUserBase getUserBase(IBOObjectNet boNet) throws AULException
	{
		IUserBase userBase = null;
		// With table ID 14 the first kind-14 item is taken as a user, otherwise the first kind-104
		// item as a group; the net must hold at least one such item or the [0] index throws.
		if (m_UserBaseOID.getTableID() == 14)
		{
			userBase = (IUser) boNet.getBOItemKind(14)[0];
		}
		else
		{
			userBase = (IUserGroup) boNet.getBOItemKind(104)[0];
		}
		return userBase;
	}
	
	public void addRecursiveObject(IOID oid, int right)
	{
		m_InputObjstOIDs.add(oid);
		// Queuing the same OID again keeps only its latest right.
		m_InputObjToRight.put(oid, right);
	}
	
	public void setRightsForObjects() throws AULException
	{
		for (IOID oid : m_InputObjstOIDs)
		{
			final IBOObjectNet resultBONet = this.processObj(oid);
			// Each net is committed before the next object is loaded, so an exception part way
			// leaves earlier objects already saved.
			m_BOExecuter.saveAndCommit(resultBONet);
		}
	}
	
	abstract IBOObjectNet processObj(final IOID oid) throws AULException;
	
	protected void setRights(IOID oid, final IBOObject[] items, final IUserBase userBase) throws AULException
	{
		// Unboxing throws if this OID was never queued through addRecursiveObject.
		int right = m_InputObjToRight.get(oid);

		for (final IBOObject item : items)
		{
			final IAccessPermission accessPermission = (IAccessPermission)item;
			
			right = removeDeleteRight(item, right);
			
			accessPermission.setSpecificAccessPermissions(userBase, right);
		}	
	}
	
	private int removeDeleteRight(IBOObject obj, int right) throws AULException
	{
		// Items of kinds 25, 59 and 20 get the masked right; items of other kinds leave it
		// unchanged.
		if (obj.getItemKind() == 25)
		{
			right = removeDeleteRight(right);
		}
		if (obj.getItemKind() == 59)
		{
			right = removeDeleteRight(right);
		}
		if (obj.getItemKind() == 20)
		{
			right = removeDeleteRight(right);
		}
		
		return right;
	}
	
	private int removeDeleteRight(int right)
	{
		// Keeps only the bits in 51 (binary 110011), clearing the 4 and 8 bits: for example 63
		// becomes 51 and 15 becomes 3.
		return (right & 51);
	}
}
