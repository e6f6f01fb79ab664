package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AModelContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare.AModelComparator;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ATypeNumGroupStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AMethodHelper;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrOccObjectRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGfxRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILaneRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUnionRec;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Extends the class AAttributeWriter and treats the model content writing to the given database.
 */
public class AModelWriter extends AAttributeWriter {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates an object of this class.
	 * 
	 * @param state - the state
	 * @param params - the params
	 * @param customizer - the customizer
	 * @throws AException if an error occurs
	 */
	public AModelWriter(IState state, IDatabaseProvider params, IAttributeWriterCustomizer customizer) throws AException {
		super(state, params, customizer);
	}

	@Override
	protected void insert(AContent content, AWriterRecordMap recordsMap) throws Exception {
		// insert accepts only model content; any other content type is rejected here instead of
		// failing on a later cast.
		if (!(content instanceof AModelContent)) {
			throw new IllegalArgumentException("illegal content type specified");
		}		
		AModelContent sourceContent = (AModelContent) content;
		
		// A model whose group has no target OID is skipped entirely, so no model record, state
		// entry or occurrences are written.
		if (cannotFindTargetOID(sourceContent.getModelRec().getGroupID())) {
			return;
		}		
		
		IModelRec targetModelRec = (IModelRec) createRecord(content, recordsMap);
		setTargetData(sourceContent.getModelRec(), targetModelRec);
		
		// The source-to-target model mapping is recorded in the state before any occurrence is
		// written. Occurrences are created against the model's target OID, looked up again in each
		// insert method.
		updateState(sourceContent.getOID(), getOID(targetModelRec), 
				new ATypeNumGroupStateInfo(AMethodHelper.getModelTypeNum(targetModelRec, getDatabaseInformation().getLoginInformation().getMethodInstance()), targetModelRec.getGroupID(), targetModelRec.getLockOwner()), 
				sourceContent.getModelRec().getGlobalID(), targetModelRec.getGlobalID());
		
		// Maps each source occurrence or union OID to its new target OID. Later steps read it to
		// rewire references, and a source OID missing from it yields a null reference or, for
		// attribute occurrences, no record.
		HashMap<IOID, IOID> oidMap = new HashMap<IOID, IOID>();		

		// The order matters. Unions come first because object, text, com and graphic occurrences
		// look up their union here. Object occurrences come before connection and relation
		// occurrences, which resolve their ends through oidMap. Attribute occurrences come last
		// because they are written only for occurrences already mapped.
		insertUnions(sourceContent, recordsMap, oidMap);
		insertObjOccs(sourceContent, recordsMap, oidMap);		
		insertCxnOccs(sourceContent, recordsMap, oidMap);		
		insertRelationOccs(sourceContent, recordsMap, oidMap);
		insertTextOccs(sourceContent, recordsMap, oidMap);		
		insertComOccs(sourceContent, recordsMap, oidMap);		
		insertGfxOccs(sourceContent, recordsMap, oidMap);		
		insertLanes(sourceContent, recordsMap, oidMap);
		insertAttrOccs(sourceContent, recordsMap, oidMap);
		insertAttributeContent(sourceContent.getAttributeDefRecords(), recordsMap);
		insertAttributeContent(sourceContent.getLaneAttributeDefRecords(), recordsMap);
		// Runs after all records exist, so it sees the complete set of new records.
		handleAutoID(sourceContent, recordsMap);
	}
	
