/*
 * Copies business-object data from one import project into another: user types, symbols, KPI
 * definitions and groups, value formats, subject folders, tree subjects, hierarchy edges, graph
 * connections, sheets with their ratio nodes and node connections, and values into nodes of an
 * existing sheet. Each step builds a map from source IDs to target records or IDs, and later steps
 * look ends up in those maps, so folders and subjects are copied before edges, and edges before
 * graph connections. A target record is reused when its key (type name, FID, or subject pair)
 * already exists, and is created otherwise. Copied range indexes are shifted by an offset taken
 * from the target's internal max index. An ABOMergeCache supplies source graphs, sheet matrices
 * and target lookup maps.
 */
package com.quadetro.aris.server.bl.logic.booperationmanager;

import com.quadetro.aris.common.bo.ABOMultiMap;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportHelper;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.valueimport.ABOSubjectKPIMatrix;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethKPIType;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethodManager;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.bl.logic.boimport.IBOSheetRatioNodeMatrix;
import com.quadetro.aris.server.bl.logic.boimport.IBOTreeSubjectGraph;
import com.quadetro.aris.server.bl.logic.bomerge.ABOSourceIdDestId;
import com.quadetro.aris.server.bl.logic.bomerge.IBOParamCondition;
import com.quadetro.aris.server.bl.logic.bomerge.cache.ABOMergeCache;
import com.quadetro.aris.server.bl.logic.bomerge.helper.ABOSheetMatrix;
import com.quadetro.aris.server.bl.logic.bomerge.helper.ABOValueProxy;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBOGraphObjectConnectionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBlockCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IHEdgeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionSymbolRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionUserTypeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIGroupRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeTreeSubjectCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IRatioNodeCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISavepointCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISubCategoryRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISubjectFolderRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISymbolRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITopLevelTreeSubjectsRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITreeSubjectRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IUserTypeRec;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Manages bl operations like copy between data source, copy folder, etc.
 */
public class ABOOperationManager {
    
    /**
     * Holds no state; every operation of this class is a static method.
     */
    public ABOOperationManager() {
    }
    
    
    /**
     * Copies the ratio nodes of the source set instance's sheet-independent matrix, then its ratio
     * node, save point and block connections. Passing true for skipSheet lets nodes without a
     * sheet ID through, and a null sheet gives them a null sheet ID in the target. tree_subject
     * maps source subject OIDs to target subjects and also receives each copied node under its
     * source OID. Because a new ABOSheetMatrix rather than null is passed, every copied node is
     * marked out of sync, and its string value is taken from that matrix whenever the matrix
     * returns one.
     */
    public static void copySheetIndependentRatioNodes(IBOImportProject src_prj, IBOImportProject target_prj, IOID src_set_inst, 
            IOID trgt_set_inst, HashMap tree_subject, ABOMergeCache cache) throws ABOException {
        HashMap node_cache;
        int offset;
        IBOSheetRatioNodeMatrix sheet_mat;
        node_cache = new HashMap();
        sheet_mat = cache.getSrcMatrixIndependent(src_prj, src_set_inst);
        // The offset is computed once, before any node is copied, so node range indexes and
        // connection current indexes are all shifted by the same amount.
        offset = getMinIndex(sheet_mat, target_prj);
        copyRatioNodes(src_prj, target_prj, sheet_mat, null, node_cache, true, offset, tree_subject, new ABOSheetMatrix(), true);
        // The three connection steps look up both ends in node_cache and skip any connection with
        // an end missing from it.
        copyRatioNodeCxns(target_prj, node_cache, offset, sheet_mat);
        copySavePointCxns(target_prj, node_cache, sheet_mat);
        copyBlockCxns(target_prj, node_cache, sheet_mat);
        node_cache.clear();
        node_cache = null;
        // The matrix is destroyed only after all four copy steps have read from it.
        sheet_mat.destroy();
        sheet_mat = null;
    }
    
    /**
     * Walks every block connection of the matrix; each one is resolved through node_cache by
     * copyBlockCxn.
     */
    private static void copyBlockCxns(IBOImportProject target_prj, HashMap node_cache, IBOSheetRatioNodeMatrix sheet_mat) throws ABOException {
        for (int i = 0; i < sheet_mat.getBlockCxns().length; i++)
            copyBlockCxn(target_prj, sheet_mat.getBlockCxns()[i], node_cache);        
    }
    
    /**
     * Joins a basis ratio node to the save point that depends on it; the connection is dropped
     * without error when either end is missing from node_cache.
     */
    private static void copyBlockCxn(IBOImportProject target_prj, IBlockCxnRec cxn, HashMap node_cache) throws ABOException {
        IRatioNodeRec pred;
        IRatioNodeRec succ;
        pred = (IRatioNodeRec) node_cache.get(cxn.getBasisRNID());
        if (pred == null)
            return;
        succ = (IRatioNodeRec) node_cache.get(cxn.getSavepointID());
        if (succ == null) 
            return;
        // Both ends are given to the target as the OIDs of the cached target records, not the
        // source IDs.
        target_prj.connectBasicKPIToDependendSavePoint(getOID(pred), getOID(succ));
    }
    
    /**
     * Walks every save point connection of the matrix and passes each to copySavePointCxn.
     */
    private static void copySavePointCxns(IBOImportProject target_prj, HashMap node_cache, IBOSheetRatioNodeMatrix sheet_mat) throws ABOException {
        for (int i = 0; i < sheet_mat.getSavePointCxns().length; i++)
            copySavePointCxn(target_prj, sheet_mat.getSavePointCxns()[i], node_cache);
    }
    
    /**
     * Joins a source save point to a dependent save point using the cached target records; returns
     * early, creating nothing, when either end is not in node_cache.
     */
    private static void copySavePointCxn(IBOImportProject target_prj, ISavepointCxnRec cxn, HashMap node_cache) throws ABOException {
        IRatioNodeRec pred;
        IRatioNodeRec succ;
        pred = (IRatioNodeRec) node_cache.get(cxn.getSourceID());
        if (pred == null)
            return;
        succ = (IRatioNodeRec) node_cache.get(cxn.getTargetID());
        if (succ == null)
            return;
        target_prj.connectSavePointToDependendSavePoint(getOID(pred), getOID(succ));        
    }
    
    /**
     * Derives the index shift as target max index minus the smallest positive source index plus 2.
     * Example: target max 50 and smallest positive source index 10 give 50 - 10 + 2 = 42, so index
     * 10 becomes 52, two above the old max. With no positive source index the minimum is 0 and the
     * shift is max + 2.
     */
    private static int getMinIndex(IBOSheetRatioNodeMatrix sheet_mat, IBOImportProject target_prj) {
        int offset;
        offset = getMinIndex(sheet_mat.getNormalRatioNodes());
        return (target_prj.getInternalMaxIndex() - offset) + 2;
    }
    
    /**
     * Copies the source set instance's tree-subject graph into the target set instance. Order
     * matters: folders and subjects first, then top-level entries and edges, which need the
     * subject map, then graph connections, which resolve their ends through the subject, edge and
     * folder maps, and last the user-type links. tree_subject is read as a map from source user
     * type OIDs to target user type OIDs, the shape copyCommonData returns. The returned map,
     * source subject OID to target subject record, is what the sheet copy methods expect as their
     * subject map.
     */
    public static HashMap copyGroup(IBOImportProject src_prj, IBOImportProject target_prj, ABOSourceIdDestId ids, IBOParamCondition cond, ABOMergeCache cache, HashMap tree_subject) throws ABOException {
        IOID src_sheet_id;
        IOID src_set_inst;
        IOID trgt_set_inst;
        IOID trgt_set_def;
        IBOTreeSubjectGraph src_graph;
        IBOTreeSubjectGraph trgt_graph;
        HashMap old2new_sub;
        HashMap old2new_edge;
        HashMap old2new_folder;
        HashSet subjects_filter;
        src_set_inst = ids.m_Source.m_SetInstanceId;
        src_sheet_id = ids.m_Source.m_SheetId;
        trgt_set_def = ids.m_Target.m_SetDefID;
        trgt_set_inst = ids.m_Target.m_SetInstanceId;
        src_graph = cache.getSrcGraph(src_prj, src_set_inst);
        trgt_graph = cache.getTrgGraph(target_prj, trgt_set_def);
        old2new_folder = new HashMap();
        // Only subjects in this set, taken for the source sheet, get their user type relinked at
        // the end.
        subjects_filter = cache.getFilterdSubjects(src_prj, src_sheet_id);
        copyFolders(src_graph, trgt_graph, target_prj, old2new_folder, trgt_set_inst);
        old2new_sub = copySubjects(src_graph, target_prj, trgt_set_inst, trgt_set_def, cache);
        copyTopLevelTS(src_graph, trgt_graph, target_prj, old2new_sub);
        old2new_edge = copyEdges(src_graph, target_prj, old2new_sub, trgt_set_inst, trgt_set_def, cache);
        copyCxns(src_graph, trgt_graph, target_prj, old2new_edge, old2new_sub, old2new_folder);
        connectNewUserTypeWithTreeSubject(target_prj, src_graph, subjects_filter, old2new_sub, tree_subject);
        // The folder and edge maps are only needed inside this call; only the subject map is
        // handed back.
        old2new_folder.clear();
        old2new_folder = null;
        old2new_edge.clear();
        old2new_edge = null;
        return old2new_sub;
    }
    
