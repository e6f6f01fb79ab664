/*
 * Works out, before anything is written, which groups, models and object definitions an export
 * covers, and files them under per-group IGroupInfo entries keyed by group OID. scan() first
 * builds one info per loaded group with parent links, and for a root-group export stops there.
 * Otherwise it works through the selected groups and their subgroups from a growing work set, and
 * feeds object definition and model OIDs to the relation and assignment scanners, which fill
 * m_RelatedObjDefOIDs and m_AssignedModelOIDs. Those sets plus the user's selection are then
 * loaded so each item is filed under its parent group. Load errors are logged, and scanning goes
 * on.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.datainfoprovider.ADataProvider;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.dl.ALockType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Fields accumulate over one scan() call and nothing here resets them, so an instance serves a
 * single scan.
 */
final class AExportScanner {

	private AXMLArisExportEngine m_Engine;
	private IGlobals m_Globals;

	/**
	 * Every model OID of the export: selected models, direct models of scanned groups, assigned
	 * models and models added by addUMLModels; returned inside AExportInfos.
	 */
	private Set<IOID> m_ToExportModels = new HashSet<IOID>();
	/**
	 * Filled by buildGroupInfos with one entry per loaded group; later steps look groups up here
	 * by parent OID and add models and object definitions to them.
	 */
	private Map<IOID, IGroupInfo> m_GroupInfos = new HashMap<IOID, IGroupInfo>();
	/**
	 * Created lazily by getAssignmentScanner and handed m_AssignedModelOIDs, which scan() reads
	 * afterwards.
	 */
	private AAssignmentScanner m_AssignmentScanner;
	private ARelationScanner m_RelationScanner;

	/**
	 * @param in_Engine
	 * @param in_Globals
	 */
	public AExportScanner(AXMLArisExportEngine in_Engine, IGlobals in_Globals) {
		m_Engine = in_Engine;
		m_Globals = in_Globals;
	}

	/**
	 * Scan all Groups and related ObjDefs and Models to export
	 * 
	 * @throws AXMLAbortException
	 */
	public AExportInfos scan() throws AXMLAbortException {
		// Has to run first: every later step files items through m_GroupInfos lookups, and for a
		// root-group export these infos, all flagged complete, are the whole result.
		buildGroupInfos();
				
		// On this path m_ToExportModels is still empty when it is returned.
		if (m_Engine.isRootGroupExport()) {
			return new AExportInfos(m_GroupInfos, m_ToExportModels);
		}
		
		//set initial models
		m_ToExportModels.addAll(m_Engine.getExportSelection().getModelOIDs());
		//build set of groups to scan
		Set<IOID> todoSet = new HashSet<IOID>(m_Engine.getExportSelection().getGroupOIDs());

		//subgroups are added to the set while scanning
		while (!todoSet.isEmpty()) {
			// Any element is taken, and it is removed only after scanGroup has added its child
			// groups to the same set. Example: selection {A} with children B and C; scanning A
			// adds B and C, A is removed, and the loop goes on with B and C.
			IOID groupOID = todoSet.iterator().next();
			scanGroup(groupOID, todoSet);
			todoSet.remove(groupOID);
		}

		// scan assignments for selected Models
		m_Globals.getLogger().log("scanning Models");
		// First pass over the user's selected models only; the returned count is added to the
		// engine's export item count.
		m_Engine.addExportItemCnt(getAssignmentScanner().scanAssignments(
				m_Engine.getExportSelection().getModelOIDs()));

		// scan relations for selected ObjDefs
		m_Globals.getLogger().log("scanning ObjDefs");
		// First relation pass over the user's selected object definitions; its results land in
		// m_RelatedObjDefOIDs.
		getRelationScanner().scanRelations(
				m_Engine.getExportSelection().getObjDefOIDs());

		//get all remaining assignments and relations
		m_Engine.addExportItemCnt(getAssignmentScanner().
				scanAssignments());
		// The parameterless calls run after all group scans and selection passes, so they see
		// every OID handed to the scanners before.
		getRelationScanner().scanRelations();		
		//add models assigned from selected groups to models to export
		m_ToExportModels.addAll(m_AssignedModelOIDs);

		//load models
		IOID[] modelOIDs = new IOID[m_AssignedModelOIDs.size()
				+ m_Engine.getExportSelection().getModelOIDs().size()];
		
		// Assigned models fill the front of the array and selected models follow. Example: 3
		// assigned and 2 selected give length 5, assigned at 0..2 and selected at 3..4.
		if (modelOIDs.length != 0) {
			merge(m_AssignedModelOIDs.toArray(new IOID[m_AssignedModelOIDs
					.size()]), m_Engine.getExportSelection().getModelOIDs()
					.toArray(new IOID[m_Engine.getExportSelection()
							.getModelOIDs().size()]), modelOIDs);
			scanModels(modelOIDs);
		}

		// Runs last, after both relation passes have filled m_RelatedObjDefOIDs.
		scanObjDefs();

		return new AExportInfos(m_GroupInfos, m_ToExportModels);
	}

