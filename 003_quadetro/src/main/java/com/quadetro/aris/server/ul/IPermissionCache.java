/*
 * Server plugin contract for a cache that answers a numeric right for a group or an OID.
 * initPermissionCache sets it up from group OIDs and a user, and init supplies the user object
 * manager.
 */
package com.quadetro.aris.server.ul;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.plugins.core.IServerPlugin;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.logic.AUserObjectManager;

public interface IPermissionCache extends IServerPlugin {
	public void initPermissionCache(IOID[] portalGroupOid, IOID user) throws AULException;
	
	public int getAbsolutRight(IGroup aGroup) throws AULException;

	public int getAbsolutRight(IOID aOID) throws AULException;
	
	/*
     * Sets the user object manager used by the cache.
     */
    public void init(AUserObjectManager userObjectManager);
}
