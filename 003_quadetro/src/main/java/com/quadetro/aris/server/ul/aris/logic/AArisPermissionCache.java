/*
 * Caches, per group OID, the absolute right that the current user holds on that group. init must
 * supply the user object manager before any other call. initPermissionCache fills the map for a
 * batch of groups from one loaded object net. getAbsolutRight answers from the map and, on a miss,
 * loads a net for that one group and stores the result. For a system user nothing is cached and a
 * fixed value is returned.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.IPermissionCache;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IUser;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.HashMap;
import java.util.Map;

public class AArisPermissionCache implements IPermissionCache
{
	/**
	 * Only updateCache writes here and nothing removes entries, so a value stays until a later
	 * update for the same OID overwrites it.
	 */
	private Map<IOID, Integer> m_PermissionCache = new HashMap<IOID, Integer>();
	/**
	 * Null until init runs; every path through getUOM depends on it.
	 */
	private AUserObjectManager m_UOM; 	

    public void initPermissionCache(IOID[] groupOIDs, IOID userOID ) throws AULException
    {
        if( null == m_PermissionCache )
        {
            throw new AULException(30108L, null);
        }

        // The explicit check below rejects only null with code 30108; an empty array passes, and
        // the batch loop then stores nothing.
        ADebug.Assert((null != groupOIDs) && (0 < groupOIDs.length));
        if( null == groupOIDs )
        {
            // illegal to pass null
            throw new AULException(30108L, null);
        }

        // for system user there is no need to build a cache
        if (getUOM().isUserSystem())
        {
        	// no cache
        }
        else
        {	// create the cache
        	// One net load covers every group; each group's right is then written to the map.
        	updatePermissionCache( groupOIDs, userOID);
        }
    }

    public int getAbsolutRight(IOID groupOID) throws AULException
    {
        if (null == m_PermissionCache)
        	return 0;
        
        ADebug.Assert(groupOID != null);
        if (groupOID == null)
        {
            throw new AULException(30108L, null);
        }
        // for the system user everything is allowed
        if (getUOM().isUserSystem())
        {
            return 135;
        }
        // A hit returns without any load, so repeated queries for one group cost one load at most.
        if (m_PermissionCache.containsKey(groupOID))
        {
            return m_PermissionCache.get(groupOID).intValue();
        }
        // The single-group path both stores and returns the value, so the next call for this OID
        // is a hit.
        return updatePermissionCache(groupOID);
    }

    public int getAbsolutRight(IGroup group) throws AULException
	{				
		// The group must be non-null, since its OID is read before any check.
		return getAbsolutRight(group.getOID());
	}
    
    // fill the cache for each given group
    private void updatePermissionCache(IOID[] groupOIDs, IOID userForPermissions ) throws AULException
    {
        // A null userForPermissions makes getUCParams fall back to the current user.
        IUserObjectNet rightsObjectNet = getPermissionObjectNet(
        										1008,
        										getUCParams(getGroupParam(groupOIDs),
        										userForPermissions));
        for(IOID groupOID : groupOIDs)
        	updateCache(rightsObjectNet, groupOID);
    }
    
    // fill the cache for a single group
    private int updatePermissionCache(IOID groupOID) throws AULException
    {
        IUserObjectNet rightsReducedObjectNet = getPermissionObjectNet(
        											1004,
        							                getUCParams(getGroupParam(groupOID),	// get the permissions of the group wrt the current user
        							                null));
        
        return updateCache(rightsReducedObjectNet, groupOID);
    }

    // store the current user's absolute right on the group in the cache
    private Integer updateCache(IUserObjectNet net, IOID groupOID) throws AULException
    {
    	// The right is always read for the current user, even when the net was loaded for another
    	// user OID.
    	IUser currentUser = (IUser)net.getArisObject(getUOM().getCurrentUserOID());
        Integer absoluteRight;

        try
        {
            absoluteRight = Integer.valueOf(((IGroup)net.getArisObject(groupOID)).getAbsolutRight(currentUser));
        }
        catch(AULObjectNotInNetException ex)
        {	// group not in the net: no right on it
        	// Caching 0 records the miss, so a group absent from the net is not reloaded later.
        	absoluteRight = Integer.valueOf(0);
        }

        m_PermissionCache.put(groupOID, absoluteRight);
        return absoluteRight;
    }

    private AUCParam[] getUCParams(AUCParam groupParam,
					                        IOID userOID) {
        // The group parameter comes first and the user second.
        AUCParam[] params = new AUCParam[2];
        params[0] = groupParam;
        if (userOID == null)
        	params[1] = new AUCParamOID(getUOM().getCurrentUserOID());
        else
        	params[1] = new AUCParamOID(userOID);
        return params;
    }

    private IUserObjectNet getPermissionObjectNet(int objTypeNet, AUCParam[] params) throws AULException {
		// Starting at 0 lets the finally block skip the release when createTransaction throws
		// before returning.
		long ta = 0L;
		try
        {
			ta =  getUOM().createTransaction(2);
			// The transaction is released after this returns or throws, so callers read the net
			// after release.
			return getUOM().loadArisObjects(objTypeNet, params, ta);
        }
        finally
        {
        	if( ta != 0 )
        		getUOM().releaseTransaction(ta);
        }
	}
    
    private AUCParam getGroupParam( IOID[] groupOIDs )
    {
    	// The array form goes to the batch load with code 1008, the single form below to code
    	// 1004.
    	return new AUCParamOIDArray( groupOIDs );
    }
    
    private AUCParam getGroupParam( IOID groupOID )
    {
    	return new AUCParamOID( groupOID );
    }
    
    private AUserObjectManager getUOM()
	{
		return m_UOM;
	}

	/**
	 * Must be called before initPermissionCache or getAbsolutRight.
	 */
	public void init(AUserObjectManager uom) {
		m_UOM = uom;
	}
}
