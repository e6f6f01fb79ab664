/*
 * Builds one working set from a content map of models, runs the sub-algorithm on it once, and
 * afterwards removes the rejected models from the map. startSubAlgorithm fixes the order: the
 * map's key set is scanned to fill the working set, the sub-algorithm is executed, and only then
 * are the rejected keys removed and reported to the statistic, so the map is not changed while its
 * keys are iterated. For each accepted model, the IDs of its group and of its object, connection,
 * text and comment definitions and font style sheets are added when the OID manager does not yet
 * contain them. Connections matching the lane method's automatic connection are registered with
 * the lane connection manager.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ASubAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AModelContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AActionNotAllowedException;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AMethodHelper;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextOccRec;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Executes a {@link ASubAlgorithm} for the missing groups and elements of the models in a {@link IContentMap}.
 * Depending on the {@link ModelHandling} all models are included or only those models which model type is allowed;
 * models that are not included are removed from the map and counted as skipped.
 */
public class AModelSubAlgorithmExecution implements ISubAlgorithmExecution {

	/**
	 * Selects whether fillSubAlgorithmWorkingSet checks the model type against the target method's
	 * allowed models; with INCLUDE_NOT_ALLOWED_MODELS that check is dropped, but a failed or
	 * unreadable group still makes the model skipped.
	 */
	public enum ModelHandling {
		INCLUDE_NOT_ALLOWED_MODELS, SKIP_NOT_ALLOWED_MODELS
	}
	
	/**
	 * Every step reads and writes through this sub-algorithm's shared state, OID manager, readers
	 * and statistic.
	 */
	private ASubAlgorithm m_SubAlgorithm;
	private ModelHandling m_ModelHandling;
	
	/**
	 * Defaults to SKIP_NOT_ALLOWED_MODELS, so models whose type the target method does not allow
	 * are skipped.
	 */
	public AModelSubAlgorithmExecution(ASubAlgorithm subAlgorithm) {
		this(subAlgorithm, ModelHandling.SKIP_NOT_ALLOWED_MODELS);
	}
	
