package com.quadetro.aris.common.method.logic;
import com.quadetro.aris.common.arismethod.IUserDefSymbol;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.api.IClassTblNum;
import com.quadetro.arismethod.content.api.IItemKindTblNum;
import com.quadetro.arismethod.content.schema.AllowedModelCxnTypeSymbolKey;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.arismethod.content.schema.AutoLaneCxnTypeSymbolKey;
import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.CxnTypeTbl;
import com.quadetro.arismethod.content.schema.ModelHeaderTbl;
import com.quadetro.arismethod.contenthelper.ASymbolsInfoFactory;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhMetafile;
import com.quadetro.framework.graphics.publicinterface.metafiles.AMetafileFormatException;
import com.quadetro.utils.container.AIntArray;
import com.quadetro.utils.container.AIntObjectMap;
import com.quadetro.utils.container.AMultiIntKey;

import java.awt.Dimension;
import java.awt.Point;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Method lookups shared by concrete method classes. Table rows come from m_IARISMethod, and
 * m_Cache holds index lists and maps into those tables. Scans through the cache therefore see only
 * the rows it lists.
 */
public abstract class AFullMethod implements IMethod, IClassTblNum, IItemKindTblNum {
    protected IARISMethod m_IARISMethod;
    protected AOEMMethodCache m_Cache;

    /**
    *
    * @param modelTypeNum the current id for the modeltype
    * @param laneTypeNum and id for the laneType(Rowtype/Columntype)
    * @param column columtype or rowtype
    * @return the entry of the allowed modellane
    */
    public AllowedModelLaneKey getAllowedModelLaneKeyEntry(int modelTypeNum, int laneTypeNum, boolean column) throws AMethodException {
        // Matching uses the number from getOrgModelTypeNum, while the exception text reports the
        // number passed in.
        int otn = getOrgModelTypeNum(modelTypeNum);
        AllowedModelLaneKey[] vAllowedModelLaneKey = m_IARISMethod.getAllowedModelLaneKey();
        // Only the rows listed in the cache index are scanned, and the first row matching all
        // three fields wins.
        int nArraySize = m_Cache.m_lstAllowedModelLaneKey_Indices.size();
        for (int i = 0; i < nArraySize; i++) {
            int ind = m_Cache.m_lstAllowedModelLaneKey_Indices.get(i);
            if (vAllowedModelLaneKey[ind].ModelTypeNum == otn
                    && vAllowedModelLaneKey[ind].LaneTypeNum == laneTypeNum
                    && vAllowedModelLaneKey[ind].ColumnFlag == column) {
                return vAllowedModelLaneKey[ind];
            }
        }
        throw new AMethodException(getCouldNotFindText("AllowedModelLaneKey", "ModelTypeNum: " + modelTypeNum + ", LaneTypeNum: " + laneTypeNum + ", Column: " + column));
    }

    /**
    *
    * @param modelTypeNum the current id for the modeltype
    * @return the general model information for a model
    */
    public ModelHeaderTbl getModelHeaderTblEntry(int modelTypeNum) throws AMethodException {
        // Linear scan in which the first matching row wins. Throws rather than returning null when
        // none match.
        int otn = getOrgModelTypeNum(modelTypeNum);
        ModelHeaderTbl[] vModelHeaderTbl = m_IARISMethod.getModelHeaderTbl();
        for (int i = 0; i < vModelHeaderTbl.length; i++) {
            if (vModelHeaderTbl[i].ModelTypeNum == otn) {
                return vModelHeaderTbl[i];
            }
        }
        throw new AMethodException(getCouldNotFindText("ModelHeaderTbl", "ModelTypeNum: " + modelTypeNum));
    }

    /**
    *
    * @param modelTypeNum the currnt id for the modeltype
    * @return the lane itemtype for this modeltype
    */
    public int getLaneModelGenInfo(int modelTypeNum) throws AMethodException {
        // If the set holds several lane item types, the one the iterator yields first is returned.
        // Null or empty throws.
        Set set = getItemClassTypeNums(getOrgModelTypeNum(modelTypeNum), 3);
        if (set != null) {
            if (!set.isEmpty()) {
                return ((Integer) set.iterator().next()).intValue();
            }
        }
        throw new AMethodException(getCouldNotFindText("CL_GROWTH_CLSS - ItemClassTypeTbl", "ModelTypeNum: " + modelTypeNum));
    }