	@Override
	protected void update(AUpdateContent content, AWriterRecordMap recordsMap) throws AException {
		// The casts assume the caller passes model content on both sides. A different type ends in
		// a ClassCastException.
		AModelContent sourceContent = (AModelContent) content.getSourceContent();
		AModelContent targetContent = (AModelContent) content.getTargetContent();				
		IModelRec targetModelRec = (IModelRec) targetContent.getRecord();
		
		// The state is updated before the group check, using the target model's global ID as it is
		// before setTargetData below assigns a new one.
		updateState(sourceContent.getOID(), targetModelRec.getID(), 
				new ATypeNumGroupStateInfo(AMethodHelper.getModelTypeNum(targetModelRec, getDatabaseInformation().getLoginInformation().getMethodInstance()), targetModelRec.getGroupID(), targetModelRec.getLockOwner()), 
				sourceContent.getModelRec().getGlobalID(), targetModelRec.getGlobalID());
		
		if (cannotFindTargetOID(sourceContent.getModelRec().getGroupID())) {
			return;
		}
		
		// With SAP integration on, an update whose source and target compare equal is skipped,
		// leaving the target untouched.
		if (SAP_INTEGRATION && isSameContent(content)) {
			return;
		}
		
		// When only attributes are to be handled, the model record and its occurrences stay as
		// they are and only the attribute content below is updated.
		if (!content.isHandelAttributesOnly()) {						
			setTargetData(sourceContent.getRecord(), targetModelRec);		
			// The changed model record must be registered in the record map to be written.
			recordsMap.addRecord(targetContent.getRecord());
		
			// Existing target occurrences are deleted before the source ones are inserted again,
			// so the update replaces the model's graphical content instead of merging it.
			deleteContent(targetContent, recordsMap);

			HashMap<IOID, IOID> oidMap = new HashMap<IOID, IOID>();
			
			insertUnions(sourceContent, recordsMap, oidMap);
			insertObjOccs(sourceContent, recordsMap, oidMap);
			insertCxnOccs(sourceContent, recordsMap, oidMap);
			insertRelationOccs(sourceContent, recordsMap, oidMap);
			insertTextOccs(sourceContent, recordsMap, oidMap);		
			insertComOccs(sourceContent, recordsMap, oidMap);		
			insertGfxOccs(sourceContent, recordsMap, oidMap);		
			insertLanes(sourceContent, recordsMap, oidMap);
			insertAttrOccs(sourceContent, recordsMap, oidMap);
			// Unlike insert, model attribute definitions are not inserted here;
			// updateAttributeContent below handles them.
			insertAttributeContent(sourceContent.getLaneAttributeDefRecords(), recordsMap);
		}		
		updateAttributeContent(content, recordsMap);
	}
	
	/**
	 * Delete the content.
	 * 
	 * @param content - the content
	 * @param recordsMap - the records map
	 */
	private void deleteContent(AModelContent content, AWriterRecordMap recordsMap) {
		Collection<IRecord> modelRecords = new ArrayList<IRecord>();
		
		modelRecords.addAll(content.getUnionRecords());
		modelRecords.addAll(content.getObjOccRecords());
		modelRecords.addAll(content.getCxnOccRecords());
		modelRecords.addAll(content.getRelationOccRecords());
		modelRecords.addAll(content.getTextOccRecords());
		modelRecords.addAll(content.getComOccRecords());
		modelRecords.addAll(content.getGfxRecords());
		modelRecords.addAll(content.getLaneRecords());
		
		// Records are only marked deleted here. Adding them to the record map afterwards is what
		// gets the deletion written.
		for (IRecord record : modelRecords) {
			record.delete();
		}
		
		recordsMap.addAll(modelRecords);
	}
	
	@Override
	protected void setTargetData(IRecord sourceRec, IRecord targetRec) {
		IModelRec sourceModel = (IModelRec) sourceRec;
		IModelRec targetModel = (IModelRec) targetRec;
		
		// The group must already have a target OID; insert and update check this before calling.
		targetModel.setGroupID(getOIDManager().getTargetOID(sourceModel.getGroupID()));
		
		// reset the following members
		targetModel.setRefGlobalID(null);
		targetModel.setBizModelID(null);
		
		// This also gives the target model a freshly generated global ID, so it never shares the
		// source's global ID.
		copyModelRecordMembers(targetModel, sourceModel);
	}

	/**
	 * Copies the model record members from the source model record to the target model record.
	 * 
	 * @param targetModel - the target model record
	 * @param sourceModel - the source model record
	 */
	protected void copyModelRecordMembers(IModelRec targetModel, IModelRec sourceModel) {
		targetModel.setArcRadius(sourceModel.getArcRadius());
		targetModel.setAttrHandling(sourceModel.getAttrHandling());
		targetModel.setBackgroundColor(sourceModel.getBackgroundColor());
		targetModel.setCurveRadius(sourceModel.getCurveRadius());
		targetModel.setFlags(sourceModel.getFlags());
		// A new GUID is generated on every call, including updates of an existing target model.
		targetModel.setGlobalID(AGUIDGenerator.theInstance().createNewGUID());
		targetModel.setGridSize(sourceModel.getGridSize());
		targetModel.setPrintScale(sourceModel.getPrintScale());
		targetModel.setScale(sourceModel.getScale());
		targetModel.setTypeNum(sourceModel.getTypeNum());			
		targetModel.setTypGUID(sourceModel.getTypGUID());
		targetModel.setTemplateGUID(sourceModel.getTemplateGUID());	
	}
	