    /**
     * Maps each subject's OID to the subject record itself, giving an identity map of the same
     * shape as the one copyGroup returns, so it can be passed where a source-to-target subject map
     * is expected.
     */
    public static HashMap mappingSubjectToSelf(IBOTreeSubjectGraph graph) {
        HashMap ret = new HashMap();
        ITreeSubjectRec sub[] = graph.getSubjects();
        for(int i = 0; i < graph.getSubjects().length; i++) 
            ret.put(getOID(sub[i]), sub[i]); 
       return ret;          
    }
    
    /**
     * For each source top-level entry whose subject was copied, either updates the active and
     * visible flags of the target entry for the same target subject or creates a new entry with
     * those flags.
     */
    private static void copyTopLevelTS(IBOTreeSubjectGraph src_graph, IBOTreeSubjectGraph tgrt_graph, IBOImportProject target_prj, HashMap old2new_sub) throws ABOException {
        ITopLevelTreeSubjectsRec src;
        ITopLevelTreeSubjectsRec trgt;
        ITreeSubjectRec new_sub;
        IOID new_id;
        ITopLevelTreeSubjectsRec toplevels[];
        toplevels = src_graph.getTopLevelTSs();
        for (int i = 0; i < toplevels.length; i++) {
            src = toplevels[i];
            // Entries whose subject is not in old2new_sub were not copied and are skipped.
            new_sub = (ITreeSubjectRec) old2new_sub.get(src.getTreeSubjectID());
            if (new_sub == null)
                continue;
            new_id = getOID(new_sub);
            ITopLevelTreeSubjectsRec cache[];
            // The target list is read from the target graph on every pass of the outer loop.
            cache = tgrt_graph.getTopLevelTSs();
            // When the target graph lists no top-level entries, the entry is created here and
            // found starts true, so the search loop and the later create are both skipped.
            if (cache.length == 0)
               target_prj.createTopLevelTreeSubject(new_id, src.isActive(), src.isVisible());                  
            boolean found = cache.length == 0;
            for (int j = 0; j < cache.length; j++) {
                trgt = cache[j];
                IOID id;
                id = trgt.getTreeSubjectID();
                if (!new_id.equals(id))
                    continue;
                trgt.setActive(src.isActive());
                trgt.setVisible(src.isVisible());
                // Changes made through the setters are written back to the target project by this
                // update.
                target_prj.update(new IRecord[]{trgt});
                found = true;
                break;                    
            }
            if (!found)
                target_prj.createTopLevelTreeSubject(new_id, src.isActive(), src.isVisible());
        }
    }
    
    /**
     * Builds one method manager from the whole target (null filter) and then from the source,
     * limited to the KPI type names in kpi_types; after both loads, the manager's formats are
     * written to the target.
     */
    public static void copyValueTypes(IBOImportProject src_prj, IBOImportProject target_prj, HashSet kpi_types) throws ABOException {
        ABOMethodManager methods;
        methods = new ABOMethodManager(null);
        methods.buildFromDB(target_prj, null);
        methods.buildFromDB(src_prj, kpi_types);
        methods.writeFormatsToDB(target_prj);
    }
    
    /**
     * User types and symbols must be copied first, because that step fills kpi_types with the type
     * names of every KPI definition it copies, and copyValueTypes then loads only those types from
     * the source. Returns the map from source user type OIDs to target user type OIDs.
     */
    public static HashMap copyCommonData(IBOImportProject src_prj, IBOImportProject target_prj) throws ABOException {
        HashMap user_types;
        HashSet kpi_types;
        kpi_types = new HashSet();
        user_types = copyUserTypesAndSymbols(src_prj, target_prj, kpi_types);
        copyValueTypes(src_prj, target_prj, kpi_types);
        return user_types;
    }
    
    /**
     * For each source user type: finds or creates the target type by type name, copies each of its
     * KPI definitions and their groups, links or reorders them on the target type with order
     * numbers 1, 2, 3 and so on, renumbers the target's other links after them, and then copies
     * the type's symbol. The name map and max_num are built once before the loop, so types created
     * during the loop are not in the name map.
     */
    private static HashMap copyUserTypesAndSymbols(IBOImportProject src_prj, IBOImportProject target_prj, HashSet kpi_types) throws ABOException {
        HashMap id_trgt;
        HashMap old2new;
        HashSet kpi_old2new;
        IUserTypeRec srcs[];
        int max_num;
        old2new = new HashMap();
        id_trgt = createUniqueUserTypes(target_prj.getUserTypes());
        srcs = src_prj.getUserTypes();
        // Largest type number in the target before anything is copied; new types get source number
        // plus this. Example: target max 7 and source type 3 give new type number 10.
        max_num = getMaxNumFromUserTypes(target_prj.getUserTypes());
        for (int i = 0; i < srcs.length; i++) {
            IUserTypeRec user_type;
            user_type = srcs[i];
            IUserTypeRec trgt_user_type;
            kpi_old2new = new HashSet();
            IKPIDefinitionRec src_kpis[];
            src_kpis = src_prj.getKPIDefsFromUserType(getOID(user_type));          
            trgt_user_type = copyUserType(target_prj, user_type, old2new, id_trgt, max_num);
            HashSet kpi_trgt;
            // OIDs of KPIs already linked to the target type; they decide between adding a link
            // and only setting its order.
            kpi_trgt = createUniqueKPIs(target_prj, trgt_user_type);
            int order = 0;
            if (src_kpis != null) {
                for (int j = 0; j < src_kpis.length; j++) {
                    IOID new_kpi_id;
                    new_kpi_id = copyKPIDef(target_prj, src_kpis[j]);
                    copyKPIGroup(src_prj, src_kpis[j], target_prj, new_kpi_id);
                    kpi_types.add(src_kpis[j].getTypeName());
                    // A KPI already linked only gets a new order number; otherwise a link is
                    // added. The pre-increment makes the first copied KPI order 1.
                    if (!kpi_trgt.contains(new_kpi_id))
                        target_prj.addUserTypeToKPIDef(getOID(trgt_user_type), new_kpi_id, (short) ++order);
                    else
                        target_prj.setUserTypeKPIOrderNum(getOID(trgt_user_type), new_kpi_id, (short) ++order);
                    // Records the KPIs placed in this pass so the renumbering below leaves them
                    // alone.
                    kpi_old2new.add(new_kpi_id);
                }
            }
            // Runs even when the source type has no KPI definitions; then order is 0 and the
            // target's remaining links are renumbered from 1.
            correctOldUserTypeKPICxnOderNums(target_prj, getOID(trgt_user_type), kpi_old2new, order);
            copySymbols(user_type, target_prj, trgt_user_type, src_prj, kpi_types);
        }
        return old2new;
    }
    