	/**
	 * Load related and selected ObjDefs and add them to the group infos
	 */
	private void scanObjDefs() {
		// Single slot, filled only when there is at least one object definition to load.
		AUCParam[] params = new AUCParam[1];

		//create objdef array
		IOID[] objDefOIDs = new IOID[m_RelatedObjDefOIDs.size()
				+ m_Engine.getExportSelection().getObjDefOIDs().size()];
		
		//if there are objdefs
		if (objDefOIDs.length != 0) {
			//merge
			merge(m_RelatedObjDefOIDs.toArray(new IOID[m_RelatedObjDefOIDs
					.size()]), m_Engine.getExportSelection().getObjDefOIDs()
					.toArray(new IOID[m_Engine.getExportSelection()
							.getObjDefOIDs().size()]), objDefOIDs);
			params[0] = new AUCParamOIDArray(objDefOIDs);

			//load objdefs
			try {
				// One request with load type 12026 for related and selected object definitions
				// together; addObjDefs then files each searched one under its parent group.
				IUserObjectNet loadedNet = m_Engine.getUOM().loadArisObjects(
						12026, params,
						m_Engine.getTransactionID());
				addObjDefs(loadedNet);
				//check for uml objdefs
				Set<IOID> umlModelOIDs = new HashSet<IOID>();
				// Loaded items of kind 10009 whose reorg flags have bit 0 set are gathered;
				// addUMLObjDefs loads more for them only when the UML system filter is active.
				for (IArisObject objDef : loadedNet.getArisItemKind(10009)) {
					if ((((IObjDef) objDef).getReorgFlags() & 1) != 0) {
						umlModelOIDs.add(objDef.getOID());
					}
				}
				//load uml definitions
				addUMLObjDefs(umlModelOIDs);
			} catch (AULException ex) {
				// Nothing is rethrown, so the export goes on without these object definitions.
				Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
						Level.SEVERE,
						"Exception in " + getClass().toString(), ex);
			}
		}
	}

	/**
	 * @param in_LoadedNet
	 * @throws AULException
	 */
	private void addObjDefs(IUserObjectNet in_LoadedNet) throws AULException {
		// Precondition: each searched object definition's parent group has an info from
		// buildGroupInfos, since the lookup result is used directly.
		for (IArisObject curObject : in_LoadedNet.getSearchedObjDefs()) {
			IGroupInfo groupInfo = m_GroupInfos
					.get(((IObjDef) curObject).getParentGroupID());
			groupInfo.addObjDef(curObject.getOID());
		}
	}

	/**
	 * @param in_ModelOIDs
	 */
	private void scanModels(IOID[] in_ModelOIDs) {
		AUCParam[] params = new AUCParam[1];
		params[0] = new AUCParamOIDArray(in_ModelOIDs);
		try {
			Set<IOID> umlModelOIDs = new HashSet<IOID>();
			// One request with load type 12025 for all given models.
			IUserObjectNet loadedNet = m_Engine.getUOM().loadArisObjects(
					12025,
					params, m_Engine.getTransactionID());

			// Each searched model is filed under its parent group's info, and UmlArisUtility
			// decides from its type number whether it joins the extra UML load.
			for (IArisObject curObject : loadedNet.getSearchedModels()) {
				IGroupInfo groupInfo = m_GroupInfos
						.get(((IModel) curObject).getParentGroup().getOID());
				groupInfo.addModel(curObject.getOID());
				if (UmlArisUtility.isUmlModel(((IModel) curObject).getTypeNum()) ){
					umlModelOIDs.add(((IModel) curObject).getOID());
				}
			}
			//TODO:really needed?
			addObjDefs(loadedNet);
			// The second load runs only if there is at least one UML model and the UML system
			// filter is active. It passes the models, the export languages and the current user
			// OID with code -1 and no lock, and files the resulting object definitions the same
			// way.
			if (umlModelOIDs.size() != 0 && hasUMLSystemFilter()) {
				AUCParam[] uParams = new AUCParam[3];
				IOID[] umls = new IOID[umlModelOIDs.size()];
				umlModelOIDs.toArray(umls);
				uParams[0] = new AUCParamOIDArray(umls);
				uParams[1] = new AUCParamOIDArray(
						m_Engine.getExportLanguages());
				uParams[2] = new AUCParamOID(m_Engine.getUOM()
						.getCurrentUserOID());
				loadedNet = m_Engine.getUOM().load(
						ADataProvider.theInstance().createContext(),
						uParams, -1,
						m_Engine.getTransactionID(), ALockType.NONE);
				addObjDefs(loadedNet);
			}
		} catch (AULException ex) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
					Level.SEVERE,
					"Exception in " + getClass().toString(), ex);
		}
	}

	/**
	 * @return true if current system filter has UML system filter guid
	 */
	private boolean hasUMLSystemFilter() {
		// A null filter list counts as having no UML filter; otherwise the result is true as soon
		// as any entry equals getSE_TOOLGUID() from the runtime's GUID factory.
		IGUID[] sysGUIDs = m_Engine.getUOM().getSystemFilterGUIDs();
		if (sysGUIDs == null) {
			return false;
		}
		for (IGUID curSysGUID : sysGUIDs) {
			if (AServerRuntime.theInstance().getGUIDFactory()
					.getSE_TOOLGUID().equals(curSysGUID))
				return true;
		}
		return false;
	}

	/**
	 * @param in_Array1
	 * @param in_Array2
	 * @param out_Result
	 */
	private void merge(IOID[] in_Array1, IOID[] in_Array2, IOID[] out_Result) {
		// Concatenates in_Array1 from index 0 and in_Array2 from in_Array1.length. out_Result must
		// hold both, or arraycopy throws IndexOutOfBoundsException. Example: lengths 2 and 3 fill
		// indexes 0-1 and 2-4.
		System.arraycopy(in_Array1, 0, out_Result, 0, in_Array1.length);
		System.arraycopy(in_Array2, 0, out_Result, in_Array1.length,
				in_Array2.length);
	}

	/**
	 * Build empty GroupInfo list
	 */
	private void buildGroupInfos() {
		try {
			// Load type 12023 with no parameters; the items of kind 10003 in the result become the
			// group infos.
			IArisObject[] groups = m_Engine.getUOM().loadArisObjects(
					12023,
					new AUCParam[0], m_Engine.getTransactionID()).getArisItemKind(10003);

			//add all groups
			for (IArisObject curObject : groups) {
				// Every info is created first, so the second pass can find any parent whatever
				// order the groups come back in.
				m_GroupInfos.put(curObject.getOID(), new AGroupInfo(
						curObject.getOID()));
			}

			//set parent childrelations
			for (IArisObject curObject : groups) {
				AGroupInfo curInfo = (AGroupInfo) m_GroupInfos.get(curObject
						.getOID());
				
				//if root group export complete
				if (m_Engine.isRootGroupExport()) curInfo.setCompleteExport(true);
				
				IGroup curGroup = (IGroup) curObject;
				// Groups without a parent group get no parent link.
				if (curGroup.getParentGroup() != null) {
					AGroupInfo parentInfo = (AGroupInfo) m_GroupInfos.get(curGroup
							.getParentGroup().getOID());
					curInfo.setParent(parentInfo);
				}
			}
		} catch (AULException ex) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
					Level.SEVERE,
					"Exception in " + getClass().toString(), ex);
		}
	}

	/** Models assigned to groups to export */
	private final HashSet<IOID> m_AssignedModelOIDs = new HashSet<IOID>();
	/** ObjDefs the selected ObjDefs are in relation to */
	private final HashSet<IOID> m_RelatedObjDefOIDs = new HashSet<IOID>();

	/**
	 * Scan Group and collect models and content objdef ids
	 * 
	 * @param in_GroupOID
	 * @param in_ToExport
	 * @throws AXMLAbortException
	 */
	private void scanGroup(IOID in_GroupOID, Set<IOID> in_ToExport)
			throws AXMLAbortException {
		AUCParam[] params = new AUCParam[1];
		params[0] = new AUCParamOID(in_GroupOID);
		try {
			// Load type 12008 for this one group. If the group is not in the returned net, the
			// method returns without flagging it complete or queuing its children.
			IUserObjectNet loadedNet = m_Engine.getUOM().loadArisObjects(
					12008,
					params, m_Engine.getTransactionID());
			IGroup curGroup;
			try {
				curGroup = (IGroup) loadedNet.getArisObject(in_GroupOID);
			} catch (AULObjectNotInNetException ex) {
				//group not in loaded net
				return;
			}
			
			((AGroupInfo)m_GroupInfos.get(in_GroupOID)).setCompleteExport(true);
			
			// get ObjDefs
			
			IObjDef[] objDefsArray = curGroup.getObjDefs();
			
			//for relation scanning
			Set<IOID> allObjDefOIDs = new HashSet<IOID>(objDefsArray.length);
			Set<IOID> possibleUMLObjDefOIDs = new HashSet<IOID>();
			
			// Every object definition goes to the relation scan; those with reorg flag bit 0 set
			// also go to addUMLObjDefs.
			for (IObjDef curDef: objDefsArray) {
				// collect ids
				IOID objDefOid = curDef.getOID();
				allObjDefOIDs.add(objDefOid);
				if ((curDef.getReorgFlags() & 1) != 0)
					possibleUMLObjDefOIDs.add(objDefOid);
			}
			//select relation partner
			getRelationScanner().scanRelations(allObjDefOIDs);

			//get UML
			addUMLObjDefs(possibleUMLObjDefOIDs);
			
			// get Models
			IModel[] models = curGroup.getModels();
			IOID[] modelOIDs = new IOID[models.length];
			Set<IOID> curAssignedModelOIDs = new HashSet<IOID>(models.length);
			
			// Each direct model is added to the export, and the item count adds the assignment
			// count plus one per model. Example: 4 models with 6 assignments add 10.
			for (int i = 0; i < models.length; i++) {
				IOID modelOid = models[i].getOID();
				modelOIDs[i] = modelOid;
				m_ToExportModels.add(modelOid);
				curAssignedModelOIDs.add(modelOid);
			}
			// select assignments
			m_Engine.addExportItemCnt(getAssignmentScanner()
					.scanAssignments(curAssignedModelOIDs) + curAssignedModelOIDs.size());
			// Files these models under their parent groups and triggers the UML load for UML
			// models.
			scanModels(modelOIDs);

			// add subgroups
			IGroup[] subGroups = curGroup.getChildGroups();
			// Child groups are only queued in in_ToExport; scan()'s loop handles them later, so
			// deep trees need no recursion.
			for (IGroup subGroup : subGroups) {
				in_ToExport.add(subGroup.getOID());
			}

		} catch (AULException ex) {
			// A failed load leaves the group unflagged and its children unqueued; the error is
			// only logged.
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
					Level.SEVERE,
					"Exception in " + getClass().toString(), ex);
		}
	}

	/**
	 * @param m_DefsOIDs
	 * @throws AULException
	 */
	private void addUMLObjDefs(Set<IOID> m_DefsOIDs) throws AULException {
		// Loads only for a non-empty set with the UML filter active, using code -7 with the OIDs
		// and two empty OID arrays; object definitions and models of the result are both filed.
		if (m_DefsOIDs.size() > 0 && hasUMLSystemFilter()) {
			AUCParam[] uParams = new AUCParam[3];
			IOID[] defs = new IOID[m_DefsOIDs.size()];
			uParams[0] = new AUCParamOIDArray(m_DefsOIDs
					.toArray(defs));
			uParams[1] = new AUCParamOIDArray(new IOID[0]);
			uParams[2] = new AUCParamOIDArray(new IOID[0]);
			IUserObjectNet loadedNet = m_Engine.getUOM().load(
					ADataProvider.theInstance().createContext(), uParams,
					-7,
					m_Engine.getTransactionID(), ALockType.NONE);
			addObjDefs(loadedNet);
			addUMLModels(loadedNet);
		}
	}
	
	/**
	 * add UML Models from loadedNet to export models, and groupinfos
	 * @param in_LoadedNet
	 * @throws AULException
	 */
	private void addUMLModels(IUserObjectNet in_LoadedNet) throws AULException {
		// Unlike addObjDefs, this also adds each model to m_ToExportModels, so it is exported as
		// well as filed.
		for (IArisObject curModel :in_LoadedNet.getSearchedModels()) {
			m_ToExportModels.add(curModel.getOID());
			m_GroupInfos
			.get(((IModel)curModel).getParentGroupID()).
			addModel(curModel.getOID());
		}
	}

	/**
	 * return assignmentScanner, created on first use
	 * @return
	 */
	private AAssignmentScanner getAssignmentScanner() {
		// Built on first call with the hierarchy setting and the selected model OIDs; it writes
		// into m_AssignedModelOIDs, which scan() merges into the model set.
		if (m_AssignmentScanner == null) {
			m_AssignmentScanner = new AAssignmentScanner(
					m_AssignedModelOIDs, m_Globals.getExportProperties()
							.getHierarchy(), m_Engine.getExportSelection()
							.getModelOIDs(), m_Globals.getLogger(), m_Globals
							.getProgressStep(), m_Engine.getTransactionID(), m_Engine
							.getUOM());
		}
		return m_AssignmentScanner;
	}

	/**
	 * return relationScanner, created on first use
	 * @return
	 */
	private ARelationScanner getRelationScanner() {
		// Built on first call with the relation depth and the selected object definition OIDs; it
		// writes into m_RelatedObjDefOIDs, which scanObjDefs loads.
		if (m_RelationScanner == null) {
			m_RelationScanner = new ARelationScanner(
					m_RelatedObjDefOIDs, m_Globals.getExportProperties()
							.getRelationDepth(), m_Engine.getExportSelection()
							.getObjDefOIDs(), m_Globals.getLogger(), m_Globals
							.getProgressStep(), m_Engine.getTransactionID(), m_Engine
							.getUOM());
		}
		return m_RelationScanner;
	}
}
