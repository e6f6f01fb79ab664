/*
 * Renumbers the ratio-node network and, for certain rule sets, converts simple ratio nodes into
 * normal ones, all within one caller-supplied transaction. updateFromSchema3To4 reads every sheet
 * once and passes the array to both steps. The first step wraps each sheet's ratio nodes and
 * connections, then hands them to ABONodeBlockGeneratorOldVersion. It then does the same for
 * normal ratio nodes without a sheet, carrying one running maximum index that is finally stored on
 * the project record. The second step parses the rules record into an ABOMethodManager and uses it
 * to rebuild simple ratio nodes when the rules name an ABC method. saveRecords writes and commits
 * after every batch.
 */
package com.quadetro.aris.server.bl.logic.bo.update;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.ABOMultiMap;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.IBONodeBlock;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethKPIType;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethodManager;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportDLUseCases;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IBOProjectRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IBORulesRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IKPIDefinitionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.INormalRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.INormalRatioNodeTreeSubjectCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IRatioNodeCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.ISheetRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.ISimpleRatioNodeRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.IUpdateEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static steps and keeps no state of its own; everything passes through the database
 * and transaction arguments or the nested query holders.
 */
public class ABOUpdate {

	/**
	 * Reindexing runs before the KPI step, so the normal nodes and connections created later copy
	 * range and current indexes that have already been renumbered.
	 */
	public static void updateFromSchema3To4(IDLDatabase db,
			ITransaction transaction) throws DLException {
		ISheetRec[] v_arSheet = getSheets(db, transaction);
		updateIndexForAll(v_arSheet, db, transaction);
		updateVirtualKPIsForAllSheets(db, transaction, v_arSheet);
	}

	private static void updateVirtualKPIsForAllSheets(IDLDatabase db,
			ITransaction transaction, ISheetRec[] v_arSheet) throws DLException {
		// The rules record is read and parsed once, and the resulting manager is shared by every
		// sheet.
		IBORulesRec v_ruleRecord = getRules(db, transaction);
		ABOMethodManager v_methodManager = createMethodFromRules(v_ruleRecord);

		for (int i = 0; i < v_arSheet.length; i++) {
			ISimpleRatioNodeRec[] v_arSimpleRn = getSimpleRatioNodes(
					AArisDatatypeExtension.getArisRecord(v_arSheet[i]).getID(), db, transaction);
			// Each call starts with no KPI definition, so every sheet that has simple nodes under
			// an ABC rule set gets its own newly saved definition.
			updateVirtualKPI(v_arSimpleRn, v_methodManager, db, transaction);
		}
	}

	private static void updateIndexForAll(ISheetRec[] v_arSheet,
			IDLDatabase db, ITransaction transaction) throws DLException {
		// The running maximum starts at 0 and each updateIndex call receives the previous call's
		// result, so later groups continue from where earlier ones ended.
		int v_nMaxIndex = 0;

		for (int i = 0; i < v_arSheet.length; i++) {
			AGetRatioNodesPerSheet v_getRatioNodes = new AGetRatioNodesPerSheet(
					db, transaction, AArisDatatypeExtension.getArisRecord(v_arSheet[i]).getID());

			v_nMaxIndex = updateIndex(v_nMaxIndex, v_getRatioNodes
					.getRatioNodes(), v_getRatioNodes.getRatioNodeCxns());

			// The same node and connection arrays handed to updateIndex are written back here,
			// nodes first and then connections, each batch committing separately.
			saveRecords(v_getRatioNodes.getRatioNodes(), db, transaction);
			saveRecords(v_getRatioNodes.getRatioNodeCxns(), db, transaction);

		}

		// Nodes with a null sheet ID form one final group after all sheets; only normal ratio
		// nodes and the connections leaving them are part of it.
		AGetRatioNodesWithoutSheet v_getRatioNodesWitoutSheet = new AGetRatioNodesWithoutSheet(
				db, transaction);
		v_nMaxIndex = updateIndex(v_nMaxIndex, v_getRatioNodesWitoutSheet
				.getNormalRatioNode(), v_getRatioNodesWitoutSheet
				.getRatioNodeCxns());

		saveRecords(v_getRatioNodesWitoutSheet.getNormalRatioNode(), db,
				transaction);
		saveRecords(v_getRatioNodesWitoutSheet.getRatioNodeCxns(), db,
				transaction);

		// Only the final maximum, after every group has been numbered, reaches the project record.
		setMaxIndex(db, transaction, v_nMaxIndex);
	}

