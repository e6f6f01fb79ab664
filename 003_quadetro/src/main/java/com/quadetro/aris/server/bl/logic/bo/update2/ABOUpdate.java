/*
 * Migrates data from schema 4 to 5 in a fixed sequence of steps. It recomputes index ranges for
 * the ratio node graph of each sheet and then for nodes without a sheet, stores the final maximum
 * on the project record and clears its user type numbers, merges sets, deletes duplicate sheet–set
 * instance connections, and sets KPI connection order numbers. For each graph, the records are
 * wrapped in ABOUpdateRatioNode and ABOUpdateRatioNodeCxn blocks, which pass setRange and
 * setBlockId calls straight to the records that are saved afterwards. Every save goes through
 * saveRecords, which commits the transaction, so each batch is committed separately.
 */
package com.quadetro.aris.server.bl.logic.bo.update2;

import com.quadetro.aris.common.bo.ABOMultiMap;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.ABONodeBlockGenerator;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.IBONodeBlock;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportDLUseCases;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IBOProjectRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IBORulesRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.INormalRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IRatioNodeCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.ISheetRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.ISheetSetInstanceRec;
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

public class ABOUpdate {
    public static void updateFromSchema4To5(IDLDatabase database, ITransaction transaction) throws DLException {
        ISheetRec[] sheets;
        // Get all sheets from the database
        sheets = ABOUpdate.getSheets(database, transaction);
        updateIndexForAll(sheets, database, transaction);
        ABOUpdateMergeSet.mergeSets(database, transaction);
        DeleteDuplicateSetInstanceSheetCnxs(database, transaction);
        ABOUpdateSymbolKpiCxn.setOrderNum(database, transaction);
        ABOUpdateUserTypeKpiCxn.setOrderNum(database, transaction);
    }

    /**
     * Keeps the first connection seen for each (sheet ID, set instance ID) pair, using
     * ABOSheetSetInstWrapper's equals and hashCode, and calls delete() on every later one with the
     * same pair. The whole array, kept and deleted records alike, is then handed to saveRecords as
     * one batch.
     */
    private static void DeleteDuplicateSetInstanceSheetCnxs(IDLDatabase database, ITransaction transaction) throws DLException {
        ISheetSetInstanceRec[] sheetSetInstCxns = getSheetSetInstanceCxns(database, transaction);
        HashSet hashSet = new HashSet();
        for (int i = 0; i < sheetSetInstCxns.length; i++) {
            if (!hashSet.add(new ABOSheetSetInstWrapper(sheetSetInstCxns[i]))) {
                sheetSetInstCxns[i].delete();
            }
        }
        saveRecords(sheetSetInstCxns, database, transaction);
    }

    /**
     * maxIndex is threaded through every updateIndex call. Each sheet's call starts from the value
     * the previous call returned, the sheetless nodes start from the last sheet's result, and the
     * final value is what setMaxIndex stores.
     */
    private static void updateIndexForAll(ISheetRec[] sheets, IDLDatabase database, ITransaction transaction)
            throws DLException {
        int maxIndex = 0;
        for (int i = 0; i < sheets.length; i++) {
            AGetRatioNodesPerSheet getRatioNodesPerSheet;
            getRatioNodesPerSheet = new AGetRatioNodesPerSheet(
                    database, transaction,
                    AArisDatatypeExtension.getArisRecord(sheets[i]).getID());
            maxIndex = updateIndex(maxIndex,
                    getRatioNodesPerSheet.getRatioNodes(),
                    getRatioNodesPerSheet.getRatioNodeCxns()
            );
            // Nodes and connections are saved as two separate batches, and each batch commits the
            // transaction.
            saveRecords(getRatioNodesPerSheet.getRatioNodes(), database, transaction);
            saveRecords(getRatioNodesPerSheet.getRatioNodeCxns(), database, transaction);
        }
        // Ratio nodes without sheet
        AGetRatioNodesWithoutSheet getRatioNodesWithoutSheet;
        // Nodes whose SheetID is null are handled as one extra graph after all sheets. Their
        // connections are reached through PredID.
        getRatioNodesWithoutSheet = new AGetRatioNodesWithoutSheet(
                database, transaction);
        // Only the normal ratio node records of this query are used as nodes here.
        maxIndex = updateIndex(maxIndex, getRatioNodesWithoutSheet.getNormalRatioNode(),
                getRatioNodesWithoutSheet.getRatioNodeCxns()
        );
        saveRecords(getRatioNodesWithoutSheet.getNormalRatioNode(), database, transaction);
        saveRecords(getRatioNodesWithoutSheet.getRatioNodeCxns(), database, transaction);

        setMaxIndex(database, transaction, maxIndex);
        resetUserTypeNums(database, transaction);
    }

