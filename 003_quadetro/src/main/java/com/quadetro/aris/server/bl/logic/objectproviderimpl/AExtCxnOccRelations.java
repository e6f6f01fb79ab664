/*
 * Looks up the external connection occurrences linked to a relation occurrence record, following
 * the same scheme as ACxnOccRelations. Both public methods call the private getRelation, which
 * resolves the record's ID through AArisDatatypeExtension and runs one unlocked relation query on
 * the inherited provider. The methods differ only in the kind number, 93 or 92.
 */
package com.quadetro.aris.server.bl.logic.objectproviderimpl;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction;
import com.quadetro.aris.server.arisomimpl.objectprovider.IExtCxnOccRelations;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IPersistenceProvider;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationOccRec;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

class AExtCxnOccRelations extends ARelationsBase implements IExtCxnOccRelations {

    public AExtCxnOccRelations(IPersistenceProvider persistenceProvider) {
        super(persistenceProvider);
    }

    /**
     * Reads the records related to the given relation occurrence by the given relation kind.
     */
    private IRecord[] getRelation(IDbTransaction ta, IRelationOccRec cxnOcc, int kindOfCxnId) {
		// The provider works on IDs, so the record is unwrapped through AArisDatatypeExtension
		// before the query.
		IOID oid = AArisDatatypeExtension.getArisRecord(cxnOcc).getID();
		IOID[] oids = { oid };
		try {
			// A transaction that is not an ADbTransaction fails the cast with ClassCastException;
			// the single-element array limits the query to this one occurrence.
			IRecord[] recs =  m_PersistenceProvider.getObjectsByRelation((ADbTransaction) ta,
																					  oids,
																					  kindOfCxnId,
																					  ALockMode.NONE);
			return recs;
		} catch (DLException e) {
			AObjectProviderHelper.handleDLException(e);
			// Reached only if handleDLException returns normally, so a failed read then looks like
			// an occurrence with no related records.
			return new IRecord[0];
		}
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IExtCxnOccRelations#getSourceExtCxnOccs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationOccRec)
	 */
	public IRecord[] getSourceExtCxnOccs(IDbTransaction ta, IRelationOccRec cxnOcc) {
		return getRelation(ta, cxnOcc, 93);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IExtCxnOccRelations#getTargetExtCxnOccs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationOccRec)
	 */
	public IRecord[] getTargetExtCxnOccs(IDbTransaction ta, IRelationOccRec cxnOcc) {
		// Same lookup as getSourceExtCxnOccs except for kind 92, matching the pair used in
		// ACxnOccRelations and AObjOccRelations.
		return getRelation(ta, cxnOcc, 92);
	}
}