	private static void setMaxIndex(IDLDatabase db,
			ITransaction transaction, int v_nMaxIndex) throws DLException {
		// getProject returns the first project record, so this updates exactly one project.
		IBOProjectRec v_Project = getProject(db, transaction);
		v_Project.setMaxIndex(v_nMaxIndex);
		saveRecords(new IRecord[]{v_Project}, db, transaction);
	}

	private static ABOMethodManager createMethodFromRules(
			IBORulesRec v_ruleRecord) {
		// The manager is built with a null argument and filled from the rules' XML document and
		// mapping definition.
		ABOMethodManager v_methodManager = null;
		try {
			v_methodManager = new ABOMethodManager(null);
			v_methodManager.createFromString(v_ruleRecord.getXMLDoc(),
					v_ruleRecord.getMappingDef());
		} catch (ABOException e) {
			// A parse failure is printed and not rethrown; the manager object created before the
			// parse is still returned to the caller.
			ADebug.printStackTrace(e);
		}
		return v_methodManager;
	}

	/**
	 * For ABC rule sets, replaces every simple ratio node by a normal ratio
	 * node with a cost center KPI, moving its connections over to it.
	 */
	private static void updateVirtualKPI(ISimpleRatioNodeRec[] v_arSimpleRN,
			ABOMethodManager v_methodManager, IDLDatabase db,
			ITransaction transaction) throws DLException {

		// Collects the simple nodes for deletion after the loop, so no node is removed while its
		// siblings are still being converted.
		ArrayList v_arSimpleRNToDelete = new ArrayList();

		// Created lazily on the first converted node and reused by all later ones in this call; if
		// nothing is converted, no definition is created or saved.
		IKPIDefinitionRec v_KPIDef = null;

		for (int i = 0; i < v_arSimpleRN.length; i++) {
			ISimpleRatioNodeRec v_simpleRN = v_arSimpleRN[i];
			// The result depends only on the rule set, so for one call either every simple node in
			// the array is converted or none is.
			if (isABC(v_methodManager)) {
				if (v_KPIDef == null) {
					// The string is passed as a cube id to getCoreKPIType to find the method KPI
					// type the definition is built from.
					v_KPIDef = createDefinition(db, v_methodManager,
							"k_KV/PL(COSTCENTER)");
					saveRecords(new IRecord[]{v_KPIDef}, db, transaction);
				}

				v_arSimpleRNToDelete.add(v_simpleRN);

				// The new node is saved before any connection records that carry its ID are
				// written.
				INormalRatioNodeRec v_newRN = createRatioNode(db, v_simpleRN,
						v_KPIDef);
				saveRecords(new IRecord[]{v_newRN}, db, transaction);

				// The subject connections are copied first, because their lookup reads the old
				// node's outgoing connection. The old connections are deleted right after they are
				// copied, so a later simple node does not copy them again.
				copyRatioNodeSubjectConnections(v_simpleRN, v_newRN, db,
						transaction);

				// copyRatioNodeCxns returns the old outgoing and incoming connection records,
				// which delete then marks and saves.
				delete(copyRatioNodeCxns(v_simpleRN, v_newRN, db,
						transaction), db, transaction);
			}
		}

		// Node deletion is deferred until every simple node has been processed.
		// Their connections were already deleted above, before the nodes they reference.
		delete(v_arSimpleRNToDelete, db, transaction);

	}

	/**
	 * Marks each record as deleted and then hands the same records to saveRecords, which writes
	 * the deletions and commits; an empty list still leads to a commit.
	 */
	private static void delete(ArrayList v_arRN, IDLDatabase db,
			ITransaction transaction) throws DLException {
		IRecord[] v_recordsToSave = (IRecord[]) v_arRN.toArray(new IRecord[0]);
		for (int j = 0; j < v_recordsToSave.length; j++) {
			v_recordsToSave[j].delete();
		}
		saveRecords(v_recordsToSave, db, transaction);
	}