    /**
     * Returns 0 for an empty array, and since the maximum starts at 0, type numbers at or below 0
     * never raise it.
     */
    private static int getMaxNumFromUserTypes(IUserTypeRec user_type[]) {
        int ret;
        ret = 0;
        for (int i = 0; i < user_type.length; i++)
            ret = Math.max(ret, user_type[i].getTypeNum());
        return ret;
    }
    
    /**
     * Looks up the group keys of the source KPI in the KPI-to-groups map as an Iterator, fetches
     * each group record, creates a group with the same name, order number and FID in the target
     * and links it to the target KPI. A KPI with no entry in that map gets no groups.
     */
    private static void copyKPIGroup(IBOImportProject src_prj, IKPIDefinitionRec kpi, IBOImportProject target_prj, IOID target_id) throws ABOException {
        Iterator groups;
        
        groups = src_prj.getKPI2Groups().get(getOID(kpi));
        if (groups != null) {
            IKPIGroupRec kpi_group;
            // The loop body only assigns kpi_group; the create-and-link call sits in the update
            // clause, so it runs once per group right after that assignment.
            for (; groups.hasNext(); target_prj.createKPIGroupKPICxn(getOID(target_prj.createKPIGroup(kpi_group.getName(), kpi_group.getOrderNum(), kpi_group.getFID())), target_id))
                kpi_group = (IKPIGroupRec) src_prj.getKPIGroupMap().get(groups.next());
        }
    }
    
    /**
     * Every OID in this class is read through AArisDatatypeExtension.getArisRecord rather than
     * from the record directly.
     */
    private static IOID getOID(IRecord record) {
        return AArisDatatypeExtension.getArisRecord(record).getID();
    }
    
    /**
     * Runs only when the source user type has a symbol ID. It copies the symbol into the target,
     * points the target type at it, then copies the symbol's KPI definitions the same way as for
     * user types. The renumbering of older symbol links runs only when the source symbol returns a
     * non-null KPI array.
     */
    private static void copySymbols(IUserTypeRec user_type, IBOImportProject target_prj, IUserTypeRec target_user_type, IBOImportProject src_prj, HashSet kpi_types)
            throws ABOException {
        ISymbolRec symbol;
        symbol = null;
        if (hasSymbol(user_type)) {
            // copySymbol looks up the target symbol through the target user type's current symbol
            // ID, so this call must come before that ID is replaced on the next line.
            symbol = copySymbol(target_prj, target_user_type, src_prj.getSymbolFromID(user_type.getSymbolID()));
            target_user_type.setSymbolID(getOID(symbol));
            HashSet kpi_trgt;
            kpi_trgt = createUniqueKPIs(target_prj, symbol);
            IKPIDefinitionRec src_kpis[];
            src_kpis = src_prj.getKPIsFromSymbol(user_type.getSymbolID());
            HashSet kpi_old2new;
            kpi_old2new = new HashSet();
            int order = 0;
            if (src_kpis != null) {
                for (int j = 0; j < src_kpis.length; j++) {
                    IOID new_kpi_id;
                    new_kpi_id = copyKPIDef(target_prj, src_kpis[j]);
                    copyKPIGroup(src_prj, src_kpis[j], target_prj, new_kpi_id);
                    kpi_types.add(src_kpis[j].getTypeName());
                    if (!kpi_trgt.contains(new_kpi_id))
                        target_prj.addKPIDefToSymbol(new_kpi_id, getOID(symbol), (short) ++order);
                    else
                        target_prj.setSymbolKPIOrderNum(getOID(symbol), new_kpi_id, (short) ++order);
                    kpi_old2new.add(new_kpi_id);
                }
                correctOldSymbolKPICxnOderNums(target_prj, getOID(symbol), kpi_old2new, order);
            }
        }        
    }
    
    /**
     * Keeps the symbol's KPI links whose KPI was not placed in this pass, sorts them by their
     * current order number ascending and renumbers them from order_begin + 1. Example: three
     * copied KPIs took 1 to 3; older links with orders 2 and 5 become 4 and 5.
     */
    private static void correctOldSymbolKPICxnOderNums(IBOImportProject prj, IOID sym_id, HashSet kpi_filter, int order_begin) throws ABOException {
        ArrayList cxns;
        IKPIDefinitionSymbolRec rec[];
        cxns = new ArrayList();
        rec = prj.getKPISymbolCnxsFromSymbol(sym_id);
        for (int i = 0; i < rec.length; i++) {
            IKPIDefinitionSymbolRec cxn;
            cxn = rec[i];
            if (!kpi_filter.contains(cxn.getKPIDefinitionID()))
                cxns.add(cxn);
        }
        // Sorting before renumbering keeps the older links in their previous relative order.
        Collections.sort(cxns, new Comparator() { 
            public int compare(Object left, Object right) {
                IKPIDefinitionSymbolRec cl = (IKPIDefinitionSymbolRec) left;
                IKPIDefinitionSymbolRec cr = (IKPIDefinitionSymbolRec) right;
                return cl.getOrderNum() - cr.getOrderNum();
            }
        });
        for (int i = 0; i < cxns.size(); i++) {
            IKPIDefinitionSymbolRec cxn;
            IOID sym;
            IOID kpi;
            cxn = (IKPIDefinitionSymbolRec) cxns.get(i);
            sym = cxn.getSymbolID();
            kpi = cxn.getKPIDefinitionID();
            prj.setSymbolKPIOrderNum(sym, kpi, (short) ++order_begin);
        }
    }
    
    /**
     * Same renumbering as for symbols, applied to a user type's KPI links: links outside
     * kpi_filter are sorted by order number and numbered from order_begin + 1.
     */
    private static void correctOldUserTypeKPICxnOderNums(IBOImportProject prj, IOID user_type_id, HashSet kpi_filter, int order_begin) throws ABOException {
        ArrayList cxns;
        IKPIDefinitionUserTypeRec rec[];
        cxns = new ArrayList();
        rec = prj.getKPIUserTypeCnxsFromUserType(user_type_id);
        for (int i = 0; i < rec.length; i++) {
            IKPIDefinitionUserTypeRec cxn;
            cxn = rec[i];
            if (!kpi_filter.contains(cxn.getKPIDefinitionID()))
                cxns.add(cxn);
        }
        Collections.sort(cxns, new Comparator() { 
            public int compare(Object left, Object right) {
                IKPIDefinitionUserTypeRec cl = (IKPIDefinitionUserTypeRec) left;
                IKPIDefinitionUserTypeRec cr = (IKPIDefinitionUserTypeRec) right;
                return cl.getOrderNum() - cr.getOrderNum();
            }
        });
        for (int i = 0; i < cxns.size(); i++) {
            IKPIDefinitionUserTypeRec cxn;
            IOID sym;
            IOID kpi;
            cxn = (IKPIDefinitionUserTypeRec) cxns.get(i);
            sym = cxn.getUserTypeID();
            kpi = cxn.getKPIDefinitionID();
            prj.setUserTypeKPIOrderNum(sym, kpi, (short) ++order_begin);
        }        
    }
    
    /**
     * Collects the OIDs of KPI definitions already on the user type; a null array from the project
     * gives an empty set.
     */
    private static HashSet createUniqueKPIs(IBOImportProject prj, IUserTypeRec user_type) throws ABOException {
        HashSet filter;
        filter = new HashSet();
        IKPIDefinitionRec kpis[];
        kpis = prj.getKPIDefsFromUserType(getOID(user_type));
        if (kpis != null) 
            for (int i = 0; i < kpis.length; i++)
                filter.add(getOID(kpis[i]));        
        return filter;
    }
    
    /**
     * Collects the OIDs of KPI definitions already on the symbol; a null array from the project
     * gives an empty set.
     */
    private static HashSet createUniqueKPIs(IBOImportProject prj, ISymbolRec symbol) throws ABOException {
        HashSet filter;
        filter = new HashSet();
        IKPIDefinitionRec kpis[];
        kpis = prj.getKPIsFromSymbol(getOID(symbol));
        if (kpis != null)
            for (int i = 0; i < kpis.length; i++)
                filter.add(getOID(kpis[i]));
        return filter;
    }
    private static boolean hasSymbol(IUserTypeRec user_type) {
        return user_type.getSymbolID() != null;
    }