	/**
	 * Inserts the unions from the given source content to the record map.
	 * 
	 * @param sourceContent - the source content
	 * @param recordsMap - the record map
	 * @param oidMap - the OID map
	 * @throws AException if an error occurs
	 */
	protected void insertUnions(AModelContent sourceContent, AWriterRecordMap recordsMap, HashMap<IOID, IOID> oidMap) throws AException
	{
		// Keyed by the new target union's OID, with the source union as value, so the second pass
		// can find where each target union came from.
		HashMap<IOID, IUnionRec> unionRecordMap = new HashMap<IOID, IUnionRec>();
		
		Set<IUnionRec> newUnionRecords = createUnionRecords(sourceContent, recordsMap, oidMap, unionRecordMap);
		
		// Two passes are needed because a union can refer to another union that may not have been
		// created yet during the first loop.
		updateUnionRelations(newUnionRecords, unionRecordMap, oidMap);		
	}

	/**
	 * Creates the union records for the insertUnions method.
	 * 
	 * @param sourceContent - the source content
	 * @param recordsMap - the records map
	 * @param oidMap - the OID map
	 * @param unionRecordMap - the union record map
	 * @return the created union records
	 * @throws AException if an error occurs
	 */
	private Set<IUnionRec> createUnionRecords(AModelContent sourceContent, AWriterRecordMap recordsMap, Map<IOID, IOID> oidMap, Map<IOID, IUnionRec> unionRecordMap) throws AException {
		IOID targetModelOID = getOIDManager().getTargetOID(sourceContent.getOID());
		
		Set<IUnionRec> newUnionRecords = new HashSet<IUnionRec>();
		for (IRecord record : sourceContent.getUnionRecords()) {
			IUnionRec sourceUnion = (IUnionRec) record;
			// 32: union table
			IUnionRec targetUnion = (IUnionRec)createRecord(32, targetModelOID.getSwcv(),recordsMap);
			// Every union is mapped before any parent link is set, so unions can reference each
			// other in any order.
			unionRecordMap.put(getOID(targetUnion), sourceUnion);
			oidMap.put(getOID(sourceUnion), getOID(targetUnion));
			newUnionRecords.add(targetUnion);			
			targetUnion.setModelID(targetModelOID);
			targetUnion.setZOrder(sourceUnion.getZOrder());
			targetUnion.setFlags(sourceUnion.getFlags());
		}		
		
		return newUnionRecords;
	}
	
	/**
	 * Correct union relations. 
	 * 
	 * @param newUnionRecords - the new union records
	 * @param sourceUnionRecords - the source union records
	 * @param oidMap - the OID map
	 */
	private void updateUnionRelations(Set<IUnionRec> newUnionRecords, Map<IOID, IUnionRec> sourceUnionRecords, Map<IOID, IOID> oidMap) {
		for (IUnionRec targetUnion : newUnionRecords) {
			IUnionRec sourceUnion = sourceUnionRecords.get(getOID(targetUnion));			
			// A parent union that is not part of this model's source unions has no entry in
			// oidMap, and the target gets a null union ID.
			targetUnion.setUnionID(oidMap.get(sourceUnion.getUnionID()));
		}
	}
	