	/**
	 * Gathers the node's outgoing connections (PredID equals the node) and its incoming ones
	 * (SuccID equals the node), copies each group onto the new node, and returns the old records
	 * of both groups.
	 */
	private static ArrayList copyRatioNodeCxns(IRatioNodeRec v_simpleRN,
			IRatioNodeRec v_newRN, IDLDatabase db, ITransaction transaction) throws DLException {
		ArrayList v_arToDelete = new ArrayList();
		IRatioNodeCxnRec[] v_arRatioNodeCxnFrom = getChildRatioCxnFromRatioNode(
				AArisDatatypeExtension.getArisRecord(v_simpleRN).getID(), db, transaction);

		for (int i = 0; i < v_arRatioNodeCxnFrom.length; i++) {
			v_arToDelete.add(v_arRatioNodeCxnFrom[i]);
		}
		copyRatioNodeCxns(v_arRatioNodeCxnFrom, db, v_simpleRN, v_newRN,
				transaction);

		IRatioNodeCxnRec[] v_arRatioNodeCxnTo = getParentRatioCxnFromRatioNode(
				AArisDatatypeExtension.getArisRecord(v_simpleRN).getID(), db, transaction);

		for (int i = 0; i < v_arRatioNodeCxnTo.length; i++) {
			v_arToDelete.add(v_arRatioNodeCxnTo[i]);
		}

		copyRatioNodeCxns(v_arRatioNodeCxnTo, db, v_simpleRN, v_newRN,
				transaction);

		return v_arToDelete;
	}

	/**
	 * Each old connection is recreated with the same current index and order number, and its end
	 * that pointed at the simple node is repointed at the new node. For example, S→B becomes N→B
	 * and A→S becomes A→N.
	 */
	private static void copyRatioNodeCxns(
			IRatioNodeCxnRec[] v_arRatioNodeCxn, IDLDatabase db,
			IRatioNodeRec v_simpleRN, IRatioNodeRec v_newRN,
			ITransaction transaction) throws DLException {

		IRatioNodeCxnRec[] v_arRatioNodeCxnToSave = new IRatioNodeCxnRec[v_arRatioNodeCxn.length];

		for (int i = 0; i < v_arRatioNodeCxn.length; i++) {
			IRatioNodeCxnRec v_oldCxn = v_arRatioNodeCxn[i];
			// The factory is asked for a new record of the same table id that the connection
			// queries read, with a version argument of 0.
			v_arRatioNodeCxnToSave[i] = (IRatioNodeCxnRec) db
					.getDatabaseAccess().getRecordFactory().createNewRecord(
							81,
							(short) 0);
			v_arRatioNodeCxnToSave[i].setCurrentIndex(v_oldCxn
					.getCurrentIndex());
			v_arRatioNodeCxnToSave[i].setOrderNum(v_oldCxn.getOrderNum());
			// Only PredID is compared; any connection whose predecessor is not the simple node is
			// treated as incoming and gets the new node as successor.
			if (AArisDatatypeExtension.getArisRecord(v_simpleRN).getID().equals(
					v_oldCxn.getPredID())) {
				v_arRatioNodeCxnToSave[i]
						.setPredID(AArisDatatypeExtension.getArisRecord(v_newRN).getID());
				v_arRatioNodeCxnToSave[i].setSuccID(v_oldCxn.getSuccID());
			} else {
				v_arRatioNodeCxnToSave[i].setPredID(v_oldCxn.getPredID());
				v_arRatioNodeCxnToSave[i]
						.setSuccID(AArisDatatypeExtension.getArisRecord(v_newRN).getID());
			}
		}

		saveRecords(v_arRatioNodeCxnToSave, db, transaction);

	}

