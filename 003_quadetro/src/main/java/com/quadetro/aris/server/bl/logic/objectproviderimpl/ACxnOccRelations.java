/*
 * Looks up the external connection occurrences linked to a connection occurrence record. Both
 * public methods go through the private getRelation, which takes the record's ID from
 * AArisDatatypeExtension, wraps it in a one-element array and runs a single unlocked relation
 * query on the provider inherited from ARelationsBase. The two methods differ only in the kind
 * number, 93 or 92.
 */
package com.quadetro.aris.server.bl.logic.objectproviderimpl;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisomimpl.objectprovider.ICxnOccRelations;
import com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IPersistenceProvider;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

class ACxnOccRelations extends ARelationsBase implements ICxnOccRelations {

    public ACxnOccRelations(IPersistenceProvider persistenceProvider) {
        super(persistenceProvider);
    }

    /**
     * Reads the records related to the given connection occurrence by the given relation kind.
     */
    private IRecord[] getRelation(IDbTransaction ta, ICxnOccRec cxnOcc, int kindOfCxnId) {
		// The provider query takes IDs rather than records, so the record is unwrapped through
		// AArisDatatypeExtension to reach its ID.
		IOID oid = AArisDatatypeExtension.getArisRecord(cxnOcc).getID();
		IOID[] oids = { oid };
		try {
			// The transaction must be an ADbTransaction, otherwise the cast throws
			// ClassCastException; ALockMode.NONE reads without taking locks.
			IRecord[] recs =  m_PersistenceProvider.getObjectsByRelation((ADbTransaction) ta,
																					  oids,
																					  kindOfCxnId,
																					  ALockMode.NONE);
			return recs;
		} catch (DLException e) {
			AObjectProviderHelper.handleDLException(e);
			// If handleDLException returns normally, the caller gets an empty array, which cannot
			// be told apart from having no related records.
			return new IRecord[0];
		}
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.ICxnOccRelations#getSourceExtCxnOccs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec)
	 */
	public IRecord[] getSourceExtCxnOccs(IDbTransaction ta, ICxnOccRec cxnOcc) {
		return getRelation(ta, cxnOcc, 93);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.ICxnOccRelations#getTargetExtCxnOccs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec)
	 */
	public IRecord[] getTargetExtCxnOccs(IDbTransaction ta, ICxnOccRec cxnOcc) {
		// Same path as getSourceExtCxnOccs with kind 92; AExtCxnOccRelations and AObjOccRelations
		// use the same pair of numbers.
		return getRelation(ta, cxnOcc, 92);
	}
}
