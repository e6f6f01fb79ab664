package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IPermissionConstants;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.IObjectNet;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IAccessPermission;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.IUser;
import com.quadetro.aris.server.ul.bo.IUserBase;
import com.quadetro.aris.server.ul.bo.IUserGroup;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Caches a permission bit mask per object OID. Entries are keyed by object OID only and hold
 * values for the current user.
 */
public class ABOPermissionCache implements IPermissionConstants {
	
	private ABOObjectManager m_BOM;
	private HashMap m_PermissionCache;
	/**
	 * The table IDs whose objects carry access rights. They must match the cases in getUCParams
	 * and in the relation, table and column lookups below.
	 */
	private int[] m_nTableIDConstants = new int[] {
		13, 
		20, 
		25,
		40,
		59,
		62,
		84,
		86
	};
	
	/**
	 * Constructor
	 */
	public ABOPermissionCache (final ABOObjectManager boObjectManager)
	{
		m_BOM = boObjectManager;
		m_PermissionCache = new HashMap();
	}
	
	/**
	 * calculates absolute permission on the given object for the current user. 
	 * @param obj
	 * @return int all permission constants
	 * @throws AULException
	 */
	public int getAbsolutPermission(final IBOObject obj)
		throws AULException
	{
		// Assigned in the constructor, so -1 is returned only if this field was never set.
		if (m_PermissionCache == null)
			return -1;
			
		
		// The system-user check loads a permission net on every call and is not cached.
		if (isSystemUser(obj)){
			int perm = getAbsolutPermissionIntern(obj);
			// An unknown permission (-1) becomes exactly 7. Otherwise the bits of 7 are added, for
			// example 8 becomes 15.
			if (perm == -1)
				return 7;
			else
				return (perm | 7);
		}
		
		return getAbsolutPermissionIntern(obj);
	}

	/**
	 * internal method to calculate absolute permissions without check for user as system user. 
	 * @param obj
	 * @return int all permission constants
	 * @throws AULException
	 */
	private int getAbsolutPermissionIntern(IBOObject obj) throws AULException
	{
		ADebug.Assert(obj != null);
		if (obj == null)
			throw new AULException(30108L, null);
		
		// On a miss, only this OID is loaded for the current user. If it is still absent, for
		// example because its table is not listed, -1 is returned.
		if (m_PermissionCache.containsKey(obj.getOID()))
			return ((Integer)m_PermissionCache.get(obj.getOID())).intValue();
		else { //Object not in cache, so update cache.
			updatePermissionCache(new IOID[]{obj.getOID()}, null);
			if (m_PermissionCache.containsKey(obj.getOID()))
				return ((Integer)m_PermissionCache.get(obj.getOID())).intValue();
		}
		return -1;	
	}

	/**
	 * checks if current user ist system user
	 * @return true if system user, false otherwise.
	 */
	private boolean isSystemUser(IBOObject obj) throws AULException 
	{
		IBOObjectNet net = getPermissionObjectNet(1202, getUCParams(new IOID[]{obj.getOID()}, getBOM().getCurrentUserOID()));
		IUser user = (IUser) net.getBOObject(getBOM().getCurrentUserOID());
		if (user != null)
			return user.isSystem();
		return false;
	}

	/**
	 * calculates absolute permission for the given user. 
	 * @param user
	 * @param obj
	 * @return integer with all permission constants
	 * @throws AULException
	 */
	public int getAbsolutPermissionForUser(final IUser user, final ABOObject obj)
		throws AULException
	{
		// System users get the bits of 7 on top of their computed rights.
		if (user.isSystem()){
			return (computeAccessRights(user, obj) | 7);
		}
						
		return computeAccessRights(user, obj);
	}