	/**
	 * Through the query below, follows the simple node's outgoing connection with OrderNum 1 to a
	 * normal ratio node. That node's tree-subject connections are recreated, pointing at the new
	 * node and keeping their tree subject IDs.
	 */
	private static void copyRatioNodeSubjectConnections(
			IRatioNodeRec v_simpleRN, IRatioNodeRec v_newRN,
			IDLDatabase db, ITransaction transaction) throws DLException {
		INormalRatioNodeTreeSubjectCxnRec[] v_arRnSbjCxn = getRnSbjCxnFromChildRn(
				AArisDatatypeExtension.getArisRecord(v_simpleRN).getID(), db, transaction);
		INormalRatioNodeTreeSubjectCxnRec[] v_arRnSbjCxnToSave = new INormalRatioNodeTreeSubjectCxnRec[v_arRnSbjCxn.length];

		for (int i = 0; i < v_arRnSbjCxn.length; i++) {
			INormalRatioNodeTreeSubjectCxnRec v_RnSbjCxn = v_arRnSbjCxn[i];
			v_arRnSbjCxnToSave[i] = (INormalRatioNodeTreeSubjectCxnRec) db
					.getDatabaseAccess()
					.getRecordFactory()
					.createNewRecord(
							83,
							(short) 0);
			v_arRnSbjCxnToSave[i]
					.setRatioNodeID(AArisDatatypeExtension.getArisRecord(v_newRN).getID());
			v_arRnSbjCxnToSave[i].setTreeSubjectID(v_RnSbjCxn
					.getTreeSubjectID());
		}

		// With no matching subject connections, an empty array is saved and the transaction is
		// still committed.
		saveRecords(v_arRnSbjCxnToSave, db, transaction);
	}

	/**
	 * Builds an unsaved normal node that takes its sheet, accuracy, op code, range indexes, type
	 * value and string value from the simple node. It points at the shared KPI definition in place
	 * of the simple node's own data.
	 */
	private static INormalRatioNodeRec createRatioNode(IDLDatabase db,
			IRatioNodeRec v_simpleRN, IKPIDefinitionRec v_KPIDef) throws DLException {
		INormalRatioNodeRec v_newRatioNode = (INormalRatioNodeRec) db
				.getDatabaseAccess().getRecordFactory().createNewRecord(
						78,
						(short) 0);
		v_newRatioNode.setSheetID(v_simpleRN.getSheetID());
		v_newRatioNode.setKPIID(AArisDatatypeExtension.getArisRecord(v_KPIDef).getID());
		v_newRatioNode.setCalcAccuracy(v_simpleRN.getCalcAccuracy());
		v_newRatioNode.setOpCode(v_simpleRN.getOpCode());
		v_newRatioNode.setRangeIndexFrom(v_simpleRN.getRangeIndexFrom());
		v_newRatioNode.setRangeIndexTo(v_simpleRN.getRangeIndexTo());
		v_newRatioNode.setTypeValue(v_simpleRN.getTypeValue());
		v_newRatioNode.setStringValue(v_simpleRN.getStringValue());
		return v_newRatioNode;
	}

	/**
	 * Fills an unsaved KPI definition from the method's core KPI type for the given cube id. It
	 * returns null when the rule set defines no such type.
	 */
	private static IKPIDefinitionRec createDefinition(IDLDatabase db,
			ABOMethodManager v_methodManager, String v_sCubeId)
			throws DLException {

		ABOMethKPIType v_methodKPI = v_methodManager
				.getCoreKPIType(v_sCubeId);
		if (v_methodKPI == null) {
			return null;
		}

		// New record from the factory under the same table id that getRecords uses for KPI
		// definitions elsewhere in this code, version argument 0.
		IKPIDefinitionRec v_kpi = (IKPIDefinitionRec) db.getDatabaseAccess()
				.getRecordFactory().createNewRecord(
						55,
						(short) 0);

		v_kpi.setName(v_methodKPI.getName());
		v_kpi.setTypeName(v_methodKPI.getFormatId());
		v_kpi.setFID(v_methodKPI.getCoreId());
		v_kpi.setDefaultVisibleFlag(v_methodKPI.isVisible());
		v_kpi.setGroupType(v_methodKPI.getGroupType());
		v_kpi.setImmutable(v_methodKPI.isConstant());

		return v_kpi;
	}