    /**
    * @param modelTypeNum the current id for the modeltype
    * @param laneIndex the laneindex of a row
    * @return the allowed lanetype for an index(row)
    */
    public ILaneMethod.ALaneTypeInfo getLaneTypeNumFromRow(int modelTypeNum, int laneIndex) throws AMethodException {
        return getLaneTypeNumFromLane(modelTypeNum, false, laneIndex);
    }

    /**
    * @param modelTypeNum the current id for the modeltype
    * @param laneIndex the laneindex of a column
    * @return the allowed lanetype for an index(column)
    */
    public ILaneMethod.ALaneTypeInfo getLaneTypeNumFromCol(int modelTypeNum, int laneIndex) throws AMethodException {
        return getLaneTypeNumFromLane(modelTypeNum, true, laneIndex);
    }

    /**
    * @param modelTypeNum the current id for the modeltype
    * @param columnFlag lanetype for a column or row
    * @param laneIndex the laneindex of a column or row
    * @return the allowed lanetype for an index(column or row)
    */
    private final ILaneMethod.ALaneTypeInfo getLaneTypeNumFromLane(int modelTypeNum, boolean columnFlag, int laneIndex) throws AMethodException {
        // Lanes of one kind (rows or columns) are numbered by expanding every matching allowed key
        // into DefaultLanes entries and sorting them. For example, keys with DefaultLanes 2 and 1
        // give 3 entries, so lane indices 0 to 2 are valid and index 3 throws.
        int otn = getOrgModelTypeNum(modelTypeNum);
        ILaneMethod.ALaneTypeInfo laneTypeInfo = new ILaneMethod.ALaneTypeInfo();
        List lstAllowedLaneRows = new LinkedList();
        AllowedModelLaneKey[] vAllowedModelLaneKey = m_IARISMethod.getAllowedModelLaneKey();
        int nArraySize = m_Cache.m_lstAllowedModelLaneKey_Indices.size();
        for (int i = 0; i < nArraySize; i++) {
            int ind = m_Cache.m_lstAllowedModelLaneKey_Indices.get(i);
            if (vAllowedModelLaneKey[ind].ColumnFlag == columnFlag
                    && vAllowedModelLaneKey[ind].ModelTypeNum == otn) {
                for (int k = 0; k < vAllowedModelLaneKey[ind].DefaultLanes; k++) {
                    // Each copy holds the key's OrderNum and its array index. Sorting therefore
                    // follows OrderNum as AMultiIntKey compares it, and getInt(1) later recovers
                    // the table row.
                    lstAllowedLaneRows.add(new AMultiIntKey(vAllowedModelLaneKey[ind].OrderNum, ind));
                }
            }
        }

        // If this triggers, the lane index is larger than the number of default lanes
        if (lstAllowedLaneRows.size() - 1 < laneIndex) {
            throw new AMethodException("Column index too large! (ModelTypeNum: "
                    + modelTypeNum + ", Columntype: "
                    + columnFlag + ", Column: " + laneIndex);
        }

        // The sort must come before walking the iterator, because laneIndex counts positions in
        // sorted order, not in table order.
        Collections.sort(lstAllowedLaneRows);
        Iterator iter = lstAllowedLaneRows.iterator();
        for (int i = 0; i < laneIndex; i++) {
            iter.next();
        }
        AMultiIntKey orderedKey = (AMultiIntKey) iter.next();
        int ArrayInd = orderedKey.getInt(1);
        laneTypeInfo.m_nLaneTypeNum = vAllowedModelLaneKey[ArrayInd].LaneTypeNum;
        laneTypeInfo.m_bIsHeader = vAllowedModelLaneKey[ArrayInd].IsHeader;
        laneTypeInfo.m_setSymbolsInLane = new HashSet();
        // The lane type's symbols are gathered into the fresh set. A true result means "all
        // symbols" and leaves the set in the state this method returns as is.
        laneTypeInfo.m_bAllSymbols = getAllowedLaneSymbols(modelTypeNum, laneTypeInfo.m_nLaneTypeNum, laneTypeInfo.m_setSymbolsInLane);
        if (laneTypeInfo.m_bAllSymbols) {
            // List of all symbols is filled completely
            return laneTypeInfo;
        } else {
            // Only return intersection of symbols in this lane and symbols allowed in model
            Set allSymbolsToModel = new HashSet(getAllowedSymbolsToModel(modelTypeNum));
            // A restricted lane may list symbols the model itself does not allow. The intersection
            // keeps only symbols usable in this model type.
            laneTypeInfo.m_setSymbolsInLane.retainAll(allSymbolsToModel);
            return laneTypeInfo;
        }
    }