	/**
	 * compute access permission for the given user
	 * @param obj object to calculate the access permission for 
	 * @return int all permissions
	 * @throws AULException
	 */
	private int computeAccessRights (final IUser user, final ABOObject obj) throws AULException 
	{
		// The user goes at index 0 and its groups follow. For example, 2 groups give 3 bases. The
		// casts require the concrete AUser and AUserGroup classes.
		IUserGroup[] grps = user.getUserGroups();
		AUserBase[] bases = new AUserBase[grps.length + 1];
		bases[0] = (AUser)user;
		for (int idx = 1; idx < bases.length; idx++) {
			bases [idx] = (AUserGroup)grps[idx-1];
		}
		return computeAccessRights(bases, obj);
	}
	
	
	/**
	 * ORs the rights of every row whose user column matches its base and whose item column matches
	 * obj. No rows at all gives 0.
	 */
	public int computeAccessRights (final AUserBase[] bases, final ABOObject obj) throws AULException
	{		
		int permission = -1;
		int idx, idx1;
		boolean processed = false;
		try {
      AUserBase base;
			for (idx = 0; idx < bases.length; idx++){
				base = bases[idx];
        IDBObject[] rights = base.getRelation(getRelationNumUserBaseAccessRight(obj));
        for (idx1 = 0; idx1 < rights.length; idx1++){
        	// The first row resets -1 to 0 before OR-ing. Without this, -1 | x stays -1 and every
        	// right would appear granted.
        	if (!processed){
        		permission = 0;
        		processed = true;
        	}
        	
        	IDBObject dbObject = rights[idx1];
					if (dbObject.getOID(getColumnNumUserBaseID(obj)).equals(base.getOID())){
						if (dbObject.getOID(getColumnNumItemID(obj)).equals(obj.getOID())){
							permission |= dbObject.getInt(getColumnNumAccessRight(obj));
						}
					}
				}
			}
		}
		catch (OLException ole) {
			throw new AULException(32441L, ole);
		}
		
		// Never returns -1, unlike getAbsolutPermissionIntern.
		if (permission == -1)
			permission = 0;
		
		return permission;
	}

	
	/**
	 * updates permisson cache for the given item oids (and user oid).
	 * @param oids - object oids to calculate permission for. 
	 * @param useroid - user oid to calculate permission for. If null, permission for current user are calculated.
	 * @throws AULException
	 */
	public void updatePermissionCache(final IOID[] oids, final IOID useroid) throws AULException 
	{
		//Load cache
		IBOObjectNet net = getPermissionObjectNet(1202, getUCParams(oids, useroid));
		// A null useroid means the current user.
		IUser user = (IUser) net.getBOObject(useroid == null 
																				? getBOM().getCurrentUserOID() 
																				: useroid); 
		
		// Values for other users are not cached, as entries are keyed by object OID only.
		if (useroid != null && !useroid.equals(getBOM().getCurrentUserOID()))
			return;
		// Only the listed kinds are cached. Each object computes its own value for the user.
		for (int idx = 0; idx < m_nTableIDConstants.length; idx++){
			IBOObject[] objs = net.getBOItemKind(m_nTableIDConstants[idx]);
			for (int i = 0; i < objs.length; i++){
				IBOObject obj = objs[i];
				int perm = ((IAccessPermission)obj).getAbsolutAccessPermissions(user);
				m_PermissionCache.put(obj.getOID(), AIntegerFactory.create(perm));				
			}
		}
	}
	
	/**
	 * retrieves IBOObjectNet for the given use case in its own transaction.
	 * Load failures are passed on to the caller.
	 * @param kind
	 * @param params
	 * @return the loaded net
	 * @throws AULException
	 */
	private IBOObjectNet getPermissionObjectNet(int kind, AUCParam[] params) 
		throws AULException 
	{
		IBOObjectNet net = null;
		long ta = 0;
		try {
			// The net is returned after its transaction has been released.
			ta = getBOM().createTransaction(2);
			net = getBOM().loadBOObjects(kind, params, ta);
		}
		finally {
			if (ta != 0){
				getBOM().releaseTransaction(ta);
				ta = 0;
			}
		}
		return net;
	}

	/**
	 * Set Right for User in the given transaction context
	 * @param obj
	 * @param user
	 * @param right
	 */
	public void setPermission(final IBOObject obj, final IUserBase user, final int right) throws AULException 
	{
		// Objects without access permissions are skipped silently.
		if (!(obj instanceof IAccessPermission))
			return;
		
		try {
			// An existing row for this user base and object is updated in place. Only the first
			// match is changed.
			for (IDBObject dbObject : (Collection<IDBObject>) ((AUserBase)user).getDbObject().getRelation(getRelationNumUserBaseAccessRight(obj))) {
				if (dbObject.getOID(getColumnNumUserBaseID(obj)).equals(user.getOID())){
					if (dbObject.getOID(getColumnNumItemID(obj)).equals(obj.getOID())){
						dbObject.setInt(getColumnNumAccessRight(obj), right);
						// Drops the cached value, since the effective right also depends on
						// group rights.
						m_PermissionCache.remove(obj.getOID());
						return;
					}
				}
			}
			//No relation found, so create and attach new one
			IObjectNet dbNet = ((ABOObjectNet)obj.getNet()).getObjectNet();
      // A new row is created in the object's own net and takes the object's OID swcv.
      IDBObject dbObject = dbNet.createDBObject(getTableNumAccessRight(obj), user.getOID(), obj.getOID().getSwcv());
			dbObject.setOID(getColumnNumItemID(obj), obj.getOID());
			dbObject.setOID(getColumnNumUserBaseID(obj), user.getOID());
			dbObject.setInt(getColumnNumAccessRight(obj), right);
			((AUserBase) user).getDbObject().addToRelation(getRelationNumUserBaseAccessRight(obj), dbObject.getOID());
			m_PermissionCache.remove(obj.getOID());
		}
		catch (OLException e) {
			throw new AULException(32440L, e);
		}
	}

	/**
	 * clears all cached permissions
	 */
	public void clearCache() 
	{
		m_PermissionCache.clear();
	}