	/**
	 * Reads the Desc.IdRef attribute of the root Rules element in the parsed rule document. It
	 * matches that value exactly and case-sensitively against three fixed identifiers.
	 */
	private static boolean isABC(ABOMethodManager v_methodManager) {
		String s = v_methodManager.getRules().selectSingleNode(
				v_methodManager.getRules().getDocumnet(),
				"/Rules/@Desc.IdRef").getNodeValue();
		return (s.equals("ABC_BottomUp1") || s.equals("ABC_TopDown1") || s
				.equals("ABC_TopDown3"));
	}

	/**
	 * Wraps nodes by record ID and groups connection wrappers by predecessor ID. It then attaches
	 * each group to its predecessor node and lets the block generator assign ranges from the
	 * current maximum. Both maps are cleared once used.
	 */
	private static int updateIndex(int v_nMaxIndex,
			IRatioNodeRec[] v_arRatioNode, IRatioNodeCxnRec[] v_arRatioNodeCxn) {
		ABOMultiMap v_allRNCxns = null;
		HashMap v_allRN = null;

		v_allRN = createUpadetNodes(v_arRatioNode);

		v_allRNCxns = createUpdateNodeCxns(v_arRatioNodeCxn, v_allRN);

		addNextCxnsToNodes(v_allRNCxns, v_allRN);

		v_allRNCxns.clear();

		v_nMaxIndex = buildRanges(v_nMaxIndex, v_allRN);

		v_allRN.clear();

		return v_nMaxIndex;
	}

	private static int buildRanges(int v_nMaxIndex, HashMap v_allRN) {

		// The node wrappers reach the generator in HashMap value order, together with an empty
		// second list; the generator's return value becomes the new maximum.
		ArrayList v_arAllRN = createArrayList(v_allRN);

		v_nMaxIndex = ABONodeBlockGeneratorOldVersion.build(v_arAllRN,
				new ArrayList(), v_nMaxIndex);

		v_arAllRN.clear();

		return v_nMaxIndex;
	}

	private static ArrayList createArrayList(HashMap v_allRN) {
		ArrayList v_arAllRN = new ArrayList();
		for (Iterator iter = v_allRN.values().iterator(); iter.hasNext();) {
			v_arAllRN.add(iter.next());
		}
		return v_arAllRN;
	}

	/**
	 * Every multimap value is a list of connections sharing one predecessor, so the first
	 * element's PredID identifies the node for the whole list; null lists are skipped.
	 */
	private static void addNextCxnsToNodes(ABOMultiMap v_allRNCxns,
			HashMap v_allRN) {
		Iterator allRNCxns = v_allRNCxns.valuesiterator();
		while (allRNCxns.hasNext()) {
			List v_nexts = (List) allRNCxns.next();
			if (v_nexts == null) {
				continue;
			}
			ABOUpdateRatioNode nextRN = (ABOUpdateRatioNode) v_allRN
					.get(((ABOUpdateRatioNodeCxn) v_nexts.get(0))
							.getRatioNodeCxn().getPredID());
			for (int i = 0; i < v_nexts.size(); i++) {
				nextRN.addNextCxn((ABOUpdateRatioNodeCxn) v_nexts.get(i));
			}
		}
	}

	/**
	 * Keys each connection wrapper by its PredID, and gives it the wrapper of its successor node
	 * taken from the map. A successor outside this group yields null from HashMap.get.
	 */
	private static ABOMultiMap createUpdateNodeCxns(
			IRatioNodeCxnRec[] v_arRatioNodeCxn, HashMap v_allRN) {
		ABOMultiMap v_allRNCxns = new ABOMultiMap();
		for (int i = 0; i < v_arRatioNodeCxn.length; i++) {
			IRatioNodeCxnRec rnCxn = v_arRatioNodeCxn[i];
			v_allRNCxns.add(rnCxn.getPredID(), new ABOUpdateRatioNodeCxn(
					rnCxn, (IBONodeBlock) v_allRN.get(rnCxn.getSuccID())));
		}
		return v_allRNCxns;
	}