    /**
     * Maps type name to target user type; when two types share a name, the later one in the array
     * wins.
     */
    private static HashMap createUniqueUserTypes(IUserTypeRec user_types[]) {
        HashMap ret;
        ret = new HashMap();
        for (int i = 0; i < user_types.length; i++) {
            IUserTypeRec user_type;
            user_type = user_types[i];
            ret.put(user_type.getTypeName(), user_type);
        }
        return ret;
    }
    
    /**
     * When the target user type's symbol ID finds no symbol in the target, a new one is created
     * from the source's name, number, colors, edge style and width, with the boolean argument set
     * to edge style below 1000, and then the priority and order fields are filled. When one is
     * found, all of these fields are overwritten from the source.
     */
    private static ISymbolRec copySymbol(IBOImportProject target_prj, IUserTypeRec user_type, ISymbolRec symbol) throws ABOException {
        ISymbolRec target_sym;
        target_sym = target_prj.getSymbolFromID(user_type.getSymbolID());
        if (target_sym == null) {
            target_sym = target_prj.createSymbol(symbol.getName(), symbol.getSymbolNum(), symbol.getEdgeColor(), symbol.getFillColor(), symbol.getEdgeStyle(),
                    symbol.getEdgeStyle() < 1000, symbol.getWidth(), symbol.isIsNode());
            updateSecondPart(target_sym, symbol);
        } else {
            updateSecondPart(target_sym, symbol);
            updateFirstPart(target_sym, symbol);
        }
        return target_sym;
    }
    
    private static void updateSecondPart(ISymbolRec target, ISymbolRec source) {
        target.setPrioOrder(source.getPrioOrder());
        target.setPriority(source.getPriority());
        target.setRootOrder(source.getRootOrder());
        target.setWidth(source.getWidth());
    }
    
    private static void updateFirstPart(ISymbolRec target, ISymbolRec source) {
        target.setName(source.getName());
        target.setSymbolNum(source.getSymbolNum());
        target.setEdgeColor(source.getEdgeColor());
        target.setEdgeStyle(source.getEdgeStyle());
        target.setFillColor(source.getFillColor());
        target.setIsNode(source.isIsNode());        
    }
    
    /**
     * Matches on type name. A new type gets the source type number plus max_num; a matched one
     * gets the source's L type name and the source type number unshifted. Either way the source
     * OID is mapped to the target OID.
     */
    private static IUserTypeRec copyUserType(IBOImportProject target_prj, IUserTypeRec user_type, HashMap old_id_to_new_id, HashMap unique_user_types, int max_num) throws ABOException {
        IUserTypeRec temp;
        temp = (IUserTypeRec) unique_user_types.get(user_type.getTypeName());
        if (temp == null) 
            temp = target_prj.createUserType(user_type.getTypeNum() + max_num, user_type.getTypeName(), user_type.getLTypeName());
        else {
            temp.setLTypeName(user_type.getLTypeName());
            temp.setTypeNum(user_type.getTypeNum());
        }
        old_id_to_new_id.put(getOID(user_type), getOID(temp));
        return temp;
    }
    
    /**
     * For each source subject in subject_filter, sets the target subject's user type to the mapped
     * target user type and writes it. A source user type missing from the map gives a null user
     * type ID. Each subject in the filter must also be a key of src_to_trgt_sub.
     */
    private static void connectNewUserTypeWithTreeSubject(IBOImportProject target_prj, IBOTreeSubjectGraph src_graph, 
            HashSet subject_filter, HashMap src_to_trgt_sub, HashMap src_to_trgt_user_type) throws ABOException {
        ITreeSubjectRec subjects[];
        ITreeSubjectRec src_sub;
        IOID old_id;
        ITreeSubjectRec trgt_sub;
        subjects = src_graph.getSubjects();
        for (int i = 0; i < src_graph.getSubjects().length; i++) {
            src_sub = subjects[i];
            old_id = getOID(src_sub);
            if (subject_filter.contains(old_id)) {     
                trgt_sub = (ITreeSubjectRec) src_to_trgt_sub.get(getOID(src_sub));
                trgt_sub.setUserTypeID((IOID) src_to_trgt_user_type.get(src_sub.getUserTypeID()));
                target_prj.update(new IRecord[]{trgt_sub});
            }
        }
    }
    
    /**
     * Creates a new target KPI definition with the source's name, type name, FID, visibility flag,
     * group type, immutable flag and kind, and returns the new OID.
     */
    private static IOID copyKPIDef(IBOImportProject target_prj, IKPIDefinitionRec kpi_def) throws ABOException {
        IOID new_kpi_id;
        new_kpi_id = target_prj.createKPIDef(kpi_def.getName(), kpi_def.getTypeName(), kpi_def.getFID(), kpi_def.isDefaultVisibleFlag(), kpi_def.getGroupType(), kpi_def.isImmutable(), kpi_def.getKPIKind());
        return new_kpi_id;
    }
    
    /**
     * Maps both ends of each source graph connection to target OIDs and creates the connection
     * only when that (pred, succ) pair is not yet in the target. Pairs created here are added to
     * the filter, so a pair that occurs twice in the source is created once.
     */
    private static void copyCxns(IBOTreeSubjectGraph src_graph, IBOTreeSubjectGraph trgt_graph, IBOImportProject target_prj,
            HashMap old2new_edges, HashMap old2new_subs, HashMap old2new_folders) throws ABOException {
        HashSet cxns_trgt_filter;
        cxns_trgt_filter = createUniqueCxnFilter(trgt_graph);
        IBOGraphObjectConnectionRec cxns[] = src_graph.getCxns();
        for (int i = 0; i < cxns.length; i++) {
            IBOGraphObjectConnectionRec c;
            IOID new_pred;
            IOID new_succ;
            c = cxns[i];
            new_pred = getPred(old2new_subs, c, old2new_edges, old2new_folders);
            new_succ = null;
            // The successor is looked up only when the predecessor resolved; either end being null
            // skips the connection.
            if (new_pred != null)
                new_succ = getSucc(old2new_subs, c, old2new_edges, old2new_folders);
            if (new_pred == null || new_succ == null)
                continue;
            APair cid_ctid_pair;
            cid_ctid_pair = new APair(new_pred, new_succ);
            if (!cxns_trgt_filter.contains(cid_ctid_pair)) {
                target_prj.createBOGraphConnection(new_pred, new_succ);
                cxns_trgt_filter.add(cid_ctid_pair);
            }
        }
    }

    /**
     * Holds the (pred, succ) OID pairs of all connections already in the target graph, stored as
     * APair keys in a HashSet.
     */
    private static HashSet createUniqueCxnFilter(IBOTreeSubjectGraph gr) {
        HashSet ret;
        ret = new HashSet();
        IBOGraphObjectConnectionRec cxns[] = gr.getCxns();
        for (int i = 0; i < cxns.length; i++) {
            IBOGraphObjectConnectionRec cxn;
            IOID cid;
            IOID ctype_id;
            cxn = cxns[i];
            cid = cxn.getPredID();
            ctype_id = cxn.getSuccID();
            ret.add(new APair(cid, ctype_id));
        }
        return ret;
    }
    
    /**
     * Resolves a source successor ID by trying the subject map (record, converted to OID), then
     * the edge map, then the folder map, which both hold OIDs directly; null when none has it.
     */
    private static IOID getSucc(HashMap old2new_sub, IBOGraphObjectConnectionRec cxn, HashMap old2new_ts, HashMap old2new_folder) {
        IOID new_succ;
        IRecord rec;
        rec = (IRecord) old2new_sub.get(cxn.getSuccID());
        new_succ = rec != null ? getOID(rec) : null;
        if (new_succ == null) {
            new_succ = (IOID) old2new_ts.get(cxn.getSuccID());
            if (new_succ == null)
                new_succ = (IOID) old2new_folder.get(cxn.getSuccID());            
        }
        return new_succ;
    }
    