	////////////////////////////////////////////////////
	//Access right relation, table and column numbers per item kind
	////////////////////////////////////////////////////
	private int getRelationNumUserBaseAccessRight (final IBOObject obj){
		try {
			switch (obj.getOID().getTableID()){
				case 13 					:return 93;
				case 20 				:return 96;
				case 25 								:return 91;
				case 40 	:return 92;
				case 59 		:return 90;
				case 62 		:return 97;
				case 84 		:return 94;
				case 86 		:return 95;
			}
		}
		catch (AULException e) {
			// no relation for this object
		}
		return 0;
	}

	private int getTableNumAccessRight(final IBOObject obj) throws AULException 
	{
		switch (obj.getOID().getTableID()){
			case 13 					:return 110;
			case 20 				:return 113;
			case 25 								:return 108;
			case 40 	:return 109;
			case 59 		:return 107;
			case 62 		:return 114;
			case 84 		:return 111;
			case 86 		:return 112;
		}
		return 0;
	}

	/**
	 * All eight tables share one layout: the right is in column 4, the item in column 2 and the
	 * user base in column 3.
	 */
	private int getColumnNumAccessRight(final IBOObject obj) throws AULException 
	{
		switch (obj.getOID().getTableID()){
			case 13 					:return 4;
			case 20 				:return 4;
			case 25 								:return 4;
			case 40 	:return 4;
			case 59 		:return 4;
			case 62 		:return 4;
			case 84 		:return 4;
			case 86 		:return 4;
		}
		return 0;
	}

	private int getColumnNumItemID(final IBOObject obj) throws AULException 
	{
		switch (obj.getOID().getTableID()){
			case 13 					:return 2;
			case 20 				:return 2;
			case 25 								:return 2;
			case 40 	:return 2;
			case 59 		:return 2;
			case 62 		:return 2;
			case 84 		:return 2;
			case 86 		:return 2;
		}
		return 0;
	}

	private int getColumnNumUserBaseID (final IBOObject obj) throws AULException
	{
		switch (obj.getOID().getTableID()){
			case 13 					:return 3;
			case 20 				:return 3;
			case 25 								:return 3;
			case 40 	:return 3;
			case 59 		:return 3;
			case 62 		:return 3;
			case 84 		:return 3;
			case 86 		:return 3;
		}
		return 0;		
	}
	
	private AUCParam[] getUCParams (final IOID[] oids,  final IOID useroid)
	{
		// Slots 0 to 7 hold one OID array per table ID, in the order 13, 20, 25, 40, 59, 62, 84,
		// 86. Slot 8 holds the user. The use case reads the slots by position.
		AUCParam[] params = new AUCParam[9];
		
		// Initialize the item parameters with empty OID arrays.
		for (int idx = 0; idx < params.length-1; idx++){
			params [idx] = new AUCParamOIDArray(new IOID[]{});
		}

		// The sets drop duplicate OIDs and do not keep input order. OIDs of other table IDs are
		// dropped.
		HashSet setdefs = new HashSet();
		HashSet setfolder = new HashSet();
		HashSet subjectfolder = new HashSet();
		HashSet subject = new HashSet();
		HashSet kpis = new HashSet();
		HashSet sheets = new HashSet();
		HashSet templates = new HashSet();
		HashSet instances = new HashSet();
		
		for (int idx = 0; idx < oids.length; idx++){
			IOID oid = oids[idx];
			switch (oid.getTableID()){
				case 25 :
					subject.add(oid); break;
				case 13 :
					setfolder.add(oid); break;
				case 40 :
					setdefs.add(oid); break;

				case 20 :
					subjectfolder.add(oid); break;
				case 59 :
					kpis.add(oid); break;
				case 62 :
					sheets.add(oid); break;
				case 84 :
					templates.add(oid); break;
				case 86 :
					instances.add(oid); break;
			}
		}
		
		params[2] = new AUCParamOIDArray((IOID[])subject.toArray(new IOID[subject.size()]));
		params[3] = new AUCParamOIDArray((IOID[])setdefs.toArray(new IOID[setdefs.size()]));
		params[0] = new AUCParamOIDArray((IOID[])setfolder.toArray(new IOID[setfolder.size()]));
		params[1] = new AUCParamOIDArray((IOID[])subjectfolder.toArray(new IOID[subjectfolder.size()]));
		params[4] = new AUCParamOIDArray((IOID[])kpis.toArray(new IOID[kpis.size()]));
		params[5] = new AUCParamOIDArray((IOID[])sheets.toArray(new IOID[sheets.size()]));
		params[6] = new AUCParamOIDArray((IOID[])templates.toArray(new IOID[templates.size()]));
		params[7] = new AUCParamOIDArray((IOID[])instances.toArray(new IOID[instances.size()]));
				
		// Falls back to the current user OID, which may itself be null.
		if(useroid == null)
			params[8] = new AUCParamOID(getBOM().getCurrentUserOID());
		else
			params[8] = new AUCParamOID(useroid);

		return params;
	}

	private ABOObjectManager getBOM (){ return m_BOM; }
}