	/**
	 * Wraps each node in an ABOUpdateRatioNode keyed by its record ID; if two records share an ID,
	 * the later one replaces the earlier.
	 */
	private static HashMap createUpadetNodes(IRatioNodeRec[] v_arRatioNode) {

		HashMap v_allRN = new HashMap();
		for (int i = 0; i < v_arRatioNode.length; i++) {
			IRatioNodeRec rn = v_arRatioNode[i];
			v_allRN.put(AArisDatatypeExtension.getArisRecord(rn).getID(), new ABOUpdateRatioNode(rn));
		}
		return v_allRN;
	}

	/**
	 * Loads the rules table and returns the first record, so at least one rules record must exist.
	 */
	static IBORulesRec getRules(IDLDatabase db,
			ITransaction transaction) throws DLException {
		IPreparedQueryPlan preparedQueryPlan = db.getDatabaseAccess()
				.getQueryPlanEngine()
				.createQueryPlan(new StringBuffer(100).append(
						"define plan get_rules()").append(
						" as (select * from borules)")
						.toString())
				.prepareQueryPlan(transaction);
		IQueryResult result = preparedQueryPlan.execute2();
		IRecord[] records = result
				.getRecords(92);
		return (IBORulesRec) records[0];

	}

	/**
	 * Loads the project table and returns its first record; the same precondition holds as for
	 * getRules.
	 */
	static IBOProjectRec getProject(IDLDatabase db,
			ITransaction transaction) throws DLException {
		IPreparedQueryPlan preparedQueryPlan = db.getDatabaseAccess()
				.getQueryPlanEngine()
				.createQueryPlan(new StringBuffer(100)
						.append("define plan get_project()").append(
								" as (select * from boproject)")
						.toString())
				.prepareQueryPlan(transaction);
		IQueryResult result = preparedQueryPlan.execute2();
		IRecord[] records = result
				.getRecords(99);
		return (IBOProjectRec) records[0];

	}

	/**
	 * Returns all sheet records, an empty array if there are none, cast one by one to ISheetRec.
	 */
	static ISheetRec[] getSheets(IDLDatabase db,
			ITransaction transaction) throws DLException {
		IPreparedQueryPlan preparedQueryPlan = db.getDatabaseAccess()
				.getQueryPlanEngine()
				.createQueryPlan(new StringBuffer(100).append(
						"define plan get_all_sheets()").append(
						" as (select * from sheet)")
						.toString())
				.prepareQueryPlan(transaction);
		IQueryResult result = preparedQueryPlan.execute2();
		IRecord[] v_records = result
				.getRecords(62);
		ISheetRec[] v_sheet = new ISheetRec[v_records.length];
		for (int i = 0; i < v_records.length; i++) {
			v_sheet[i] = (ISheetRec) v_records[i];
		}
		return v_sheet;
	}

	/**
	 * The plan selects subject connections only through the node's connection with order number 1,
	 * and the simple node ID is bound to the first parameter.
	 */
	private static INormalRatioNodeTreeSubjectCxnRec[] getRnSbjCxnFromChildRn(
			IOID v_childRNId, IDLDatabase db, ITransaction transaction)
			throws DLException {
		IPreparedQueryPlan preparedQueryPlan = db.getDatabaseAccess()
				.getQueryPlanEngine()
				.createQueryPlan(new StringBuffer()
						.append("define plan GetRatioNodeTreeSubjectCxns(IOID :oidSimpleRN)")
						.append(" as ")
						.append(
								"(select * from RatioNodeCxn where PredID = :oidSimpleRN and OrderNum = 1 ")
						.append(
								"     (select * from NormalRatioNode reached by SuccID")
						.append(
								"          (select * from NormalRatioNodeTreeSubjectCxn reached by RatioNodeID)))")
						.toString())
				.prepareQueryPlan(transaction);
		AArisDatatypeExtension.getArisPreparedQueryPlan(preparedQueryPlan)
				.setOID(1, v_childRNId);

		IQueryResult result = preparedQueryPlan.execute2();
		IRecord[] v_records = result
				.getRecords(83);
		INormalRatioNodeTreeSubjectCxnRec[] v_result = new INormalRatioNodeTreeSubjectCxnRec[v_records.length];
		for (int i = 0; i < v_records.length; i++) {
			v_result[i] = (INormalRatioNodeTreeSubjectCxnRec) v_records[i];
		}

		return v_result;
	}

