/*
 * Reads the records connected to a model record. Most methods are one-line calls to the private
 * getRelation with a fixed kind number; getRelation looks up the model's ID and runs a single
 * unlocked relation query. getObjsWithRefGUID searches by GUID with a type byte instead of by
 * relation. getSuperordinatedConnectableDefs runs relation kind 40 and then keeps only
 * IConnectableDefRec records. Every failure path reports through AObjectProviderHelper and yields
 * an empty array if that helper returns.
 */
package com.quadetro.aris.server.bl.logic.objectproviderimpl;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction;
import com.quadetro.aris.server.arisomimpl.objectprovider.IModelRelations;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IPersistenceProvider;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IConnectableDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;

final class AModelRelations extends ARelationsBase implements IModelRelations {

	public AModelRelations(IPersistenceProvider persistenceProvider) {
		super(persistenceProvider);
	}

	/**
	 * Reads the records related to the given model by the given relation kind.
	 */
	private IRecord[] getRelation(IDbTransaction ta, IModelRec model, int kindOfDefRel) {
		// The provider query takes IDs, so the model record is unwrapped through
		// AArisDatatypeExtension to reach its ID.
		IOID oid = AArisDatatypeExtension.getArisRecord(model).getID();
		IOID[] oids = { oid };
		try {
			// The transaction must be an ADbTransaction or the cast throws ClassCastException;
			// ALockMode.NONE takes no locks on the returned records.
			IRecord[] recs =  m_PersistenceProvider.getObjectsByRelation((ADbTransaction) ta,
																					  oids,
																					  kindOfDefRel,
																					  ALockMode.NONE);
			return recs;
		} catch (DLException e) {
			AObjectProviderHelper.handleDLException(e);
			// Reached only if handleDLException returns normally; the caller then sees the same
			// result as for a model with no related records.
			return new IRecord[0];
		}
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IModelRelations#getObjOccs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec)
	 */
	public IRecord[] getObjOccs(IDbTransaction ta, IModelRec model) {
		return getRelation(ta, model, 41);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IModelRelations#getObjsWithRefGUID(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.common.datatypes.IGUID)
	 */
	public IRecord[] getObjsWithRefGUID(IDbTransaction ta, IGUID guid) {
		try {
			// No model record is involved: the provider searches by the GUID with type byte 30,
			// where AObjDefRelations passes 25 to the same call.
			IRecord[] recs = m_PersistenceProvider.getObjectsByRefGUID((ADbTransaction) ta, 
																					 (byte) 30,
																					 guid,
																					 ALockMode.NONE);
			return recs;
		} catch (DLException e) {
			AObjectProviderHelper.handleDLException(e);
			// As in getRelation, a failed search returns an empty array only if handleDLException
			// returns normally.
			return new IRecord[0];
		}
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IModelRelations#getSuperordinatedConnectableDefs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec)
	 */
	public IRecord[] getSuperordinatedConnectableDefs(IDbTransaction ta, IModelRec arisDef) {
		// The filter below keeps only the IConnectableDefRec records out of whatever kind 40
		// returns.
		IRecord[] defs =  getRelation(ta, arisDef, 40);
		// Raw list that holds only the records passing the instanceof check, in the order the
		// provider returned them.
		ArrayList res = new ArrayList();
		for (int iInd_Def = 0; iInd_Def < defs.length; iInd_Def++) {
			IRecord arisObj = defs[iInd_Def];
			// Example: if kind 40 yields three records and one is not an IConnectableDefRec, the
			// result holds the other two in their original order; an empty query result gives an
			// empty array.
			if(arisObj instanceof IConnectableDefRec) {
				res.add(arisObj);
			}
		}
		// Passing an array of exactly res.size() lets toArray fill it directly instead of
		// allocating another.
		IRecord[] retVal = (IRecord[]) res.toArray(new IRecord[res.size()]);
		return retVal;
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IModelRelations#getBizModels(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec)
	 */
	public IRecord[] getBizModels(IDbTransaction ta, IModelRec model) {
		// This getter and the ones after it pass their kinds straight through; the kinds in this
		// class (40 to 52) are all distinct, so each getter reads a separate relation.
		return getRelation(ta, model, 45);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IModelRelations#getLanes(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec)
	 */
	public IRecord[] getLanes(IDbTransaction ta, IModelRec model) {
		return getRelation(ta, model, 44);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IModelRelations#getComObjOccs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec)
	 */
	public IRecord[] getComObjOccs(IDbTransaction ta, IModelRec model) {
		// Records come back as the provider delivers them, with no type filtering, unlike
		// getSuperordinatedConnectableDefs.
		return getRelation(ta, model, 50);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IModelRelations#getTextOccs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec)
	 */
	public IRecord[] getTextOccs(IDbTransaction ta, IModelRec model) {
		return getRelation(ta, model, 49);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IModelRelations#getGfxObjs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec)
	 */
	public IRecord[] getGfxObjs(IDbTransaction ta, IModelRec model) {
		return getRelation(ta, model, 42);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IModelRelations#getUnions(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec)
	 */
	public IRecord[] getUnions(IDbTransaction ta, IModelRec model) {
		return getRelation(ta, model, 43);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IModelRelations#getAttrOccs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec)
	 */
	public IRecord[] getAttrOccs(IDbTransaction ta, IModelRec model) {
		// Kind 52 is the highest number in this class; a new getter needs a kind that none of the
		// others here use.
		return getRelation(ta, model, 52);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IModelRelations#getCxnOccs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec)
	 */
	public IRecord[] getCxnOccs(IDbTransaction ta, IModelRec model) {
		// This uses kind 48, while AObjOccRelations uses 55 and 56 for its connection-occurrence
		// queries; the number alone decides which relation is read.
		return getRelation(ta, model, 48);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IModelRelations#getExtCxnOccs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec)
	 */
	public IRecord[] getExtCxnOccs(IDbTransaction ta, IModelRec model) {
		// Kind 51 is distinct from the 93 and 92 that the occurrence classes use for their
		// external-connection queries.
		return getRelation(ta, model, 51);
	}
}
