/*
 * Reads the records that hang off a group record. Each public method is a one-line call to the
 * private getRelation with a fixed kind number (23, 22, 21, 25 or 20). getRelation turns the group
 * record into its ID, queries the provider once without locks and returns the records as the
 * provider delivers them. Errors go to AObjectProviderHelper and produce an empty array if that
 * helper returns.
 */
package com.quadetro.aris.server.bl.logic.objectproviderimpl;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction;
import com.quadetro.aris.server.arisomimpl.objectprovider.IGroupRelations;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IPersistenceProvider;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

final class AGroupRelations extends ARelationsBase implements IGroupRelations {

	public AGroupRelations(IPersistenceProvider persistenceProvider) {
		super(persistenceProvider);
	}

	/**
	 * Reads the records related to the given group by the given relation kind.
	 */
	private IRecord[] getRelation(IDbTransaction ta, IGroupRec arisDef, int kindOfDefRel) {
		// The provider query takes IDs, so the group record is unwrapped through
		// AArisDatatypeExtension to reach its ID.
		IOID oid = AArisDatatypeExtension.getArisRecord(arisDef).getID();
		IOID[] oids = { oid };
		try {
			// The cast requires an ADbTransaction; ALockMode.NONE reads without locking the
			// returned records.
			IRecord[] recs =  m_PersistenceProvider.getObjectsByRelation((ADbTransaction) ta,
																					  oids,
																					  kindOfDefRel,
																					  ALockMode.NONE);
			return recs;
		} catch (DLException e) {
			AObjectProviderHelper.handleDLException(e);
			// An empty array here means either a failed read or no related records; callers cannot
			// tell which.
			return new IRecord[0];
		}
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IGroupRelations#getGroups(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec)
	 */
	public IRecord[] getGroups(IDbTransaction ta, IGroupRec arisDef) {
		// Only the kind number differs among the five getters; the kind, not the method name,
		// decides what is read.
		return getRelation(ta, arisDef, 23);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IGroupRelations#getModels(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec)
	 */
	public IRecord[] getModels(IDbTransaction ta, IGroupRec arisDef) {
		return getRelation(ta, arisDef, 22);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IGroupRelations#getObjDefs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec)
	 */
	public IRecord[] getObjDefs(IDbTransaction ta, IGroupRec arisDef) {
		return getRelation(ta, arisDef, 21);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IGroupRelations#getShortcuts(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec)
	 */
	public IRecord[] getShortcuts(IDbTransaction ta, IGroupRec arisDef) {
		// Kind 25 is passed as an int here; the byte 25 used by
		// AObjDefRelations.getObjsWithRefGUID goes to a different provider method.
		return getRelation(ta, arisDef, 25);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IGroupRelations#getAccessRight(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec)
	 */
	public IRecord[] getAccessRight(IDbTransaction ta, IGroupRec arisDef) {
		// Unlike AAccessRightManager.getAllRights, which queries kind 15 and converts the results
		// to AAccessRight, this returns the raw records of kind 20 unconverted.
		return getRelation(ta, arisDef, 20);
	}
}
