/*
 * Fills the group cache with names of groups not yet in it. The public entry reads all objects of
 * the group kind from the net, keeps the OIDs the cache lacks, loads just those groups through an
 * object loader and stores each OID with its name. Calling it again only loads groups added since,
 * and it does nothing when all are cached. Failures from the object layer are rethrown as
 * attribute maintenance exceptions carrying the manager's GUI locale.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile;

import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer.AObjectLoader;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo.AInformationFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo.IAMItemInformation;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 
 * <p>
 * Description:
 * <p> 
 * Helper class to cache group names.
 *
 */
public class AGroupCacheHelper implements IClassIDConstants 
{
	/**
	 * Reads objects of Group item kind and determines which of them were already cached.
	 * The group objects, which were not cached are read and processed in group cache.
	 * 
	 * @param manager User object net to perform arisItemKind
	 * @param groupCache Already cached groups
	 * @throws AAttrMaintainException
	 */
	public static void readAndCacheGroupNames(IUserObjectNet manager, IGroupCache groupCache) throws AAttrMaintainException {
		
		// Fetched before the try so that the catch below can read its locale.
		IUserObjectManager objManager = manager.getManager();

		try {
			
			// 10003 is the item kind of groups
			IArisObject[] groups = manager.getArisItemKind(10003);
			IOID[] oidGroups = getNotCachedGroupOIDs(objManager, groups, groupCache);
			// Returning here avoids building a loader and opening a transaction when every group
			// is already cached.
			if (0 == oidGroups.length) {
				return;
			}
			
			readAndCacheGroupNames(objManager, groupCache, oidGroups);
			
		} 
		catch (AAttrMaintainException ex) {
			// Caught first so that exceptions already built by the helpers propagate unchanged
			// instead of being wrapped again.
			throw ex;
		}
		catch (AULException ex) {
			throw AAttrMaintainExceptionFactory.createException(3039, ex, objManager.getGUILocale());
		}
		
	}
	
	private static IOID[] getNotCachedGroupOIDs(IUserObjectManager objManager, IArisObject[] groups, IGroupCache groupCache) throws AAttrMaintainException {
		
		// A set drops duplicate OIDs, so each group is loaded once; the array order follows the
		// set, not the input.
		Set oidNotCachedGroups = new HashSet();
		try {
			for (int i = 0; i < groups.length; i++) {
				// Every object returned for the group kind must be an IGroup, because the cast is
				// unchecked.
				IOID groupOID = ((IGroup)groups[i]).getOID();
				if (false == groupCache.isGroupCached(groupOID)) {
					oidNotCachedGroups.add(groupOID);
				}
			}
			
			IOID[] result = new IOID[oidNotCachedGroups.size()];
			oidNotCachedGroups.toArray(result);
			return result;
			
		} catch (AULException ex) {
			throw AAttrMaintainExceptionFactory.createException(3038, ex, objManager.getGUILocale());
		}
		
	}
	
	private static void readAndCacheGroupNames(IUserObjectManager objManager, IGroupCache groupCache, IOID[] oidGroups) throws AAttrMaintainException, AULException {
	
			IAMItemInformation itemInfo = AInformationFactory.getGroupAttributeInformation(oidGroups);
			
			AObjectLoader groupLoader = null;
			try {
				groupLoader = new AObjectLoader(objManager, itemInfo);
				cacheGroupNames(objManager, groupCache, groupLoader.getObjects(10003));
			} finally {
				if (null != groupLoader) {
					groupLoader.releaseTransaction();
				}
			}
			
	}

	private static void cacheGroupNames(IUserObjectManager objManager, IGroupCache groupCache, Set objectGroups) throws AAttrMaintainException {
		
		if (null == objectGroups || 0 == objectGroups.size()) {
			return;
		}
		
		Iterator iterObjGroup = objectGroups.iterator();
		while (iterObjGroup.hasNext())
		{
			IGroup grp = (IGroup)iterObjGroup.next();
			// The first group whose name cannot be read stops the loop, and groups cached before
			// it stay in the cache.
			try {
				String groupName = AObjectNetHelper.getName(grp);
				groupCache.addGroup(grp.getOID(), groupName);
			} 
			catch (AULException ex) {
				throw AAttrMaintainExceptionFactory.createException(3037, ex, objManager.getGUILocale()); 
			}
		}
	}
}