	/**
	 * Despite the parameter name, the query matches PredID, so it returns the connections leaving
	 * the given node.
	 */
	private static IRatioNodeCxnRec[] getChildRatioCxnFromRatioNode(
			IOID v_childId, IDLDatabase db, ITransaction transaction)
			throws DLException {
		IPreparedQueryPlan preparedQueryPlan = db.getDatabaseAccess()
				.getQueryPlanEngine()
				.createQueryPlan(new StringBuffer().append(
						"define plan GetRatioCxnFromRatioNode(IOID :oidRN)")
						.append(" as ").append(
								"   (select * from RatioNodeCxn where PredID = :oidRN)")
						.toString())
				.prepareQueryPlan(transaction);
		AArisDatatypeExtension.getArisPreparedQueryPlan(preparedQueryPlan)
				.setOID(1, v_childId);

		IQueryResult result = preparedQueryPlan.execute2();
		IRecord[] v_records = result
				.getRecords(81);
		IRatioNodeCxnRec[] v_result = new IRatioNodeCxnRec[v_records.length];
		for (int i = 0; i < v_records.length; i++) {
			v_result[i] = (IRatioNodeCxnRec) v_records[i];
		}

		return v_result;
	}

	/**
	 * Matches SuccID, so it returns the connections arriving at the given node.
	 */
	private static IRatioNodeCxnRec[] getParentRatioCxnFromRatioNode(
			IOID ratioNodeId, IDLDatabase db, ITransaction transaction)
			throws DLException {
		IPreparedQueryPlan preparedQueryPlan = db.getDatabaseAccess()
				.getQueryPlanEngine()
				.createQueryPlan(new StringBuffer().append(
						"define plan GetRatioCxnFromRatioNode(IOID :oidRN)")
						.append(" as ").append(
								"   (select * from RatioNodeCxn where SuccID = :oidRN)")
						.toString())
				.prepareQueryPlan(transaction);
		AArisDatatypeExtension.getArisPreparedQueryPlan(preparedQueryPlan)
				.setOID(1, ratioNodeId);

		IQueryResult result = preparedQueryPlan.execute2();
		IRecord[] v_records = result
				.getRecords(81);
		IRatioNodeCxnRec[] v_result = new IRatioNodeCxnRec[v_records.length];
		for (int i = 0; i < v_records.length; i++) {
			v_result[i] = (IRatioNodeCxnRec) v_records[i];
		}
		return v_result;
	}

	/**
	 * Returns only simple ratio nodes whose SheetID equals the given ID; nodes without a sheet are
	 * never converted.
	 */
	private static ISimpleRatioNodeRec[] getSimpleRatioNodes(IOID v_sheetRecord,
			IDLDatabase db, ITransaction transaction) throws DLException {

		IPreparedQueryPlan preparedQueryPlan = db.getDatabaseAccess()
				.getQueryPlanEngine()
				.createQueryPlan(new StringBuffer()
						.append("define plan GetSimpleRatioNodes(IOID :SheetID)")
						.append(" as ")
						.append(
								"(select * from SimpleRatioNode where SheetID = :SheetID )")
						.toString())
				.prepareQueryPlan(transaction);
		AArisDatatypeExtension.getArisPreparedQueryPlan(preparedQueryPlan)
				.setOID(1, v_sheetRecord);

		IQueryResult result = preparedQueryPlan.execute2();
		IRecord[] v_records = result
				.getRecords(79);
		ISimpleRatioNodeRec[] v_result = new ISimpleRatioNodeRec[v_records.length];
		for (int i = 0; i < v_records.length; i++) {
			v_result[i] = (ISimpleRatioNodeRec) v_records[i];
		}
		return v_result;
	}