	/**
	 * Sets the new definition ID of the object occurrence.
	 * 
	 * @param targetRecord - the target objOccRecord
	 * @param sourceRecord - the source objOccRecord
	 */	
	protected void setTargetDefintion(IAttrOccObjectRec targetRecord, IAttrOccObjectRec sourceRecord)
	{
		IOID tmpID; 

		// table IDs: 33 object occ, 34 connection occ, 35 com object occ, 36 text occ, 62 relation occ
		switch(targetRecord.getTableID())
		{
		case 33 :
			// Each branch maps the source definition to its target definition through the OID
			// manager. The callers first check that such a target exists.
			tmpID = getOIDManager().getTargetOID(((IObjOccRec)sourceRecord).getDefinitionID());
			((IObjOccRec)targetRecord).setDefinitionID(tmpID);
			break;
		
		case 34 :
			tmpID = getOIDManager().getTargetOID(((ICxnOccRec)sourceRecord).getDefinitionID());
			((ICxnOccRec)targetRecord).setDefinitionID(tmpID);
			break;
		
		case 35 :
			tmpID = getOIDManager().getTargetOID(((IComObjOccRec)sourceRecord).getDefinitionID());
			((IComObjOccRec)targetRecord).setDefinitionID(tmpID);
			break;
		
		case 36 : 
			tmpID = getOIDManager().getTargetOID(((ITextOccRec)sourceRecord).getDefinitionID());
			((ITextOccRec)targetRecord).setDefinitionID(tmpID);
			break;
		
		case 62 : 
			tmpID = getOIDManager().getTargetOID(((IRelationOccRec)sourceRecord).getDefinitionID());
			((IRelationOccRec)targetRecord).setDefinitionID(tmpID);
			break;
		}
	}

	/**
	 * Inserts the object occurrences from the given source content to the record map.
	 * 
	 * @param sourceContent - the source content
	 * @param recordsMap - the records map
	 * @param oidMap - the oid map
	 * @throws AException if an error occurs
	 */
	protected void insertObjOccs(AModelContent sourceContent, AWriterRecordMap recordsMap, Map<IOID, IOID> oidMap) throws AException {		
		IOID targetModelOID = getOIDManager().getTargetOID(sourceContent.getOID());
		
		for (IRecord record : sourceContent.getObjOccRecords()) {
			IObjOccRec sourceObjOcc = (IObjOccRec) record;
			
			// Occurrences whose definition has no target are skipped. They also get no oidMap
			// entry, so connections and attribute occurrences that refer to them are not wired to
			// them.
			if(cannotFindTargetOID(sourceObjOcc.getDefinitionID())) {
				continue;
			}
			
			IObjOccRec targetObjOcc = (IObjOccRec) createRecord(33, targetModelOID.getSwcv(), recordsMap);
			// Only object occurrences and lanes register their mapping in the state. The other
			// occurrence kinds are recorded in oidMap only.
			updateState(getOID(sourceObjOcc), getOID(targetObjOcc), null, null, null);
			oidMap.put(getOID(sourceObjOcc), getOID(targetObjOcc));
			
			copyObjOccRecordMembers(targetObjOcc, targetModelOID, sourceObjOcc, oidMap);
		}
	}

	/**
	 * Copies the object occurrence record members from the source object occurrence to the target object occurrence.
	 * 
	 * @param targetObjOcc - the target object occurrence
	 * @param targetModelOID - the target model OID
	 * @param sourceObjOcc - the source object occurrence
	 * @param modelRecordMap - the model record map
	 */
	protected void copyObjOccRecordMembers(IObjOccRec targetObjOcc, IOID targetModelOID, IObjOccRec sourceObjOcc, Map<IOID, IOID> modelRecordMap) {
		setTargetDefintion(targetObjOcc, sourceObjOcc);
		targetObjOcc.setModelID(targetModelOID);
		// Relies on insertUnions having run first; otherwise the union ID becomes null.
		targetObjOcc.setUnionID(modelRecordMap.get(sourceObjOcc.getUnionID()));
		
		// reset the following member
		targetObjOcc.setBizOccID(null);
		
		targetObjOcc.setBrush(sourceObjOcc.getBrush());
		targetObjOcc.setDefSymbolNum(sourceObjOcc.getDefSymbolNum());
		targetObjOcc.setFlags(sourceObjOcc.getFlags());
		targetObjOcc.setHints(sourceObjOcc.getHints());
		targetObjOcc.setPen(sourceObjOcc.getPen());		
		targetObjOcc.setPosition(sourceObjOcc.getPosition());
		targetObjOcc.setSize(sourceObjOcc.getSize());		
		targetObjOcc.setSymbolGUID(sourceObjOcc.getSymbolGUID());
		targetObjOcc.setZOrder(sourceObjOcc.getZOrder());
		targetObjOcc.setExternalGUID(sourceObjOcc.getExternalGUID());
		targetObjOcc.setSeqNum(sourceObjOcc.getSeqNum());
	}
	
