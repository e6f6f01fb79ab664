package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.api.IClassTblNum;
import com.quadetro.arismethod.content.api.IItemKindTblNum;
import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.CxnTypeTbl;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.container.AMultiKey;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public abstract class AFullMethod implements IMethod, IClassTblNum, IItemKindTblNum {

    protected AOEMMethodCache m_Cache;
    protected IARISMethod m_IARISMethod;

    public Set getAllowedCxns(int fromObjType, int fromItemType, int toObjType, int toItemType){
        // Item type 0 is a wildcard, so the allowed-item check runs only when both item types are
        // concrete. It runs on the kinds as passed, before adaptItemKind.
        if (!(fromItemType == 0 || toItemType == 0) && (!isAllowedItem(fromObjType, fromItemType) || !isAllowedItem(toObjType, toItemType)))
            return Collections.EMPTY_SET;

        fromObjType = adaptItemKind(fromObjType);
        toObjType = adaptItemKind(toObjType);
        // The key holds the adapted kinds, so kinds that adapt to the same value share one cache
        // entry.
        AMultiIntKey key = new AMultiIntKey(fromObjType, fromItemType, toObjType, toItemType);
        // Callers receive the cached set itself, so it must not be modified; the empty result
        // above is the immutable shared set.
        Set result = (Set)m_Cache.m_AllowedCxnsCache.get(key);
        if (result != null)
            return result;
        result = new HashSet();
        CxnTypeTbl cxnTypeTbl[] = m_IARISMethod.getCxnTypeTbl();
        for (int i = 0; i < cxnTypeTbl.length; i++)
            if (cxnTypeTbl[i].FromItemKindNum == fromObjType && (cxnTypeTbl[i].FromItemTypeNum == fromItemType || fromItemType == 0) && cxnTypeTbl[i].ToItemKindNum == toObjType && (cxnTypeTbl[i].ToItemTypeNum == toItemType || toItemType == 0) && isAllowedCxn(cxnTypeTbl[i].CxnBaseTypeNum))
                result.add(Integer.valueOf(cxnTypeTbl[i].CxnBaseTypeNum));

        m_Cache.m_AllowedCxnsCache.put(key, result);
        return result;
    }

    /**
     * Unlike getAllowedCxns, this has no wildcard item types, no isAllowedCxn filter and no cache,
     * and it returns a new set on every call.
     */
    public Set getValidCxnBaseTypeNums(int fromObjType, int fromItemType, int toObjType, int toItemType){
        Set relevantCxnBaseTypeNums = new HashSet();
        fromObjType = adaptItemKind(fromObjType);
        toObjType = adaptItemKind(toObjType);
        CxnTypeTbl cxnTypeTbl[] = m_IARISMethod.getCxnTypeTbl();
        for (int i = 0; i < cxnTypeTbl.length; i++)
            if (cxnTypeTbl[i].FromItemKindNum == fromObjType && cxnTypeTbl[i].FromItemTypeNum == fromItemType && cxnTypeTbl[i].ToItemKindNum == toObjType && cxnTypeTbl[i].ToItemTypeNum == toItemType)
                relevantCxnBaseTypeNums.add(Integer.valueOf(cxnTypeTbl[i].CxnBaseTypeNum));

        return relevantCxnBaseTypeNums;
    }

    /**
     * Returns int[3] entries {connection base type, from symbol, to symbol}, sorted. The list is
     * not deduplicated, so the same triple can appear more than once.
     */
    public List getAllowedCxns(int modelTypeNum, Set symbolsInModel, Set itemTypeNums){
        modelTypeNum = getOrgModelTypeNum(modelTypeNum);
        List result = new LinkedList();
        List itemTypes = new LinkedList();
        Set cxnTypeSymbolNums = getAllowedCTSN(modelTypeNum, 0, 0, 0);
        int userDefinedSymbolNums[] = getUserDefinedSymbolNums();
        Integer integer;
        for (Iterator i = cxnTypeSymbolNums.iterator(); i.hasNext();) {
            integer = (Integer)i.next();
            try {
                CxnTypeSymbolTbl aCxnTypeSymbolTblEntry = getCxnTypeSymbolTblEntry(((Integer) integer).intValue());
                // Entries without any symbol are deferred to the second loop, which pairs every
                // symbol in the model for both object types.
                if (aCxnTypeSymbolTblEntry.FromSymbolNum == 0 && aCxnTypeSymbolTblEntry.ToSymbolNum == 0) {
                    itemTypes.add(Integer.valueOf(aCxnTypeSymbolTblEntry.CxnTypeNum));
                    continue;
                }
                // Exactly one end is wildcarded; the given end must be in the model, and the open
                // end expands to every model symbol of the connection type's object type at that
                // end.
                if (aCxnTypeSymbolTblEntry.FromSymbolNum == 0 || aCxnTypeSymbolTblEntry.ToSymbolNum == 0) {
                    if (aCxnTypeSymbolTblEntry.ToSymbolNum == 0 && symbolsInModel.contains(Integer.valueOf(aCxnTypeSymbolTblEntry.FromSymbolNum))) {
                        try {
                            CxnTypeTbl aTmpCxnTypeTblEntry = getCxnTypeTblEntry(aCxnTypeSymbolTblEntry.CxnTypeNum);
                            // Only connections whose two ends are of item kind 10009 take part,
                            // and the open end's object type must be in itemTypeNums.
                            if (aTmpCxnTypeTblEntry.FromItemKindNum == 10009 && aTmpCxnTypeTblEntry.ToItemKindNum == 10009 && itemTypeNums.contains(Integer.valueOf(aTmpCxnTypeTblEntry.ToItemTypeNum))) {
                                int symbolNums[] = getSymbolNumsToObjTypeNum(aTmpCxnTypeTblEntry.ToItemTypeNum);
                                for (int j = 0; j < symbolNums.length; j++)
                                    if (symbolsInModel.contains(Integer.valueOf(symbolNums[j]))) {
                                        int tmp[] = new int[3];
                                        tmp[0] = aTmpCxnTypeTblEntry.CxnBaseTypeNum;
                                        tmp[1] = aCxnTypeSymbolTblEntry.FromSymbolNum;
                                        tmp[2] = symbolNums[j];
                                        result.add(tmp);
                                    }

                            }
                        } catch (AMethodException e) {
                            ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeTbl: nr ").append(aCxnTypeSymbolTblEntry.CxnTypeNum).toString());
                        }
                    } else if (aCxnTypeSymbolTblEntry.FromSymbolNum == 0 && symbolsInModel.contains(Integer.valueOf(aCxnTypeSymbolTblEntry.ToSymbolNum)))
                        try {
                            CxnTypeTbl aTmpCxnTypeTblEntry = getCxnTypeTblEntry(aCxnTypeSymbolTblEntry.CxnTypeNum);
                            if (aTmpCxnTypeTblEntry.FromItemKindNum == 10009 && aTmpCxnTypeTblEntry.ToItemKindNum == 10009 && itemTypeNums.contains(Integer.valueOf(aTmpCxnTypeTblEntry.FromItemTypeNum))) {
                                int symbolNums[] = getSymbolNumsToObjTypeNum(aTmpCxnTypeTblEntry.FromItemTypeNum);
                                for (int j = 0; j < symbolNums.length; j++)
                                    if (symbolsInModel.contains(Integer.valueOf(symbolNums[j]))) {
                                        int tmp[] = new int[3];
                                        tmp[0] = aTmpCxnTypeTblEntry.CxnBaseTypeNum;
                                        tmp[1] = symbolNums[j];
                                        tmp[2] = aCxnTypeSymbolTblEntry.ToSymbolNum;
                                        result.add(tmp);
                                    }

                            }
                        } catch (AMethodException e) {
                            ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeTbl: nr ").append(aCxnTypeSymbolTblEntry.CxnTypeNum).toString());
                        }
                } else if (symbolsInModel.contains(Integer.valueOf(aCxnTypeSymbolTblEntry.FromSymbolNum)) && symbolsInModel.contains(Integer.valueOf(aCxnTypeSymbolTblEntry.ToSymbolNum))) {
                    CxnTypeTbl aCxnTypeTblEntries[] = m_IARISMethod.getCxnTypeTbl();
                    for (int j = 0; j < aCxnTypeTblEntries.length; j++)
                        if (aCxnTypeSymbolTblEntry.CxnTypeNum == aCxnTypeTblEntries[j].CxnTypeNum) {
                            int aCxnTypeTblEntry[] = new int[3];
                            aCxnTypeTblEntry[0] = aCxnTypeTblEntries[j].CxnBaseTypeNum;
                            aCxnTypeTblEntry[1] = aCxnTypeSymbolTblEntry.FromSymbolNum;
                            aCxnTypeTblEntry[2] = aCxnTypeSymbolTblEntry.ToSymbolNum;
                            result.add(aCxnTypeTblEntry);
                            // For each user-defined symbol derived from one end, an extra triple
                            // replaces that end. Only fully specified entries get these variants.
                            if (userDefinedSymbolNums.length > 0)
                                for (int k = 0; k < userDefinedSymbolNums.length; k++) {
                                    int orgSymbolNum = getOrgSymbolNum(userDefinedSymbolNums[k]);
                                    if (aCxnTypeSymbolTblEntry.FromSymbolNum == orgSymbolNum) {
                                        int aTmpCxnTypeTblEntry[] = new int[3];
                                        aTmpCxnTypeTblEntry[0] = aCxnTypeTblEntries[j].CxnBaseTypeNum;
                                        aTmpCxnTypeTblEntry[1] = userDefinedSymbolNums[k];
                                        aTmpCxnTypeTblEntry[2] = aCxnTypeSymbolTblEntry.ToSymbolNum;
                                        result.add(aTmpCxnTypeTblEntry);
                                    }
                                    if (aCxnTypeSymbolTblEntry.ToSymbolNum == orgSymbolNum) {
                                        int aTmpCxnTypeTblEntry[] = new int[3];
                                        aTmpCxnTypeTblEntry[0] = aCxnTypeTblEntries[j].CxnBaseTypeNum;
                                        aTmpCxnTypeTblEntry[1] = aCxnTypeSymbolTblEntry.FromSymbolNum;
                                        aTmpCxnTypeTblEntry[2] = userDefinedSymbolNums[k];
                                        result.add(aTmpCxnTypeTblEntry);
                                    }
                                }

                        }

                }
            } catch (AMethodException e) {
                // A symbol number without a table entry is logged and skipped, so one bad entry
                // does not abort the whole list.
                ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeSymbolTbl: Nr ").append(((Integer) (integer)).intValue()).toString());
            }
        }

        for (Iterator i = itemTypes.iterator(); i.hasNext();) {
            integer = (Integer)i.next();
            try {
                CxnTypeTbl aCxnTypeTblEntry = getCxnTypeTblEntry(((Integer) integer).intValue());
                // Both object types must be in itemTypeNums. The result is the cross product of
                // model symbols at each end, e.g. 2 from symbols and 3 to symbols give 6 triples.
                if (aCxnTypeTblEntry.FromItemKindNum == 10009 && aCxnTypeTblEntry.ToItemKindNum == 10009 && itemTypeNums.contains(Integer.valueOf(aCxnTypeTblEntry.FromItemTypeNum)) && itemTypeNums.contains(Integer.valueOf(aCxnTypeTblEntry.ToItemTypeNum))) {
                    int fromSymbolNums[] = getSymbolNumsToObjTypeNum(aCxnTypeTblEntry.FromItemTypeNum);
                    int toSymbolNums[] = getSymbolNumsToObjTypeNum(aCxnTypeTblEntry.ToItemTypeNum);
                    for (int j = 0; j < fromSymbolNums.length; j++)
                        if (symbolsInModel.contains(Integer.valueOf(fromSymbolNums[j])))
                            for (int k = 0; k < toSymbolNums.length; k++)
                                if (symbolsInModel.contains(Integer.valueOf(toSymbolNums[k]))) {
                                    int aTmpCxnTypeTblEntry[] = new int[3];
                                    aTmpCxnTypeTblEntry[0] = aCxnTypeTblEntry.CxnBaseTypeNum;
                                    aTmpCxnTypeTblEntry[1] = fromSymbolNums[j];
                                    aTmpCxnTypeTblEntry[2] = toSymbolNums[k];
                                    result.add(aTmpCxnTypeTblEntry);
                                }

                }
            } catch (AMethodException e) {
                ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeTbl: nr ").append(((Integer) (integer)).intValue()).toString());
            }
        }

        // Orders the int[] entries lexicographically
        class ArrayComparator
            implements Comparator
        {

            /**
             * Only a1.length positions are read, so both arrays must be at least that long; all
             * entries built above have length 3. The first differing position decides, e.g.
             * {5,2,9} before {5,3,1}.
             */
            public int compare(Object o1, Object o2){
                int a1[] = (int[])(int[])o1;
                int a2[] = (int[])(int[])o2;
                int result = 0;
                for (int i = 0; i < a1.length; i++) {
                    if (a1[i] == a2[i])
                        result = 0;
                    else
                    if (a1[i] < a2[i])
                        result = -1;
                    else
                        result = 1;
                    if (result != 0)
                        break;
                }

                return result;
            }

            ArrayComparator()
            {
                super();
            }
        }

        Collections.sort(result, new ArrayComparator());
        return result;
    }

    public Set getAllowedCxnSources(int modelTypeNum, int toObjTypeNum, int toItemTypeNum){
        // Table entries refer to original symbols, so the target is mapped to its original first.
        toObjTypeNum = getOrgSymbolNum(toObjTypeNum);
        int orgModelTypeNum = getOrgModelTypeNum(modelTypeNum);
        Set result = new HashSet();
        Set cxnTypeSymbolNums = getAllowedCTSN(orgModelTypeNum, 0, 0, 0);
        Integer integer;
        for (Iterator i = cxnTypeSymbolNums.iterator(); i.hasNext();) {
            integer = (Integer)i.next();
            try {
                CxnTypeSymbolTbl aCxnTypeSymbolTblEntry = getCxnTypeSymbolTblEntry(((Integer) integer).intValue());
                // Only entries ending at the target symbol or at any symbol (0) are considered.
                if (aCxnTypeSymbolTblEntry.ToSymbolNum == 0 || aCxnTypeSymbolTblEntry.ToSymbolNum == toObjTypeNum) {
                    if (aCxnTypeSymbolTblEntry.FromSymbolNum == 0 || aCxnTypeSymbolTblEntry.ToSymbolNum == 0) {
                        // From symbol fixed, to symbol open: the source counts only if the
                        // connection type leads to the requested object type.
                        if (aCxnTypeSymbolTblEntry.ToSymbolNum == 0 && aCxnTypeSymbolTblEntry.FromSymbolNum != 0) {
                            try {
                                CxnTypeTbl aCxnTypeTblEntry = getCxnTypeTblEntry(aCxnTypeSymbolTblEntry.CxnTypeNum);
                                if (aCxnTypeTblEntry.FromItemKindNum == 10009 && aCxnTypeTblEntry.ToItemKindNum == 10009 && aCxnTypeTblEntry.ToItemTypeNum == toItemTypeNum)
                                    result.add(Integer.valueOf(aCxnTypeSymbolTblEntry.FromSymbolNum));
                            } catch (AMethodException e) {
                                ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeTbl: nr ").append(aCxnTypeSymbolTblEntry.CxnTypeNum).toString());
                            }
                        } else {
                            try {
                                CxnTypeTbl aCxnTypeTblEntry = getCxnTypeTblEntry(aCxnTypeSymbolTblEntry.CxnTypeNum);
                                if (aCxnTypeTblEntry.FromItemKindNum == 10009 && aCxnTypeTblEntry.ToItemKindNum == 10009 && aCxnTypeTblEntry.ToItemTypeNum == toItemTypeNum) {
                                    int symbolNums[] = getSymbolNumsToObjTypeNum(aCxnTypeTblEntry.FromItemTypeNum);
                                    for (int j = 0; j < symbolNums.length; j++)
                                        result.add(Integer.valueOf(symbolNums[j]));

                                }
                            } catch (AMethodException e) {
                                ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeTbl: nr ").append(aCxnTypeSymbolTblEntry.CxnTypeNum).toString());
                            }
                        }
                    } else {
                        result.add(Integer.valueOf(aCxnTypeSymbolTblEntry.FromSymbolNum));
                    }
                }
            } catch (AMethodException e) {
                ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeSymbolTbl: nr ").append(((Integer) (integer)).intValue()).toString());
            }
        }

        // Must run after collecting, because it adds user-defined symbols whose originals were
        // found.
        int userDefinedSymbolNums[] = getUserDefinedSymbolNums();
        for (int j = 0; j < userDefinedSymbolNums.length; j++)
            if (result.contains(Integer.valueOf(getOrgSymbolNum(userDefinedSymbolNums[j]))))
                result.add(Integer.valueOf(userDefinedSymbolNums[j]));

        // This filter uses the model type as passed, not the original, so user-defined symbols
        // outside this model are dropped.
        result.retainAll(getAllowedSymbolsToModel(modelTypeNum));
        return result;
    }

    public int getAllowedCxnStyle(int modelTypeNum, int fromObjTypeNum, int toObjTypeNum, int aCxnBaseTypeNum){
        modelTypeNum = getOrgModelTypeNum(modelTypeNum);
        int orgFromSymbolNum = getOrgSymbolNum(fromObjTypeNum);
        int orgToSymbolNum = getOrgSymbolNum(toObjTypeNum);
        // The key uses the original model type and original symbols, so user-defined variants
        // share the cached style of their originals.
        AMultiKey key = new AMultiKey(Integer.valueOf(modelTypeNum), Integer.valueOf(orgFromSymbolNum), Integer.valueOf(orgToSymbolNum), Integer.valueOf(aCxnBaseTypeNum));
        Integer result = (Integer)m_Cache.m_CxnStyleNum.get(key);
        if (result != null)
            return result.intValue();
        Set cxnTypeSymbolNums = getAllowedCTSN(modelTypeNum, 0, 0, 0);
        // The object types are looked up from the symbols as passed, while the symbol entries
        // below are compared with the original symbols.
        int fromItemTypeNum = getObjTypeNumToSymbolNum(fromObjTypeNum);
        int toItemTypeNum = getObjTypeNumToSymbolNum(toObjTypeNum);
        Set relevantCxnTypeNums = new HashSet();
        CxnTypeTbl aCxnTypeTblEntry[] = m_IARISMethod.getCxnTypeTbl();
        for (int i = 0; i < aCxnTypeTblEntry.length; i++)
            if (aCxnTypeTblEntry[i].CxnBaseTypeNum == aCxnBaseTypeNum && aCxnTypeTblEntry[i].FromItemKindNum == 10009 && aCxnTypeTblEntry[i].FromItemTypeNum == fromItemTypeNum && aCxnTypeTblEntry[i].ToItemKindNum == 10009 && aCxnTypeTblEntry[i].ToItemTypeNum == toItemTypeNum) {
                relevantCxnTypeNums.add(Integer.valueOf(aCxnTypeTblEntry[i].CxnTypeNum));
                break;
            }

        Integer integer;
        int defaultStyle = -1;
        for (Iterator i = cxnTypeSymbolNums.iterator(); i.hasNext();) {
            integer = (Integer)i.next();
            try {
                CxnTypeSymbolTbl aCxnTypeSymbolTblEntry = getCxnTypeSymbolTblEntry(((Integer) integer).intValue());
                if (relevantCxnTypeNums.contains(Integer.valueOf(aCxnTypeSymbolTblEntry.CxnTypeNum))) {
                    // An exact match of both original symbols takes precedence over every wildcard
                    // entry and ends the search at once.
                    if (aCxnTypeSymbolTblEntry.FromSymbolNum == orgFromSymbolNum && aCxnTypeSymbolTblEntry.ToSymbolNum == orgToSymbolNum) {
                        m_Cache.m_CxnStyleNum.put(key, aCxnTypeSymbolTblEntry.CxnStyleNum);
                        return aCxnTypeSymbolTblEntry.CxnStyleNum;
                    }
                    // A one-sided wildcard entry overwrites any earlier default, so if several
                    // match, the one seen last in set iteration order wins. The fully wildcarded
                    // entry below only fills an unset default, and a later one-sided entry still
                    // replaces it.
                    if (aCxnTypeSymbolTblEntry.FromSymbolNum == orgFromSymbolNum && aCxnTypeSymbolTblEntry.ToSymbolNum == 0 || aCxnTypeSymbolTblEntry.FromSymbolNum == 0 && aCxnTypeSymbolTblEntry.ToSymbolNum == orgToSymbolNum)
                        defaultStyle = aCxnTypeSymbolTblEntry.CxnStyleNum;
                    else if (aCxnTypeSymbolTblEntry.FromSymbolNum == 0 && aCxnTypeSymbolTblEntry.ToSymbolNum == 0 && defaultStyle == -1)
                        defaultStyle = aCxnTypeSymbolTblEntry.CxnStyleNum;
                }
            } catch (AMethodException e) {
                ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeSymbolTbl: nr ").append(((Integer) (integer)).intValue()).toString());
            }
        }

        // When nothing matches, -1 is cached as well, so repeated misses skip the table scans.
        m_Cache.m_CxnStyleNum.put(key, Integer.valueOf(defaultStyle));
        return defaultStyle;
    }

    public Set getAllowedCxnTargets(int modelTypeNum, int fromObjTypeNum, int fromItemTypeNum){
        // Table entries refer to original symbols, so the source is mapped to its original first.
        fromObjTypeNum = getOrgSymbolNum(fromObjTypeNum);
        int orgModelTypeNum = getOrgModelTypeNum(modelTypeNum);
        Set result = new HashSet();
        Set cxnTypeSymbolNums = getAllowedCTSN(orgModelTypeNum, 0, 0, 0);
        Integer integer;
        for (Iterator i = cxnTypeSymbolNums.iterator(); i.hasNext();) {
            integer = (Integer)i.next();
            try {
                CxnTypeSymbolTbl aCxnTypeSymbolTblEntry = getCxnTypeSymbolTblEntry(((Integer) integer).intValue());
                // Only entries starting at the source symbol or at any symbol (0) are considered.
                if (aCxnTypeSymbolTblEntry.FromSymbolNum == 0 || aCxnTypeSymbolTblEntry.FromSymbolNum == fromObjTypeNum) {
                    if (aCxnTypeSymbolTblEntry.FromSymbolNum == 0 || aCxnTypeSymbolTblEntry.ToSymbolNum == 0) {
                        if (aCxnTypeSymbolTblEntry.FromSymbolNum == 0 && aCxnTypeSymbolTblEntry.ToSymbolNum != 0) {
                            try {
                                CxnTypeTbl aCxnTypeTblEntry = getCxnTypeTblEntry(aCxnTypeSymbolTblEntry.CxnTypeNum);
                                if (aCxnTypeTblEntry.FromItemKindNum == 10009 && aCxnTypeTblEntry.ToItemKindNum == 10009 && aCxnTypeTblEntry.FromItemTypeNum == fromItemTypeNum)
                                    result.add(Integer.valueOf(aCxnTypeSymbolTblEntry.ToSymbolNum));
                            } catch (AMethodException e) {
                                ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeTbl: nr ").append(aCxnTypeSymbolTblEntry.CxnTypeNum).toString());
                            }
                        } else {
                            try {
                                CxnTypeTbl aCxnTypeTblEntry = getCxnTypeTblEntry(aCxnTypeSymbolTblEntry.CxnTypeNum);
                                if (aCxnTypeTblEntry.FromItemKindNum == 10009 && aCxnTypeTblEntry.ToItemKindNum == 10009 && aCxnTypeTblEntry.FromItemTypeNum == fromItemTypeNum) {
                                    int symbolNums[] = getSymbolNumsToObjTypeNum(aCxnTypeTblEntry.ToItemTypeNum);
                                    for (int j = 0; j < symbolNums.length; j++)
                                        result.add(Integer.valueOf(symbolNums[j]));

                                }
                            } catch (AMethodException e) {
                                ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeTbl: nr ").append(aCxnTypeSymbolTblEntry.CxnTypeNum).toString());
                            }
                        }
                    } else {
                        result.add(Integer.valueOf(aCxnTypeSymbolTblEntry.ToSymbolNum));
                    }
                }
            } catch (AMethodException e) {
                ADebug.println((new StringBuilder()).append("*** ERROR: Missing in CxnTypeSymbolTbl: nr ").append(((Integer) (integer)).intValue()).toString());
            }
        }

        // Must run after collecting, because it adds user-defined symbols whose originals were
        // found.
        int userDefinedSymbolNums[] = getUserDefinedSymbolNums();
        for (int j = 0; j < userDefinedSymbolNums.length; j++)
            if (result.contains(Integer.valueOf(getOrgSymbolNum(userDefinedSymbolNums[j]))))
                result.add(Integer.valueOf(userDefinedSymbolNums[j]));

        // The final filter uses the model type as passed, not the original.
        result.retainAll(getAllowedSymbolsToModel(modelTypeNum));
        return result;
    }

}