    private static void setMaxIndex(IDLDatabase database, ITransaction transaction,
            int maxIndex) throws DLException {
        IBOProjectRec l_BOProject;
        l_BOProject = getProject(database, transaction);
        l_BOProject.setMaxIndex(maxIndex);
        saveRecords(new IRecord[]{l_BOProject}, database, transaction);
    }

    private static void resetUserTypeNums(IDLDatabase database, ITransaction transaction)
            throws DLException {
        IBOProjectRec l_BOProject;
        // Reads the project again rather than reusing the record setMaxIndex saved. Both methods
        // take the first record that getProject returns.
        l_BOProject = getProject(database, transaction);
        l_BOProject.setUserTypeNums("");
        saveRecords(new IRecord[]{l_BOProject}, database, transaction);
    }

    /**
     * Nodes must be wrapped first, because each connection wrapper looks up its successor in the
     * node map. Connections are then grouped by predecessor ID and attached to that node. Example:
     * nodes A, B and C with connections A→B and A→C give A two next connections and B and C none.
     */
    private static int updateIndex(int maxIndex, IRatioNodeRec[] ratioNodes,
            IRatioNodeCxnRec[] ratioNodeCxns) {
        ABOMultiMap pred_cxns_multi_map = null;
        HashMap map_updatenodes = null;

        map_updatenodes = createUpadetNodes(ratioNodes);
        pred_cxns_multi_map = createUpdateNodeCxns(ratioNodeCxns, map_updatenodes);
        addNextCxnsToNodes(pred_cxns_multi_map, map_updatenodes);

        pred_cxns_multi_map.clear();
        
        maxIndex = buildRanges(maxIndex, map_updatenodes);
        
        map_updatenodes.clear();

        return maxIndex;
    }

    /**
     * Copies the node blocks into a list in HashMap iteration order, which is unspecified. It
     * passes maxIndex to ABONodeBlockGenerator.build and returns build's result as the new
     * maximum.
     */
    private static int buildRanges(int maxIndex, HashMap map_updatenodes) {
        ArrayList nodes_list;
        nodes_list = createArrayList(map_updatenodes);
        maxIndex = ABONodeBlockGenerator.build(nodes_list, maxIndex);
        
        nodes_list.clear();
        
        return maxIndex;
    }

    private static ArrayList createArrayList(HashMap map_updatenodes) {
        ArrayList nodes_list = new ArrayList();
        for(Object node : map_updatenodes.values()) {
            nodes_list.add(node);
        }
        return nodes_list;
    }

    /**
     * Each multimap value is the list of wrappers that share one predecessor ID, so the node is
     * looked up once from the first element and the whole list is attached to it. Every
     * connection's PredID must name a node in the map; otherwise first_node is null and the loop
     * throws NullPointerException.
     */
    private static void addNextCxnsToNodes(ABOMultiMap pred_cxns_multi_map,
            HashMap map_updatenodes) {
        List cxns = null;
        
        Iterator iter_pred_cxns = pred_cxns_multi_map.valuesiterator();
        while (iter_pred_cxns.hasNext()) {
            cxns = (List) iter_pred_cxns.next();
            if (cxns == null) {
                continue;
            }
            
            ABOUpdateRatioNode first_node = null;
            first_node = (ABOUpdateRatioNode) map_updatenodes.get(((ABOUpdateRatioNodeCxn) cxns.get(0)).getRatioNodeCxn().getPredID());
            for (int i = 0; i < cxns.size(); i++) {
                first_node.addNextCxn((ABOUpdateRatioNodeCxn) cxns.get(i));
            }
        }        
    }

    /**
     * Files every connection wrapper under its PredID and pairs it with the node block of its
     * SuccID. A SuccID with no entry in the map yields a wrapper whose successor is null.
     */
    private static ABOMultiMap createUpdateNodeCxns(IRatioNodeCxnRec[] ratioNodeCxns,
            HashMap map_updatenodes) {
        ABOMultiMap pred_cxns_multi_map;
        IRatioNodeCxnRec cxn = null;
        
        pred_cxns_multi_map = new ABOMultiMap();
        for (int i = 0; i < ratioNodeCxns.length; i++) {
            cxn = ratioNodeCxns[i];
            pred_cxns_multi_map.add(cxn.getPredID(), 
                    new ABOUpdateRatioNodeCxn(
                            cxn, 
                            (IBONodeBlock) map_updatenodes.get(cxn.getSuccID())
                        )
                    );
        }

        return pred_cxns_multi_map;
    }