	/**
	 * Inserts the connection occurrences from the given source content to the record map.
	 * 
	 * @param sourceContent - the source content
	 * @param recordsMap - the records map
	 * @param oidMap - the oid map
	 * @throws AException if an error occurs
	 */
	protected void insertCxnOccs(AModelContent sourceContent, AWriterRecordMap recordsMap, Map<IOID, IOID> oidMap) throws AException {
		IOID targetModelOID = getOIDManager().getTargetOID(sourceContent.getOID());
		
		for (IRecord record : sourceContent.getCxnOccRecords()) {
			ICxnOccRec sourceCxnOcc = (ICxnOccRec) record;
			
			if(cannotFindTargetOID(sourceCxnOcc.getDefinitionID())) {
				continue;
			}
			
			ICxnOccRec targetCxnOcc = (ICxnOccRec)createRecord(34, targetModelOID.getSwcv(), recordsMap);
			oidMap.put(getOID(sourceCxnOcc), getOID(targetCxnOcc));
			
			copyCxnOccRecordMembers(targetCxnOcc, sourceCxnOcc, oidMap);
		}		
	}

	/**
	 * Copies the connection occurrence record members from the source connection occurrence to the target connection occurrence.
	 * 
	 * @param targetCxnOcc - the target connection occurrence
	 * @param sourceCxnOcc - the source connection occurrence
	 * @param modelRecordMap - the model record map
	 */
	private void copyCxnOccRecordMembers(ICxnOccRec targetCxnOcc, ICxnOccRec sourceCxnOcc, Map<IOID, IOID> modelRecordMap) {
		// The definition must be set first, because setTargetDefintion picks the cast from the
		// target's table ID.
		setTargetDefintion(targetCxnOcc, sourceCxnOcc); 
		targetCxnOcc.setFlags(sourceCxnOcc.getFlags());
		// Both ends resolve through oidMap, so they point to the new object occurrences. An end
		// whose object occurrence was skipped becomes null.
		targetCxnOcc.setFromObjOccID(modelRecordMap.get(sourceCxnOcc.getFromObjOccID()));
		targetCxnOcc.setToObjOccID(modelRecordMap.get(sourceCxnOcc.getToObjOccID()));
		// Here the model ID is mapped from the connection's own model ID, not from the content OID
		// as in the other insert methods.
		targetCxnOcc.setModelID(getOIDManager().getTargetOID(sourceCxnOcc.getModelID()));
		targetCxnOcc.setPen(sourceCxnOcc.getPen());
		targetCxnOcc.setPoints(sourceCxnOcc.getPoints());
		targetCxnOcc.setZOrder(sourceCxnOcc.getZOrder());
		targetCxnOcc.setHints(sourceCxnOcc.getHints());
		targetCxnOcc.setSrcArrow(sourceCxnOcc.getSrcArrow());
		targetCxnOcc.setTgtArrow(sourceCxnOcc.getTgtArrow());
	}

	/**
	 * Inserts the relation occurrences from the given source content to the record map.
	 * 
	 * @param sourceContent - the source content
	 * @param recordsMap - the records map
	 * @param oidMap - the oid map
	 * @throws AException if an error occurs
	 */
	protected void insertRelationOccs(AModelContent sourceContent, AWriterRecordMap recordsMap, Map<IOID, IOID> oidMap) throws AException {
		HashMap<IOID, IRelationOccRec> relationOccMap = new HashMap<IOID, IRelationOccRec>();
		
		// Same two-pass scheme as unions: the ends are set only after every relation occurrence
		// has its target OID, since an end may refer to another relation occurrence in this model.
		HashSet<IRelationOccRec> newRelationOccs = createRelationOccs(sourceContent, recordsMap, relationOccMap, oidMap);
		
		updateFromAndToRelation(newRelationOccs, relationOccMap, oidMap);		
	}
	
