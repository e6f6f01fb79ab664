/*
 * Builds an AFilter that describes part of a release's method tables: the chosen model types, the
 * symbols placed in them, those symbols' object types, object-to-model assignments, the
 * connections possible between the placed symbols, and the attributes allowed for model types,
 * object types and connection base types. One create overload chooses model types by the Version
 * of table rows, and the other takes an explicit list of model type numbers. Both read every table
 * from the IARISMethod that the method manager returns for the release. They fill sets and maps in
 * passes that build on one another, then copy each set into an array of the filter. Connection
 * order numbers come from getOrderNum's static counters, which each create clears first, so the
 * create methods are synchronized on the class.
 */
package com.quadetro.aris.server.services.sysconfigservice.util;

import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodManager;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignModelToSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFilter;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;
import com.quadetro.arismethod.content.schema.AllowedModelCxnTypeSymbolKey;
import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;
import com.quadetro.arismethod.content.schema.AttrTypeCollectionTbl;
import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.CxnTypeTbl;
import com.quadetro.arismethod.content.schema.ItemItemRefKey;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.container.AMultiIntKey;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Static-only helper; the sole constructor is private, so no instances are made.
 */
public class ASystemFilterCreator {

    /**
     * Cleared at the start of every create call. Access is guarded by the class lock held by the
     * create methods.
     */
    private static Map<AMultiIntKey, Counter> g_mapCounter = new HashMap<>();

    private ASystemFilterCreator() {
    }

    /**
     * Wraps the single version in a one-element set and delegates, so it holds the same class lock
     * and gives the same result as passing that set directly.
     */
    public static Object create(String sRelease, int modelVersion) {
        Set<Integer> modelVersions = new HashSet<Integer>();
        modelVersions.add(modelVersion);
        return create(sRelease, modelVersions);
    }

