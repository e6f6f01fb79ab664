/*
 * Reads the records linked to an object occurrence record. Every public method is a one-line call
 * to the private getRelation with a fixed kind number (57, 55, 93, 56 or 92). getRelation resolves
 * the record's ID through AArisDatatypeExtension and runs one unlocked relation query on the
 * provider inherited from ARelationsBase. Failures go to AObjectProviderHelper and yield an empty
 * array if that helper returns.
 */
package com.quadetro.aris.server.bl.logic.objectproviderimpl;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction;
import com.quadetro.aris.server.arisomimpl.objectprovider.IObjOccRelations;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IPersistenceProvider;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

final class AObjOccRelations extends ARelationsBase implements IObjOccRelations {

    public AObjOccRelations(IPersistenceProvider persistenceProvider) {
        super(persistenceProvider);
    }

	/**
	 * Reads the records related to the given object occurrence by the given relation kind.
	 */
	private IRecord[] getRelation(IDbTransaction ta, IObjOccRec arisDef, int kindOfDefRel) {
		// The provider works on IDs, so the occurrence record is unwrapped before the query.
		IOID oid = AArisDatatypeExtension.getArisRecord(arisDef).getID();
		IOID[] oids = { oid };
		try {
			// The cast requires an ADbTransaction; the single-element array limits the query to
			// this one occurrence.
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
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IObjOccRelations#getBizOccs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec)
	 */
	public IRecord[] getBizOccs(IDbTransaction ta, IObjOccRec arisDef) {
		// Only the kind number differs among the getters in this class.
		return getRelation(ta, arisDef, 57);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IObjOccRelations#getSourceCxnOccs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec)
	 */
	public IRecord[] getSourceCxnOccs(IDbTransaction ta, IObjOccRec arisDef) {
		return getRelation(ta, arisDef, 55);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IObjOccRelations#getSourceExtCxnOccs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec)
	 */
	public IRecord[] getSourceExtCxnOccs(IDbTransaction ta, IObjOccRec arisDef) {
		// Kind 93 is the same value ACxnOccRelations and AExtCxnOccRelations use for their source
		// external queries.
		return getRelation(ta, arisDef, 93);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IObjOccRelations#getTargetCxnOccs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec)
	 */
	public IRecord[] getTargetCxnOccs(IDbTransaction ta, IObjOccRec arisDef) {
		// Kind 56 pairs with the 55 in getSourceCxnOccs; swapping them would swap the results of
		// the two methods.
		return getRelation(ta, arisDef, 56);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IObjOccRelations#getTargetExtCxnOccs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec)
	 */
	public IRecord[] getTargetExtCxnOccs(IDbTransaction ta, IObjOccRec arisDef) {
		// Kind 92 is the value the other two occurrence classes use for their target external
		// queries.
		return getRelation(ta, arisDef, 92);
	}
}