	/**
	 * Groups the records into sets keyed by table ID, which is the map shape the update engine
	 * receives, and commits right after writing. Each call is therefore its own commit, and a
	 * failure in a later call leaves earlier writes committed.
	 */
	static void saveRecords(IRecord[] v_records, IDLDatabase db,
			ITransaction transaction) throws DLException {
		IUpdateEngine updateEngine = db.getDatabaseAccess().getUpdateEngine();

		Map records = new HashMap();
		for (int i = 0; i < v_records.length; i++) {
			Integer iTableId = new Integer(v_records[i].getTableID());
			Set table = (Set) records.get(iTableId);
			if (table == null) {
				// The set is sized for the whole batch, since one table may hold every record.
				table = new HashSet(v_records.length);
				records.put(iTableId, table);
			}
			table.add(v_records[i]);
		}
		updateEngine.updateRecords(records, transaction);
		transaction.commit();
	}

	/**
	 * Runs the predefined per-sheet node-and-connection query once in the constructor; both
	 * getters read from the stored result.
	 */
	private static class AGetRatioNodesPerSheet {
		private IQueryResult m_queryResult;

		AGetRatioNodesPerSheet(IDLDatabase db, ITransaction transaction, IOID sheetId)
				throws DLException {

			IPreparedQueryPlan query = db.getDatabaseAccess()
					.getQueryPlanEngine().createQueryPlan(
							IBOImportDLUseCases.UC_GET_RATIONODES_WITH_CXNS_FOR_SHEET)
					.prepareQueryPlan(transaction);
			AArisDatatypeExtension.getArisPreparedQueryPlan(query).setOID(1,
					sheetId);
			m_queryResult = query.execute2();
		}

		IRatioNodeRec[] getRatioNodes() throws DLException {
			List allNodes = new LinkedList();
			// Normal nodes come first and simple nodes follow, and both kinds take part in
			// reindexing together.
			allNodes.addAll(Arrays.asList(m_queryResult
					.getRecords(78)));
			allNodes.addAll(Arrays.asList(m_queryResult
					.getRecords(79)));
			return (IRatioNodeRec[]) allNodes.toArray(new IRatioNodeRec[0]);
		}

		IRatioNodeCxnRec[] getRatioNodeCxns() throws DLException {
			IRecord[] cxns = m_queryResult
					.getRecords(81);
			IRatioNodeCxnRec[] ratioNodeCxns = new IRatioNodeCxnRec[cxns.length];
			for (int i = 0; i < cxns.length; i++) {
				ratioNodeCxns[i] = (IRatioNodeCxnRec) cxns[i];
			}
			return ratioNodeCxns;
		}

	}
	
	/**
	 * Queries normal ratio nodes with a null SheetID together with the connections reached from
	 * them by PredID, once, in the constructor.
	 */
	private static class AGetRatioNodesWithoutSheet {
		private IQueryResult m_queryResult;

		AGetRatioNodesWithoutSheet(IDLDatabase db, ITransaction transaction)
				throws DLException {
			String v_query = new StringBuffer(200)
					.append("define plan UC_GET_RATIONODES_WITHOUT_SHEET()")
					.append(" as")
					.append(" (SELECT * " +
									"FROM NormalRatioNode where SheetID is null")
					.append("     (SELECT * FROM RatioNodeCxn REACHED BY PredID))")
					.toString();

			IPreparedQueryPlan query = db.getDatabaseAccess()
					.getQueryPlanEngine().createQueryPlan(v_query)
					.prepareQueryPlan(transaction);
			m_queryResult = query.execute2();
		}

		INormalRatioNodeRec[] getNormalRatioNode() throws DLException {
			IRecord[] records = m_queryResult
					.getRecords(78);
			INormalRatioNodeRec[] v_RN = new INormalRatioNodeRec[records.length];
			for (int i = 0; i < records.length; i++) {
				v_RN[i] = (INormalRatioNodeRec) records[i];
			}
			return v_RN;
		}

		IRatioNodeCxnRec[] getRatioNodeCxns() throws DLException {
			IRecord[] cxns = m_queryResult
					.getRecords(81);
			IRatioNodeCxnRec[] ratioNodeCxns = new IRatioNodeCxnRec[cxns.length];
			for (int i = 0; i < cxns.length; i++) {
				ratioNodeCxns[i] = (IRatioNodeCxnRec) cxns[i];
			}
			return ratioNodeCxns;
		}

	}

}