    /**
     * Resolves a source predecessor ID with the same lookup order as getSucc: subjects, then
     * edges, then folders.
     */
    private static IOID getPred(HashMap old2new_sub, IBOGraphObjectConnectionRec cxn, HashMap old2new_ts, HashMap old2new_folder) {
        IOID new_pred;
        IRecord rec;
        rec = (IRecord) old2new_sub.get(cxn.getPredID());
        new_pred = rec != null ? getOID(rec) : null;
        if (new_pred == null) {
            new_pred = (IOID) old2new_ts.get(cxn.getPredID());
            if (new_pred == null)
                new_pred = (IOID) old2new_folder.get(cxn.getPredID());
        }
        return new_pred;
    }
    
    /**
     * Target folders are indexed by FID; a source folder whose FID already exists reuses that
     * folder, otherwise a new one is created and added to the target set instance. The rights
     * manager is initialised for the folder in both cases, and the source folder OID is mapped to
     * the target folder OID.
     */
    private static void copyFolders(IBOTreeSubjectGraph src_graph, IBOTreeSubjectGraph trgt_graph, IBOImportProject target_prj, HashMap out_old_new_folder_pairs, IOID trgt_set_instance) throws ABOException{
        ISubjectFolderRec folders[];
        HashMap old2new_folders;
        old2new_folders = createFolderFilter(trgt_graph);
        folders = src_graph.getFolders();
        for (int i = 0; i < folders.length; i++) {
            ISubjectFolderRec folder;
            ISubjectFolderRec sub_folder;
            IOID folder_id;
            folder = folders[i];
            sub_folder = null;
            sub_folder = (ISubjectFolderRec) old2new_folders.get(folder.getFID());
            if (sub_folder == null) 
                folder_id = copyFolder(target_prj, folder, trgt_set_instance);
            else
                folder_id = getOID(sub_folder);
            target_prj.initRightsManager(folder_id, true);
            out_old_new_folder_pairs.put(getOID(folder), folder_id);
        }
    }

    /**
     * Maps FID to folder record; with duplicate FIDs the later folder wins.
     */
    private static HashMap createFolderFilter(IBOTreeSubjectGraph gr) {
        HashMap ret;
        ret = new HashMap();
        ISubjectFolderRec folders[] = gr.getFolders();
        for (int i = 0; i < folders.length; i++) {
            ISubjectFolderRec folder;
            folder = folders[i];
            ret.put(folder.getFID(), folder);
        }
        return ret;
    }
    
    private static IOID copyFolder(IBOImportProject target_prj, ISubjectFolderRec folder, IOID setInstance) throws ABOException {
        IOID folder_id;
        // The new folder keeps the source's name, type number, FID, kind and visibility.
        folder_id = target_prj.createSubjectFolder(folder.getName(), folder.getBOTypeNum(), folder.getFID(), folder.getFolderKind(), folder.isIsVisible(), true);
        target_prj.addTreeSubjectToSetInstance(folder_id, setInstance);
        return folder_id;
    }
    
    /**
     * Matches each source subject by FID against the target subjects of the set definition. A
     * missing one is created and added to the target set instance; an existing one is added to the
     * instance only if the instance does not already contain that FID. Rights are created for each
     * target subject, and the source subject OID is mapped to the target record.
     */
    private static HashMap copySubjects(IBOTreeSubjectGraph src_graph, IBOImportProject target_prj, IOID trgt_set_instance, IOID trgt_set_def, ABOMergeCache cache) throws ABOException {
        HashMap tree_subject_trgt_to_new;
        HashMap tree_sub_instance;
        ITreeSubjectRec src_sub;
        tree_subject_trgt_to_new = cache.getTrgSubjectForSetDef(target_prj, trgt_set_def);
        tree_sub_instance = target_prj.getTreeSubject(trgt_set_instance, true);
        target_prj.getUserTypes();
        HashMap ret;
        ret = new HashMap();
        ITreeSubjectRec subjects[];
        subjects = src_graph.getSubjects();
        for (int i = 0; i < src_graph.getSubjects().length; i++) {       
            src_sub = subjects[i];
            ITreeSubjectRec ts;
            ts = (ITreeSubjectRec) tree_subject_trgt_to_new.get(src_sub.getFID());
            if (ts == null) {
                ts = copyTreeSubject(target_prj, src_sub, trgt_set_def);
                target_prj.addTreeSubjectToSetInstance(getOID(ts), trgt_set_instance);                
            } else {
               ITreeSubjectRec ts_test;
               ts_test = (ITreeSubjectRec) tree_sub_instance.get(src_sub.getFID());
               if (ts_test == null)
                   target_prj.addTreeSubjectToSetInstance(getOID(ts), trgt_set_instance);
            }
            target_prj.createRights(getOID(ts));
            ret.put(getOID(src_sub), ts);
        }
        return ret;
    }
    
    /**
     * For each source edge, builds the target subject pair and looks for an existing target edge
     * of the set definition. A missing edge is created, or found by copyEdge, and added to the set
     * instance; an existing edge is added to the instance only when the instance's edge map lacks
     * the pair. Only edges added to the instance here go into the returned source-to-target OID
     * map.
     */
    private static HashMap copyEdges(IBOTreeSubjectGraph src_graph, IBOImportProject target_prj, HashMap treeSubjectOld2New, IOID setInst, IOID setDef, ABOMergeCache cache) throws ABOException {
        HashMap graphObjectConnectionCount;
        HashMap trgt_edges_cache;
        HashMap result;
        trgt_edges_cache = cache.getTrgEdgesForSetDef(target_prj, setDef);
        graphObjectConnectionCount = target_prj.getHEdgeForSetInst(setInst);
        result = new HashMap();
        IHEdgeRec edges[];
        edges = src_graph.getEdges();
edges : for (int i = 0; i < src_graph.getEdges().length; i++) {
            IHEdgeRec trgt_edge;
            IHEdgeRec parent_cid_pair = edges[i];
            trgt_edge = null;
            APair parent_child_pair1;
            parent_child_pair1 = createEdgePair(treeSubjectOld2New, parent_cid_pair);
            trgt_edge = (IHEdgeRec) trgt_edges_cache.get(parent_child_pair1);
            if (trgt_edge == null) {
                IOID edge_id = copyEdge(target_prj, parent_cid_pair, treeSubjectOld2New);
                // A null ID means one end of the edge has no copied subject, so the edge is
                // skipped.
                if (edge_id == null) 
                    continue edges;      
                else {
                    result.put(getOID(parent_cid_pair), edge_id);
                    target_prj.addTreeSubjectToSetInstance(edge_id, setInst);
                }
            } else if (((IHEdgeRec) graphObjectConnectionCount.get(parent_child_pair1)) == null) {
                target_prj.addTreeSubjectToSetInstance(getOID(trgt_edge), setInst);
                result.put(getOID(parent_cid_pair), getOID(trgt_edge));
            }
        }
        return result;        
    }
    
    /**
     * Builds the lookup key as an APair of child OID then parent OID, matching how the target edge
     * maps are queried. An end whose subject was not copied becomes null in the pair.
     */
    private static APair createEdgePair(HashMap treeSubjectOld2New, IHEdgeRec parent_cid_pair) {
        ITreeSubjectRec temp;
        IOID parent_id;
        IOID child_id;
        APair parent_child_pair1;
        temp = (ITreeSubjectRec) treeSubjectOld2New.get(parent_cid_pair.getParentTreeSubjectID());
        parent_id = null;
        if (temp != null)
            parent_id = getOID(temp);
        temp = (ITreeSubjectRec) treeSubjectOld2New.get(parent_cid_pair.getChildTreeSubjectID());
        child_id = null;
        if (temp != null)
            child_id = getOID(temp);
        parent_child_pair1 = new APair(child_id, parent_id);
        return parent_child_pair1;
    }
    
