/*
 * Adds the child items of object definitions to the sub-algorithm's current working set instead of
 * a new one. The OIDs of all definitions in the map are gathered first, so a connection between
 * two definitions of the same map is valid even if neither is in the OID manager yet. Each content
 * then adds its variant flag, its connection definitions, and its relation, assignment and model
 * records through the sub-algorithm.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ASubAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AObjDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Extends the current {@link IWorkingSet} for every {@link AObjDefContent} inside the given {@link IContentMap}.<br>
 * The following child elements of {@link AObjDefContent} are added:
 * <ul> 
 * <li> object definition variants
 * <li> {@link ICxnDefRec} not yet mapped whose source and target object definitions are valid
 * <li> relation definition records
 * <li> assignment records
 * <li> model records
 * </ul>
 * 
 * @see ASubAlgorithm#addRecordsToWorkingSet(IWorkingSet, Collection) 
 */
public class AObjDefWorkingSetExtender implements IAlgorithmWorkingSetExtender
{
	/**
	 * Provides the current working set, the OID manager and the record adding used by every step.
	 */
	private ASubAlgorithm m_SubAlgorithm;

	public AObjDefWorkingSetExtender(ASubAlgorithm subAlgorithm) {
		this.m_SubAlgorithm = subAlgorithm;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.IAlgorithmWorkingSetExtender#extendAlgorithmWorkingSet(com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap)
	 */
	public void extendAlgorithmWorkingSet(IContentMap contentMap) throws AException {
		IWorkingSet workingSet = m_SubAlgorithm.getCurrentWorkingSet();
		// Collected before the loop so each content is checked against the whole map, not only the
		// contents already processed.
		Collection sourceObjDefIDs = getCurrentObjDefOIDs(contentMap);
		Iterator itValues = contentMap.getValues().iterator();
		while(itValues.hasNext()) {
			AObjDefContent objDefContent = (AObjDefContent)itValues.next();
			addChildItems(objDefContent, workingSet, sourceObjDefIDs);
		}
	}
	
	private void addChildItems(AObjDefContent objDefContent, IWorkingSet currentWorkingSet, Collection sourceObjDefIDs) {
		addObjDefVariant(objDefContent.getObjDefRec(), currentWorkingSet, objDefContent.getOID());
		addCxnDefSubWorkingSet(currentWorkingSet, objDefContent.getCxnDefRecords(), sourceObjDefIDs);
		m_SubAlgorithm.addRecordsToWorkingSet(currentWorkingSet, objDefContent.getRelationDefRecords());
		m_SubAlgorithm.addRecordsToWorkingSet(currentWorkingSet, objDefContent.getAssignmentRecords());
		// Model records come from the content's record map, unlike the other record kinds.
		m_SubAlgorithm.addRecordsToWorkingSet(currentWorkingSet, objDefContent.getRecordMap().getModelRecords());
	}
	
	private void addObjDefVariant(IObjDefRec objDef, IWorkingSet workingSet, IOID currentObjDefOID) {
		// A non-null referenced global ID marks the definition as a variant.
		if (objDef.getRefGlobalID() != null) {
			workingSet.addObjDefVariantOID(currentObjDefOID);
		}
	}
	
	private void addCxnDefSubWorkingSet(IWorkingSet workingSet, Collection cxnDefRecords, Collection currentObjDefIDs) {
		Iterator itCxnDef = cxnDefRecords.iterator();
		// One set per content, added as a batch even when empty.
		HashSet cxnDefIDs = new HashSet();
		while (itCxnDef.hasNext()) {
			ICxnDefRec cxnDefRec = (ICxnDefRec)itCxnDef.next();
			IOID cxnDefID = m_SubAlgorithm.getID(cxnDefRec);
			// A connection is taken only when its own ID is not in the OID manager and both ends
			// are valid. Example: from end in the map, to end with a valid target OID gives taken;
			// a to end meeting neither condition leaves it out.
			if (!m_SubAlgorithm.getState().getOIDManager().contains(cxnDefID) 
				&&
				isValidSourceAndTargetObjDef(cxnDefRec, currentObjDefIDs)) {
				cxnDefIDs.add(cxnDefID);
			}
		}
		workingSet.add(cxnDefIDs);
	}

	private boolean isValidSourceAndTargetObjDef(ICxnDefRec cxnDefRec, Collection currentObjDefIDs) {
		return isValidObjDefOID(cxnDefRec.getFromObjDefID(), currentObjDefIDs) && 
			   isValidObjDefOID(cxnDefRec.getToObjDefID(), currentObjDefIDs);
	}

	private boolean isValidObjDefOID(IOID sourceObjDefID, Collection currentObjDefIDs) {
		// An end is valid when it is in the current map or the OID manager reports a valid target
		// OID for it.
		return currentObjDefIDs.contains(sourceObjDefID) || 
			m_SubAlgorithm.getState().getOIDManager().isTargetOIDValid(sourceObjDefID); 
	}

	private Collection<IOID> getCurrentObjDefOIDs(IContentMap contentMap) {
		// A HashSet gives fast lookups for the membership tests in isValidObjDefOID.
		Collection objDefIDs = new HashSet();
		Iterator itContent = contentMap.getValues().iterator();
		while(itContent.hasNext())	{
			AObjDefContent objDefContent = (AObjDefContent)itContent.next();
			objDefIDs.add(objDefContent.getOID());
		}
		return objDefIDs;
	}
}
