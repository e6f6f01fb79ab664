/*
 * Builds the restricted method view that a configuration filter allows. The constructor intersects
 * the filter data's tables with what the full method and the OEM method cache permit, and stores
 * the results in the maps and sets that the protected getters return. Null filter data, or data
 * marked as full method, skips all of this: the allowed maps and the connection base type set stay
 * empty, and the model and object type sets stay null. Model types are filled before the
 * connection, assignment and connection-type steps, because all three filter against them.
 * Equality depends only on the filter list, and names and descriptions come per locale from a copy
 * of the filter info table.
 */
package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.config.filter.IFilterData;
import com.quadetro.aris.common.config.filter.IFilterList;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;
import com.quadetro.arismethod.content.schema.AllowedModelCxnTypeSymbolKey;
import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;
import com.quadetro.arismethod.content.schema.AttrTypeCollectionTbl;
import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.CxnTypeTbl;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.container.AMultiKey;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final public class AConfigFilter  {
    /**
     * True when filter data is null or reports a full method; in that case the constructor does no
     * filtering.
     */
    private boolean m_bFullMethod;

    private IFilterList m_FilterList;
    /**
     * Keyed by AMultiIntKey(item kind, item type). Each value maps an attribute type number to the
     * second element of the filter's key or, for attributes added from the cache, to an order
     * number.
     */
    private HashMap m_mapAllowedItemAttr;
    protected HashMap m_mapAllowedModelSymbols;
    /**
     * Keyed by AMultiKey(model type, from symbol, to symbol) using the filter's own numbers. Each
     * value maps a connection base type to a connection type symbol number.
     */
    protected HashMap m_mapAllowedModelSymCxns;
    /**
     * Keyed by the filter's AMultiKey(item kind, item type). Each value is a non-empty set of
     * model types the item can be assigned to.
     */
    protected HashMap m_mapAssignableModels;
    /**
     * Maps a Locale to a String array that is read at the NAME and DESCRIPTION indexes.
     */
    private HashMap m_MapDesc;
    protected Set<Integer> m_setAllowedCxnBaseTypeNums;

    /**
     * Null for a full method; otherwise holds the filter's model types that pass the cache and
     * full-method checks.
     */
    private HashSet m_setAllowedModelTypeNums;
    /**
     * Null for a full method; otherwise holds the object types allowed by both the cache and the
     * filter.
     */
    private HashSet m_setAllowedObjTypeNums;
    private final int m_nVersion;

    private final static int NAME = 0;
    private final static int DESCRIPTION = 1;

    protected AConfigFilter(AFullMethod      fullMethod,
            IFilterData      filterData,
            AOEMMethodCache  methodCache,
            IARISMethod      arisMethod) {
        // Created before the branch, so every path, the full-method one included, leaves these
        // non-null and empty unless they are filled below.
        m_mapAllowedItemAttr = new HashMap();
        m_mapAllowedModelSymbols = new HashMap();
        m_mapAllowedModelSymCxns = new HashMap();
        m_mapAssignableModels = new HashMap();
        m_setAllowedCxnBaseTypeNums = new HashSet();

        // Missing filter data means the full method: no filter list, version 0 and no names or
        // descriptions.
        if (filterData == null) {
            m_bFullMethod = true;
            m_MapDesc = new HashMap();
            m_nVersion = 0;
        } else {
            m_bFullMethod = filterData.isFullMethod();
            m_FilterList = filterData.getFilterList();
            // A shallow copy, so later additions to or removals from the filter data's table do
            // not change name lookups here.
            m_MapDesc = new HashMap(filterData.getFilterInfoTbl());
            m_nVersion = filterData.getVersion();

            if (!isFullMethod()) {
                // Each entry pairs an AMultiKey(item kind, item type) with the set of AMultiKey
                // pairs (attribute type, value) that the filter allows.
                Iterator iter = filterData.getAllowedItemAttrTbl().entrySet().iterator();

                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    Integer itemKindNum = (Integer) ((AMultiKey) entry.getKey()).get(0);
                    Integer itemTypeNum = (Integer) ((AMultiKey) entry.getKey()).get(1);

                    AMultiIntKey itemTypeKey = new AMultiIntKey(itemKindNum.intValue(), itemTypeNum.intValue());
                    // Cache lists hold int[] pairs: a number at 0 and, at 1, an index into the
                    // method's AllowedItemAttrTbl array.
                    LinkedList methodAttrList = (LinkedList) methodCache.m_CacheAllowedItemAttr.get(itemTypeKey);

                    // user-defined types fall back to the attributes of their original type
                    if (methodAttrList == null) {
                        if (itemKindNum.intValue() == 10005 &&
                                AMethodHelper.isUserDefined(itemTypeNum)) {
                            AMultiIntKey orgItemTypeKey = new AMultiIntKey(itemKindNum.intValue(), AMethodHelper.getOrgItemTypeNum(itemTypeNum.intValue()));
                            methodAttrList = (LinkedList) methodCache.m_CacheAllowedItemAttr.get(orgItemTypeKey);
                        }
                    }

                    if (methodAttrList != null) {
                        Map mapConfigAttrs = new HashMap();
                        Set setConfigAttrs = (Set) entry.getValue();

                        Iterator iterConfAttr = setConfigAttrs.iterator();

                        while (iterConfAttr.hasNext()) {
                            AMultiKey keyAttr = (AMultiKey) iterConfAttr.next();
                            Integer nAttrTypeNum = (Integer) keyAttr.get(0);
                            // The check uses the filter's own item type, not the original type
                            // that may have supplied the cache list.
                            if (fullMethod.isAllowedAttr(
                                    itemTypeKey.getInt(0),
                                    itemTypeKey.getInt(1),
                                    nAttrTypeNum)) {
                                mapConfigAttrs.put(nAttrTypeNum, keyAttr.get(1));
                            }
                        }

                        Iterator iterMethodAttrs = methodAttrList.iterator();

                        while (iterMethodAttrs.hasNext()) {
                            int[] methodAttr = (int[]) iterMethodAttrs.next();

                            AllowedItemAttrTbl allowedItemAttr =
                                arisMethod.getAllowedItemAttrTbl()[methodAttr[1]];

                            // LinkType 1 entries name one attribute directly; any other entry
                            // names a collection whose members are expanded below. Attributes for
                            // which isInvisibleAttribute holds are added even if the filter omits
                            // them, and they overwrite any filter value for the same number.
                            if (allowedItemAttr.LinkType == 1) {
                                if (methodCache.isInvisibleAttribute(methodAttr[0])) {
                                    mapConfigAttrs.put(Integer.valueOf(methodAttr[0]), Integer.valueOf(allowedItemAttr.OrderNum));
                                }
                            } else {
                                AttrTypeCollectionTbl[] attrColTbls =
                                    fullMethod.getAttrNumsOfAttrTypeCollection(allowedItemAttr.AttrNum);

                                for (int i = 0; i < attrColTbls.length; i++) {
                                    if (methodCache.isInvisibleAttribute(attrColTbls[i].AttrTypeNum)) {
                                        // A member's order is the entry's OrderNum plus the
                                        // member's own, so entry 100 and member 3 give 103.
                                        mapConfigAttrs.put(Integer.valueOf(attrColTbls[i].AttrTypeNum), Integer.valueOf(allowedItemAttr.OrderNum + attrColTbls[i].OrderNum));
                                    }
                                }
                            }
                        }

                        // Item types without a cache list, even after the fallback, get no entry,
                        // so getAllowedItemAttrs returns null for them.
                        m_mapAllowedItemAttr.put(itemTypeKey, mapConfigAttrs);
                    }
                }

                // Model symbols: a user-defined model type is checked through its original type,
                // but the results stay keyed by the filter's model type.
                iter = filterData.getAllowedModelSymbolTbl().entrySet().iterator();

                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    Integer modelTypeNum = (Integer) entry.getKey();
                    Integer orgModelTypeNum = modelTypeNum;

                    if (fullMethod.isUserDefinedModel(orgModelTypeNum)) {
                        orgModelTypeNum = fullMethod.getOrgModelTypeNum(orgModelTypeNum);
                    }

                    if (methodCache.m_AllowedModelSymbol.containsKey(orgModelTypeNum)) {
                        // The cache holds indexes into the AllowedModelSymbolKey array. They are
                        // turned into symbol numbers so the filter's symbols can be matched
                        // against them.
                        Set allowedIndices = (Set) methodCache.m_AllowedModelSymbol.get(orgModelTypeNum);
                        Set setAllowedSymbolNums = new HashSet(allowedIndices.size());
                        AllowedModelSymbolKey[] modelSymbolKeyTbls = arisMethod.getAllowedModelSymbolKey();
                        Iterator iterAllowedIndices = allowedIndices.iterator();

                        while (iterAllowedIndices.hasNext()) {
                            setAllowedSymbolNums.add(modelSymbolKeyTbls[((Integer) iterAllowedIndices.next()).intValue()].SymbolNum);
                        }

                        Map mapConfigSymbols = new HashMap();
                        Set setConfigSymbols = (Set) entry.getValue();

                        Iterator iterSymbols = setConfigSymbols.iterator();

                        while (iterSymbols.hasNext()) {
                            AMultiKey key = (AMultiKey) iterSymbols.next();
                            Integer symbolNum = (Integer) key.get(0);
                            // A filter symbol is kept when its original symbol number is allowed,
                            // and it is stored under its own number.
                            if (setAllowedSymbolNums.contains(fullMethod.getOrgSymbolNum(symbolNum))) {
                                mapConfigSymbols.put(symbolNum, (Integer) key.get(1));
                            }
                        }

                        m_mapAllowedModelSymbols.put(modelTypeNum, mapConfigSymbols);
                    }
                }

                // Model types: a filter type is kept directly when the cache allows it, or when it
                // is user-defined, its original type is cache-allowed and the full method also
                // allows it.
                m_setAllowedModelTypeNums = new HashSet();
                Set refModelTypes = methodCache.getRefAllowedModelTypeNums();
                Set useModelTypes = filterData.getModelTbl();

                iter = useModelTypes.iterator();

                while (iter.hasNext()) {
                    Integer nModelTypeNum = (Integer) iter.next();

                    if (refModelTypes.contains(nModelTypeNum)) {
                        m_setAllowedModelTypeNums.add(nModelTypeNum);
                    } else if (fullMethod.isUserDefinedModel(nModelTypeNum)) {
                        if (refModelTypes.contains(fullMethod.getOrgModelTypeNum(nModelTypeNum))) {
                            if (fullMethod.isAllowedModel(nModelTypeNum)) {
                                m_setAllowedModelTypeNums.add(nModelTypeNum);
                            }
                        }
                    }
                }

                // Copying the cache set before retainAll leaves the cache's own set unchanged.
                m_setAllowedObjTypeNums = new HashSet(methodCache.getRefAllowedObjTypeNums());
                m_setAllowedObjTypeNums.retainAll(filterData.getObjectTbl());

                iter = filterData.getAllowedModelCxnTbl().entrySet().iterator();

                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    Integer modelTypeNum = (Integer) entry.getKey();

                    // Depends on m_setAllowedModelTypeNums, which is filled above; connections of
                    // any other model type are dropped.
                    if (m_setAllowedModelTypeNums.contains(modelTypeNum)) {
                        Iterator iterConnectables = ((Map) entry.getValue()).entrySet().iterator();

                        while (iterConnectables.hasNext()) {
                            Map.Entry entryConnectables = (Map.Entry) iterConnectables.next();
                            Integer cxnBaseTypeNum = (Integer) entryConnectables.getKey();
                            if (methodCache.m_CxnBaseType.contains(cxnBaseTypeNum)) {
                                // The base type is recorded as soon as the cache knows it, even if
                                // none of the symbol triples below pass.
                                m_setAllowedCxnBaseTypeNums.add(cxnBaseTypeNum);
                                Iterator iterFromTo = ((Set) entryConnectables.getValue()).iterator();

                                while (iterFromTo.hasNext()) {
                                    AMultiKey key = (AMultiKey) iterFromTo.next();
                                    // Each key is (from symbol, to symbol, connection type
                                    // symbol).
                                    Integer fromSymbolNum = (Integer) key.get(0);
                                    Integer toSymbolNum = (Integer) key.get(1);
                                    Integer cxnTypeSymbolNum = (Integer) key.get(2);
                                    int orgFromSymbolNum = fullMethod.getOrgSymbolNum(fromSymbolNum);
                                    int orgToSymbolNum = fullMethod.getOrgSymbolNum(toSymbolNum);
                                    // Validity is checked on the original symbol numbers, and both
                                    // originals must also pass the cache's
                                    // m_setAllowedSymbolTypeNums lookup; the stored key still uses
                                    // the filter's numbers.
                                    if (fullMethod.isAllowedCxn(modelTypeNum.intValue(),
                                            cxnBaseTypeNum.intValue(),
                                            orgFromSymbolNum,
                                            orgToSymbolNum)) {
                                        if (methodCache.m_setAllowedSymbolTypeNums.get(orgFromSymbolNum) &&
                                                methodCache.m_setAllowedSymbolTypeNums.get(orgToSymbolNum)) {
                                            AMultiKey modelSymKey = new AMultiKey(modelTypeNum, fromSymbolNum, toSymbolNum);
                                            Map cxnMap = (Map) m_mapAllowedModelSymCxns.get(modelSymKey);
                                            if (cxnMap == null) {
                                                cxnMap = new HashMap();
                                                m_mapAllowedModelSymCxns.put(modelSymKey, cxnMap);
                                            }
                                            // A later triple with the same symbols and base type
                                            // replaces the earlier connection type symbol.
                                            cxnMap.put(cxnBaseTypeNum, cxnTypeSymbolNum);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                // Assignments: each item's model set is cut down to the allowed model types, and a
                // model is kept only where getItemItemRefKeyEntry finds an entry from the item to
                // kind 10005 of that model type.
                iter = filterData.getAllowedAssignTbl().entrySet().iterator();

                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    AMultiKey key = (AMultiKey) entry.getKey();
                    int nItemKindNum = ((Integer) key.get(0)).intValue();
                    Integer nItemTypeNum = (Integer) key.get(1);

                    {
                        Set setThisModels = (Set) entry.getValue();
                        // retainAll changes the set that the entry itself holds.
                        setThisModels.retainAll(m_setAllowedModelTypeNums);

                        Set setAssignableModels = new HashSet();

                        Iterator iterModels = setThisModels.iterator();

                        while (iterModels.hasNext()) {
                            Integer nModelTypeNum = (Integer) iterModels.next();

                            // An AMethodException counts as not assignable, so one failing model
                            // does not stop the others from being checked.
                            try {
                                if (null != fullMethod.getItemItemRefKeyEntry(nItemKindNum, nItemTypeNum.intValue(), 10005, nModelTypeNum.intValue())) {
                                    setAssignableModels.add(nModelTypeNum);
                                }
                            } catch (AMethodException ex) {
                            }

                        }

                        // Items left with no assignable model get no entry.
                        if (setAssignableModels.size() > 0) {
                            m_mapAssignableModels.put(key, setAssignableModels);
                        }
                    }
                }

                // Connection base types are also derived from the allowed model types. Their
                // connection type symbols give connection type numbers, and the matching
                // CxnTypeTbl rows then give base types.
                AllowedModelCxnTypeSymbolKey[] modelCxns = arisMethod.getAllowedModelCxnTypeSymbolKey();
                Set cxnTypeSymbolNums = new HashSet();
                for (int i = 0; i < modelCxns.length; i++) {
                    AllowedModelCxnTypeSymbolKey mod = modelCxns[i];
                    if (m_setAllowedModelTypeNums.contains(mod.ModelTypeNum)) {
                        cxnTypeSymbolNums.add(mod.CxnTypeSymbolNum);
                    }
                }

                Set cxnTypeNums = new HashSet();
                CxnTypeSymbolTbl[] cxnTypeSymbols = arisMethod.getCxnTypeSymbolTbl();
                for (int i = 0; i < cxnTypeSymbols.length; i++) {
                    CxnTypeSymbolTbl sym = cxnTypeSymbols[i];
                    if (cxnTypeSymbolNums.contains(sym.CxnTypeSymbolNum))
                        cxnTypeNums.add(sym.CxnTypeNum);
                }

                CxnTypeTbl[] cxnTypes = arisMethod.getCxnTypeTbl();
                for (int i = 0; i < cxnTypes.length; i++) {
                    CxnTypeTbl type = cxnTypes[i];
                    // A type is rejected when both ends are of kind 10009, and any end of kind
                    // 10009 must name an allowed object type. For example, from kind 10009 type 5
                    // to another kind passes only if 5 is an allowed object type.
                    if (cxnTypeNums.contains(type.CxnTypeNum) &&
                            !(type.FromItemKindNum == 10009 && type.ToItemKindNum == 10009) &&
                            (type.FromItemKindNum != 10009 || m_setAllowedObjTypeNums.contains(type.FromItemTypeNum)) &&
                            (type.ToItemKindNum != 10009 || m_setAllowedObjTypeNums.contains(type.ToItemTypeNum)))
                    {
                        m_setAllowedCxnBaseTypeNums.add(type.CxnBaseTypeNum);
                    }
                }

                // Base types listed in the filter's connection definitions are added with the same
                // end checks, except that here both ends may be of kind 10009.
                for (int i = 0; i < cxnTypes.length; i++) {
                    CxnTypeTbl type = cxnTypes[i];

                    if (filterData.getCxnDefs().contains(type.CxnBaseTypeNum) &&
                            (type.FromItemKindNum != 10009 || m_setAllowedObjTypeNums.contains(type.FromItemTypeNum)) &&
                            (type.ToItemKindNum != 10009 || m_setAllowedObjTypeNums.contains(type.ToItemTypeNum))) {
                        m_setAllowedCxnBaseTypeNums.add(type.CxnBaseTypeNum);
                    }
                }
            }
        }
    }

    /**
     * Only the filter lists are compared, so two instances with null lists are equal whatever else
     * they hold.
     */
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        if (obj.getClass() != this.getClass())
            return false;

        IFilterList otherList = ((AConfigFilter) obj).m_FilterList;
        return (m_FilterList == null) ? otherList == null : m_FilterList.equals(otherList);
    }

    public final IFilterList getFilterList() {
        return m_FilterList;
    }

    /**
     * The lookup needs an exact Locale key; an unknown locale gives an empty string.
     */
    private String getLocaleInfoAt(Locale locale, int nInd) {
        String[] info = (String[]) m_MapDesc.get(locale);

        return (info != null) ? info[nInd] : "";
    }

    protected final String getName(Locale locale) {
        return getLocaleInfoAt(locale, NAME);
    }

    protected final String getDescription(Locale locale) {
        return getLocaleInfoAt(locale, DESCRIPTION);
    }

    /**
     * Null when the filter is a full method.
     */
    protected final Set getRefAllowedModelTypeNums() {
        return m_setAllowedModelTypeNums;
    }

    protected final Set getRefAllowedObjTypeNums() {
        return m_setAllowedObjTypeNums;
    }

    public final boolean isFullMethod() {
        return m_bFullMethod;
    }




    /**
     * Entries map an AMultiIntKey(item kind, item type) to a map from attribute type number to its
     * value.
     */
    protected Iterator getAllowedItemAttrIterator() {
        return m_mapAllowedItemAttr.entrySet().iterator();
    }

    protected Map getAllowedItemAttrs(AMultiIntKey key) {
        return (Map) m_mapAllowedItemAttr.get(key);
    }

    /**
     * 0 when no filter data was given.
     */
    public int getVersion() {
        return m_nVersion;
    }
}