    /**
     * Keys each block by the record ID from getArisRecord. If two records share an ID, the later
     * one replaces the earlier.
     */
    private static HashMap createUpadetNodes(IRatioNodeRec[] ratioNodes) {
        HashMap map_updatenodes;

        map_updatenodes = new HashMap();
        for (int i = 0; i < ratioNodes.length; i++) {
            IRatioNodeRec rec = ratioNodes[i];
            map_updatenodes.put(AArisDatatypeExtension.getArisRecord(rec).getID(),
                    new ABOUpdateRatioNode(rec));
        }

        return map_updatenodes;
    }

    /**
     * Returns element 0 of the result, so further records are ignored and an empty result throws
     * ArrayIndexOutOfBoundsException.
     */
    static IBORulesRec getRules(IDLDatabase database, ITransaction transaction)
            throws DLException {
        String queryPlan = new StringBuffer(100).append(
                "define plan get_rules()" + " as " + "(select * from borules)").toString();
        return (IBORulesRec) database.getDatabaseAccess().getQueryPlanEngine()
                .createQueryPlan(queryPlan).prepareQueryPlan(transaction).execute2().getRecords(
                        92)[0];
    }

    /**
     * Same pattern as getRules: takes the first boproject record, and an empty result throws
     * ArrayIndexOutOfBoundsException.
     */
    static IBOProjectRec getProject(IDLDatabase database, ITransaction transaction)
            throws DLException {
        String queryPlan = new StringBuffer(100).append(
                "define plan get_project()" + " as " + "(select * from boproject)").toString();
        return (IBOProjectRec) database.getDatabaseAccess().getQueryPlanEngine()
                .createQueryPlan(queryPlan).prepareQueryPlan(transaction).execute2().getRecords(
                        99)[0];
    }

    /**
     * Runs an unparameterised plan over all sheets and copies the records into a typed array. An
     * empty table gives an empty array, so the per-sheet loop does nothing.
     */
    static ISheetRec[] getSheets(IDLDatabase database, ITransaction transaction)
            throws DLException {
        IRecord[] sheetRecords;
        ISheetRec[] sheets;

        String queryPlan = new StringBuffer(100).append(
                "define plan get_all_sheets()" + " as " + "(select * from sheet)").toString();
        sheetRecords = database.getDatabaseAccess().getQueryPlanEngine().createQueryPlan(queryPlan)
                .prepareQueryPlan(transaction).execute2().getRecords(62);

        sheets = new ISheetRec[sheetRecords.length];
        for (int i = 0; i < sheetRecords.length; i++) {
            sheets[i] = (ISheetRec) sheetRecords[i];
        }

        return sheets;
    }

    static ISheetSetInstanceRec[] getSheetSetInstanceCxns(IDLDatabase database,
            ITransaction transaction) throws DLException {
        IRecord[] sheetsetinstRecords;
        ISheetSetInstanceRec[] sheetsetinst;

        String queryPlan = new StringBuffer(100).append(
                "define plan get_all_sheets_setInstance_cxn()" +
                        " as " +
                        "(select * from sheetsetinstance)").toString();
        sheetsetinstRecords = database.getDatabaseAccess().getQueryPlanEngine().createQueryPlan(
                queryPlan).prepareQueryPlan(transaction).execute2().getRecords(
                        64);

        sheetsetinst = new ISheetSetInstanceRec[sheetsetinstRecords.length];
        for (int i = 0; i < sheetsetinstRecords.length; i++) {
            sheetsetinst[i] = (ISheetSetInstanceRec) sheetsetinstRecords[i];
        }

        return sheetsetinst;
    }

    /**
     * Groups the records into one set per table ID and passes the map to the update engine in a
     * single call. Each set is sized to the whole batch, enough even when every record shares one
     * table. Records that are equal by equals within a table are written once. Because commit runs
     * inside every call, callers sharing the transaction see it committed after each batch,
     * including an empty one.
     */
    static void saveRecords(IRecord[] records, IDLDatabase database, ITransaction transaction)
            throws DLException {
        IUpdateEngine l_UpdateEngine = database.getDatabaseAccess().getUpdateEngine();
        Map recordsMap = new HashMap();

        for (int i = 0; i < records.length; i++) {
            Integer tableID = new Integer(records[i].getTableID());
            Set set = (Set) recordsMap.get(tableID);
            if (set == null) {
                set = new HashSet(records.length);
                recordsMap.put(tableID, set);
            }
            set.add(records[i]);
        }
        l_UpdateEngine.updateRecords(recordsMap, transaction);

        transaction.commit();
    }

    /**
     * Runs its query once, in the constructor. Both getters read their records from that one
     * stored result.
     */
    private static class AGetRatioNodesWithoutSheet {
        private IQueryResult m_queryResult;