    /**
     * Returns null when either end has no copied subject. Otherwise it reuses the target's
     * existing child edge between the two subjects, or creates one with the source's navigation
     * flag.
     */
    private static IOID copyEdge(IBOImportProject target_prj, IHEdgeRec parent_cid_pair, HashMap treeSubjectOld2New) throws ABOException {
        IOID parentTreeSubjectID;
        IOID childTreeSubjectID;
        parentTreeSubjectID = null;
        ITreeSubjectRec ts;
        ts = (ITreeSubjectRec) treeSubjectOld2New.get(parent_cid_pair.getParentTreeSubjectID());
        if (ts == null)
            return null;
        parentTreeSubjectID = getOID(ts);
        childTreeSubjectID = null;
        ts = (ITreeSubjectRec) treeSubjectOld2New.get(parent_cid_pair.getChildTreeSubjectID());
        if (ts == null)
            return null;
        childTreeSubjectID = getOID(ts);
        if (parentTreeSubjectID != null && childTreeSubjectID != null) {
            IOID edge_id;
            edge_id = target_prj.getChildHedge(parentTreeSubjectID, childTreeSubjectID);
            if (edge_id == null)
                edge_id = target_prj.createChildHEdge(parent_cid_pair.isNavigationFlag(), parentTreeSubjectID, childTreeSubjectID);                
            return edge_id;
        } else {
            return null;
        }
    }
    
    /**
     * Creates a target subject with the source's name, type number, FID and user type number under
     * the target set definition; linking to a set instance is left to the caller.
     */
    private static ITreeSubjectRec copyTreeSubject(IBOImportProject target_prj, ITreeSubjectRec src_sub, IOID trgt_set_def) throws ABOException {
        ITreeSubjectRec ret;
        ret = target_prj.createTreeSubject(src_sub.getName(), src_sub.getBOTypeNum(), src_sub.getFID(), src_sub.getUserTypeNum(), trgt_set_def);
        return ret;
    }
    
    /**
     * Finds the target sheet by its two sub category IDs and locks the sheets first. If the target
     * sheet is already linked to the set instance, its ratio nodes for that instance are deleted
     * and the source nodes copied in. If the sheet exists but is unlinked, it is linked and then
     * filled. With no sheet, a new one is created using the ID mapped from the source sheet ID in
     * oldIDToSheetID, which is null when unmapped.
     */
    public static void copySheet(IBOImportProject sourcePrj, IBOImportProject targetPrj, ABOSourceIdDestId sourcePerm, HashMap oldIdToNew, boolean checkRights, ABOSheetMatrix sheetMatrix, HashMap oldIDToSheetID, ABOMergeCache cache)
            throws ABOException {
        ISheetRec sheet = targetPrj.getSheet(sourcePerm.m_Target.m_SubCategoryIds[0], sourcePerm.m_Target.m_SubCategoryIds[1]);
        targetPrj.lockSheets(sourcePerm.m_Source.m_SheetId, sourcePerm.m_Target.m_SubCategoryIds);
        if(targetPrj.getSheetSetInstanceCxn(sourcePerm.m_Target.m_SheetId, sourcePerm.m_Target.m_SetInstanceId) != null) {
            targetPrj.deleteRatioNodesFromSheet(sourcePerm.m_Target.m_SetInstanceId, sourcePerm.m_Target.m_SheetId);
            copyToNewSheet(sourcePrj, targetPrj, sourcePerm, checkRights, oldIdToNew, sheet, sheetMatrix, cache);
        } else if(sheet != null) {
            targetPrj.addSetInstanceToSheet(getOID(sheet), sourcePerm.m_Target.m_SetInstanceId);
            copyToNewSheet(sourcePrj, targetPrj, sourcePerm, checkRights, oldIdToNew, sheet, sheetMatrix, cache);
        } else {
            copyToNewSheet(sourcePrj, targetPrj, sourcePerm, checkRights, oldIdToNew, sheetMatrix, (IOID) oldIDToSheetID.get(sourcePerm.m_Source.m_SheetId), cache);
        }
    }

    