    /**
     * Returns symbols from the source lane that are not allowed in both lanes but can be joined,
     * through an auto-lane connection symbol, to some symbol that both lanes allow. Any lookup
     * failure only shrinks the result, and the method never throws AMethodException.
     */
    public Set getImplicitSymbolNums (int modelTypeNum, int nLaneTypeNumFrom, int nLaneTypeNumTo) {
        Set result = new HashSet();
        List allSymbolsToModel = getAllowedSymbolsToModel(modelTypeNum);
        Set fromSymbols = new HashSet();
        boolean fromAllSymbols = false;
        try {
            // An unknown lane type is swallowed here and leaves the set empty, so the method then
            // returns an empty result.
            fromAllSymbols = getAllowedLaneSymbols(modelTypeNum, nLaneTypeNumFrom, fromSymbols);
        } catch (AMethodException e) {
        }
        // The "all symbols" answer is replaced by the model's allowed symbols, so later set
        // operations work on concrete numbers.
        if (fromAllSymbols) {
            fromSymbols = new HashSet(allSymbolsToModel);
        }

        if (fromSymbols.isEmpty()) {
            return result;
        }

        Set toSymbols = new HashSet();
        boolean toAllSymbols = false;
        try {
            toAllSymbols = getAllowedLaneSymbols(modelTypeNum, nLaneTypeNumTo, toSymbols);
        } catch (AMethodException e) {
        }
        if (toAllSymbols) {
            toSymbols = new HashSet(allSymbolsToModel);
        }

        if (toSymbols.isEmpty()) {
            return result;
        }

        Set commonLaneSymbols = new HashSet(fromSymbols);
        commonLaneSymbols.retainAll(toSymbols);

        // toSymbols is reused from here on. It now holds connection type symbol numbers, not
        // symbol numbers.
        toSymbols.clear();
        AutoLaneCxnTypeSymbolKey[] vAutoLaneCxnTypeSymbolKey = m_IARISMethod.getAutoLaneCxnTypeSymbolKey();
        // The cache maps a source lane type to positions in the AutoLaneCxnTypeSymbolKey array.
        // Null means that lane type has no entries.
        Set aset = (Set) m_Cache.m_AutoLaneCxnTypeSymbolKey_LTN.get(nLaneTypeNumFrom);
        if (aset != null) {
            for (Iterator iterator = aset.iterator(); iterator.hasNext();) {
                int a = ((Integer) iterator.next()).intValue();
                // An entry whose FromLaneTypeNum is neither 0 nor the target lane counts only if
                // its ToLaneTypeNum is the target lane or 0. Entries with FromLaneTypeNum 0 or
                // equal to the target lane always count.
                if (vAutoLaneCxnTypeSymbolKey[a].FromLaneTypeNum != 0 &&
                    vAutoLaneCxnTypeSymbolKey[a].FromLaneTypeNum != nLaneTypeNumTo) {
                    if (vAutoLaneCxnTypeSymbolKey[a].ToLaneTypeNum == nLaneTypeNumTo ||
                        vAutoLaneCxnTypeSymbolKey[a].ToLaneTypeNum == 0)
                        toSymbols.add(vAutoLaneCxnTypeSymbolKey[a].CxnTypeSymbolNum);
                } else {
                    toSymbols.add(vAutoLaneCxnTypeSymbolKey[a].CxnTypeSymbolNum);
                }
            }
        }

        Set otherAllowedSymbols = new HashSet();
        for (Iterator iterator1 = toSymbols.iterator(); iterator1.hasNext();) {
            int nCxnTypeSymbolNum = ((Integer) iterator1.next()).intValue();

            try {
                // A connection symbol whose table entries cannot be found is skipped, so the other
                // symbols still contribute.
                getAllConnectableSymbolsToSymbols(nCxnTypeSymbolNum, commonLaneSymbols, otherAllowedSymbols);
            } catch (AMethodException ex1) {}
        }

        // Symbols already allowed in both lanes are removed, so the result holds only symbols that
        // the from lane alone offers.
        otherAllowedSymbols.removeAll(commonLaneSymbols);

        for (Iterator iterator2 = fromSymbols.iterator(); iterator2.hasNext();) {
            int nSymNum = ((Integer) iterator2.next()).intValue();
            if (otherAllowedSymbols.contains(nSymNum)) {
                result.add(new Integer(nSymNum));
            }
        }

        return result;
    }