        AGetRatioNodesWithoutSheet(IDLDatabase database, ITransaction transaction)
                throws DLException {
            StringBuffer sbQuery = new StringBuffer(200);

            sbQuery.append("define plan UC_GET_RATIONODES_WITHOUT_SHEET() as");
            sbQuery.append(" (SELECT * FROM NormalRatioNode where SheetID is null");
            sbQuery.append("     (SELECT * FROM RatioNodeCxn REACHED BY PredID))");

            m_queryResult = database.getDatabaseAccess().getQueryPlanEngine().createQueryPlan(
                    sbQuery.toString()).prepareQueryPlan(transaction).execute2();
        }

        INormalRatioNodeRec[] getNormalRatioNode() throws DLException {
            IRecord[] records;
            INormalRatioNodeRec[] nrmlRatioNodeRecs;

            records = m_queryResult.getRecords(78);

            nrmlRatioNodeRecs = new INormalRatioNodeRec[records.length];
            for (int i = 0; i < records.length; i++) {
                nrmlRatioNodeRecs[i] = (INormalRatioNodeRec) records[i];
            }

            return nrmlRatioNodeRecs;
        }

        IRatioNodeCxnRec[] getRatioNodeCxns() throws DLException {
            IRecord[] records;
            IRatioNodeCxnRec[] ratioNodeCxnRecs;

            records = m_queryResult.getRecords(81);
            ratioNodeCxnRecs = new IRatioNodeCxnRec[records.length];
            for (int i = 0; i < records.length; i++) {
                ratioNodeCxnRecs[i] = (IRatioNodeCxnRec) records[i];
            }
            return ratioNodeCxnRecs;
        }
    }

    private static class AGetRatioNodesPerSheet {
        private IQueryResult m_queryResult;


        AGetRatioNodesPerSheet(IDLDatabase database, ITransaction transaction, IOID sheetID)
                throws DLException {

            IPreparedQueryPlan getSetInstancrPlan;

            getSetInstancrPlan = 
                database.getDatabaseAccess().getQueryPlanEngine().createQueryPlan(
                        IBOImportDLUseCases.UC_GET_RATIONODES_WITH_CXNS_FOR_SHEET).
                    prepareQueryPlan(transaction);
            // Binds the sheet ID to parameter 1 of the prepared plan; it must be bound before
            // execute2 runs.
            AArisDatatypeExtension.getArisPreparedQueryPlan(getSetInstancrPlan)
                    .setOID(1,sheetID);
            m_queryResult = getSetInstancrPlan.execute2();
        }

        /**
         * Concatenates the records of getRecords(78) followed by those of getRecords(79). The
         * array cast requires every one of them to be an IRatioNodeRec.
         */
        IRatioNodeRec[] getRatioNodes() throws DLException {
            IRatioNodeRec[] ratioNodes;
            List ratioNodeRecs = new LinkedList();

            IRecord[] records;
            records = m_queryResult.getRecords(78);
            ratioNodeRecs.addAll(Arrays.asList(records));

            records = m_queryResult.getRecords(79);
            ratioNodeRecs.addAll(Arrays.asList(records));

            ratioNodes = (IRatioNodeRec[]) ratioNodeRecs.toArray(new IRatioNodeRec[0]);
            return ratioNodes;
        }

        IRatioNodeCxnRec[] getRatioNodeCxns() throws DLException {
            IRecord[] records;
            IRatioNodeCxnRec[] ratioNodeCxnRecs;

            records = m_queryResult.getRecords(81);
            ratioNodeCxnRecs = new IRatioNodeCxnRec[records.length];
            for (int i = 0; i < records.length; i++) {
                ratioNodeCxnRecs[i] = (IRatioNodeCxnRec) records[i];
            }

            return ratioNodeCxnRecs;
        }
    }

    /**
     * The following private inner class is needed to ensure that we
     * have no sheet-setInstance connection duplicates;
     */
    private static class ABOSheetSetInstWrapper {
        ISheetSetInstanceRec m_Record;

        ABOSheetSetInstWrapper(ISheetSetInstanceRec record) {
            m_Record = record;
        }

        /**
         * Two wrappers are equal when both the sheet ID and the set instance ID match. The cast
         * assumes other is also a wrapper, which holds for the HashSet in
         * DeleteDuplicateSetInstanceSheetCnxs.
         */
        @Override
        public boolean equals(Object other) {
            return m_Record.getSheetID().equals(
                    ((ABOSheetSetInstWrapper) other).m_Record.getSheetID()) &&
                    m_Record.getSetInstanceID().equals(
                            ((ABOSheetSetInstWrapper) other).m_Record.getSetInstanceID());
        }

        @Override
        public int hashCode() {
            // Sums the two ID hashes, which keeps it consistent with equals because equal pairs
            // give equal sums. Swapped sheet and set instance IDs collide, and equals then tells
            // them apart.
            return m_Record.getSheetID().hashCode() +
                    m_Record.getSetInstanceID().hashCode();
        }
    }
}
