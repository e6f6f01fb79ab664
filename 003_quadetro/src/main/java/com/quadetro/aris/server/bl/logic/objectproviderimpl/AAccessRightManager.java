/*
 * Translates between access-right records held by the persistence provider and the AAccessRight
 * values handed to callers. getAllRights reads the records for a set of object IDs in one relation
 * query and copies group ID, user base ID and right into each result. setAllRights does the
 * reverse conversion and passes the whole array to the provider in one call. Both methods cast the
 * transaction to ADbTransaction and route a DLException to AObjectProviderHelper.
 */
package com.quadetro.aris.server.bl.logic.objectproviderimpl;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisomimpl.objectprovider.AAccessRight;
import com.quadetro.aris.server.arisomimpl.objectprovider.IAccessRightManager;
import com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.AAccessRightInfo;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IPersistenceProvider;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAccessRightRec;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

final class AAccessRightManager implements IAccessRightManager {

	/**
	 * Provider that performs every read and write of this class; it is set once in the
	 * constructor.
	 */
	IPersistenceProvider m_PersistenceProvider;

	public AAccessRightManager(IPersistenceProvider persistenceProvider) {
		m_PersistenceProvider = persistenceProvider;
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IAccessRightManager#getAllRights(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.common.datatypes.IOID[])
	 */
	public AAccessRight[] getAllRights(IDbTransaction ta, IOID[] oids) {
		try {
			// All oids go into a single relation query with kind 15 and no locks, so the result is
			// one flat array that does not record which oid each right came from.
			IRecord[] rights = m_PersistenceProvider.getObjectsByRelation((ADbTransaction) ta, oids, 15, ALockMode.NONE);

			AAccessRight[] res = new AAccessRight[rights.length];
			for (int iInd_Right = 0; iInd_Right < rights.length; iInd_Right++) {
				// Each returned record must be an IAccessRightRec, otherwise the cast throws
				// ClassCastException.
				IAccessRightRec accRight = (IAccessRightRec) rights[iInd_Right];
				res[iInd_Right] = new AAccessRight(accRight.getGroupID(), accRight.getUserBaseID(), accRight.getAccessRight());
			}
			return res;
		} catch (DLException e) {
			AObjectProviderHelper.handleDLException(e);
			// Reached only if handleDLException returns normally; a failed read then looks the
			// same as an object with no rights.
			return new AAccessRight[0];
		}
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IAccessRightManager#setAllRights(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.arisomimpl.objectprovider.AAccessRight[])
	 */
	public void setAllRights(IDbTransaction ta, AAccessRight[] rights) {
		AAccessRightInfo[] accInfos = new AAccessRightInfo[rights.length];
		for (int iInd_Right = 0; iInd_Right < rights.length; iInd_Right++) {
			AAccessRight accRight = rights[iInd_Right];
			// The cast keeps only the low 16 bits of the right, so a value outside the short range
			// arrives changed.
			accInfos[iInd_Right] = new AAccessRightInfo(accRight.getGroupID(), accRight.getUser(), (short) accRight.getRight());
		}
		try {
			// The converted array is handed over as a whole; an empty input reaches the provider
			// as an empty array.
			m_PersistenceProvider.setAccessRights((ADbTransaction) ta, accInfos);
		} catch (DLException e) {
			AObjectProviderHelper.handleDLException(e);
		}
	}
}