    /**
     * Writes source values into the ratio nodes of an existing target sheet. The target matrix
     * maps a subject key to a list of maps from KPI FID to ratio node. For each node, the source
     * KPI and subject are found by FID and key, the source value is read, checked against the
     * node's type and formatted with the target's KPI type before the strategy in updateValue is
     * applied. Any failed lookup or type check leaves that node unchanged.
     */
    public static void copyValuesToSheet(IBOImportProject sourcePrj, IBOImportProject targetPrj, IBOParamCondition condition, ABOSourceIdDestId sourcePerm, IBOOut out)
            throws ABOException {
        ABOSubjectKPIMatrix matrix = new ABOSubjectKPIMatrix(targetPrj, condition.getMode(), sourcePerm.m_Target.m_SheetId, sourcePerm.m_Target.m_SetInstanceId, out);
        // The final argument is true only when the condition's mode is 0.
        ABOValueProxy valueProxy = new ABOValueProxy(sourcePrj, sourcePerm.m_Source.m_SetInstanceId, sourcePerm.m_Source.m_SheetId, condition.getMode() == 0);
        ABOMethodManager methodMgr = new ABOMethodManager(null);
        methodMgr.buildFromDB(targetPrj, null);
        for(Iterator iter = matrix.getMatrix().getEntrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry) iter.next();
            ITreeSubjectRec subject = valueProxy.getSubjects((String) entry.getKey());
            if(subject != null) {
                for(Iterator vectorIter = ((ArrayList) entry.getValue()).iterator(); vectorIter.hasNext();) {
                    HashMap fpair = (HashMap) vectorIter.next();
                    for(Iterator iter1 = fpair.entrySet().iterator(); iter1.hasNext();) {
                        Map.Entry vectorEntry = (Map.Entry) iter1.next();
                        String kpiFID = (String) vectorEntry.getKey();
                        // The .Name and .Activate keys are skipped.
                        if(!kpiFID.equals(".Name") && !kpiFID.equals(".Activate")) {
                            INormalRatioNodeRec node = (INormalRatioNodeRec) vectorEntry.getValue();
                            IKPIDefinitionRec definition = valueProxy.getKPIDefintion(kpiFID);
                            if(definition != null) {
                                IOID kpiOID = getOID(definition);
                                String value = valueProxy.getValue(sourcePerm.m_Source.m_SheetId, kpiOID, getOID(subject), out);
                                if(ABOImportHelper.checkType(node.getTypeValue(), value)) {
                                    ABOMethKPIType kpiType = methodMgr.getKPIType(kpiFID);
                                    if(kpiType != null) {
                                        String formatedValue = kpiType.getFormat().convert(value);
                                        updateValue(condition, formatedValue, node);
                                        targetPrj.update(new IRatioNodeRec[]{node});
                                    }
                                }
                            }
                        }
                    }

                }

            }
        }

    }

    /**
     * Strategy 1 overwrites only with a non-empty value, strategy 2 fills only an empty or null
     * node, and any other strategy always overwrites, even with null. Example: old "5", new ""
     * leaves "5" under 1 and clears it otherwise.
     */
    private static void updateValue(IBOParamCondition condition, String value, INormalRatioNodeRec node) {
        switch(condition.getStrategy()) {
        case 1: 
            if(value != null && value.length() > 0)
                node.setStringValue(value);
            break;

        case 2: 
            String oldValue = node.getStringValue();
            if(oldValue == null || oldValue.length() == 0)
                node.setStringValue(value);
            break;

        default:
            node.setStringValue(value);
            break;
        }
        // Save points are marked out of sync whichever branch ran, even when the value was not
        // changed.
        if(node.isIsSavePoint())
            node.setIsOutOfSync(true);
    }

    /**
     * Fills a given target sheet: auto sync is set to the source flag and checkRights combined
     * with a non-short-circuit AND, then nodes are copied and the ratio node, save point and block
     * connections follow, in that order. checkRights is also the copy_string_value flag. Since
     * skipSheet is false, source nodes without a sheet ID are not copied. oldIdToNew maps source
     * subjects to target subjects and also receives each copied node.
     */
    private static void copyToNewSheet(IBOImportProject sourcePrj, IBOImportProject targetPrj, ABOSourceIdDestId sourcePerm, boolean checkRights, HashMap oldIdToNew, ISheetRec sheet, ABOSheetMatrix sheetMatrix, ABOMergeCache cache) throws ABOException {
        sheet.setAutoSyncEnable(sourcePerm.m_Source.m_IsAutoSyncEnable & checkRights);
        targetPrj.update(new IRecord[]{sheet});
        HashMap nodeIdsNew2Old;
        int offset;
        IBOSheetRatioNodeMatrix sheet_mat;
        nodeIdsNew2Old = new HashMap();
        sheet_mat = cache.getSrcMatrix(sourcePrj, sourcePerm.m_Source.m_SetInstanceId, sourcePerm.m_Source.m_SheetId);
        // The shift is taken from the target's max index before any node of this sheet is copied.
        offset = getMinIndex(sheet_mat, targetPrj);
        copyRatioNodes(sourcePrj, targetPrj, sheet_mat, sheet, nodeIdsNew2Old, checkRights, offset, oldIdToNew, sheetMatrix, false);
        copyRatioNodeCxns(targetPrj, nodeIdsNew2Old, offset, sheet_mat);
        copySavePointCxns(targetPrj, nodeIdsNew2Old, sheet_mat);
        copyBlockCxns(targetPrj, nodeIdsNew2Old, sheet_mat);  
        nodeIdsNew2Old.clear();
        nodeIdsNew2Old = null;        
    }
    
    /**
     * Creates the target sheet, fills it, and only then creates rights for it.
     */
    private static void copyToNewSheet(IBOImportProject sourcePrj, IBOImportProject targetPrj, ABOSourceIdDestId sourcePerm, boolean checkRights, HashMap oldIdToNew, ABOSheetMatrix sheetMatrix, IOID targetSheetID, ABOMergeCache cache) throws ABOException {
        ISheetRec sheet;
        sheet = createNewSheet(targetPrj, sourcePerm, targetSheetID);
        copyToNewSheet(sourcePrj, targetPrj, sourcePerm, checkRights, oldIdToNew, sheet, sheetMatrix, cache);
        targetPrj.createRights(getOID(sheet));
    }
    
    /**
     * Names the new sheet after its two sub categories joined by a space, e.g. "A" and "B" give "A
     * B", and links it to the target set instance. m_SubCategoryIds and the returned sub
     * categories need at least two entries.
     */
    private static ISheetRec createNewSheet(IBOImportProject targetPrj, ABOSourceIdDestId sourcePerm, IOID targetSheetID) throws ABOException {
        ISheetRec sheet;
        ISubCategoryRec subCategories[];
        subCategories = targetPrj.getSubCategory(sourcePerm.m_Target.m_SubCategoryIds);
        sheet = targetPrj.createSheet(sourcePerm.m_Target.m_SubCategoryIds[0], sourcePerm.m_Target.m_SubCategoryIds[1], subCategories[0].getName() + " " + subCategories[1].getName(), targetSheetID, sourcePerm.m_Source.m_IsAutoSyncEnable);
        targetPrj.addSetInstanceToSheet(getOID(sheet), sourcePerm.m_Target.m_SetInstanceId);
        return sheet;
    }    
    
    /**
     * Maps source KPI OIDs to target KPI records by FID and source nodes to their subject IDs,
     * then copies each normal ratio node with the sheet's OID, or null when there is no sheet.
     */
    private static void copyRatioNodes(IBOImportProject src_prj, IBOImportProject target_prj, IBOSheetRatioNodeMatrix sheet_mat, ISheetRec sheet, HashMap node_cache, boolean copy_string_value, int offset, HashMap old_id_to_new_id_pairs, ABOSheetMatrix sheetValueMatrix, boolean skipSheet) throws ABOException {
        INormalRatioNodeRec nodes[];
        HashMap source_to_trgt_kpi_def;
        ABOMultiMap ratio_node_to_sub_side;
        nodes = sheet_mat.getNormalRatioNodes();
        source_to_trgt_kpi_def = getKpiDefs(src_prj, target_prj);
        ratio_node_to_sub_side = getRatioNodeSubjectIds(sheet_mat);
        for (int i = 0; i < nodes.length; i++) 
            copyNormalRatioNode(target_prj, nodes[i], sheet != null ? getOID(sheet) : null, node_cache, copy_string_value, offset, source_to_trgt_kpi_def, ratio_node_to_sub_side, old_id_to_new_id_pairs, sheetValueMatrix, skipSheet);
        target_prj.update(nodes);
        ratio_node_to_sub_side.clear();
        ratio_node_to_sub_side = null;
        source_to_trgt_kpi_def.clear();
        source_to_trgt_kpi_def = null;
    }

    /**
     * Builds a multimap from each ratio node ID to its subject IDs, in the order the node-subject
     * connections appear; the first one becomes the node's main subject.
     */
    private static ABOMultiMap getRatioNodeSubjectIds(IBOSheetRatioNodeMatrix sheet_mat) {
        ABOMultiMap ratio_node_to_sub_side;
        ratio_node_to_sub_side = new ABOMultiMap();
        INormalRatioNodeTreeSubjectCxnRec ratio_sub_cxns[];
        ratio_sub_cxns = sheet_mat.getNormalRatioNodeTreeSubjectCxns();
        for (int i = 0; i < ratio_sub_cxns.length; i++) {
            INormalRatioNodeTreeSubjectCxnRec cxn;
            cxn = ratio_sub_cxns[i];
            ratio_node_to_sub_side.add(cxn.getRatioNodeID(), cxn.getTreeSubjectID());
        }
        return ratio_node_to_sub_side;
    }

    /**
     * Creates the target node with the mapped KPI and the mapped first subject, copies its
     * attributes, attaches the remaining subjects and records the new node under the source OID.
     * The node needs at least one subject connection and a KPI whose FID exists in the target;
     * with a value matrix, its first subject must also be mapped.
     */
    private static void copyNormalRatioNode(IBOImportProject target_prj, INormalRatioNodeRec node, IOID sheetID, HashMap node_cache, boolean copy_string_value, int offset, HashMap source_to_trgt_kpi_def, ABOMultiMap ratio_node_to_sub_side, HashMap old_id_to_new_id_pairs,
            ABOSheetMatrix sheetValueMatrix, boolean skipSheet) throws ABOException {
        IKPIDefinitionRec kpi_def;
        IOID sub_ids[];
        
        // Nodes without a sheet are skipped unless skipSheet is set.
        if (node.getSheetID() == null && !skipSheet)
            return;
        kpi_def = (IKPIDefinitionRec) source_to_trgt_kpi_def.get(node.getKPIID());
        sub_ids = getSubjectIdsFromRatioNodeId(ratio_node_to_sub_side, getOID(node));
        ITreeSubjectRec side;
        side = getTreeSubject(sub_ids[0], old_id_to_new_id_pairs);
        IOID treeSubjectID = null;
        if (side != null)
            treeSubjectID = getOID(side);
        INormalRatioNodeRec ret = target_prj.createRatioNode(sheetID, getOID(kpi_def), treeSubjectID);
        String strValue = null;
        // With a value matrix, the value is looked up by the target subject's FID and the KPI's
        // FID; a null result falls back to the source string value rules in copyRatioNode.
        if(sheetValueMatrix == null)
            strValue = null;
        else
            strValue = sheetValueMatrix.get(side.getFID(), kpi_def.getFID());
        // && binds tighter than ||, so the value is copied when copy_string_value is set or when
        // the KPI is immutable and the node is basic. Example: false, immutable, opcode -2 gives
        // true.
        copyRatioNode(target_prj, node, ret, copy_string_value || kpi_def.isImmutable() && isBasicKPI(node), offset, strValue, sheetValueMatrix != null);
        // Index 0 was used as the main subject above; only the extra subjects are attached here,
        // and an unmapped one is passed as null.
        for (int i = 1; i < sub_ids.length; i++) {
            side = getTreeSubject(sub_ids[i], old_id_to_new_id_pairs);
            treeSubjectID = null;
            if (side != null)
                treeSubjectID = getOID(side);
            target_prj.addTreeSubjectToNormalRatioNode(treeSubjectID, getOID(ret));
        }  
        old_id_to_new_id_pairs.put(getOID(node), ret);
    }

    private static boolean isBasicKPI(INormalRatioNodeRec node) {
        // A basic KPI node is recognised by opcode -2.
        return node.getOpCode() == -2;
    }

    /**
     * Indexes target KPI definitions by FID, then maps each source KPI OID to the target
     * definition with the same FID, or to null when the target has none; with duplicate target
     * FIDs the later one wins.
     */
    private static HashMap getKpiDefs(IBOImportProject src_prj, IBOImportProject target_prj) throws ABOException {
        HashMap tmp;
        tmp = new HashMap();
        IKPIDefinitionRec recs[];
        recs = target_prj.getKPIDefs();
        for (int i = 0; i < recs.length; i++) {
            IKPIDefinitionRec rec;
            rec = recs[i];        
            tmp.put(rec.getFID(), rec);
        }
        HashMap ret;
        ret = new HashMap();
        recs = src_prj.getKPIDefs();
        for (int i = 0; i < recs.length; i++) { 
            IKPIDefinitionRec rec;
            IKPIDefinitionRec temp;
            rec = recs[i];
            temp = (IKPIDefinitionRec) tmp.get(rec.getFID());
            ret.put(getOID(recs[i]), temp);
        }
        return ret;
    }
    
    /**
     * Returns null when the map itself is null or has no entry for the ID.
     */
    private static ITreeSubjectRec getTreeSubject(IOID treeSubjectID, HashMap treeSubjects) {
        ITreeSubjectRec ret = null;
        if(treeSubjects != null)
            ret = (ITreeSubjectRec) treeSubjects.get(treeSubjectID);
        return ret;
    }

    /**
     * Copies accuracy, opcode, type value and save point flag. Out of sync is forced when
     * isOutOfSyncExplicit is set and otherwise copied. Both range indexes are shifted, and each
     * shifted value is passed to setInternalMaxIndex, range-to last. An explicit s always becomes
     * the string value; without it, the source value is copied only when copy_string_value is set.
     */
    private static void copyRatioNode(IBOImportProject target_prj, IRatioNodeRec src_node, IRatioNodeRec trgt_node, boolean copy_string_value, int offset, String s, boolean isOutOfSyncExplicit) throws ABOException {
        trgt_node.setCalcAccuracy(src_node.getCalcAccuracy());
        trgt_node.setOpCode(src_node.getOpCode());
        trgt_node.setTypeValue(src_node.getTypeValue());
        trgt_node.setIsSavePoint(src_node.isIsSavePoint());
        trgt_node.setIsOutOfSync(isOutOfSyncExplicit || src_node.isIsOutOfSync());
        copyRangeIndexFrom(target_prj, src_node, offset, trgt_node);
        copyIndexRangeTo(target_prj, src_node, offset, trgt_node);        
        if(s == null) {
            if(copy_string_value)
                trgt_node.setStringValue(src_node.getStringValue());
        } else {
            trgt_node.setStringValue(s);
        }
        target_prj.update(new IRecord[]{trgt_node});
    }

    /**
     * Adding a non-negative number can only yield a smaller int if it wrapped past
     * Integer.MAX_VALUE. Example: 2147483600 + 100 wraps negative, so error 3005 is thrown with
     * the sum.
     */
    private static void checkPosAddMaxIndex(int maxIndex, int indexRangeTo) throws ABOException {
        if(maxIndex + indexRangeTo < maxIndex)
            throw new ABOException(3005L, maxIndex + " + " + indexRangeTo + " = " + (maxIndex + indexRangeTo));                    
    }

    /**
     * Mirror check for two negatives: a sum larger than the first operand means it wrapped past
     * Integer.MIN_VALUE, and error 3005 is thrown.
     */
    private static void checkNegAddMaxIndex(int maxIndex, int indexRangeTo) throws ABOException {
        if(maxIndex + indexRangeTo > maxIndex)
            throw new ABOException(3005L, maxIndex + " + " + indexRangeTo + " = " + (maxIndex + indexRangeTo));
    }

    /**
     * Shifts away from zero so the sign is kept: with offset 42, 10 becomes 52 and -3 becomes -45.
     * Zero counts as non-negative and becomes 42. Overflow is checked before the value is stored.
     */
    private static void copyIndexRangeTo(IBOImportProject target_prj, IRatioNodeRec src_node, int offset, IRatioNodeRec trgt_node) throws ABOException {
        int offset_ = offset;
        if(src_node.getRangeIndexTo() < 0) {
            offset_ = -offset_;
            checkNegAddMaxIndex(offset_, src_node.getRangeIndexTo());
        } else {
            checkPosAddMaxIndex(offset, src_node.getRangeIndexTo());
        }
        trgt_node.setRangeIndexTo(src_node.getRangeIndexTo() + offset_);
        target_prj.setInternalMaxIndex(src_node.getRangeIndexTo() + offset_);
    }

    /**
     * Same sign-preserving shift and overflow check as copyIndexRangeTo, applied to the range-from
     * index.
     */
    private static void copyRangeIndexFrom(IBOImportProject target_prj, IRatioNodeRec src_node, int offset, IRatioNodeRec trgt_node) throws ABOException {
        int offset_ = offset;
        if(src_node.getRangeIndexFrom() < 0) {
            offset_ = -offset_;
            checkNegAddMaxIndex(offset_, src_node.getRangeIndexFrom());
        } else {
            checkPosAddMaxIndex(offset, src_node.getRangeIndexFrom());
        }
        trgt_node.setRangeIndexFrom(src_node.getRangeIndexFrom() + offset_);
        target_prj.setInternalMaxIndex(src_node.getRangeIndexFrom() + offset_);
    }
    
    // Smallest positive range index of the given nodes, or 0 if none is positive.
    private static int getMinIndex(INormalRatioNodeRec nodes[]) {
        int ret;
        ret = 0x7fffffff;
        boolean positive_node_found;
        positive_node_found = false;
        for (int i = 0; i < nodes.length; i++)
            if (nodes[i].getRangeIndexFrom() > 0) {
                ret = Math.min(ret, nodes[i].getRangeIndexFrom());
                positive_node_found = true;
            }
        return positive_node_found ? ret : 0;
    }

    /**
     * Walks every ratio node connection of the matrix; each is resolved through node_cache with
     * the shared offset.
     */
    private static void copyRatioNodeCxns(IBOImportProject target_prj, HashMap node_cache, int offset, IBOSheetRatioNodeMatrix sheet_mat) throws ABOException {
        for (int i = 0; i < sheet_mat.getRatioNodeCxns().length; i++)
            copyRatioNodeCxn(target_prj, sheet_mat.getRatioNodeCxns()[i], node_cache, offset);        
    }

    /**
     * Connects the cached target nodes, keeping the order number and shifting the current index by
     * offset without sign handling or overflow check. Example: current index 10 with offset 42
     * becomes 52. A connection with an end missing from node_cache is skipped.
     */
    private static void copyRatioNodeCxn(IBOImportProject target_prj, IRatioNodeCxnRec src_node_cxn, HashMap node_cache, int offset) throws ABOException {
        IRatioNodeRec pred;
        IRatioNodeRec succ;
        pred = (IRatioNodeRec) node_cache.get(src_node_cxn.getPredID());
        if (pred == null)
            return;        
        succ = (IRatioNodeRec) node_cache.get(src_node_cxn.getSuccID());
        if (succ == null) 
            return;
        int current_index = src_node_cxn.getCurrentIndex() + offset;        
        target_prj.connectRatioNodeWithRatioNode(getOID(pred), getOID(succ), src_node_cxn.getOrderNum(), current_index);
    }

    /**
     * Turns the multimap's list of subject IDs for one ratio node into an array, keeping the list
     * order.
     */
    private static IOID[] getSubjectIdsFromRatioNodeId(ABOMultiMap ratio_node_to_sub_side, IOID ratio_node_id) {
        List list;
        list = ratio_node_to_sub_side.getList(ratio_node_id);
        return (IOID[]) list.toArray(new IOID[list.size()]);
    }
    
    /**
     * Passing a null sheet ID asks the project to delete the set instance's ratio nodes that are
     * not tied to a specific sheet.
     */
    public static void deleteOldIndependentRatioNodes(IBOImportProject prj, IOID setInstanceID) throws ABOException {
        prj.deleteRatioNodesFromSheet(setInstanceID, null);
    }

    /**
     * Delegates directly to the project.
     */
    public static boolean hasSetDeactivedSheets(IBOImportProject prj, IOID setID) throws ABOException {
        return prj.hasSetDeactivedSheets(setID);
    }
}
