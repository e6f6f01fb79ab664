/*
 * Widens a set of related object definitions by following connections level by level, up to a
 * depth limit. scanRelations() runs the rounds. Each round moves the OIDs found in the previous
 * round into the caller's related set and into a cumulative working set, then scans that working
 * set. Models contribute the connection partners of their objects' definitions, and object
 * definitions contribute their own partners. New OIDs that are neither ignored nor already related
 * are queued for the next round. Rounds stop when the depth counts down or nothing new is queued.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.writer.util.ILog;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IProgressStep;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final class ARelationScanner
{
	private ILog m_Log;
	private IProgressStep m_Progress;
	/**
	 * The caller's set, extended in place as each round's finds are accepted.
	 */
	private Set<IOID> m_RelatedObjDefs;
	/**
	 * Number of rounds; zero makes both scan methods return without loading anything.
	 */
	private int m_RelationDepth;
	private Set<IOID> m_ToIgnoreObjDefs;
	/**
	 * Finds of the current round, waiting to be accepted at the start of the next one; cleared
	 * before each scan.
	 */
	private Set<IOID> m_NextRelatedObjDefOIDs = new HashSet();
	private long m_TransactionID;
	private IUserObjectManager m_UOM;

	public ARelationScanner(Set<IOID> relatedObjDefs,
		int relationScanDepth,
		Set<IOID> toIgnoreObjDefs,
		ILog log,
		IProgressStep progress,
		long transactionID,
		IUserObjectManager uom)
	{
		m_Log = log;
		m_Progress = progress;
		m_RelatedObjDefs = relatedObjDefs;
		m_RelationDepth = relationScanDepth;
		m_ToIgnoreObjDefs = toIgnoreObjDefs;
		m_TransactionID = transactionID;
		m_UOM = uom;
	}

	public void scanRelations()
		throws AXMLAbortException
	{
		m_Log.log("scanning related ObjDefs");
		// This set grows across rounds, so each scan covers every OID accepted so far, not just
		// the newest ones.
		Set<IOID> relObjDefs = new HashSet();
		for (int i = m_RelationDepth; i != 0; i--)
		{
			m_Progress.checkAbort();
			for (IOID nextObjDef : m_NextRelatedObjDefOIDs)
			{
				m_RelatedObjDefs.add(nextObjDef);
				relObjDefs.add(nextObjDef);
			}
			m_NextRelatedObjDefOIDs.clear();
			scanRelations(relObjDefs);
			// A round that queues nothing new ends the loop early; otherwise it runs until the
			// counter reaches zero.
			if (m_NextRelatedObjDefOIDs.isEmpty())
			{
				break;
			}
		}
	}

	public void scanRelations(Set<IOID> oidsToCheck)
		throws AXMLAbortException
	{
		m_Progress.checkAbort();
		// Depth zero disables scanning even when this method is called directly with a set.
		if (m_RelationDepth == 0)
		{
			return;
		}
		else
		{
			List<IOID> models = new ArrayList();
			List<IOID> objDefs = new ArrayList();
			// table 25 holds object definitions, table 30 models
			for (IOID nextOID : oidsToCheck)
			{
				if(nextOID.getTableID()==25){
					objDefs.add(nextOID);
				}
				if(nextOID.getTableID()==30){
					models.add(nextOID);
				}
			}
			// OIDs from any other table are dropped. Models are scanned before object definitions,
			// and both feed the same queue.
			scanModelRelation(models.toArray(new IOID[models.size()]));
			scanObjDefRelation(objDefs.toArray(new IOID[objDefs.size()]));
		}
	}

	private void scanModelRelation(IOID[] models)
	{
		IModel nextModel;
		try
		{
			// This set is shared across all models of the call, so each addObjDefsToResult call
			// offers earlier finds again. The checks there and the queue being a set keep
			// duplicates out.
			HashSet<IOID> relatedObjDefOIDs = new HashSet();
			AUCParam[] params = new AUCParam[1];
			params[0] = new AUCParamOIDArray(models);
			IUserObjectNet modelNet = m_UOM.loadArisObjects(12018,
				params,
				m_TransactionID);
			for (IOID modelOID : models)
			{
				nextModel = null;
				try
				{
					nextModel = (IModel) modelNet.getArisObject(modelOID);
				}
				catch (AULObjectNotInNetException exObjNotInNet)
				{
					continue;
				}
				try
				{
					// Each occurrence's definition is passed to collectRelatedObjs, so a model
					// yields the connection partners of its occurrences, not the occurrences' own
					// definitions.
					IObjOcc[] objOccs = nextModel.getObjOccs();
					for (IObjOcc objOcc : objOccs)
					{
						collectRelatedObjs((IObjDef) objOcc.getDefinition(),
							relatedObjDefOIDs);
					}
				}
				catch (AULException exModel)
				{
					// A failure on one model is logged and that model is skipped. Its partial
					// finds stay in the shared set and are queued only if a later model completes.
					Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(), exModel);
					continue;
				}
				addObjDefsToResult(relatedObjDefOIDs);
			}
		}
		catch (AULException ex)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(), ex);
		}
	}

	private void addObjDefsToResult(HashSet<IOID> relatedObjDefOIDs)
	{
		for (IOID nextRelObjOID : relatedObjDefOIDs)
		{
			// An OID is queued only if it is neither ignored nor already related. For example, a
			// partner accepted in an earlier round is not queued again.
			if (!m_ToIgnoreObjDefs.contains(nextRelObjOID)
				&& !m_RelatedObjDefs.contains(nextRelObjOID))
			{
				m_NextRelatedObjDefOIDs.add(nextRelObjOID);
			}
		}
	}

	private void scanObjDefRelation(IOID[] objDefs)
	{
		IObjDef nextObjDef;
		try
		{
			HashSet<IOID> relatedObjDefOIDs = new HashSet();
			AUCParam[] params = new AUCParam[1];
			params[0] = new AUCParamOIDArray(objDefs);
			// All definitions are loaded in one call; a definition missing from the net is
			// skipped.
			IUserObjectNet objDefNet = m_UOM.loadArisObjects(12017,
				params,
				m_TransactionID);
			for (IOID objDefOID : objDefs)
			{
				nextObjDef = null;
				try
				{
					nextObjDef = (IObjDef) objDefNet.getArisObject(objDefOID);
				}
				catch (AULObjectNotInNetException exObjNotInNet)
				{
					continue;
				}
				collectRelatedObjs(nextObjDef,
					relatedObjDefOIDs);
				addObjDefsToResult(relatedObjDefOIDs);
			}
		}
		catch (AULException ex)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(), ex);
		}
	}

	private void collectRelatedObjs(IObjDef objDef,
		HashSet<IOID> foundObjOIDs)
		throws AULException
	{
		ICxnDef[] cxnDefs = objDef.getCxnDefs();
		for (ICxnDef cxnDef : cxnDefs)
		{
			// Both ends of each connection are offered, and addOtherElement drops the end equal to
			// objDef. A connection from A to B adds B, and a connection from A to A adds nothing.
			addOtherElement(cxnDef.getTarget(),
				objDef,
				foundObjOIDs);
			addOtherElement(cxnDef.getSource(),
				objDef,
				foundObjOIDs);
		}
	}

	private void addOtherElement(IObjDef foci,
		IObjDef toIgnore,
		HashSet<IOID> foundObjOIDs)
		throws AULException
	{
		// The two ends are compared by OID equality, not object identity.
		if (foci.getOID().equals(toIgnore.getOID()))
		{
			return;
		}
		foundObjOIDs.add(foci.getOID());
	}
}
