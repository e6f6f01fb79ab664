/*
 * Locks a set of ARIS objects through the user object manager and reports which ones could not be
 * locked. lockObjects turns the objects into OIDs and tries to lock them all in one use-case load.
 * On a record-locked exception it records the blocking OID with an "appServer: client" text,
 * removes that OID and retries with the rest. This continues until a load succeeds, the set is
 * empty or the OID cannot be removed.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.lockhandler;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.ASelectionHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.lockinfo.ILockInfo;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamLockType;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ALockHandler 
{
	/**
	 * An empty input returns null rather than an empty map. Example: three objects where one is
	 * locked elsewhere gives a first load that throws, one map entry, then a retry with the other
	 * two OIDs.
	 */
	public static Map lockObjects (ILockInfo lockInfo, Set objects) throws AException
	{
		if (0 == objects.size()) { return null; }
			
		HashSet oidsInObjects = AObjectNetHelper.getOIDsFromArisObjects(objects);
			
		Map failedToLockObjects = new HashMap();
		lockArisObjects(lockInfo, oidsInObjects, failedToLockObjects);
		
		return failedToLockObjects;	
	}
		
	private static void lockArisObjects (ILockInfo lockInfo, Set objects, Map failedToLockObjects) throws AException
	{
		if (0 == objects.size()) { return; }
		
		try
		{
			lockObjectsInObjectNet (lockInfo, objects);
	    } 
		catch (AULRecordLockedException e)
		{
			String clientInfo = getLockInfo(e);
			IOID lockedOID = ABLHelper.getOIDFromLockException(e);
				
			failedToLockObjects.put(lockedOID, clientInfo);
				
			// Retrying only after a successful removal shrinks the set by one per attempt,
			// bounding recursion depth by the set size. If the exception's OID is null or not
			// found, recursion stops; that entry is still stored, under a null key if the OID was
			// null.
			if (false != removeOID(objects, lockedOID))
			{
				lockArisObjects(lockInfo, objects, failedToLockObjects);
			}
		}
	}
	
	/**
	 * Matches by toString text rather than equals and removes only the first match. The break
	 * right after the remove stops iteration, which would otherwise continue on a collection
	 * modified outside its iterator.
	 */
	private static boolean removeOID(Collection objects, IOID oid)
	{
		boolean blnOIDRemoved = false;
		
		if ((null != oid) && (null != objects))
		{
	        for (Iterator it = objects.iterator(); it.hasNext(); ) 
	        {
	            IOID currentOID = (IOID) it.next();
	 
	            if (currentOID.toString().equals(oid.toString()))
	            {
					objects.remove(currentOID);
					blnOIDRemoved = true;
					break;
	            }
	        }
		}
		
		return blnOIDRemoved;
	}
	
	/**
	 * The parameters are the lock type followed by the OID array, and the load runs inside the
	 * lock info's transaction. The returned object net is ignored.
	 */
	private static void lockObjectsInObjectNet (ILockInfo lockInfo, Set objects) throws AException
	{
		IOID[] oids = ASelectionHelper.convertToArray(objects);
		
		AUCParam[] ucParams = new AUCParam[] {new AUCParamLockType(lockInfo.getLockType()), new AUCParamOIDArray(oids)};
		
		loadObjectNet(lockInfo.getUOM(), lockInfo.getLockUseCase(), ucParams, lockInfo.getTransaction());
	}
	
	private static IUserObjectNet loadObjectNet (IUserObjectManager UOM, int lockUseCase, AUCParam[] params, long lTransaction) throws AException
	{
		return UOM.loadArisObjects(lockUseCase, params, lTransaction);
	}
	
	private static String getLockInfo (AULRecordLockedException e)
	{
		return e.getAppServerName() + ": " + e.getClientName();
	}
}