    /**
     * Adds to otherAllowedSymbols, which the caller owns, the opposite end of the connection
     * symbol whenever either end lies in laneSymbolsC. A symbol number of 0 stands for every
     * symbol allowed for that end's object type. Connection types whose ends are not both of item
     * kind 10009 add nothing.
     */
    private final void getAllConnectableSymbolsToSymbols (int nCxnTypeSymbolNum, Set laneSymbolsC, Set otherAllowedSymbols) throws AMethodException {
        boolean fSymbolFrom = false;
        CxnTypeSymbolTbl ctst = getCxnTypeSymbolTblEntry(nCxnTypeSymbolNum);
        CxnTypeTbl ct = getCxnTypeTblEntry(ctst.CxnTypeNum);
        if (ct.FromItemKindNum != 10009 || ct.ToItemKindNum != 10009) {
            return;
        }

        // Both directions are checked in turn, so one connection symbol can add both its source
        // and its target side.
        if (ctst.FromSymbolNum == 0) {
            for (Iterator iterator = getAllowedSymbolsToObj(ct.FromItemTypeNum).iterator(); iterator.hasNext();) {
                int n = ((Integer) iterator.next()).intValue();
                if (laneSymbolsC.contains(new Integer(n))) {
                    fSymbolFrom = true;
                    break;
                }
            }
        } else if (laneSymbolsC.contains(new Integer(ctst.FromSymbolNum))) {
            fSymbolFrom = true;
        }

        if (fSymbolFrom) {
            if (ctst.ToSymbolNum == 0) {
                for (Iterator iterator1 = getAllowedSymbolsToObj(ct.ToItemTypeNum).iterator(); iterator1.hasNext();) {
                    int n = ((Integer) iterator1.next()).intValue();
                    otherAllowedSymbols.add(new Integer(n));
                }
            } else {
                otherAllowedSymbols.add(new Integer(ctst.ToSymbolNum));
            }
        }

        boolean fSymbolTo = false;
        if (ctst.ToSymbolNum == 0) {
            for (Iterator iterator2 = getAllowedSymbolsToObj(ct.ToItemTypeNum).iterator(); iterator2.hasNext();) {
                int n = ((Integer) iterator2.next()).intValue();
                if (laneSymbolsC.contains(new Integer(n))) {
                    fSymbolTo = true;
                    break;
                }
            }
        } else if (laneSymbolsC.contains(new Integer(ctst.ToSymbolNum))) {
            fSymbolTo = true;
        }

        if (fSymbolTo) {
            if (ctst.FromSymbolNum == 0) {
                for (Iterator iterator3 = getAllowedSymbolsToObj(ct.FromItemTypeNum).iterator(); iterator3.hasNext();) {
                    int n = ((Integer) iterator3.next()).intValue();
                    otherAllowedSymbols.add(new Integer(n));
                }
            } else {
                otherAllowedSymbols.add(new Integer(ctst.FromSymbolNum));
            }
        }
    }

