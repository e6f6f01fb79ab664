/*
 * Reads the access rights for a set of group IDs and writes a whole right set, both inside a
 * caller-supplied transaction.
 */
package com.quadetro.aris.server.arisomimpl.objectprovider;

import com.quadetro.aris.common.datatypes.IOID;

public interface IAccessRightManager {

	AAccessRight[] getAllRights(IDbTransaction transaction, IOID[] groups);
	
	void setAllRights(IDbTransaction transaction, AAccessRight[] rightSet);
}