    /**
     * Model types are only those named by allowed model-symbol rows of the given versions, so a
     * model type with no such row is absent from the filter. The passes run in a fixed order:
     * model types and symbols, object type per symbol, allowed connection symbols per model type,
     * object-to-model assignments, filter arrays, connections, then attributes. Each later pass
     * filters on sets built earlier. An empty version set yields a filter whose lists are all
     * empty.
     */
    public static synchronized Object create(String sRelease, Set<Integer> modelVersions) {
        // Order numbers start at 0 for each new filter only because the shared counters are
        // emptied here, under the class lock.
        g_mapCounter.clear();

        // All later lookups read from the tables of this release, fetched through a manager built
        // for the server's OEM profile.
        IMethodManager create = AMethodFactory.create(AServerRuntime.theInstance().getOEMProfile());
        IARISMethod amc = create.getMethodTables(sRelease);
        Set<Integer> modelTypes = new HashSet<Integer>();
        Set<AAssignModelToSymbol> symbols = new HashSet<AAssignModelToSymbol>();
        Set<AAssignment> assignments = new HashSet<AAssignment>();
        Set<Integer> modelSymbolNums = new HashSet<Integer>();
        Set<Integer> objTypes = new HashSet<Integer>();
        Set<AAttr> attrs = new HashSet<AAttr>();
        Set<ACxn> cxns = new HashSet<ACxn>();

        Map<Integer, Integer> objTypesForSymbol = new HashMap<Integer, Integer>();
        Map<Integer, Set<Integer>> modelTypesSymbols = new HashMap<Integer, Set<Integer>>();
        Map<Integer, Set<Integer>> modelTypesCxnSymbols = new HashMap<Integer, Set<Integer>>();
        Map<Integer, CxnTypeTbl> cxnTypesById = new HashMap<Integer, CxnTypeTbl>();

        // Every later pass relies on the model types and per-model symbol sets gathered here.
        for (AllowedModelSymbolKey akey : amc.getAllowedModelSymbolKey()) {
            if (!modelVersions.contains(akey.Version)) {
                continue;
            }

            Integer intMdlType = akey.ModelTypeNum;
            // A model type gets an empty symbol set the first time it is seen, so the get below
            // never returns null; later rows for the same model type add to that set.
            if (!modelTypes.contains(intMdlType)) {
                modelTypes.add(intMdlType);
                modelTypesSymbols.put(intMdlType, new HashSet<>());
            }

            Integer intSymbolNum = akey.SymbolNum;

            // ModelTypeNum and OrderNum are narrowed to short for the placement record, while the
            // symbol number stays an int.
            AAssignModelToSymbol assignModelToSymbol = new AAssignModelToSymbol((short) akey.ModelTypeNum, akey.SymbolNum, (short) akey.OrderNum);
            symbols.add(assignModelToSymbol);
            modelSymbolNums.add(intSymbolNum);

            modelTypesSymbols.get(intMdlType).add(intSymbolNum);
        }

        // Maps each symbol placed in a chosen model type to its object type, and ignores the other
        // symbols. For example, placed symbols 3 and 7, both of object type 22, give objTypes {22}
        // and the map entries 3→22 and 7→22.
        for (SymbolTbl symbolTbl : amc.getSymbolTbl()) {
            Integer intSymbolNum = symbolTbl.SymbolNum;
            if (modelSymbolNums.contains(intSymbolNum)) {
                Integer objtypenum = symbolTbl.ObjTypeNum;
                objTypes.add(objtypenum);
                objTypesForSymbol.put(intSymbolNum, objtypenum);
            }
        }

        // insert model-cxn symbol allocations into map
        for (AllowedModelCxnTypeSymbolKey allowedModelCxnTypeSymbolKey : amc.getAllowedModelCxnTypeSymbolKey()) {
            // Allowed connection symbols of other versions are ignored, like the model-symbol rows
            // above.
            if (!modelVersions.contains(allowedModelCxnTypeSymbolKey.Version)) {
                continue;
            }

            Integer intModelTypeNum = allowedModelCxnTypeSymbolKey.ModelTypeNum;
            // Only model types found in the symbol pass are kept. A model type with no allowed
            // connection symbol has no entry here, and the connection pass below treats a missing
            // entry as allowing nothing.
            if (modelTypes.contains(intModelTypeNum)) {
                Set<Integer> cxnSymbols = modelTypesCxnSymbols.get(intModelTypeNum);
                // create a new cxn symbol entry if there is none yet
                if (cxnSymbols == null) {
                    cxnSymbols = new HashSet<Integer>();
                    modelTypesCxnSymbols.put(intModelTypeNum, cxnSymbols);
                }
                cxnSymbols.add(allowedModelCxnTypeSymbolKey.CxnTypeSymbolNum);
            }
        }

        // Only assignment rows of the requested versions are taken.
        for (ItemItemRefKey itemItemRefKey : amc.getItemItemRefKey()) {
            if (!modelVersions.contains(itemItemRefKey.Version)) {
                continue;
            }

            // object type (10009) assigned to model type (10005)
            if ((itemItemRefKey.FromItemKindNum == 10009) && (itemItemRefKey.ToItemKindNum == 10005)) {
                // Both ends must already be in the filter: a row linking object type 22 to model
                // type 5 is kept only if 22 came from a placed symbol and 5 is a chosen model
                // type.
                if (objTypes.contains(itemItemRefKey.FromItemTypeNum) && modelTypes.contains(itemItemRefKey.ToItemTypeNum)) {
                    assignments.add(new AAssignment(10009, itemItemRefKey.FromItemTypeNum, itemItemRefKey.ToItemTypeNum));
                }
            }
        }

        // Fixed header values: the filter is not a full method, has no unconfigured attributes or
        // base infos, has group id 2 and uses the release as its key, and its GUID comes from the
        // GUID factory for the release string.
        AFilter filter = new AFilter();
        filter.m_Guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(sRelease);
        filter.m_bIsFullMethod = false;
        filter.m_lstNotConfAttr = new AAttr[0];
        filter.m_lstInfo = new ABaseInfo[0];
        filter.m_shGroupId = 2;
        filter.m_sKey = sRelease;

        // Each set is copied into an array of exactly its size; array order follows the set's hash
        // iteration order, not the table order.
        filter.m_lstModelTypes = new int[modelTypes.size()];
        Iterator<Integer> iterator = modelTypes.iterator();

        for (int i = 0; iterator.hasNext(); i++) {
            filter.m_lstModelTypes[i] = iterator.next();
        }

        filter.m_lstObjTypes = new int[objTypes.size()];
        Iterator<Integer> iobjtypes = objTypes.iterator();

        for (int i = 0; iobjtypes.hasNext(); i++) {
            filter.m_lstObjTypes[i] = iobjtypes.next();
        }

        filter.m_lstModelSymbols = new AAssignModelToSymbol[symbols.size()];
        Iterator<AAssignModelToSymbol> imodelSymbols = symbols.iterator();

        for (int i = 0; imodelSymbols.hasNext(); i++) {
            filter.m_lstModelSymbols[i] = imodelSymbols.next();
        }

        filter.m_lstAssignments = new AAssignment[assignments.size()];
        Iterator<AAssignment> iassignments = assignments.iterator();

        for (int i = 0; iassignments.hasNext(); i++) {
            filter.m_lstAssignments[i] = iassignments.next();
        }

        // Indexes connection types by number so each connection-symbol row can find its type; a
        // later row with the same number replaces an earlier one.
        for (CxnTypeTbl cxnTypeTbl : amc.getCxnTypeTbl()) {
            cxnTypesById.put(cxnTypeTbl.CxnTypeNum, cxnTypeTbl);
        }

        // Each connection-symbol row is expanded for each chosen model type that allows its
        // connection symbol. A FromSymbolNum or ToSymbolNum of 0 marks an open end, which gives
        // four cases: both ends fixed, only the target fixed, only the source fixed, or both open.
        // An open end is filled with each placed symbol whose object type matches that end of the
        // connection type, or left as 0, depending on the item kinds of the type.
        for (CxnTypeSymbolTbl cxnTypeSymbolTbl : amc.getCxnTypeSymbolTbl()) {
            Integer intCxnTypeSymbolNum = cxnTypeSymbolTbl.CxnTypeSymbolNum;
            //
            // CASE: Both symbol exists. Generate a connection for each such
            // model
            if ((cxnTypeSymbolTbl.FromSymbolNum != 0) && (cxnTypeSymbolTbl.ToSymbolNum != 0)) {
                Integer intFromSymbolNum = cxnTypeSymbolTbl.FromSymbolNum;
                Integer intToSymbolNum = cxnTypeSymbolTbl.ToSymbolNum;
                // A fixed pair yields one entry per model type that allows the row and places both
                // symbols. For example, 3→4 with model types 5 and 6 both qualifying gives two
                // entries with the same ends.
                for (Integer mdlTypeNum : modelTypes) {
                    Set<Integer> modelCxnTypeSymbols = modelTypesCxnSymbols.get(mdlTypeNum);
                    // This symbol is not allowed in this model type
                    if ((modelCxnTypeSymbols == null) || !modelCxnTypeSymbols.contains(intCxnTypeSymbolNum)) {
                        continue;
                    }

                    Set<Integer> nmdlsymbols = modelTypesSymbols.get(mdlTypeNum);

                    if (nmdlsymbols.contains(intFromSymbolNum) && nmdlsymbols.contains(intToSymbolNum)) {
                        // The connection type must be present in cxnTypesById, because createACxn
                        // reads its base type.
                        CxnTypeTbl cxnTypeTbl = cxnTypesById.get(cxnTypeSymbolTbl.CxnTypeNum);
                        ACxn cxn = createACxn(cxnTypeSymbolTbl.FromSymbolNum, cxnTypeSymbolTbl.ToSymbolNum, mdlTypeNum, cxnTypeTbl);
                        cxns.add(cxn);
                    }
                }
            } else {
                // CASE each symbol o model is possible source symbol.

                if ((cxnTypeSymbolTbl.FromSymbolNum == 0) && (cxnTypeSymbolTbl.ToSymbolNum != 0)) {
                    // Source open: the row counts for a model type only if that model places the
                    // fixed target.
                    Integer toSymbolNum = cxnTypeSymbolTbl.ToSymbolNum;
                    for (Integer mdlTypeNum : modelTypes) {
                        Set<Integer> modelCxnTypeSymbols = modelTypesCxnSymbols.get(mdlTypeNum);
                        // This symbol is not allowed in this model type
                        if ((modelCxnTypeSymbols == null) || !modelCxnTypeSymbols.contains(intCxnTypeSymbolNum)) {
                            continue;
                        }
                        Set<Integer> nmdlsymbols = modelTypesSymbols.get(mdlTypeNum);
                        if (nmdlsymbols.contains(toSymbolNum)) {
                            CxnTypeTbl cxnTypeTbl = cxnTypesById.get(cxnTypeSymbolTbl.CxnTypeNum);

                            // If the connection type's ends are not both object types, the source
                            // stays 0. Otherwise each placed symbol whose object type equals
                            // FromItemTypeNum becomes a source. For example, target 4 and
                            // FromItemTypeNum 22 with placed symbols {3, 4, 7} of object types 22,
                            // 30 and 22 give the sources 3 and 7.
                            if (isNotValidItemKind(cxnTypeTbl)) {
                                ACxn cxn = createACxn(0, cxnTypeSymbolTbl.ToSymbolNum, mdlTypeNum, cxnTypeTbl);
                                cxns.add(cxn);
                            } else {
                                Integer fromItemTypeNum = cxnTypeTbl.FromItemTypeNum;
                                for (Integer ntmdlsn : nmdlsymbols) {
                                    if (objTypesForSymbol.get(ntmdlsn).equals(fromItemTypeNum)) {
                                        ACxn cxn = createACxn(ntmdlsn, cxnTypeSymbolTbl.ToSymbolNum, mdlTypeNum, cxnTypeTbl);
                                        cxns.add(cxn);
                                    }
                                }
                            }
                        }
                    }
                } else {

                    // CASE model symbols are possible target symbol
                    if ((cxnTypeSymbolTbl.FromSymbolNum != 0) && (cxnTypeSymbolTbl.ToSymbolNum == 0)) {
                        // Target open: the mirror of the source-open case, requiring the fixed
                        // source to be placed in the model.
                        Integer fromSymbolNum = cxnTypeSymbolTbl.FromSymbolNum;
                        for (Integer mdlTypeNum : modelTypes) {
                            Set<Integer> modelCxnTypeSymbols = modelTypesCxnSymbols.get(mdlTypeNum);
                            // This symbol is not allowed in this model type
                            if ((modelCxnTypeSymbols == null) || !modelCxnTypeSymbols.contains(intCxnTypeSymbolNum)) {
                                continue;
                            }
                            Set<Integer> nmdlsymbols = modelTypesSymbols.get(mdlTypeNum);
                            if (nmdlsymbols.contains(fromSymbolNum)) {
                                CxnTypeTbl cxnTypeTbl = cxnTypesById.get(cxnTypeSymbolTbl.CxnTypeNum);

                                // The target stays 0, or is filled from each placed symbol whose
                                // object type equals ToItemTypeNum.
                                if (isNotValidItemKind(cxnTypeTbl)) {

                                    ACxn cxn = createACxn(cxnTypeSymbolTbl.FromSymbolNum, 0, mdlTypeNum, cxnTypeTbl);
                                    cxns.add(cxn);
                                } else {
                                    Integer toItemTypeNum = cxnTypeTbl.ToItemTypeNum;
                                    for (int ntmdlsn : nmdlsymbols) {
                                        if (objTypesForSymbol.get(ntmdlsn).equals(toItemTypeNum)) {
                                            ACxn cxn = createACxn(cxnTypeSymbolTbl.FromSymbolNum, ntmdlsn, mdlTypeNum, cxnTypeTbl);
                                            cxns.add(cxn);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // CASE free cxn
                        if ((cxnTypeSymbolTbl.FromSymbolNum == 0) && (cxnTypeSymbolTbl.ToSymbolNum == 0)) {
                            // Both ends open: a free connection can still be bound to symbols
                            // through the item types of its connection type.
                            for (Integer mdlTypeNum : modelTypes) {
                                Set<Integer> modelCxnTypeSymbols = modelTypesCxnSymbols.get(mdlTypeNum);
                                // This symbol is not allowed in this model type
                                if ((modelCxnTypeSymbols == null) || !modelCxnTypeSymbols.contains(intCxnTypeSymbolNum)) {
                                    continue;
                                }
                                Set<Integer> nmdlsymbols = modelTypesSymbols.get(mdlTypeNum);
                                CxnTypeTbl cxnTypeTbl = cxnTypesById.get(cxnTypeSymbolTbl.CxnTypeNum);
                                // A free row whose connection type is not indexed adds nothing for
                                // this model type.
                                if (cxnTypeTbl == null) {
                                    continue;
                                }
                                // When the ends are not both object types, item kind 10008 on an
                                // end leaves that end 0. With 10008 on both ends, a single 0/0
                                // entry is added. With 10008 on one end only, the other end is
                                // filled from matching symbols. If neither end is 10008, this
                                // branch adds nothing.
                                if (isNotValidItemKind(cxnTypeTbl)) {

                                    if ((cxnTypeTbl.FromItemKindNum == 10008) && (cxnTypeTbl.ToItemKindNum == 10008)) {
                                        ACxn cxn = createACxn(0, 0, mdlTypeNum, cxnTypeTbl);
                                        cxns.add(cxn);
                                        continue;
                                    }

                                    if ((cxnTypeTbl.FromItemKindNum == 10008) && (cxnTypeTbl.ToItemKindNum != 10008)) {

                                        Integer toItemTypeNum = cxnTypeTbl.ToItemTypeNum;
                                        for (Integer ntmdlsn : nmdlsymbols) {
                                            if (objTypesForSymbol.get(ntmdlsn).equals(toItemTypeNum)) {

                                                ACxn cxn = createACxn(0, ntmdlsn, mdlTypeNum, cxnTypeTbl);
                                                cxns.add(cxn);
                                            }
                                        }
                                    } else {

                                        if ((cxnTypeTbl.FromItemKindNum != 10008) && (cxnTypeTbl.ToItemKindNum == 10008)) {

                                            Integer fromItemTypeNum = cxnTypeTbl.FromItemTypeNum;
                                            for (Integer ntmdlsn : nmdlsymbols) {
                                                if (objTypesForSymbol.get(ntmdlsn).equals(fromItemTypeNum)) {

                                                    ACxn cxn = createACxn(ntmdlsn, 0, mdlTypeNum, cxnTypeTbl);
                                                    cxns.add(cxn);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Both ends are object types, so every ordered pair of placed
                                    // symbols with matching object types is added, a symbol paired
                                    // with itself included. For example, symbols 3 and 7 of type
                                    // 22, with From and To both 22, give 3→3, 3→7, 7→3 and 7→7.
                                    Integer toItemTypeNum = cxnTypeTbl.ToItemTypeNum;
                                    Integer fromItemTypeNum = cxnTypeTbl.FromItemTypeNum;

                                    for (Integer ntmdlsn : nmdlsymbols) {
                                        if (objTypesForSymbol.get(ntmdlsn).equals(fromItemTypeNum)) {
                                            for (Integer ntmdlsnto : nmdlsymbols) {
                                                if (objTypesForSymbol.get(ntmdlsnto).equals(toItemTypeNum)) {

                                                    ACxn cxn = createACxn(ntmdlsn, ntmdlsnto, mdlTypeNum, cxnTypeTbl);
                                                    cxns.add(cxn);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // cbts collects the base types of the built connections. Attributes of item kind 10008 are
        // matched against it below, which is why attributes come after connections.
        Set<Integer> cbts = new HashSet<Integer>();
        filter.m_lstCxns = new ACxn[cxns.size()];
        Iterator<ACxn> icxns = cxns.iterator();
        int count = 0;
        for (count = 0; icxns.hasNext(); count++) {
            filter.m_lstCxns[count] = (icxns.next());
            cbts.add(filter.m_lstCxns[count].m_nCxnBaseType);
        }

        // Loop over all AllowedItemAttrTbl. add all attributes with itemtypes
        // in model types

        for (AllowedItemAttrTbl aat : amc.getAllowedItemAttrTbl()) {
            // Rows of kind 10005 are matched against model types, 10009 against object types and
            // 10008 against connection base types; rows of any other kind, or of other versions,
            // are ignored.
            if (modelVersions.contains(aat.Version)) {
                if (aat.ItemKindNum == 10005) {
                    insertAttributes(aat, modelTypes, attrs, amc);
                } else {
                    if (aat.ItemKindNum == 10009) {
                        insertAttributes(aat, objTypes, attrs, amc);
                    } else if (aat.ItemKindNum == 10008) {
                        insertAttributes(aat, cbts, attrs, amc);
                    }
                }
            }
        }
        // Attributes are copied out last, in the set's iteration order.
        filter.m_lstAttrs = new AAttr[attrs.size()];
        Iterator<AAttr> iattrs = attrs.iterator();
        for (count = 0; iattrs.hasNext(); count++) {
            filter.m_lstAttrs[count] = iattrs.next();
        }
        return (filter);
    }

    /**
     * Each call advances the counter for its pair of model type and base type, so order numbers
     * depend on the sequence in which the loops create connections, which follows hash set
     * iteration. The base type number is narrowed to short, and cxnTypeTbl must not be null.
     */
    private static ACxn createACxn(int fromSymbolNum, int toSymbolNum, Integer mdlTypeNum, CxnTypeTbl cxnTypeTbl) {
        ACxn cxn = new ACxn();
        cxn.m_lSrcSymbolNum = fromSymbolNum;
        cxn.m_lDestSymbolNum = toSymbolNum;
        cxn.m_nModelType = mdlTypeNum;
        cxn.m_nCxnBaseType = (short) cxnTypeTbl.CxnBaseTypeNum;
        cxn.m_nOrderNum = getOrderNum(cxn.m_nModelType, cxn.m_nCxnBaseType);
        return cxn;
    }

    /**
     * Returns true unless both ends of the connection type have item kind 10009, which the
     * comments above call object type. Callers use it to choose between a 0 end and ends filled
     * from matching symbols.
     */
    private static boolean isNotValidItemKind(CxnTypeTbl cxnTypeTbl) {
        return (cxnTypeTbl.FromItemKindNum != 10009) || (cxnTypeTbl.ToItemKindNum != 10009);
    }

    /**
     * Builds the same kind of filter from an explicit list of model types, with no Version
     * filtering of any table row. Every given type is in the filter even if it places no symbol;
     * such a type then contributes only its model attributes. When an open end would need 0
     * because the type's ends are not both object types, the source-open and target-open cases add
     * nothing here, and a free connection adds one 0/0 entry whatever its item kinds.
     */
    public static synchronized Object create(String sRelease, int[] modelTypeNums) {
        g_mapCounter.clear();

        IMethodManager create = AMethodFactory.create(AServerRuntime.theInstance().getOEMProfile());
        IARISMethod amc = create.getMethodTables(sRelease);
        Set<Integer> modelTypes = new HashSet<Integer>(modelTypeNums.length);
        Set<AAssignModelToSymbol> symbols = new HashSet<AAssignModelToSymbol>();
        Set<AAssignment> assignments = new HashSet<AAssignment>();
        Set<Integer> modelSymbolNums = new HashSet<Integer>();
        Set<Integer> objTypes = new HashSet<Integer>();
        Set<AAttr> attrs = new HashSet<AAttr>();
        Set<ACxn> cxns = new HashSet<ACxn>();

        Map<Integer, Integer> objTypesForSymbol = new HashMap<Integer, Integer>();
        Map<Integer, Set<Integer>> modelTypesSymbols = new HashMap<Integer, Set<Integer>>();
        Map<Integer, Set<Integer>> modelTypesCxnSymbols = new HashMap<Integer, Set<Integer>>();
        Map<Integer, CxnTypeTbl> cxnTypesById = new HashMap<Integer, CxnTypeTbl>();

        // Each requested type gets an empty symbol set up front, so modelTypesSymbols.get never
        // returns null later. Duplicate numbers in the array merge, and an empty array yields a
        // filter whose lists are all empty.
        for (int modelTypeNum : modelTypeNums) {
            modelTypes.add(modelTypeNum);
            modelTypesSymbols.put(modelTypeNum, new HashSet<>());
        }

        // Rows of every version are taken, as long as their model type was requested.
        for (AllowedModelSymbolKey akey : amc.getAllowedModelSymbolKey()) {
            Integer intMdlType = akey.ModelTypeNum;
            if (modelTypes.contains(intMdlType)) {
                Integer intSymbolNum = akey.SymbolNum;

                AAssignModelToSymbol assignModelToSymbol = new AAssignModelToSymbol((short) akey.ModelTypeNum, akey.SymbolNum, (short) akey.OrderNum);
                symbols.add(assignModelToSymbol);
                modelSymbolNums.add(intSymbolNum);

                modelTypesSymbols.get(intMdlType).add(intSymbolNum);
            }
        }

        for (SymbolTbl symbolTbl : amc.getSymbolTbl()) {
            Integer intSymbolNum = symbolTbl.SymbolNum;
            if (modelSymbolNums.contains(intSymbolNum)) {
                Integer objtypenum = symbolTbl.ObjTypeNum;
                objTypes.add(objtypenum);
                objTypesForSymbol.put(intSymbolNum, objtypenum);
            }
        }

        // insert model-cxn symbol allocations into map
        for (AllowedModelCxnTypeSymbolKey allowedModelCxnTypeSymbolKey : amc.getAllowedModelCxnTypeSymbolKey()) {
            // Connection-symbol allocations of all versions count here.
            Integer intModelTypeNum = allowedModelCxnTypeSymbolKey.ModelTypeNum;
            if (modelTypes.contains(intModelTypeNum)) {
                Set<Integer> cxnSymbols = modelTypesCxnSymbols.get(intModelTypeNum);
                // create a new cxn symbol entry if there is none yet
                if (cxnSymbols == null) {
                    cxnSymbols = new HashSet<Integer>();
                    modelTypesCxnSymbols.put(intModelTypeNum, cxnSymbols);
                }
                cxnSymbols.add(allowedModelCxnTypeSymbolKey.CxnTypeSymbolNum);
            }
        }

        // Assignment rows of all versions are considered, with the same end checks as the
        // version-based create.
        for (ItemItemRefKey itemItemRefKey : amc.getItemItemRefKey()) {
            // object type (10009) assigned to model type (10005)
            if ((itemItemRefKey.FromItemKindNum == 10009) && (itemItemRefKey.ToItemKindNum == 10005)
                    && objTypes.contains(itemItemRefKey.FromItemTypeNum) && modelTypes.contains(itemItemRefKey.ToItemTypeNum)) {
                assignments.add(new AAssignment(10009, itemItemRefKey.FromItemTypeNum, itemItemRefKey.ToItemTypeNum));
            }
        }

        // Header values match those set by the version-based create.
        AFilter filter = new AFilter();
        filter.m_Guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(sRelease);
        filter.m_bIsFullMethod = false;
        filter.m_lstNotConfAttr = new AAttr[0];
        filter.m_lstInfo = new ABaseInfo[0];
        filter.m_shGroupId = 2;
        filter.m_sKey = sRelease;

        filter.m_lstModelTypes = new int[modelTypes.size()];
        Iterator<Integer> iterator = modelTypes.iterator();

        for (int i = 0; iterator.hasNext(); i++) {
            filter.m_lstModelTypes[i] = iterator.next();
        }

        filter.m_lstObjTypes = new int[objTypes.size()];
        Iterator<Integer> iobjtypes = objTypes.iterator();

        for (int i = 0; iobjtypes.hasNext(); i++) {
            filter.m_lstObjTypes[i] = iobjtypes.next();
        }

        filter.m_lstModelSymbols = new AAssignModelToSymbol[symbols.size()];
        Iterator<AAssignModelToSymbol> imodelSymbols = symbols.iterator();

        for (int i = 0; imodelSymbols.hasNext(); i++) {
            filter.m_lstModelSymbols[i] = imodelSymbols.next();
        }

        filter.m_lstAssignments = new AAssignment[assignments.size()];
        Iterator<AAssignment> iassignments = assignments.iterator();

        for (int i = 0; iassignments.hasNext(); i++) {
            filter.m_lstAssignments[i] = iassignments.next();
        }

        for (CxnTypeTbl cxnTypeTbl : amc.getCxnTypeTbl()) {
            cxnTypesById.put(cxnTypeTbl.CxnTypeNum, cxnTypeTbl);
        }

        // The same four open-end cases as above, written as an else-if chain.
        for (CxnTypeSymbolTbl cxnTypeSymbolTbl : amc.getCxnTypeSymbolTbl()) {
            Integer intCxnTypeSymbolNum = cxnTypeSymbolTbl.CxnTypeSymbolNum;
            // CASE: Both symbol exists. Generate a connection for each such
            // model
            if ((cxnTypeSymbolTbl.FromSymbolNum != 0) && (cxnTypeSymbolTbl.ToSymbolNum != 0)) {
                Integer intFromSymbolNum = cxnTypeSymbolTbl.FromSymbolNum;
                Integer intToSymbolNum = cxnTypeSymbolTbl.ToSymbolNum;
                for (Integer mdlTypeNum : modelTypes) {
                    Set<Integer> modelCxnTypeSymbols = modelTypesCxnSymbols.get(mdlTypeNum);
                    // This symbol is not allowed in this model type
                    if ((modelCxnTypeSymbols == null) || !modelCxnTypeSymbols.contains(intCxnTypeSymbolNum)) {
                        continue;
                    }
                    Set<Integer> nmdlsymbols = modelTypesSymbols.get(mdlTypeNum);
                    // A fixed pair needs both symbols placed in the model, as in the version-based
                    // create.
                    if (nmdlsymbols.contains(intFromSymbolNum) && nmdlsymbols.contains(intToSymbolNum)) {
                        CxnTypeTbl cxnTypeTbl = cxnTypesById.get(AIntegerFactory.create(cxnTypeSymbolTbl.CxnTypeNum));
                        ACxn cxn = createACxn(cxnTypeSymbolTbl.FromSymbolNum, cxnTypeSymbolTbl.ToSymbolNum, mdlTypeNum, cxnTypeTbl);
                        cxns.add(cxn);
                    }
                }
            } else if ((cxnTypeSymbolTbl.FromSymbolNum == 0) && (cxnTypeSymbolTbl.ToSymbolNum != 0)) {
                // CASE each symbol of model is possible source symbol
                Integer toSymbolNum = cxnTypeSymbolTbl.ToSymbolNum;
                for (Integer mdlTypeNum : modelTypes) {
                    Set<Integer> modelCxnTypeSymbols = modelTypesCxnSymbols.get(mdlTypeNum);
                    // This symbol is not allowed in this model type
                    if ((modelCxnTypeSymbols == null) || !modelCxnTypeSymbols.contains(intCxnTypeSymbolNum)) {
                        continue;
                    }
                    Set<Integer> nmdlsymbols = modelTypesSymbols.get(mdlTypeNum);
                    if (nmdlsymbols.contains(toSymbolNum)) {
                        CxnTypeTbl cxnTypeTbl = cxnTypesById.get(AIntegerFactory.create(cxnTypeSymbolTbl.CxnTypeNum));
                        // Sources are filled only when both ends of the connection type are object
                        // types; otherwise the row adds no entry for this model.
                        if (!isNotValidItemKind(cxnTypeTbl)) {
                            Integer fromItemTypeNum = cxnTypeTbl.FromItemTypeNum;
                            for (Integer ntmdlsn : nmdlsymbols) {
                                if (objTypesForSymbol.get(ntmdlsn).equals(fromItemTypeNum)) {
                                    ACxn cxn = createACxn(ntmdlsn, cxnTypeSymbolTbl.ToSymbolNum, mdlTypeNum, cxnTypeTbl);
                                    cxns.add(cxn);
                                }
                            }
                        }
                    }
                }
            } else if ((cxnTypeSymbolTbl.FromSymbolNum != 0) && (cxnTypeSymbolTbl.ToSymbolNum == 0)) {
                // CASE model symbols are possible target symbol
                Integer fromSymbolNum = cxnTypeSymbolTbl.FromSymbolNum;
                for (Integer mdlTypeNum : modelTypes) {
                    Set<Integer> modelCxnTypeSymbols = modelTypesCxnSymbols.get(mdlTypeNum);
                    // This symbol is not allowed in this model type
                    if ((modelCxnTypeSymbols == null) || !modelCxnTypeSymbols.contains(intCxnTypeSymbolNum)) {
                        continue;
                    }
                    Set<Integer> nmdlsymbols = modelTypesSymbols.get(mdlTypeNum);
                    if (nmdlsymbols.contains(fromSymbolNum)) {
                        CxnTypeTbl cxnTypeTbl = cxnTypesById.get(cxnTypeSymbolTbl.CxnTypeNum);
                        // Targets are filled only when both ends are object types; there is no
                        // 0-target entry in this overload.
                        if (!isNotValidItemKind(cxnTypeTbl)) {
                            Integer toItemTypeNum = cxnTypeTbl.ToItemTypeNum;
                            for (Integer ntmdlsn : nmdlsymbols) {
                                if (objTypesForSymbol.get(ntmdlsn).equals(toItemTypeNum)) {
                                    ACxn cxn = createACxn(cxnTypeSymbolTbl.FromSymbolNum, ntmdlsn, mdlTypeNum, cxnTypeTbl);
                                    cxns.add(cxn);
                                }
                            }
                        }
                    }
                }
            } else if ((cxnTypeSymbolTbl.FromSymbolNum == 0) && (cxnTypeSymbolTbl.ToSymbolNum == 0)) {
                // CASE free cxn
                for (Integer mdlTypeNum : modelTypes) {
                    Set<Integer> modelCxnTypeSymbols = modelTypesCxnSymbols.get(mdlTypeNum);
                    // This symbol is not allowed in this model type
                    if ((modelCxnTypeSymbols == null) || !modelCxnTypeSymbols.contains(intCxnTypeSymbolNum)) {
                        continue;
                    }
                    Set<Integer> nmdlsymbols = modelTypesSymbols.get(mdlTypeNum);
                    CxnTypeTbl cxnTypeTbl = cxnTypesById.get(cxnTypeSymbolTbl.CxnTypeNum);
                    // A free row whose connection type is not indexed adds nothing for this model
                    // type.
                    if (cxnTypeTbl == null) {
                        continue;
                    }
                    // A free connection whose ends are not both object types gets only the 0/0
                    // entry and skips the symbol pairing below.
                    if (isNotValidItemKind(cxnTypeTbl)) {
                        ACxn cxn = createACxn(0, 0, mdlTypeNum, cxnTypeTbl);
                        cxns.add(cxn);
                        continue;
                    }
                    // Pairs each placed source symbol with each placed target symbol, matching the
                    // type's From and To item types; a symbol can pair with itself.
                    Integer toItemTypeNum = cxnTypeTbl.ToItemTypeNum;
                    Integer fromItemTypeNum = cxnTypeTbl.FromItemTypeNum;

                    for (Integer ntmdlsn : nmdlsymbols) {
                        if (objTypesForSymbol.get(ntmdlsn).equals(fromItemTypeNum)) {
                            for (Integer ntmdlsnto : nmdlsymbols) {
                                if (objTypesForSymbol.get(ntmdlsnto).equals(toItemTypeNum)) {
                                    ACxn cxn = createACxn(ntmdlsn, ntmdlsnto, mdlTypeNum, cxnTypeTbl);
                                    cxns.add(cxn);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Base types are gathered from the connections first so that attributes of kind 10008 can
        // be matched.
        Set<Integer> cbts = new HashSet<Integer>();
        filter.m_lstCxns = new ACxn[cxns.size()];
        Iterator<ACxn> icxns = cxns.iterator();
        int count = 0;
        for (count = 0; icxns.hasNext(); count++) {
            filter.m_lstCxns[count] = (icxns.next());
            cbts.add(filter.m_lstCxns[count].m_nCxnBaseType);
        }

        // No Version filter here either; attribute rows are otherwise matched by kind exactly as
        // in the version-based create.
        for (AllowedItemAttrTbl aat : amc.getAllowedItemAttrTbl()) {
            if (aat.ItemKindNum == 10005) {
                insertAttributes(aat, modelTypes, attrs, amc);
            } else if (aat.ItemKindNum == 10009) {
                insertAttributes(aat, objTypes, attrs, amc);
            } else if (aat.ItemKindNum == 10008) {
                insertAttributes(aat, cbts, attrs, amc);
            }
        }
        filter.m_lstAttrs = new AAttr[attrs.size()];
        Iterator<AAttr> iattrs = attrs.iterator();
        for (count = 0; iattrs.hasNext(); count++) {
            filter.m_lstAttrs[count] = iattrs.next();
        }
        return (filter);
    }

    /**
     * Times one filter build for a fixed release key and a fixed list of model types, prints the
     * elapsed milliseconds, and discards the result. create reads the OEM profile and GUID factory
     * from AServerRuntime.theInstance().
     */
    public static void main(String[] args) {
        long lstart, lend;
        int[] modeltypes = new int[] { 0x68, 0x69, 0x6A, 0x7C, 0x80, 0x81, 0x82 };
        lstart = System.currentTimeMillis();
        ASystemFilterCreator.create("f406dc30-d789-11d6-6021-000423220bad", modeltypes);
        lend = System.currentTimeMillis();
        System.out.print("Done in " + (lend - lstart) + "ms");

    }

    /**
     * itemTypeNums is a raw Set, so one method serves the Integer sets of model types, object
     * types and connection base types. The lookup key is built with AIntegerFactory.create so it
     * is compared against those Integer elements. Rows whose item type is not in the set add
     * nothing.
     */
    private static void insertAttributes(AllowedItemAttrTbl aat, Set itemTypeNums, Set<AAttr> attrs, IARISMethod amc) {
        Integer itemtypenum = AIntegerFactory.create(aat.ItemTypeNum);
        if (itemTypeNums.contains(itemtypenum)) {
            // link type 1: single attribute, otherwise an attribute collection
            if (aat.LinkType == 1) {
                // The direct attribute takes the row's attribute number and order number, with
                // item kind and type narrowed to short.
                AAttr a = new AAttr();
                a.m_nAttrTypeNum = aat.AttrNum;
                a.m_nItemKind = (short) aat.ItemKindNum;
                a.m_nItemTypeNum = (short) aat.ItemTypeNum;
                a.m_nOrdernum = aat.OrderNum;
                attrs.add(a);
            } else {
                // AttrNum is used as the collection number, and each member of the collection
                // takes this row's item kind and item type.
                addAttrCollection(amc, attrs, aat.AttrNum, (short) aat.ItemKindNum, (short) aat.ItemTypeNum);
            }

        }
    }

    /**
     * Scans the whole AttrTypeCollectionTbl on every call and adds one attribute per member row,
     * using the member's own attribute type and order number; an unknown collection number adds
     * nothing.
     */
    private static void addAttrCollection(IARISMethod amc, Set<AAttr> attrs, int nIdAttrCollection, short nItemKindNum, short nItemTypeNum) {
        for (AttrTypeCollectionTbl attrTypeCollectionTbl : amc.getAttrTypeCollectionTbl()) {
            if (attrTypeCollectionTbl.AttrTypeCollectionNum == nIdAttrCollection) {
                AAttr a = new AAttr();
                a.m_nAttrTypeNum = (short) attrTypeCollectionTbl.AttrTypeNum;
                a.m_nOrdernum = (short) attrTypeCollectionTbl.OrderNum;
                a.m_nItemKind = nItemKindNum;
                a.m_nItemTypeNum = (nItemTypeNum);
                attrs.add(a);
            }
        }
    }

    /**
     * Hands out order numbers per pair of model type and connection base type: 0 for the first
     * connection of a pair, then 1, 2, and so on. Two connections of base type 7 in model type 5
     * get 0 and 1, and a third of base type 8 in model 5 starts again at 0. The counters live in a
     * static map that each create call clears, so numbering starts afresh for every filter.
     */
    private static short getOrderNum(int nModelType, int nCxnBaseType) {
        // The two numbers are wrapped in AMultiIntKey so that the pair can key the counter map.
        int[] types = new int[] { nModelType, nCxnBaseType };
        AMultiIntKey typesKey = new AMultiIntKey(types);
        Counter counter = g_mapCounter.get(typesKey);
        if (counter == null) {
            counter = new Counter();
            g_mapCounter.put(typesKey, counter);
        }
        return counter.count();
    }

    /**
     * One mutable short per key, counting in the short range of up to 32767.
     */
    static final class Counter {
        private short m_shCounter = 0;

        public short count() {
            // Post-increment: returns the current value and then advances it, so the first call
            // gives 0.
            return m_shCounter++;
        }
    }

}