	/**
	 * Creates the new relation occurrences for the insertRelationOccs method.
	 * 
	 * @param sourceContent - the source content
	 * @param recordsMap - the records map
	 * @param relationOccMap - the relation occurrence map
	 * @param oidMap - the OID map
	 * @return the set of relation occurrence records
	 * @throws AException if an error occurs
	 */
	private HashSet<IRelationOccRec> createRelationOccs(AModelContent sourceContent, AWriterRecordMap recordsMap, Map<IOID, IRelationOccRec> relationOccMap, Map<IOID, IOID> oidMap) throws AException {
		HashSet<IRelationOccRec> newRelationOccs = new HashSet<IRelationOccRec>();		
		IOID targetModelOID = getOIDManager().getTargetOID(sourceContent.getOID());
		
		for (IRecord record : sourceContent.getRelationOccRecords()) {
			IRelationOccRec sourceRelationOcc = (IRelationOccRec) record;
			
			if(cannotFindTargetOID(sourceRelationOcc.getDefinitionID())) {
				continue;
			}
			
			IRelationOccRec targetRelationOcc = (IRelationOccRec)createRecord(62, targetModelOID.getSwcv(), recordsMap);			
			// Keyed by target OID so the second pass can get back to the source record.
			relationOccMap.put(getOID(targetRelationOcc), sourceRelationOcc);
			oidMap.put(getOID(sourceRelationOcc), getOID(targetRelationOcc));			
			newRelationOccs.add(targetRelationOcc);
			
			setTargetDefintion(targetRelationOcc, sourceRelationOcc);
			targetRelationOcc.setFlags(sourceRelationOcc.getFlags());
			targetRelationOcc.setHints(sourceRelationOcc.getHints());
			targetRelationOcc.setModelID(targetModelOID);
			targetRelationOcc.setPen(sourceRelationOcc.getPen());
			targetRelationOcc.setPoints(sourceRelationOcc.getPoints());
			targetRelationOcc.setZOrder(sourceRelationOcc.getZOrder());
		}		
		
		return newRelationOccs;
	}
	
	/**
	 * Correct from and to relation.
	 * 
	 * @param newRelationOccs - the new relation occurrences
	 * @param sourceRelationOccs - the source relation occurrences
	 * @param oidMap - the OID map
	 */
	private void updateFromAndToRelation(HashSet<IRelationOccRec> newRelationOccs, Map<IOID, IRelationOccRec> sourceRelationOccs, Map<IOID, IOID> oidMap) {
		for (IRelationOccRec targetRelationOcc : newRelationOccs) {
			IRelationOccRec sourceRelationOcc = sourceRelationOccs.get(getOID(targetRelationOcc));			
			// An end that is not in oidMap, because it was skipped or lies outside this model,
			// becomes null.
			targetRelationOcc.setFromConnectableID(oidMap.get(sourceRelationOcc.getFromConnectableID()));
			targetRelationOcc.setToConnectableID(oidMap.get(sourceRelationOcc.getToConnectableID()));
		}
	}
	
	/**
	 * Inserts the lanes from the given source content to the record map.
	 * 
	 * @param sourceContent - the source content
	 * @param recordsMap - the records map
	 * @param oidMap - the oid map
	 * @throws AException if an error occurs
	 */
	protected void insertLanes(AModelContent sourceContent, AWriterRecordMap recordsMap, Map<IOID, IOID> oidMap) throws AException {
		IOID targetModelOID = getOIDManager().getTargetOID(sourceContent.getOID());
		
		for (IRecord record : sourceContent.getLaneRecords()) {
			ILaneRec sourceLane = (ILaneRec) record;
			// 40: lane table
			ILaneRec targetLane = (ILaneRec) createRecord(40, targetModelOID.getSwcv(), recordsMap);
			updateState(getOID(sourceLane), getOID(targetLane), null, null, null);
			
			targetLane.setBrush(sourceLane.getBrush());
			targetLane.setEndBorder(sourceLane.getEndBorder());
			// Each copied lane gets a new global ID instead of the source's.
			targetLane.setGlobalID(AGUIDGenerator.theInstance().createNewGUID());
			targetLane.setModelID(targetModelOID);
			targetLane.setOrientation(sourceLane.getOrientation());
			targetLane.setPen(sourceLane.getPen());
			targetLane.setStartBorder(sourceLane.getStartBorder());
			targetLane.setTypeNum(sourceLane.getTypeNum());			
		}
	}
	