	public AModelSubAlgorithmExecution(ASubAlgorithm subAlgorithm, ModelHandling modelHandling) {
		this.m_SubAlgorithm = subAlgorithm;
		this.m_ModelHandling = modelHandling;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.ISubAlgorithmExecution#startSubAlgorithm(com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap)
	 */
	public void startSubAlgorithm(IContentMap contentMap) throws AException {
		// A fresh working set is filled for all models before a single execution.
		IWorkingSet workingSet = m_SubAlgorithm.createSubAlgorithmWorkingSet();
		Collection contentKeysToSkip = fillSubAlgorithmWorkingSet(contentMap, workingSet);
		m_SubAlgorithm.executeSubAlgorithm(workingSet);
		skipContent(contentMap, contentKeysToSkip);
	}

	private void skipContent(IContentMap contentMap, Collection contentKeysToSkip) {
		Iterator itKeysToSkip = contentKeysToSkip.iterator();
		while(itKeysToSkip.hasNext()) {
			AKey keyToSkip = (AKey)itKeysToSkip.next();
			// The content is fetched before its key is removed because its OID is still needed for
			// the skipped count.
			AContent contentToSkip = contentMap.getContent(keyToSkip);
			contentMap.removeContent(keyToSkip);
			m_SubAlgorithm.getStatistic().addSkipped(contentToSkip.getOID());
		}
	}

	// collect the missing groups and elements of all usable models into the given working set and return the keys of the models to skip
	private Collection<AKey> fillSubAlgorithmWorkingSet(IContentMap contentMap, IWorkingSet workingSet) throws AActionNotAllowedException {
		// Despite its name, this set collects group IDs; a group shared by several models is held
		// once.
		Collection modelIDs = new HashSet(); 
		Collection keysToSkip = new HashSet(); 
		
		// The target database's method instance supplies both the model type number and the
		// allowed-model check.
		IMethodInstance methodInstance = m_SubAlgorithm.getState().getTargetDatabaseInfo().getLoginInformation().getMethodInstance();
		Iterator itKeys = contentMap.getKeySet().iterator();
		while(itKeys.hasNext()) {
			AKey key = (AKey)itKeys.next();
			AModelContent modelContent = (AModelContent)contentMap.getContent(key);
			int modelTypeNum = modelContent.getTypeNum(methodInstance);
			IOID groupID = modelContent.getModelRec().getGroupID();
			// A model is accepted only when its group has not failed, the group is readable in the
			// source, and either the handling is INCLUDE_NOT_ALLOWED_MODELS or the type is
			// allowed. Example: SKIP_NOT_ALLOWED_MODELS, readable non-failed group, disallowed
			// type gives a skipped key.
			if (!m_SubAlgorithm.getState().getOIDManager().isFailed(groupID) && // mark failed groups as skipped
				m_SubAlgorithm.hasSourceReadPermission(groupID)
				&&
				(m_ModelHandling!=ModelHandling.SKIP_NOT_ALLOWED_MODELS
				 || 
				 methodInstance.getIModelMethod().isAllowedModel(modelTypeNum)))
			{ 
				// A group already known to the OID manager is not collected again, but the model's
				// elements are still collected.
				if (!m_SubAlgorithm.getState().getOIDManager().contains(groupID)) {
					modelIDs.add(groupID);
				}
				addMissingElements(workingSet, modelContent);
			} else {
				keysToSkip.add(key);
			}
		}
		
		// All collected group IDs enter the working set as one batch after the loop.
		workingSet.add(modelIDs);
		return keysToSkip;
	}

	private void addMissingElements(IWorkingSet workingSet, AModelContent modelContent)
	{
		// Each definition kind is added as its own batch: objects, connections, texts, comments,
		// then font style sheets.
		addMissingObjDefs(workingSet, modelContent.getObjOccRecords());
		addMissingCxnDefs(workingSet, modelContent);
		addMissingTextDefs(workingSet, modelContent.getTextOccRecords());
		addMissingComDefs(workingSet, modelContent.getComOccRecords());
		Collection attrOccRecords = modelContent.getAttrOccRecords();
		// Despite its name, this set holds the font style sheet IDs referenced by attribute
		// occurrences; null references and IDs already in the OID manager are left out.
		HashSet attrOccIDs = new HashSet(attrOccRecords.size());
		for (Iterator itAttrOccRecs=attrOccRecords.iterator(); itAttrOccRecs.hasNext(); ) {
			IAttrOccRec attrOccRec = (IAttrOccRec)itAttrOccRecs.next();
			IOID fontStyleSheetID = attrOccRec.getFontStyleSheetID();
			if (fontStyleSheetID != null && !m_SubAlgorithm.getState().getOIDManager().contains(fontStyleSheetID))
				attrOccIDs.add(fontStyleSheetID);
		}
		workingSet.add(attrOccIDs);
	
		IModelRec modelRec = modelContent.getModelRec();
		// The model's own OID, read from the record, is what gets flagged as business case or
		// variant.
		IOID modelID = AArisDatatypeExtension.getArisRecord(modelRec).getID();
		// A non-null business model ID marks the model as a business case.
		if (modelRec.getBizModelID() != null)
			workingSet.addBusinessCase(modelID);
		addModelVariant(modelRec, workingSet, modelID);
	}

	private void addModelVariant(IModelRec modelRec, IWorkingSet workingSet, IOID modelID)
	{
		// A non-null referenced global ID marks the model as a variant.
		if (modelRec.getRefGlobalID() != null)
			workingSet.addModelVariantOID(modelID);
	}

	private void addMissingObjDefs(IWorkingSet workingSet, Collection objOccRecs)
	{
		// The set removes duplicates when a definition occurs several times; the object definition
		// manager is told about each occurrence whose definition is not yet in the OID manager.
		HashSet objDefIDs = new HashSet(objOccRecs.size());
		for (Iterator itOccRecs=objOccRecs.iterator(); itOccRecs.hasNext(); ) {
			IRecord rec = (IRecord)itOccRecs.next();
			IOID objDefID = ((IObjOccRec)rec).getDefinitionID();
			if (!m_SubAlgorithm.getState().getOIDManager().contains(objDefID)) {
				objDefIDs.add(objDefID);
				m_SubAlgorithm.getState().getObjDefManager().addObjDefCollectedByModel(objDefID);
			}
		}
		workingSet.add(objDefIDs);
	}

	private void addMissingCxnDefs(IWorkingSet workingSet, AModelContent modelContent)
	{
		Collection cxnOccRecords = modelContent.getCxnOccRecords();
		HashSet cxnDefIDs = new HashSet(cxnOccRecords.size());
		for (Iterator itOccRecs=cxnOccRecords.iterator(); itOccRecs.hasNext();)
		{
			IRecord rec = (IRecord)itOccRecs.next();
			
			ICxnOccRec cxnOccRec = (ICxnOccRec)rec;
			// The lane check runs before the containment test on the same definition ID, so a
			// failed state is removed before that test is made.
			if (isLaneCxn(cxnOccRec, modelContent))
			{
				IOID cxnDefId = cxnOccRec.getDefinitionID(); 
				m_SubAlgorithm.getState().getLaneCxnManager().addLaneCxn(cxnDefId);
				if (m_SubAlgorithm.getState().getOIDManager().isFailed(cxnDefId)) {
					m_SubAlgorithm.getState().getOIDManager().removeState(cxnDefId);
				}
			}
			
			IOID definitionID = cxnOccRec.getDefinitionID();
			if (!m_SubAlgorithm.getState().getOIDManager().contains(definitionID)) {
				cxnDefIDs.add(definitionID);
			}
		}
		workingSet.add(cxnDefIDs);
	}

	private boolean isLaneCxn(ICxnOccRec cxnOccRec, AModelContent modelContent)
	{
		// The model type comes from the source method instance; non-lane models return false
		// before any occurrence or position is looked up.
		int modelTypeNum = AMethodHelper.getModelTypeNum((IModelRec)modelContent.getRecord(),
			m_SubAlgorithm.getState().getSourceDatabaseInfo().getLoginInformation().getMethodInstance());
		if (!m_SubAlgorithm.getCurrentSourceReader().getMethodInstance().getILaneMethod().isLaneModel(modelTypeNum))
			return false;
	
		// Both end occurrences are looked up in the same model content, and their positions give
		// each end's lane type.
		IObjOccRec fromObjOccRec = (IObjOccRec)modelContent.findRecord(cxnOccRec.getFromObjOccID());
		IObjOccRec toObjOccRec = (IObjOccRec)modelContent.findRecord(cxnOccRec.getToObjOccID());

		int fromTypeNum = AMethodHelper.getSymbolNum(fromObjOccRec, m_SubAlgorithm.getState().getSourceDatabaseInfo().getLoginInformation().getMethodInstance());
		int toTypeNum = AMethodHelper.getSymbolNum(toObjOccRec, m_SubAlgorithm.getState().getTargetDatabaseInfo().getLoginInformation().getMethodInstance());

		AModelHelper modelMethod = new AModelHelper(modelContent, m_SubAlgorithm.getCurrentSourceReader().getMethodInstance(), m_SubAlgorithm.getState().getMethodCache());
		AModelHelper.ALaneTypes laneType1 = modelMethod.getLaneType(fromObjOccRec.getPosition());
		AModelHelper.ALaneTypes laneType2 = modelMethod.getLaneType(toObjOccRec.getPosition());
		
		int mainLane = 0; 
		int sourcePosition = 0;
		int targetPosition = 0;
		
		// Example: both ends in the same vertical lane make that lane the main lane, and their
		// horizontal lane types become source and target positions; otherwise the from end's
		// horizontal lane type is the main lane and the vertical types are the positions.
		if (laneType1.getVerticalLaneType() == laneType2.getVerticalLaneType())
		{
			mainLane = laneType1.getVerticalLaneType();
			sourcePosition = laneType1.getHorizontalLaneType();
			targetPosition = laneType2.getHorizontalLaneType();
		}
		else
		{
			mainLane = laneType1.getHorizontalLaneType(); 
			sourcePosition = laneType1.getVerticalLaneType();
			targetPosition = laneType2.getVerticalLaneType();
		}
		
		// The connection counts as a lane connection only when its definition type equals the
		// automatic connection the lane method reports for these values.
		int cxnType = modelContent.getCxnDefType(cxnOccRec.getDefinitionID());
		return isImplicidLaneCxn(cxnType, modelTypeNum, fromTypeNum, toTypeNum, mainLane, sourcePosition, targetPosition);
	}


	private boolean isImplicidLaneCxn(int cxnType,
		int modelTypeNum,
		int fromTypeNum,
		int toTypeNum,
		int mainLane,
		int sourcePosition,
		int targetPosition)
	{
		// Any exception from the lane method yields false, so the connection is then handled as an
		// ordinary one.
		try {
			return cxnType == m_SubAlgorithm.getCurrentSourceReader().getMethodInstance().getILaneMethod().getAutomaticCxn(modelTypeNum, fromTypeNum, toTypeNum, mainLane, sourcePosition, targetPosition);
		} catch (Exception e) { 
			return false;
		}
	}

	private void addMissingTextDefs(IWorkingSet workingSet, Collection textOccRecords)
	{
		// Text definitions already in the OID manager are left out; the set keeps each remaining
		// ID once.
		HashSet textDefIDs = new HashSet(textOccRecords.size());
		for (Iterator itTextOccRecs=textOccRecords.iterator(); itTextOccRecs.hasNext(); ) {
			IRecord rec = (IRecord)itTextOccRecs.next();
			IOID textDefID = ((ITextOccRec)rec).getDefinitionID();
			if (!m_SubAlgorithm.getState().getOIDManager().contains(textDefID))
				textDefIDs.add(textDefID);
		}
		workingSet.add(textDefIDs);
	}

	private void addMissingComDefs(IWorkingSet workingSet, Collection comOccRecords)
	{
		// Comment definitions follow the same rule: only IDs absent from the OID manager, each
		// kept once.
		HashSet comDefIDs = new HashSet(comOccRecords.size());
		for (Iterator itComOccRecs=comOccRecords.iterator(); itComOccRecs.hasNext(); ) {
			IRecord rec = (IRecord)itComOccRecs.next();
			IOID comDefID = ((IComObjOccRec)rec).getDefinitionID();
			if (!m_SubAlgorithm.getState().getOIDManager().contains(comDefID))
				comDefIDs.add(comDefID);
		}
		workingSet.add(comDefIDs);
	}

}
