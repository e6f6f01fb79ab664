/*
 * Duplicates a stored pattern definition into a new pattern occurrence in the target model,
 * copying every model attached to the pattern's components into a new child folder through the
 * MERGE component. Each copy records source/target oid pairs in the shared maps, and the later
 * repair steps read those maps, so copying must finish first. For transformation patterns,
 * attributes that hold GUIDs on lanes and on symbol-1280 objects of the copied model are
 * redirected to the copies. Finally the inner condition handler rewrites "guid#…" condition values
 * on every copied item. The maps are never cleared, so a second call on the same instance also
 * sees the pairs from the first call.
 */
package com.quadetro.aris.server.bl.logic.mtadmin;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.merge.IMergeBI;
import com.quadetro.aris.cltech.common.core.merge.IMergeHelper;
import com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI;
import com.quadetro.aris.cltech.common.core.merge.VCopyInfo;
import com.quadetro.aris.cltech.common.core.merge.VSOIDPair;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;
import com.quadetro.aris.common.mtexecution.conditions.AttributeCondition;
import com.quadetro.aris.common.mtexecution.conditions.ComplexCondition;
import com.quadetro.aris.common.mtexecution.conditions.ComplexConditionItem;
import com.quadetro.aris.common.mtexecution.conditions.Conditions;
import com.quadetro.aris.common.mtexecution.conditions.ConditionsItem;
import com.quadetro.aris.common.mtexecution.conditions.ConnectorsCondition;
import com.quadetro.aris.common.mtexecution.conditions.ObjectConditions;
import com.quadetro.aris.common.mtexecution.conditions.PropertyCondition;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IHasGUID;
import com.quadetro.aris.server.arisom.aris.ILane;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTDbAccess;
import com.quadetro.aris.server.common.AServerRuntime;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AMTPatternDuplicator {

	private AMTDbAccess m_DbAccess;
	/**
	 * Models whose copies were requested, gathered across every copyModelsAndFillMaps call; they
	 * are the source for m_MapAllSourceItems.
	 */
	private ArrayList<IModel> m_ListOriginalModels = new ArrayList<IModel>();
	/**
	 * Items of the original models keyed by GUID string, looked up with a GUID read from an
	 * attribute; filled only for transformation patterns, so it stays empty otherwise.
	 */
	private HashMap<String,IArisObject> m_MapAllSourceItems = new HashMap<String,IArisObject>();
	/**
	 * Items of the copied models keyed by oid, used to turn a mapped target oid back into an
	 * object whose GUID can be written.
	 */
	private HashMap<IOID, IArisObject> m_MapAllTargetItems = new HashMap<IOID, IArisObject>();
	/**
	 * Source oid to copy oid, taken from the merge mapping; a repeated source oid keeps only its
	 * last pair.
	 */
	private HashMap<IOID, IOID> m_MapSourceToTargetOid = new HashMap<IOID, IOID>();
	/**
	 * Reverse of the map above; its key set drives both the lane and attribute repair and the
	 * condition rewrite.
	 */
	private HashMap<IOID, IOID> m_MapTargetToSourceOid = new HashMap<IOID, IOID>();
	
	public AMTPatternDuplicator(AMTDbAccess dbAccess) {
		m_DbAccess = dbAccess;
	}

	/**
	 * Requires the pattern GUID to resolve to an object definition, because of the cast. Returns a
	 * new info holding the new definition's GUID, empty GUID arrays and the runtime's null GUID.
	 */
	public AMTPatternInfo duplicatePattern(IGUID targetFolderGuid, AMTPatternInfo pattern, HashMap<Integer, AMTNameAndDescription> nameAndDescription) throws Exception {
		// get object definition symbol
		IObjDef patternObjDef = (IObjDef)m_DbAccess.getConnectableDefByGuid(pattern.getGuid());
		IModel targetModel = m_DbAccess.getModelForGuid(targetFolderGuid);
		// create folder for copies
		IGroup findFolder = patternObjDef.getGroup();
		// The copy folder is a child of the group that holds the source pattern definition, not of
		// the target model's folder.
		IGroup subFolder = findFolder.createChildGroup();
		AMTAdminDataHelper.setNameAndDescription(subFolder, nameAndDescription, m_DbAccess);
		// Persists the new folder and its name before the pattern objects are created.
		m_DbAccess.saveModifiedObjects(); 
		// create pattern object occurrence in target model
		IObjOcc newPatternObjOcc = AMTAdminDataHelper.createPattern(targetModel, nameAndDescription, (pattern.getPatternType()==AMTPatternInfo.PATTERNTYPE_SEMCHECK ? 1397 : 1277),  m_DbAccess);
		IObjDef newPatternObjDef = (IObjDef)newPatternObjOcc.getDefinition();
		// If the source pattern has a category source, the new pattern gets a connection of type
		// 461 from it. The occurrence is drawn at the category's first occurrence, so the category
		// must have at least one.
		IObjDef cateroyObjDef = getCateroyObjDef(patternObjDef);
		if (cateroyObjDef != null) {
			ICxnDef createCxnDef = cateroyObjDef.createCxnDef((IObjDef)newPatternObjOcc.getDefinition(), 461);
			IOcc[] occs = cateroyObjDef.getOccs();
			IObjOcc cateroyObjOcc = (IObjOcc)occs[0];
			cateroyObjOcc.createCxnOcc(createCxnDef, newPatternObjOcc);
		}
		// The 1278 component is created for every pattern type; 1279 and 1284 exist only for
		// transformations.
		IObjDef patternObjDef1 = AMTAdminDataHelper.createPatternComponentObj(nameAndDescription, targetModel, newPatternObjOcc, 1278, m_DbAccess);
		// retrieve outgoing connections
		ArrayList<ICxnOcc> outgoingCxns = new ArrayList<ICxnOcc>();
		// Outgoing connections are gathered from all occurrences of the source pattern; their
		// targets are the component occurrences whose models get copied.
		IOcc[] occs2 = patternObjDef.getOccs();
		for (IOcc occ : occs2) {
			outgoingCxns.addAll(Arrays.asList(((IObjOcc)occ).getOutgoingCxns()));
		}
		for (ICxnOcc outgoingCxn : outgoingCxns) {
			IObjOcc target = outgoingCxn.getTarget();
			if (target.getSymbolNum()==1278) {
				copyModelsAndFillMaps(patternObjDef1, target, subFolder);
			}
		}
		if (pattern.getPatternType()==AMTPatternInfo.PATTERNTYPE_TRANSFORMATION) {
			IObjDef patternObjDef2 = AMTAdminDataHelper.createPatternComponentObj(nameAndDescription, targetModel, newPatternObjOcc, 1279, m_DbAccess);
			IObjDef patternObjDef3= AMTAdminDataHelper.createPatternComponentObj(nameAndDescription, targetModel, newPatternObjOcc, 1284, m_DbAccess);
			// find the original models that are related to the definitions
			// and let them copied to the new folder as well as connect them to the definitions
			IModel originalModel = null;
			for (ICxnOcc outgoingCxn : outgoingCxns) {
				IObjOcc target = outgoingCxn.getTarget(); // target of outgoing connection is target in the pattern model
				if (target.getSymbolNum()==1279) {
					copyModelsAndFillMaps(patternObjDef2, target, subFolder);
				} else if (target.getSymbolNum()==1284) {
					// renew connections to models and their contents according to the old ones
					copyModelsAndFillMaps(patternObjDef3, target, subFolder);
					// Only the first model assigned to a 1284 target becomes originalModel; with
					// several 1284 targets, the last one seen wins.
					originalModel = ((IObjDef)target.getDefinition()).getAssignedModels()[0];
				}
			}
			// Built after all copies so it covers the original models of all three components.
			m_MapAllSourceItems = AMTAdminDataHelper.getMapAllItemsSortedByGUID(m_ListOriginalModels);
			// collect the copied models
			ArrayList<IModel> allModelsForObjDef = AMTAdminDataHelper.getAllModelsForObjDef(patternObjDef2, new ArrayList<IModel>());
			allModelsForObjDef = AMTAdminDataHelper.getAllModelsForObjDef(patternObjDef1, allModelsForObjDef);
			m_MapAllTargetItems = AMTAdminDataHelper.getMapAllItemsSortedByOid(allModelsForObjDef);
			// The repair needs both an original model and its copy; without either, only the
			// condition rewrite runs.
			IModel createdModel = patternObjDef3.getAssignedModels().length>0 ? patternObjDef3.getAssignedModels()[0] : null;
			if(originalModel!=null && createdModel!=null) {
				fixMappings(originalModel, createdModel);
			}
		}
		// Runs for every pattern type over all copied oids, so the oid maps must be complete at
		// this point.
		AConditionHandler conditionHandler = new AConditionHandler();
		conditionHandler.fixVariableConditions();
		return new AMTPatternInfo(nameAndDescription, newPatternObjDef.getGUID(), new IGUID[0], new IGUID[0], AServerRuntime.theInstance().getGUIDFactory().getNULLGUID(), pattern.getPatternType());
	}
		
	/**
	 * Returns the first incoming source whose type is 232 over a connection of type 461, or null
	 * when none matches.
	 */
	private IObjDef getCateroyObjDef(IObjDef patternObjDef) {
		for (ICxnDef incomingCxn : patternObjDef.getIncomingCxns()) {
			IObjDef connectedObjDef = incomingCxn.getSource();
			if (connectedObjDef.getTypeNum()==232 && incomingCxn.getTypeNum()==461) {
				return connectedObjDef;
			}
		}
		return null;
	}

	/**
	 * Converts each merge pair to IOIDs with the runtime oid factory and records it in both
	 * directions.
	 */
	private void fillOidMaps(VSOIDPair[] mapping) {
		for (VSOIDPair pair : mapping) {
			IOID sourceOid = AConvertor.toAOID(pair.m_sourceOID, AServerRuntime.theInstance().getOIDFactory());
			IOID targetOid = AConvertor.toAOID(pair.m_targetOID, AServerRuntime.theInstance().getOIDFactory());
			m_MapSourceToTargetOid.put(sourceOid, targetOid);
			m_MapTargetToSourceOid.put(targetOid, sourceOid);
		}
	}
	
	private void fixMappings(IModel originalModel, IModel createdModel) throws AAOMException {
		fixMappingAttributes(originalModel, createdModel);
		fixMappingLanes(originalModel, createdModel);
	}

	/**
	 * Each lane of the copy is matched against the copied oids by string form, with a linear scan
	 * of the key set. The matching original lane is then found by its source oid so its GUID
	 * reference can be carried over. An oid with no original lane passes null as the source.
	 */
	private void fixMappingLanes(IModel originalModel, IModel createdModel) throws AAOMException {
		HashMap<IOID, ILane> mapOriginalLanes = new HashMap<IOID, ILane>();
		ILane[] orginalLanes = originalModel.getLanes();
		for (ILane lane : orginalLanes) {
			mapOriginalLanes.put(lane.getID(), lane);
		}
		ILane[] createdLanes = createdModel.getLanes();
		for (ILane createdLane : createdLanes) {
			for (IOID targetOid : m_MapTargetToSourceOid.keySet()) {
				if (targetOid.toString().equals(createdLane.getID().toString())) {
					IOID sourceOid = m_MapTargetToSourceOid.get(targetOid);
					ILane sourceLane = mapOriginalLanes.get(sourceOid);
					copyParentItemGuid(sourceLane, createdLane);
				}
			}
		}
	}

	/**
	 * Same matching as for lanes, but limited to occurrences with symbol 1280 on both sides.
	 * Originals are keyed by definition oid, since the pairs map definitions.
	 */
	private void fixMappingAttributes(IModel originalModel, IModel createdModel) throws AAOMException {
		HashMap<IOID, IObjDef> mapOriginalAttrObjDef = new HashMap<IOID, IObjDef>();
		IObjOcc[] objOccs = originalModel.getObjOccs();
		for (IObjOcc objOcc : objOccs) {
			if (objOcc.getSymbolNum()==1280) {
				mapOriginalAttrObjDef.put(objOcc.getDefinition().getID(), (IObjDef)objOcc.getDefinition());
			}
		}
		IObjOcc[] objOccs2 = createdModel.getObjOccs();
		for (IObjOcc objOccCreated : objOccs2) {
			if (objOccCreated.getSymbolNum()==1280) {
				for (IOID targetOid :m_MapTargetToSourceOid.keySet()) {
					if (targetOid.toString().equals(objOccCreated.getDefinition().getID().toString())) {
						IOID sourceOid = m_MapTargetToSourceOid.get(targetOid);
						IObjDef objDefSource = mapOriginalAttrObjDef.get(sourceOid);
						copyParentItemGuid(objDefSource, (IObjDef)objOccCreated.getDefinition());
					}
				}
			}
		}
	}

	/**
	 * Copies every model reached from the occurrence's definition in one merge call and records
	 * all of their oid pairs. Only the copy of the definition's first assigned model is attached
	 * to newDefinition, so the definition needs at least one assigned model.
	 */
	private void copyModelsAndFillMaps(IObjDef newDefinition, IObjOcc occurrence, IGroup targetFolder) throws AException {
		ArrayList<IModel> allModels = AMTAdminDataHelper.getAllModelsForObjDef((IObjDef)occurrence.getDefinition(), new ArrayList<IModel>());
		IModel[] modelsToCopy = allModels.toArray(new IModel[allModels.size()]);
		VSOIDPair[] copiedModelsMapping = copyModels(modelsToCopy, targetFolder, m_DbAccess);
		fillOidMaps(copiedModelsMapping);
		m_ListOriginalModels.addAll(allModels);
		// get copied model 
		for (VSOIDPair pair:copiedModelsMapping) {
			IOID oid = AConvertor.toAOID(pair.m_sourceOID, AServerRuntime.theInstance().getOIDFactory());
			if (oid.equals(((IObjDef)occurrence.getDefinition()).getAssignedModels()[0].getID())) {
				// there should only one entry
				IModel myCopiedModel;
				myCopiedModel = m_DbAccess.getModelByOid(AConvertor.toAOID(pair.m_targetOID, AServerRuntime.theInstance().getOIDFactory()));
				newDefinition.assignModel(myCopiedModel);
			}
		}
	}

	/**
	 * Reads a GUID from the source's attribute and finds the original item it names. An occurrence
	 * resolves to its definition oid and a model to its own oid. That oid is mapped to the copy
	 * oid, and the copy's GUID (the definition GUID for occurrences) is written to the
	 * destination. The method returns without writing when the GUID is missing or the item is
	 * neither an occurrence nor a model.
	 */
	private void copyParentItemGuid(IHasAttr sourceModelOrObjDef, IHasAttr destinationModelOrObjDef) throws AAOMException {
		String guidModelOrObjDef = AMTAdminDataHelper.getRelevantItemGUID(sourceModelOrObjDef, m_DbAccess.getLanguage());
		if (guidModelOrObjDef==null) {
			return;
		}
		IOID definitionOid1 = null;
		IArisObject arisObject = m_MapAllSourceItems.get(guidModelOrObjDef);
		if (arisObject instanceof IObjOcc || arisObject instanceof ICxnOcc) {
			definitionOid1 = ((IOcc)arisObject).getDefinition().getID();
		} else if (arisObject instanceof IModel) {
			definitionOid1 = arisObject.getID();
		} else {
			return;
		}
		for (IOID odOid : m_MapSourceToTargetOid.keySet()) {
			if (odOid.equals(definitionOid1)) {
				IOID defOid2 = m_MapSourceToTargetOid.get(odOid);
				IArisObject arisObject2 = m_MapAllTargetItems.get(defOid2);
				String guid2 = null;
				if (arisObject2 instanceof IObjOcc || arisObject2 instanceof ICxnOcc) {
					guid2 = ((IOcc)arisObject2).getDefinition().getGUID().toString();
				} else if (arisObject2 instanceof IModel) {
					guid2 = ((IModel)arisObject2).getGUID().toString();
				} else {
					return;
				}
				AMTAdminDataHelper.setRelevantItemGUID( destinationModelOrObjDef,m_DbAccess.getLanguage(),guid2);
			}
		}
	}
	
	/**
	 * Returns the merge pair list for the copied models. A missing MERGE component, or any
	 * exception that is logged, ends in the AException below.
	 */
	private VSOIDPair[] copyModels(IModel[] modelsToCopy, IGroup targetFolder, AMTDbAccess dbAccess) throws AException {
		IMergeBI mbi = IMergeHelper.narrow(ABLManager.theInstance().getArisComponent("MERGE"));
		if (mbi!=null) {
			try {
				VSOID[] idsModelsToCopy = new VSOID[modelsToCopy.length];
				for (int i = 0; i < modelsToCopy.length; i++) {
					idsModelsToCopy [i] = AConvertor.toVSOID(modelsToCopy[i].getID());
				}
				VSOID vtargetGroupOid = AConvertor.toVSOID(targetFolder.getID());
				VCopyInfo copyInfo = new VCopyInfo(dbAccess.getDbSession().getDbSessionId(), idsModelsToCopy, vtargetGroupOid);
				// The copy runs asynchronously, so the result is polled until it reports finished.
				IMergeProgressResultBI copyWithConfiguredResultMap = mbi.createDefCopyWithConfiguredResultMap(copyInfo, getTableIdsForResultMap());
				// At one second per tick, 60 ticks is about a minute before abort is requested;
				// after that the loop keeps polling without sleeping until hasFinished turns true.
				int waiterTicks = 60;
				int ticks=0;
				while (!copyWithConfiguredResultMap.hasFinished()) {
					if (ticks==waiterTicks) {
						copyWithConfiguredResultMap.abort();
					} else {
						ticks++;
						Thread.sleep(1000);
					}
				}
				return copyWithConfiguredResultMap.GetMapping();
			} catch (Exception e) {
				Logger.getLogger(getClass().toString()).log(Level.SEVERE,e.getMessage(),e);
			}
		}
		throw new AException("merge copy took too long");
	}
	
	private int[] getTableIdsForResultMap() {
		// table ids whose source/target oid pairs the merge copy reports
		int[] resultMapIds = new int[] {
				20,
				30,
				25,
				26,
				28,
				40};
		return resultMapIds;
	}
	
	private class AConditionHandler {
		
		/**
		 * For each copied oid that resolves to a model or definition, reads its condition XML,
		 * rewrites every top-level item and writes it back. The write happens whenever conditions
		 * exist, even if no value changed.
		 */
		private void fixVariableConditions() throws AAOMException {
			for (IOID targetOid : m_MapTargetToSourceOid.keySet()) {
				try {
					IHasAttr definitionOrModel = getHasAttrForOid(targetOid);
					if (definitionOrModel!=null) {
						ObjectConditions conditionOriginal  = getCondition(definitionOrModel);
						if (conditionOriginal!=null) {
							Conditions conditions = conditionOriginal.getConditions();
							if (conditions!=null) {
								ConditionsItem[] conditionsItems = conditions.getConditionsItem();
								for (ConditionsItem conditionsItem : conditionsItems) {
									handleConditionsItem(conditionsItem);
								}
								setCondition(definitionOrModel, conditionOriginal);
							}
						}
					}
				} catch (IndexOutOfBoundsException e) {
				} catch (Exception e) {
					Logger.getLogger(getClass().toString()).log(Level.SEVERE,e.getMessage(),e);
				}
			}
		}

		private void handleConditionsItem(ConditionsItem conditionsItem) throws AAOMException {
			handleConditionChoiceValue(conditionsItem.getChoiceValue());
		}
		
		/**
		 * Choice types other than the four handled here are left untouched.
		 */
		private void handleConditionChoiceValue(Object choiceValue) throws AAOMException {
			if (choiceValue instanceof ConnectorsCondition) {
				handleConnectorsCondition((ConnectorsCondition)choiceValue);
			} else if(choiceValue instanceof AttributeCondition) {
				handleAttributeCondition((AttributeCondition)choiceValue);
			} else if(choiceValue instanceof PropertyCondition) {
				handlePropertyCondition((PropertyCondition)choiceValue);
			} else if(choiceValue instanceof ComplexCondition) {
				handleComplexCondition((ComplexCondition)choiceValue);
			}
		}

		private void handlePropertyCondition(PropertyCondition propertyCondition) throws AAOMException {
			String value = propertyCondition.getValue();
			String newValue = getNewConditionValue(value); 
			if (newValue!=null) {
				propertyCondition.setValue(newValue);
			}
		}

		private void handleAttributeCondition(AttributeCondition attributeCondition) throws AAOMException {
			String value = attributeCondition.getValue();
			String newValue = getNewConditionValue(value); 
			if (newValue!=null) {
				attributeCondition.setValue(newValue);
			}
		}
		
		private void handleConnectorsCondition(ConnectorsCondition condition) throws AAOMException {
			String value = condition.getValue();
			String newValue = getNewConditionValue(value); 
			if (newValue!=null) {
				condition.setValue(newValue);
			}
		}
		
		/**
		 * Nested complex conditions recurse through the same dispatch, so any depth is rewritten.
		 */
		private void handleComplexCondition(ComplexCondition complexCondition) throws AAOMException {
			ComplexConditionItem[] complexConditionItem = complexCondition.getComplexConditionItem();
			for (ComplexConditionItem complexConditionItem2 : complexConditionItem) {
				handleConditionChoiceValue(complexConditionItem2.getChoiceValue());
			}
		} 
			
		/**
		 * Example: "G1#Name" splits into two parts; G1 is resolved as a model, or else as a
		 * connectable definition. Its oid is mapped to the copy, and the result is "G2#Name" with
		 * the copy's GUID G2. Values without exactly two parts come back unchanged, including
		 * "G1#", because split drops trailing empty strings.
		 */
		private String getNewConditionValue(String value) throws AAOMException {
			String[] split = value.split("#");
			if (split.length==2) {
				String guidFromCondition = split[0];
				IGUID sourceGuid = null;
				try {
					sourceGuid = AServerRuntime.theInstance().getGUIDFactory().createGUID(guidFromCondition);
				} catch (IndexOutOfBoundsException e) {
					return value;
				}
				IOID sourceOid = null;
				IModel targetModel = m_DbAccess.getModelForGuid(sourceGuid);
				if (targetModel!=null) {
					sourceOid = targetModel.getID();
				} else {
					IConnectableDef connectableDef = m_DbAccess.getConnectableDefByGuid(sourceGuid);
					if (connectableDef!=null) {
						sourceOid = connectableDef.getID();
					}
				}
				if (sourceOid==null) {
					return value;
				}
				// Items that were not copied have no mapping and keep their original reference.
				IOID targetOid = m_MapSourceToTargetOid.get(sourceOid);
				if (targetOid!=null) {
					IArisObject itemByOid = m_DbAccess.getItemByOid(targetOid);
					if (itemByOid instanceof IHasGUID) {
						String guidTarget = ((IHasGUID)itemByOid).getGUID().toString();
						for (int i = 1;i<split.length; i++) {
							guidTarget += "#"+split[i];
						}
						return guidTarget;
					}
				}
			}
			return value;
		}

		/**
		 * Reads text attribute 3519 in the session language and parses it; a parse or read failure
		 * is logged and yields null.
		 */
		private ObjectConditions getCondition(IHasAttr definitionOrModel) {
			if (definitionOrModel!=null) {
				try {
					IAttrDef attribute = definitionOrModel.getAttr(3519, m_DbAccess.getLanguage());
					if (attribute!=null && attribute instanceof IAttrTextDef) {
						return ObjectConditions.unmarshal(new StringReader(((IAttrTextDef)attribute).getText()));
					}
				} catch (Exception e) {
					Logger.getLogger(getClass().toString()).log(Level.SEVERE,e.getMessage(),e);
				}
			}
			return null;
		}
		
		/**
		 * Writes back to the same attribute and language it was read from; nothing is written if
		 * the attribute is absent or not text.
		 */
		private void setCondition(IHasAttr definitionOrModel, ObjectConditions condition) {
			if (definitionOrModel!=null && condition!=null) {
				try {
					// modify condition
					IAttrDef attribute = definitionOrModel.getAttr(3519, m_DbAccess.getLanguage());
					if (attribute!=null && attribute instanceof IAttrTextDef) {
						StringWriter stringWriter = new StringWriter();
						condition.marshal(stringWriter);
						String conditionString = stringWriter.toString();
						((IAttrTextDef)attribute).setText(conditionString);
					}
				} catch (Exception e) {
					Logger.getLogger(getClass().toString()).log(Level.SEVERE,e.getMessage(),e);
				}
			}
		}

		/**
		 * Only oids with table id 30, 25 or 26 are considered. An occurrence is resolved to its
		 * definition, so a definition can be handled once for each copied occurrence.
		 */
		private IHasAttr getHasAttrForOid(IOID targetOid) throws AAOMException {
			IHasAttr definitionOrModel = null;
			if (targetOid.getTableID()==30 || targetOid.getTableID()==25 || targetOid.getTableID()==26) {
				IArisObject itemByOid = m_DbAccess.getItemByOid(targetOid);
				if (itemByOid instanceof IModel) {
					definitionOrModel = (IModel)itemByOid;
				} else if (itemByOid instanceof IOcc) {
					definitionOrModel = ((IOcc)itemByOid).getDefinition();
				} else if (itemByOid instanceof IDefinition) {
					definitionOrModel = (IDefinition)itemByOid;
				}
			}
			return definitionOrModel;
		}
	}
}