	/**
	 * Inserts the text occurrences from the given source content to the record map.
	 * 
	 * @param sourceContent - the source content
	 * @param recordsMap - the records map
	 * @param oidMap - the oid map
	 * @throws AException if an error occurs
	 */
	protected void insertTextOccs(AModelContent sourceContent, AWriterRecordMap recordsMap, Map<IOID, IOID> oidMap) throws AException {
		IOID targetModelOID = getOIDManager().getTargetOID(sourceContent.getOID());
		
		for (IRecord record : sourceContent.getTextOccRecords()) {
			ITextOccRec sourceTextOcc = (ITextOccRec)record;
			
			if(cannotFindTargetOID(sourceTextOcc.getDefinitionID())) {
				continue;
			}			
			
			ITextOccRec targetTextOcc = (ITextOccRec)createRecord(36, targetModelOID.getSwcv(), recordsMap);
			oidMap.put(getOID(sourceTextOcc), getOID(targetTextOcc));	
			
			setTargetDefintion(targetTextOcc, sourceTextOcc);
			targetTextOcc.setAlignment(sourceTextOcc.getAlignment());
			targetTextOcc.setFlags(sourceTextOcc.getFlags());
			targetTextOcc.setModelID(targetModelOID);
			targetTextOcc.setPosition(sourceTextOcc.getPosition());
			// Union lookup relies on insertUnions having filled oidMap; an unmapped union gives
			// null.
			targetTextOcc.setUnionID(oidMap.get(sourceTextOcc.getUnionID()));
			targetTextOcc.setZOrder(sourceTextOcc.getZOrder());
		}
	}
	
	/**
	 * Inserts the communication object occurrences from the given source content to the record map.
	 * 
	 * @param sourceContent - the source content
	 * @param recordsMap - the records map
	 * @param oidMap - the oid map
	 * @throws AException if an error occurs
	 */
	protected void insertComOccs(AModelContent sourceContent, AWriterRecordMap recordsMap, Map<IOID, IOID> oidMap) throws AException {
		IOID targetModelOID = getOIDManager().getTargetOID(sourceContent.getOID());
		
		for (IRecord record : sourceContent.getComOccRecords()) {
			IComObjOccRec sourceComOcc = (IComObjOccRec)record;
			
			if(cannotFindTargetOID(sourceComOcc.getDefinitionID())) {
				continue;
			}
			
			IComObjOccRec targetComOcc = (IComObjOccRec)createRecord(35, targetModelOID.getSwcv(), recordsMap);			
			oidMap.put(getOID(sourceComOcc), getOID(targetComOcc));
			
			setTargetDefintion(targetComOcc, sourceComOcc);
			targetComOcc.setModelID(targetModelOID);
			targetComOcc.setPosition(sourceComOcc.getPosition());
			targetComOcc.setSize(sourceComOcc.getSize());
			targetComOcc.setUnionID(oidMap.get(sourceComOcc.getUnionID()));
			targetComOcc.setZOrder(sourceComOcc.getZOrder());
		}
	}
	
	/**
	 * Inserts the graphical object occurrences from the given source content to the record map.
	 * 
	 * @param sourceContent - the source content
	 * @param recordsMap - the records map
	 * @param unionMap - the union map
	 * @throws AException if an error occurs
	 */
	protected void insertGfxOccs(AModelContent sourceContent, AWriterRecordMap recordsMap, Map<IOID, IOID> unionMap) throws AException {
		// Graphic records have no definition, so none of them is skipped, and every source record
		// is copied.
		IOID newModelID = getOIDManager().getTargetOID(sourceContent.getOID());
		
		for (IRecord record : sourceContent.getGfxRecords()) {
			IGfxRec sourceGfxOcc = (IGfxRec)record;
			// 37: graphic table
			IGfxRec targetGfxOcc = (IGfxRec)createRecord(37, newModelID.getSwcv(),recordsMap);			
			
			targetGfxOcc.setData(sourceGfxOcc.getData());
			targetGfxOcc.setModelID(newModelID);
			targetGfxOcc.setPen(sourceGfxOcc.getPen());
			targetGfxOcc.setPosition(sourceGfxOcc.getPosition());
			targetGfxOcc.setSize(sourceGfxOcc.getSize());
			targetGfxOcc.setTypeNum(sourceGfxOcc.getTypeNum());
			targetGfxOcc.setUnionID(unionMap.get(sourceGfxOcc.getUnionID()));
			targetGfxOcc.setZOrder(sourceGfxOcc.getZOrder());			
		}
	}
	