    /**
     * setFrom and setTo are filled independently and are not cleared first. The pairing of source
     * and target object types is lost, and the caller's earlier contents stay.
     */
    public void getPossibleSourceAndTargetObjectsToCxn (int cbtn, Set setFrom, Set setTo) {
        CxnTypeTbl[] cxnTypeTbl = m_IARISMethod.getCxnTypeTbl();
        for (int i=0; i<cxnTypeTbl.length; i++) {
            CxnTypeTbl ct = cxnTypeTbl[i];
            if (ct.FromItemKindNum == 10009 &&
                ct.ToItemKindNum == 10009 &&
                ct.CxnBaseTypeNum == cbtn &&
                isAllowedObj(ct.FromItemTypeNum) &&
                isAllowedObj(ct.ToItemTypeNum)) {
                setFrom.add(new Integer(ct.FromItemTypeNum));
                setTo.add(new Integer(ct.ToItemTypeNum));
            }
        }
    }

    /**
     * Builds two lookup maps on every call, then emits one ResultStruct per (source symbol, target
     * symbol, model type). This covers connection types of the given base type whose ends are item
     * kind 10009, where both object types are in the given sets.
     */
    public Set getCxns(int cxnBaseTypeNums, Set setFromObjTypeNums, Set setToObjTypeNums) {
        Set result = new HashSet();
        
        // Map CxnTypeNum to CxnTypeSymbolTbl positions
        AIntObjectMap mapCxnType2Symbols = new AIntObjectMap();
        CxnTypeSymbolTbl cxnsym[] = m_IARISMethod.getCxnTypeSymbolTbl();
        for (int i=0; i<cxnsym.length; i++) {
            CxnTypeSymbolTbl cxnsymt = cxnsym[i];
            Set ctSym = (Set) mapCxnType2Symbols.get(cxnsymt.CxnTypeNum);
            if (ctSym == null) {
                ctSym = new HashSet();
                mapCxnType2Symbols.put(cxnsymt.CxnTypeNum, ctSym);
            }
            // Positions in cxnsym are stored, not the rows, so the loop below indexes back into
            // the same array.
            ctSym.add(new Integer (i));
        }
        
        // Map CxnTypeSymbolNum to allowed model types
        AIntObjectMap mapSymbol2Model = new AIntObjectMap();
        // Only rows listed by the cache index are considered. A connection symbol missing from
        // them has no model types and is skipped below.
        AIntArray vCxnTypeSymbolKey = m_Cache.m_lstAllowedModelCxnTypeSymbolKey_Indices;
        AllowedModelCxnTypeSymbolKey[] vAllModelCxnTypeSymbolKey = m_IARISMethod.getAllowedModelCxnTypeSymbolKey();
        for (int ix = 0; ix< vCxnTypeSymbolKey.size(); ix++) {
            AllowedModelCxnTypeSymbolKey amctsk = vAllModelCxnTypeSymbolKey[vCxnTypeSymbolKey.get(ix)];
            Set modelTypes = (Set) mapSymbol2Model.get(amctsk.CxnTypeSymbolNum);
            if (modelTypes == null) {
                modelTypes = new HashSet();
                mapSymbol2Model.put(amctsk.CxnTypeSymbolNum, modelTypes);
            }
            modelTypes.add(new Integer (amctsk.ModelTypeNum));
            // Besides the model type named in the row, model types that addUserDefinedModel2Set
            // adds for it are included, so they receive the same connections.
            addUserDefinedModel2Set(amctsk.ModelTypeNum, modelTypes);
        }
        
        // Iterate over cxnType table
        CxnTypeTbl[] cxnTypeTbl = m_IARISMethod.getCxnTypeTbl();
        for (int i=0; i<cxnTypeTbl.length; i++) {
            CxnTypeTbl ct = cxnTypeTbl[i];
            if (ct.CxnBaseTypeNum == cxnBaseTypeNums && 
                ct.FromItemKindNum == 10009 &&
                ct.ToItemKindNum == 10009 && 
                setFromObjTypeNums.contains(new Integer(ct.FromItemTypeNum)) && 
                setToObjTypeNums.contains(new Integer(ct.ToItemTypeNum))) {
                
                // Found CxnTypeNum, find CxnTypeSymbols by mapCxnType2Symbols and iterate
                Set ctSymbols = (Set) mapCxnType2Symbols.get(ct.CxnTypeNum);
                if (ctSymbols != null) {
                    for (Iterator iterator = ctSymbols.iterator(); iterator.hasNext();) {
                        int nSym = ((Integer) iterator.next()).intValue();
                        CxnTypeSymbolTbl cxnSym = cxnsym[nSym];

                        // A symbol number of 0 on either end is expanded to every symbol that
                        // getAllowedSymbolsToModelAndObj allows for that model and object type.
                        // For example, with both ends 0, 2 sources and 3 targets give 6 structs
                        // per model type.
                        if (cxnSym.FromSymbolNum != 0 && cxnSym.ToSymbolNum != 0) {
                            Set models0 = (Set) mapSymbol2Model.get(cxnSym.CxnTypeSymbolNum);
                            if (models0 == null) {
                                continue;
                            }
                            for (Iterator iterator8 = models0.iterator(); iterator8.hasNext(); ) {
                                int n8 = ((Integer) iterator8.next()).intValue();
                                IConnectionMethod.ResultStruct resStruct = new IConnectionMethod.ResultStruct();
                                resStruct.m_nSSN = cxnSym.FromSymbolNum;
                                resStruct.m_nDSN = cxnSym.ToSymbolNum;
                                resStruct.m_nMTN = n8;
                                result.add(resStruct);
                            }
                        } else if (cxnSym.FromSymbolNum != 0 && cxnSym.ToSymbolNum == 0) {
                            Set models0 = (Set) mapSymbol2Model.get(cxnSym.CxnTypeSymbolNum);
                            if (models0 == null) {
                                continue;
                            }
                            for (Iterator iterator8 = models0.iterator(); iterator8.hasNext(); ) {
                                int n8 = ((Integer) iterator8.next()).intValue();
                                Iterator itTarget = getAllowedSymbolsToModelAndObj(n8,ct.ToItemTypeNum).iterator();
                                while (itTarget.hasNext()) {
                                    int nTarget = ((Integer)itTarget.next()).intValue();
                                    IConnectionMethod.ResultStruct resStruct = new IConnectionMethod.ResultStruct();
                                    resStruct.m_nSSN = cxnSym.FromSymbolNum;
                                    resStruct.m_nDSN = nTarget;
                                    resStruct.m_nMTN = n8;
                                    result.add(resStruct);
                                }
                            }
                        } else if (cxnSym.FromSymbolNum == 0 && cxnSym.ToSymbolNum != 0) {
                            Set models0 = (Set) mapSymbol2Model.get(cxnSym.CxnTypeSymbolNum);
                            if (models0 == null) {
                                continue;
                            }
                            for (Iterator iterator8 = models0.iterator(); iterator8.hasNext(); ) {
                                int n8 = ((Integer) iterator8.next()).intValue();
                                Iterator it = getAllowedSymbolsToModelAndObj(n8,ct.FromItemTypeNum).iterator();
                                while (it.hasNext()) {
                                    int nSource = ((Integer)it.next()).intValue();
                                    IConnectionMethod.ResultStruct resStruct = new IConnectionMethod.ResultStruct();
                                    resStruct.m_nSSN = nSource;
                                    resStruct.m_nDSN = cxnSym.ToSymbolNum;
                                    resStruct.m_nMTN = n8;
                                    result.add(resStruct);
                                }
                            }
                        } else {
                            Set models0 = (Set) mapSymbol2Model.get(cxnSym.CxnTypeSymbolNum);
                            if (models0 == null) {
                                continue;
                            }
                            for (Iterator iterator8 = models0.iterator(); iterator8.hasNext(); ) {
                                                                int n8 = ((Integer) iterator8.next()).intValue();
                                                                List lstSources = getAllowedSymbolsToModelAndObj(n8,ct.FromItemTypeNum);
                                                                List lstTargets = getAllowedSymbolsToModelAndObj(n8,ct.ToItemTypeNum);
                                Iterator it1 = lstSources.iterator();
                                while (it1.hasNext()) {
                                    int nSource = ((Integer)it1.next()).intValue();
                                    Iterator it2 = lstTargets.iterator();
                                    while (it2.hasNext()) {
                                        int nTarget = ((Integer)it2.next()).intValue();
                                        IConnectionMethod.ResultStruct resStruct = new IConnectionMethod.ResultStruct();
                                        resStruct.m_nSSN = nSource;
                                        resStruct.m_nDSN = nTarget;
                                        resStruct.m_nMTN = n8;
                                        result.add(resStruct);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }
    /**
    * Returns the best possible connection for a connection between 2 libstructure symbols (from,to),
    * using the object types of the symbols
    * @param modelTypeNum the current modeltype
    * @param fromLibeStructSymbolNum the current id for the source libstructuresymbol
    * @param toLibeStructSymbolNum the current id for the destination libstructuresymbol
    * @return the first allowed connection or -1 if there is none
    */
    public int getAutomaticCxn(int modelTypeNum, int fromLibeStructSymbolNum,
                                int toLibeStructSymbolNum, int cxnTypeNum, int direction,
                                int start) throws AMethodException {
        // Both symbols are mapped through getOrgSymbolNum before their object type is read. The
        // numbers passed in are what reaches getAllowedCxns.
        return getAutomaticCxn(modelTypeNum, fromLibeStructSymbolNum, getSymbolTblEntry(getOrgSymbolNum(fromLibeStructSymbolNum)).ObjTypeNum,
                                toLibeStructSymbolNum, getSymbolTblEntry(getOrgSymbolNum(toLibeStructSymbolNum)).ObjTypeNum,
                                cxnTypeNum, direction, start);
    }

    /**
    * Returns the best possible connection for a connection between 2 libstructure symbols
    * with the given object types
    * @param modelTypeNum the current modeltype
    * @param fromLibeStructSymbolNum the current id for the source libstructuresymbol
    * @param fromObjTypeNum the object type of the source
    * @param toLibeStructSymbolNum the current id for the destination libstructuresymbol
    * @param toObjTypeNum the object type of the destination
    * @return the first allowed connection or -1 if there is none
    */
    public int getAutomaticCxn(int modelTypeNum, int fromLibeStructSymbolNum, int fromObjTypeNum,
                                int toLibeStructSymbolNum, int toObjTypeNum,
                                int cxnTypeNum, int direction, int start) throws AMethodException {
        Set allowedCxns = getAllowedCxns(modelTypeNum, fromLibeStructSymbolNum, toLibeStructSymbolNum, fromObjTypeNum, toObjTypeNum, cxnTypeNum, direction, start);
        // "First" is whatever the set's iterator yields first. -1 is returned when the set is
        // empty, not an exception.
        if (allowedCxns.size() > 0) {
            return ((Integer) allowedCxns.iterator().next()).intValue();
        }
        return -1;
    }

    /**
     * Returns the version of the actual method db
     * @return string containing the version
     */
    public String getMethodDBVersion() {
        return "71";
    }

    /**
    * computes the size of a libestructure symbol
    * @param nSymbolTypeNum the id for a symbol type
    * @return the size needed to display this isymboltypenumber
    */
    public APosition getSymbolSize(int nSymbolTypeNum) {
        // User-defined symbol sizes are computed once and cached per symbol number. Other symbols
        // are read from the symbols info on every call.
        if (isUserDefinedSymbol(nSymbolTypeNum)) {
            APosition pos = (APosition) getMethodCache().m_cache_UserdefSymbolSize.get(nSymbolTypeNum);
            // computeUserDefSymbolSize can return null. A cached null reads back as null, so it is
            // recomputed on each call and passed to the caller.
            if (pos == null) {
                pos = computeUserDefSymbolSize(nSymbolTypeNum);
                getMethodCache().m_cache_UserdefSymbolSize.put(nSymbolTypeNum, pos);
            }
            return pos;
        } else {
               Point size = getSymbolSizeFromInfo(nSymbolTypeNum);
               return new APosition((int)size.getX(), (int)size.getY());
        }
    }

    /**
     * Calculates the size of a userDefined Symbol if necessary
     * @param nSymbolTypeNum current symbolTypeNumber
     * @return Size of symbol
     */
    private APosition computeUserDefSymbolSize(int nSymbolTypeNum) {
        // The prototype size comes from the original symbol. A metafile, when present, is scaled
        // against it by AMethodHelper.resizeSymbol.
        try {
            AMetafile mf = getMetaFileForUserSymbol(nSymbolTypeNum);
            Point p = getSymbolSizeFromInfo(getOrgSymbolNum(nSymbolTypeNum));
            APosition prototypeSize = new APosition((int)p.getX(), (int) p.getY());

            if (mf == null) {
                return prototypeSize;
            } else {
                return resizeSymbol(prototypeSize, mf.getSize(false));
            }
        } catch (AMetafileFormatException ex) {
        }
        // Reached only when the metafile cannot be parsed. Callers of getSymbolSize must then
        // handle a null size.
        return null;
    }

    /**
     * Computes the size of a symbol from the prototype for the symbol and the desiredSize
     * @param prototypeSymbolSize Prototype for symbolSize
     * @param desiredSymbolSize desired Symbolsize
     * @return calculated size
     */
    private APosition resizeSymbol(APosition prototypeSymbolSize, Dimension desiredSymbolSize) {
        Dimension db = new Dimension(prototypeSymbolSize.getX(), prototypeSymbolSize.getY());
        Dimension result = AMethodHelper.resizeSymbol(db, desiredSymbolSize);
        return new APosition(result.width, result.height);
    }

    private Point getSymbolSizeFromInfo(int symbolNum) {
        return ASymbolsInfoFactory.getSymbolsInfo(getOEMProfile()).getSize(symbolNum);
    }

    /**
     * Returns null when there is no user-defined symbol or when its bytes fail to parse. The same
     * byte array from getEmf is read as AMF or EMF depending on isAmf.
     */
    AMetafile getMetaFileForUserSymbol(int nSymbolTypeNum) throws  AMetafileFormatException {
        AMetafile mf = null;
        IUserDefSymbol udSymbol = getUserDefinedSymbolMetaFile(nSymbolTypeNum);
        if (udSymbol != null) {
            ByteArrayInputStream is = new ByteArrayInputStream(udSymbol.getEmf());
            if(udSymbol.isAmf())
            {
                try {
                    mf = new AArisMetafile(is);
                } catch (IOException ex1) {
                    ex1.printStackTrace();
                    return null;
                }
            }
            else {
                try {
                    mf = new AEnhMetafile(is);
                } catch (AMetafileFormatException ex) {
                    ex.printStackTrace();
                    return null;
                }
            }
        }
        return mf;
    }

    /**
     * These name getters never throw for an unknown number. They return fixed placeholder text so
     * that display code keeps running.
     */
    public String getAttrTypeName (int nAttrTypeNums) {
        try {
            return getAttrTypeTblEntry(nAttrTypeNums).AttrTypeName;
        } catch (AMethodException e) {
            return "Should never be visible: name for unknown attr type requested";
        }
    }

    public String getModelTypeName (int nModelTypeNums) {
        try {
            return getModelTypeTblEntry(nModelTypeNums).ModelName;
        } catch (AMethodException e) {
            return "Should never be visible: name for unknown model type requested";
        }
    }

    public String getObjTypeName (int nObjTypeNums) {
        try {
            return getObjTypeTblEntry(nObjTypeNums).ObjTypeName;
        } catch (AMethodException e) {
            return "Should never be visible: name for unknown obj type requested";
        }
    }

    public String getCxnBaseTypeActiveName (int nCxnBaseTypeNums) {
        try {
            return getCxnBaseTypeTblEntry(nCxnBaseTypeNums).CxnBaseTypeActiveName;
        } catch (AMethodException e) {
            return "Should never be visible: name for unknown cxnbasetype:"+nCxnBaseTypeNums+" requested";
        }
    }
}