	/**
	 * Inserts the attribute occurrences from the given source content to the record map.
	 * 
	 * @param sourceContent - the source content
	 * @param recordsMap - the records map
	 * @param oidMap - the oid map
	 * @throws AException if an error occurs
	 */
	protected void insertAttrOccs(AModelContent sourceContent, AWriterRecordMap recordsMap, Map<IOID, IOID> oidMap) throws AException {
		IOID targetModelOID = getOIDManager().getTargetOID(sourceContent.getOID());
		
		for (IRecord record : sourceContent.getAttrOccRecords()) {
			IAttrOccRec sourceAttributeOcc = (IAttrOccRec)record;
			
		    // An attribute occurrence is copied only if the occurrence it belongs to was inserted
		    // and mapped in oidMap.
		    if(oidMap.get(sourceAttributeOcc.getOccID()) == null){ continue; } //no object occ will be inserted
												 				
			// 38: attribute occurrence table
			IAttrOccRec targetAttributeOcc = (IAttrOccRec)createRecord(38, targetModelOID.getSwcv(), recordsMap);						
			targetAttributeOcc.setOccID(oidMap.get(sourceAttributeOcc.getOccID()));
			
			targetAttributeOcc.setAlignment(sourceAttributeOcc.getAlignment());
			targetAttributeOcc.setAttrTypeNum(sourceAttributeOcc.getAttrTypeNum());
			targetAttributeOcc.setFlags(sourceAttributeOcc.getFlags());
			targetAttributeOcc.setModelID(targetModelOID);
			targetAttributeOcc.setOrderNum(sourceAttributeOcc.getOrderNum());
			targetAttributeOcc.setPort(sourceAttributeOcc.getPort());
			targetAttributeOcc.setXOffset(sourceAttributeOcc.getXOffset());
			targetAttributeOcc.setYOffset(sourceAttributeOcc.getYOffset());	
			targetAttributeOcc.setTypeGUID(sourceAttributeOcc.getTypeGUID());
			targetAttributeOcc.setSize(sourceAttributeOcc.getSize());
			targetAttributeOcc.setRotation(sourceAttributeOcc.getRotation());
			
			// A font style sheet without a valid target falls back to the target's default font
			// instead of being left unset.
			if (getOIDManager().isTargetOIDValid(sourceAttributeOcc.getFontStyleSheetID())) {			
				targetAttributeOcc.setFontStyleSheetID(getOIDManager().getTargetOID(sourceAttributeOcc.getFontStyleSheetID()));
			} else {
				targetAttributeOcc.setFontStyleSheetID(getOIDManager().getDefaultTargetFontOID());
			}
		}	
	}
	
	@Override
	protected short getSwcv(AContent content) throws AException {
		IModelRec modelRec = ((AModelContent) content).getModelRec();
		// The version comes from the target of the model's group, which insert and update check
		// before writing.
		return getOIDManager().getTargetOID(modelRec.getGroupID()).getSwcv();
	}
	
	/**
	 * Checks if the given OID cannot be found in the internal list of target OIDs.
	 * 
	 * @param oid - the OID to check
	 * @return <code>true</code> if no valid target OID exists for the given OID
	 */
	private boolean cannotFindTargetOID(IOID oid) {
		return !getOIDManager().isTargetOIDValid(oid);
	}	
	
	@Override
	protected IStatistic getStatistic() {
		return getState().getStatistics().getModelStatistic();
	}	
	
	/**
	 * Returns <code>true</code> if the source records are equals to the target records.
	 * 
	 * @param content - the update content
	 * @return <code>true</code> if the source records are equals to the target records
	 * @throws AException if an error occurs
	 */
	protected boolean isSameContent(AUpdateContent content) throws AException {
		// Used only in update when SAP integration is on; it decides whether the update can be
		// skipped.
		return AModelComparator.isEqual(content, getState());
	}	
}
