/*
 * Builds lookup caches over the tables of a full method (ifm.m_IARISMethod), keeping only the rows
 * whose Version belongs to the given customer ids. The constructor runs its steps in a fixed
 * order, because each step reads what the earlier ones built. initCustomerVersions turns the ids
 * into one BitSet of allowed version numbers. initOEMData filters the versioned key tables by that
 * BitSet into row-index lists and allowed-type sets. initOEMCache derives the allowed object
 * types, and initCaches maps table numbers to row indices and groups the filtered indices by model
 * or lane type. initDynamicCaches then creates empty public maps that this class does not fill,
 * and destroy clears and nulls the caches.
 */
package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.arismethod.content.api.IClassTblNum;
import com.quadetro.arismethod.content.api.IItemKindTblNum;
import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;
import com.quadetro.arismethod.content.schema.AllowedModelCxnTypeSymbolKey;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;
import com.quadetro.arismethod.content.schema.AllowedSymbolLaneKey;
import com.quadetro.arismethod.content.schema.AttrTypeCollectionTbl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.AutoLaneCxnTypeSymbolKey;
import com.quadetro.arismethod.content.schema.ClassItemClassKey;
import com.quadetro.arismethod.content.schema.CustomerVersionKey;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.CxnStyleTbl;
import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.CxnTypeTbl;
import com.quadetro.arismethod.content.schema.ItemItemRefKey;
import com.quadetro.arismethod.content.schema.ItemTypeClassKey;
import com.quadetro.arismethod.content.schema.ModelPrioCxnKeyTbl;
import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.ModelPrioSymKeyTbl;
import com.quadetro.arismethod.content.schema.ModelPrioSymTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.ParentAttrTypeTbl;
import com.quadetro.arismethod.content.schema.PortCollectionTbl;
import com.quadetro.arismethod.content.schema.PortTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.utils.container.AIntArray;
import com.quadetro.utils.container.AIntMap;
import com.quadetro.utils.container.AIntObjectMap;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.container.AMultiKey;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Caches only the method tables/entries used by the given customer versions.
 */
public final class AOEMMethodCache implements IClassTblNum, IItemKindTblNum
{
    // attribute types with EditFlag 2
    private Set<Integer>     m_setInvisibleAttr = new HashSet<Integer>();

    /**
     * Returns the live set, not a copy, so changes made by a caller also change what
     * isInvisibleAttribute reports. initCaches fills it with every AttrTypeNum whose EditFlag is
     * 2.
     */
    public Set getInvisibleAttrTypes() {
        return m_setInvisibleAttr;
    }
    
    /**
     * A null attrNum is simply reported as not invisible, because HashSet.contains accepts null.
     */
    public boolean isInvisibleAttribute(Integer attrNum) {
        return m_setInvisibleAttr.contains(attrNum);
    }
    
    /**
     * Stays null unless outside code assigns it, which is why destroy checks for null before
     * clearing.
     */
    public Set m_AllSymbols = null;
    
    /**
     * Created empty in initCaches; nothing in this class puts entries into it.
     */
    public HashMap m_CacheMapItemKindTypeAttrNum2OrderNum;
    public Map<AMultiIntKey, Set>   m_AllowedCxnsCache = new HashMap<AMultiIntKey, Set>();
    
    public Map<Integer, Set<Integer>> m_AllowedSymbolsInModelsCache = new HashMap<Integer, Set<Integer>>();
    
    /**
     * Like m_mapMTNLTN2AllowedCTSN below, it starts empty and is only cleared by destroy.
     */
    public Map m_cacheDefaultSymAttr = new HashMap();
    public Map m_mapMTNLTN2AllowedCTSN = new HashMap();

    /**
     * Created empty in initDynamicCaches, so it is null while the earlier init steps run.
     */
    public Map<Integer, Set<Integer>> m_DefaultAttributePlacements;
    
    public Map<AMultiKey, LinkedList<int[]>> m_AllowedLinkCxn;

    /**
     * The order matters. m_CacheAllowedItemAttr must exist before initOEMData adds to it.
     * initOEMCache reads the symbol bits from initOEMData. initCaches needs the filtered index
     * lists and the allowed model, lane and connection type sets. Fields set in initDynamicCaches
     * stay null until its call at the end.
     */
    public AOEMMethodCache(AFullMethod ifm, HashSet<Integer> oems) {
        BitSet cvers = initCustomerVersions(oems, ifm);
        
        m_CacheAllowedItemAttr = new HashMap<AMultiIntKey, List<int[]>>();

        initOEMData(ifm, cvers);
        
        // Caches for OEMs only
        initOEMCache(ifm);
        
        initCaches(ifm);

        // dynamic caches
        initDynamicCaches();
    }

    /**
     * With null ids, every VersionNum in the table is allowed and m_mapCustomerVersions stays
     * empty. Otherwise each id maps to its own versions, and all of them are ORed together.
     * Example: ids {5,7}, where customer 5 has versions 2 and 3 and customer 7 has none, while
     * customer 1 has version 1. The result is {1,2,3}, with 5→{2,3} and 7→{1}.
     */
    private BitSet initCustomerVersions(HashSet<Integer> cids, AFullMethod ifm) {
        m_mapCustomerVersions = new HashMap<Integer, BitSet>((cids != null) ? cids.size() : 0);
        CustomerVersionKey[] cvks = ifm.m_IARISMethod.getCustomerVersionKey();
        BitSet allVersions = new BitSet();
        
        if (null == cids) {
            for (CustomerVersionKey st : cvks) {
                allVersions.set(st.VersionNum);
            }
            return allVersions;
        }
        
        // Attention: cids != null
        Map<Integer, BitSet> mapCustomerKeyVersions = initializeCustomerVersionsMap(cvks);
        
        for (Integer cid : cids) {
            BitSet bs = mapCustomerKeyVersions.get(cid);
            // BitSet.size() reports capacity, not set bits. A BitSet built by
            // initializeCustomerVersionsMap always has one bit set, so the fallback is taken when
            // the id has no rows. The fallback BitSet object is then shared by every such id.
            if (null == bs || 0 == bs.size()) { // fall back to the versions of customer 1
                bs = mapCustomerKeyVersions.get(1);
            }
            // If customer 1 also has no rows, bs is still null here and or() throws a
            // NullPointerException, which aborts the constructor.
            allVersions.or(bs);
            m_mapCustomerVersions.put(cid, bs);
        }
        return allVersions;
    }

    /**
     * Groups the CustomerVersionKey rows by CustomerNum into one BitSet of VersionNums per
     * customer. Repeated rows just set the same bit again, and the initial size of 10 bits grows
     * as needed.
     */
    private static Map<Integer, BitSet> initializeCustomerVersionsMap(CustomerVersionKey[] keys) {
        Map<Integer, BitSet> m = new HashMap<Integer,BitSet>();
        for (CustomerVersionKey ks: keys) {
            Integer customerId = AIntegerFactory.create(ks.CustomerNum);
            BitSet vers = m.get(customerId);
            if (null == vers) {
                vers = new BitSet(10);
                m.put(customerId, vers);
            }
            vers.set(ks.VersionNum);
        }
        return m;
    }
    
    /**
     * Each call replaces these maps with fresh empty ones. destroy later calls clear() on most of
     * them, so they must exist before destroy runs.
     */
    private void initDynamicCaches() {
        m_CxnStyleNum = new HashMap<AMultiKey, Integer>();
        m_AllowedLinkCxn = new HashMap<AMultiKey, LinkedList<int[]>>();
        m_AttrNumToItemKind = new HashMap<AMultiIntKey, List<Integer>>();
        m_dmapAttrGroupNumToItemKind = new HashMap<AMultiIntKey, Set<Integer>>();
        m_AllowedSymbolsToModelAndObj = new HashMap<AMultiKey, LinkedList<Integer>>();
        m_CxnBaseTypeTextPos = new HashMap<AMultiKey, Integer>();
        m_ObjTypeTextPos = new HashMap<AMultiKey, Integer>();
        m_mapAssignableModels = new HashMap<AMultiIntKey, Set<Integer>>();
        m_AttrTypeNumsToItemKind = new HashMap<Integer, Set<Integer>>();
        m_ModelsByCBTN = new HashMap<Integer, Set<Integer>>();
        m_DefaultAttributePlacements = new HashMap<Integer, Set<Integer>>();

        m_dcacheIsAllowedAttr = new HashMap<AMultiIntKey, Boolean>();
        m_dCacheAllowedCxns = new HashMap<AMultiIntKey, Set<Integer>>();
        m_CacheObjType2DefaultSN = new AIntMap();
        m_dmapAllowedAttrIcons = new HashMap<Integer, Set<Pair<Integer, Integer>>>();
    }
    
    /**
     * Returns the ids passed to the constructor, or an empty set when the constructor got null.
     */
    public Set getOEMKeys() {
        return m_mapCustomerVersions.keySet();
    }

  /**
   * Returns the live set built in initOEMData; callers see later changes and can change it.
   */
  public final Set<Integer> getRefAllowedModelTypeNums() {
    return m_setAllowedModelTypeNums;
  }
  /**
   * Returns the live set filled by initOEMCache.
   */
  public final Set<Integer> getRefAllowedObjTypeNums() {
    return m_setAllowedObjTypeNums;
  }

    /**
     * Key is (ItemKindNum, ItemTypeNum); each value holds {AttrNum, row index} pairs in table
     * order, taken only from AllowedItemAttrTbl rows of allowed versions.
     */
    public Map<AMultiIntKey, List<int[]>>  m_CacheAllowedItemAttr;
    
    private Map<Integer, BitSet>              m_mapCustomerVersions;
        
    /**
     * Connection base types whose connection type is referenced by an allowed model connection
     * row. initOEMData fills it by scanning CxnTypeTbl. m_setAllowedCxnBaseTypeNums is derived
     * from the same bits in initCaches, through m_CxnType lookups instead.
     */
    public Set<Integer>                      m_AllowedCxnBaseTypeNums;

    /**
     * Bit n is set when some allowed AllowedModelSymbolKey row names SymbolNum n. initOEMCache
     * treats a BitSet with no bits set as no restriction.
     */
    public BitSet                            m_setAllowedSymbolTypeNums;
    /**
     * Every SymbolNum whose UsageFlag is 2, from the whole symbol table, with no version filter.
     */
    public Set<Integer>                      m_setAllowedIconTypeNums;
    public Map<Integer, Set<Pair<Integer, Integer>>>   m_dmapAllowedAttrIcons;
    /**
     * SymbolNum → row index in SymbolTbl; when a number repeats, the later row wins.
     */
    public Map<Integer, Integer>             m_Symbol;
    public Map<AMultiIntKey, List<Integer>>            m_AttrNumToItemKind;
    public Map<AMultiIntKey, Set<Integer>>             m_dmapAttrGroupNumToItemKind;
    
    public Map<AMultiIntKey, Boolean>       m_dcacheIsAllowedAttr;
    public Map<AMultiIntKey, Set<Integer>>            m_dCacheAllowedCxns;
    
    /**
     * AttrTypeNum → that row's LanguageIndep value, for every attribute type.
     */
    public Map<Integer, Integer>    m_scache_LanguageDependency;

    public AIntObjectMap       m_cache_UserdefSymbolSize    = new AIntObjectMap();
    public AIntObjectMap       m_cache_UserdefSymbolPorts   = new AIntObjectMap();

    public Map m_MapIsLaneModel = new HashMap();
    
    /**
     * These AIntMap fields map a table's number column to its row index. initCaches treats
     * Integer.MIN_VALUE from get as absent.
     */
    public AIntMap            m_CxnStyle;
    public AIntMap            m_CxnType;
    public AIntMap            m_CxnBaseType;
    public AIntMap            m_CxnTypeSymbol;
    public AIntMap            m_CacheAttrType;
    public AIntMap            m_CacheObjType;
    
    /**
     * The _Indices lists hold row indices of the matching key table whose Version passed the
     * filter, added in ascending order. checkAllowedModelCxnTypeSymbolTblEntries can later remove
     * entries from the model connection list.
     */
    public AIntArray           m_lstAllowedItemAttrTbl_Indices;
    public AIntArray           m_lstAllowedModelCxnTypeSymbolKey_Indices;
    public AIntArray           m_lstAllowedModelLaneKey_Indices;
    public AIntArray           m_lstAllowedModelSymbolKey_Indices;
    public AIntArray           m_lstAllowedSymbolLaneKey_Indices;
    public AIntArray           m_lstItemItemRefKey_Indices;
    public AIntArray           m_lstItemTypeClassKey_Indices;

    /**
     * ParentAttrTypeNum → row indices in ParentAttrTypeTbl; it is the inverse of m_ParentAttrType,
     * which is keyed by the child AttrTypeNum.
     */
    public Map<Integer, List<Integer>>    m_ParentAttrType_parent;
    public Map<Integer, List<Integer>>    m_ParentAttrType;
    /**
     * PortCollectionNum → row indices in PortCollectionTbl, with no version filter.
     */
    public Map<Integer, Set<Integer>>   m_PortCollection;
    /**
     * LaneTypeNum → row indices in AutoLaneCxnTypeSymbolKey, covering all rows, not only allowed
     * lane types.
     */
    public Map<Integer, Set<Integer>>   m_AutoLaneCxnTypeSymbolKey_LTN;
    public Map<AMultiKey, Integer>   m_CxnBaseTypeTextPos;
    public Map<AMultiKey, Integer>    m_CxnStyleNum;
    
    /**
     * Collection number → TreeMap from AttrTypeNum to row index, so iteration runs in ascending
     * AttrTypeNum order.
     */
    public Map<Integer, TreeMap<Integer, Integer>>   m_CacheAttrTypeCollection;

    /**
     * LaneTypeNum → indices of allowed-version AllowedSymbolLaneKey rows.
     */
    public Map<Integer, Set<Integer>>   m_AllowedSymbolLaneKey;
    /**
     * ModelTypeNum → indices of allowed-version AllowedModelSymbolKey rows.
     */
    public Map<Integer, Set<Integer>>   m_AllowedModelSymbol;
    /**
     * ModelTypeNum → indices of AllowedModelCxnTypeSymbolKey rows that survived both the version
     * filter and the duplicate removal.
     */
    public Map<Integer, Set<Integer>>   m_AllowedModelCxnTypeSymbolKey_MTN;

    /**
     * ModelTypeNum → row indices of all ModelPrioSymKeyTbl rows, with no version filter.
     */
    public Map<Integer, Set<Integer>>   m_ModelPrioSymKey;
    public Map<Integer, Set<Integer>>   m_ModelPrioCxnKey_MTN;
   
    public Map<Integer, Set<Integer>>   m_ModelsByCBTN;
    /**
     * ModelPrioCxnNum → row index; when a number repeats, the later row overwrites the earlier
     * one.
     */
    public Map<Integer, Integer>     m_ModelPrioCxnTypeSymbol;
    public Map<Integer, Integer>     m_ModelPrioSym;
    public Set<Integer>            m_setAllowedCxnBaseTypeNums;
    public Map<Integer, Integer>     m_Port;
    public Map<Integer, Set<Integer>> m_AttrTypeNumsToItemKind;
    public Map<AMultiKey, Integer>       m_ObjTypeTextPos;
    public Map<AMultiIntKey, Set<Integer>> m_mapAssignableModels;
    
    
    /**
     * Bit per CxnTypeNum used by a connection type symbol that an allowed model row references.
     */
    public BitSet                    m_setAllowedCxnTypeNums;
    public Set<Integer>            m_setAllowedLaneTypeNums;
    /**
     * Model type numbers that pass the class and kind test at the end of initOEMData.
     */
    private Set<Integer>             m_setAllowedModelTypeNums;
    private Set<Integer>             m_setAllowedObjTypeNums;

    public Map<AMultiKey, LinkedList<Integer>> m_AllowedSymbolsToModelAndObj;
    
    /**
     * Created empty in initDynamicCaches; this class never fills it.
     */
    public AIntMap             m_CacheObjType2DefaultSN;

    /**
     * Each versioned key table is scanned once. A row is kept only when its Version bit is set in
     * the BitSet from initCustomerVersions, and the kept row indices feed the _Indices lists and
     * allowed-type sets that the later steps use.
     */
    private void initOEMData(AFullMethod ifm, BitSet oems) {
        AllowedItemAttrTbl[] aiatbls = ifm.m_IARISMethod.getAllowedItemAttrTbl();
        m_lstAllowedItemAttrTbl_Indices = new AIntArray(aiatbls.length);
        {
            final int len = aiatbls.length;
            for(int i=0; i < aiatbls.length; i ++) // per customer/version
            {
                final AllowedItemAttrTbl atkm = aiatbls[i];
                if(oems.get(atkm.Version))
                {
                    // The scaling below writes into the row object itself. With len 200, an
                    // OrderNum of 3 becomes 600, while 250 is left alone. A scaled value is at
                    // least len, so a later pass with the same length does not scale it again, and
                    // 0 stays 0.
                    m_lstAllowedItemAttrTbl_Indices.add(i);
                    // scale the attribute order by the table length
                    if(atkm.OrderNum < len)
                        atkm.OrderNum *= len;

                    // Rows with the same kind and type share one list, so a lookup returns every
                    // allowed attribute for that pair at once.
                    final AMultiIntKey key = new AMultiIntKey(atkm.ItemKindNum, atkm.ItemTypeNum);
                    
                    List lstInd = m_CacheAllowedItemAttr.get(key);
                    
                    if(lstInd == null)
                    {
                        lstInd = new LinkedList();
                        m_CacheAllowedItemAttr.put(key, lstInd);
                    }
                    lstInd.add(new int[]{atkm.AttrNum,i});
                }
            }
        }

        AllowedModelCxnTypeSymbolKey[] amctsks = ifm.m_IARISMethod.getAllowedModelCxnTypeSymbolKey();
        m_lstAllowedModelCxnTypeSymbolKey_Indices = new AIntArray(amctsks.length);
        // Collects the connection type symbol numbers referenced by allowed model rows; the
        // connection type bits below are derived from this set.
        final Set cxnTypeSymbolNumsUsedByModels = new HashSet(amctsks.length);
        for(int i=0; i < amctsks.length; i ++)
        {
            AllowedModelCxnTypeSymbolKey mctsk = amctsks[i];
            if(oems.get(mctsk.Version))
            {
                m_lstAllowedModelCxnTypeSymbolKey_Indices.add(i);
                cxnTypeSymbolNumsUsedByModels.add(Integer.valueOf(mctsk.CxnTypeSymbolNum));
            }
        }

        // Cache for CxnBaseTypes
        {
            CxnTypeTbl[] cxntbls = ifm.m_IARISMethod.getCxnTypeTbl();
            // Reads the last row's number as the highest key. The BitSet only uses it as an
            // initial size and grows for larger numbers.
            final int highestKey = (cxntbls.length > 0)? cxntbls[cxntbls.length-1].CxnTypeNum : 0;
            m_setAllowedCxnTypeNums = new BitSet(highestKey);
            
            CxnTypeSymbolTbl p = null;
            CxnTypeSymbolTbl[] cxntypesymbols = ifm.m_IARISMethod.getCxnTypeSymbolTbl();
            for(final CxnTypeSymbolTbl q : cxntypesymbols)
            {
                // Example: if allowed model rows reference symbols 10 and 12, and both map to
                // CxnTypeNum 4, only bit 4 is set.
                if(cxnTypeSymbolNumsUsedByModels.contains(Integer.valueOf(q.CxnTypeSymbolNum)))
                {
                    m_setAllowedCxnTypeNums.set(q.CxnTypeNum);
                }
            }
            
            m_AllowedCxnBaseTypeNums = new HashSet();
            // Reads CxnTypeTbl again and adds the base type of each row whose type bit is set.
            // Duplicate base types collapse in the set.
            for(final CxnTypeTbl r : ifm.m_IARISMethod.getCxnTypeTbl())
            {
                if(m_setAllowedCxnTypeNums.get(r.CxnTypeNum))
                {
                    m_AllowedCxnBaseTypeNums.add(Integer.valueOf(r.CxnBaseTypeNum));
                }
            }
        }
        {
        // Same filter for lanes; m_setAllowedLaneTypeNums later sizes
        // m_AutoLaneCxnTypeSymbolKey_LTN.
        AllowedModelLaneKey[] amlks = ifm.m_IARISMethod.getAllowedModelLaneKey();
        m_lstAllowedModelLaneKey_Indices = new AIntArray(amlks.length);
        m_setAllowedLaneTypeNums = new HashSet(amlks.length);
        for(int i=0; i < amlks.length; i ++)
        {
            AllowedModelLaneKey mlk = amlks[i];
            if(oems.get(mlk.Version))
            {
                m_lstAllowedModelLaneKey_Indices.add(i);
                m_setAllowedLaneTypeNums.add(Integer.valueOf(mlk.LaneTypeNum));
            }
        }
        }
        {
            SymbolTbl[] symbols = ifm.m_IARISMethod.getSymbolTbl();
            final int highestKey = (symbols.length > 0)? symbols[symbols.length-1].SymbolNum : 0;
            // Symbol bits come only from allowed AllowedModelSymbolKey rows; the SymbolTbl length
            // is used only for the initial size.
            m_setAllowedSymbolTypeNums = new BitSet(highestKey);
            
            AllowedModelSymbolKey[] amsks = ifm.m_IARISMethod.getAllowedModelSymbolKey();
            m_lstAllowedModelSymbolKey_Indices = new AIntArray(amsks.length);
            for(int i=0; i < amsks.length; i ++)
            {
                AllowedModelSymbolKey msk = amsks[i];
                if(oems.get(msk.Version))
                {
                    m_lstAllowedModelSymbolKey_Indices.add(i);
                    m_setAllowedSymbolTypeNums.set(msk.SymbolNum);
                }
            }
        }
    
            // The icon set is built from every symbol row, regardless of version.
            SymbolTbl[] symbols = ifm.m_IARISMethod.getSymbolTbl();
            m_setAllowedIconTypeNums = new HashSet();
            for (SymbolTbl stbl :symbols) {
                if (stbl.UsageFlag ==2) {
                    m_setAllowedIconTypeNums.add(stbl.SymbolNum);
                }
            }
    
    
        {
            AllowedSymbolLaneKey[] aslks = ifm.m_IARISMethod.getAllowedSymbolLaneKey();
            m_lstAllowedSymbolLaneKey_Indices = new AIntArray(aslks.length);
            m_AllowedSymbolLaneKey = new HashMap<Integer, Set<Integer>>(aslks.length);
            for(int i=0; i < aslks.length; i ++) {
                AllowedSymbolLaneKey slk = aslks[i];
                if(oems.get(slk.Version))
                {
                    m_lstAllowedSymbolLaneKey_Indices.add(i);
                    
                    // Groups the kept indices by lane type. The same index can reach a set only
                    // once, because each i is visited once.
                    final Integer ltn = Integer.valueOf(slk.LaneTypeNum);
                    Set lstIndices = m_AllowedSymbolLaneKey.get(ltn);
                    
                    if(lstIndices == null)
                    {
                        lstIndices = new HashSet();
                        m_AllowedSymbolLaneKey.put(ltn, lstIndices);
                    }
                    
                    lstIndices.add(Integer.valueOf(i));
                }
            }
        }

        {
        // Only the filtered index list is kept for this table; no map is derived from it.
        ItemItemRefKey[] iirks = ifm.m_IARISMethod.getItemItemRefKey();
        m_lstItemItemRefKey_Indices = new AIntArray(iirks.length);
        for(int i=0; i < iirks.length; i ++)
        {
            if(oems.get(iirks[i].Version))
            {
                m_lstItemItemRefKey_Indices.add(i);
            }
        }
        }
        
        {
            m_setAllowedModelTypeNums = new HashSet();
            
        // Collects the ItemClassTypeNum of every ClassItemClassKey row with ClassNum 1. This table
        // is not version filtered.
        ClassItemClassKey[] icsks = ifm.m_IARISMethod.getClassItemClassKey();
        final Set<Integer> modelClasses = new HashSet(icsks.length);
        for(final ClassItemClassKey k : icsks) // per customer/version
        {
            if(k.ClassNum == 1)
                modelClasses.add(Integer.valueOf(k.ItemClassTypeNum));
        }
        
        ItemTypeClassKey[] itcks = ifm.m_IARISMethod.getItemTypeClassKey();
        m_lstItemTypeClassKey_Indices = new AIntArray(itcks.length);
        for(int i=0; i < itcks.length; i ++)
        {
            ItemTypeClassKey itck = itcks[i];
            if(oems.get(itck.Version))
            {
                m_lstItemTypeClassKey_Indices.add(i);
                // A model type is allowed only when its row passed the version filter, its class
                // was collected above, its ItemKindNum is 10005 and its ItemClassTypeNum is not
                // 13.
                if(modelClasses.contains(Integer.valueOf(itck.ItemClassTypeNum)) && itck.ItemKindNum == 10005 && itck.ItemClassTypeNum != 13)
                    m_setAllowedModelTypeNums.add(Integer.valueOf(itck.ItemTypeNum));
            }
        }
    }
    }

    /**
     * Needs m_setAllowedSymbolTypeNums from initOEMData. When symbol bits are set, the result
     * holds the ObjTypeNum of each allowed symbol. Example: allowed symbols {4,9}, both rows with
     * object type 22, give {22}.
     */
    private void initOEMCache(AFullMethod ifm) {
        {
            m_setAllowedObjTypeNums = new HashSet<Integer>();

            // without any allowed symbols all object types are allowed
            if(m_setAllowedSymbolTypeNums.length() == 0) {
            	// BitSet.length() is 0 only when no bit is set, so this branch runs when no
            	// allowed model symbol row exists.
            	ObjTypeTbl otts[] = ifm.m_IARISMethod.getObjTypeTbl();
            	for(final ObjTypeTbl stbl: otts) {
                    m_setAllowedObjTypeNums.add(stbl.ObjTypeNum);
            	}
            } else {
            SymbolTbl stbls[] = ifm.m_IARISMethod.getSymbolTbl();
        for(final SymbolTbl stbl: stbls)
        {
            if(m_setAllowedSymbolTypeNums.get(stbl.SymbolNum))
            {
                m_setAllowedObjTypeNums.add(stbl.ObjTypeNum);
            }
        }
        }
        }
    }
    /**
     * Builds number→row-index maps over whole tables, and groups the filtered index lists by model
     * or lane type. It depends on the lists and sets from initOEMData and on m_CxnTypeSymbol being
     * built before the duplicate check.
     */
    private void initCaches(AFullMethod ifm)
    {
        final AttrTypeCollectionTbl[] attrTypeCollectionTbl = ifm.m_IARISMethod.getAttrTypeCollectionTbl();
        m_CacheAttrTypeCollection = new HashMap();
        for (int i=0; i< attrTypeCollectionTbl.length; i++)
        {
            AttrTypeCollectionTbl b = attrTypeCollectionTbl[i];
            final Integer attrTypeCollectionNum = Integer.valueOf(b.AttrTypeCollectionNum);
            TreeMap tm = m_CacheAttrTypeCollection.get(attrTypeCollectionNum);
            if (tm == null)
            {
                tm = new TreeMap();
                m_CacheAttrTypeCollection.put(attrTypeCollectionNum, tm);
            }
            // Within one collection, a repeated AttrTypeNum keeps the later row index.
            tm.put(Integer.valueOf(b.AttrTypeNum), i);
        }

        m_CacheMapItemKindTypeAttrNum2OrderNum = new HashMap();
        
        m_scache_LanguageDependency = new HashMap();
        // the AIntMap is sized by the highest key
        AttrTypeTbl[] attrTypes = ifm.m_IARISMethod.getAttrTypeTbl();
        // Like the other AIntMap sizes below, this reads the last row's number as the highest key.
        final int highestKey = (attrTypes.length > 0)? attrTypes[attrTypes.length-1].AttrTypeNum : 0;
        m_CacheAttrType = new AIntMap(highestKey);
        for (int i=0; i< attrTypes.length; i++)
        {
            m_CacheAttrType.set(attrTypes[i].AttrTypeNum,i);
            m_scache_LanguageDependency.put(attrTypes[i].AttrTypeNum, Integer.valueOf(attrTypes[i].LanguageIndep));
            // EditFlag 2 marks invisible attributes
            if (attrTypes[i].EditFlag == 2)
                m_setInvisibleAttr.add(attrTypes[i].AttrTypeNum);
        }

        {
        // Example: rows 0 (attr 5, parent 1) and 1 (attr 6, parent 1) give the forward map 5→[0],
        // 6→[1] and the inverse map 1→[0,1].
        ParentAttrTypeTbl[] paats = ifm.m_IARISMethod.getParentAttrTypeTbl();
        m_ParentAttrType_parent = new HashMap(paats.length);
        m_ParentAttrType = new HashMap(paats.length);

        for(int i=0; i < paats.length; i ++)
        {
            final Integer attrTypeNum = Integer.valueOf(paats[i].AttrTypeNum);
            List lstInd = m_ParentAttrType.get(attrTypeNum);
            if(lstInd == null)
            {
                lstInd = new LinkedList();
                m_ParentAttrType.put(attrTypeNum, lstInd);
            }
            lstInd.add(Integer.valueOf(i));
            
            // inverse index ...
            final Integer parentAttrTypeNum = Integer.valueOf(paats[i].ParentAttrTypeNum);
            List lstParInd = m_ParentAttrType_parent.get(parentAttrTypeNum);
            if(lstParInd == null) {
                lstParInd = new LinkedList();
                m_ParentAttrType_parent.put(parentAttrTypeNum, lstParInd);
            }
            lstParInd.add(Integer.valueOf(i));
        }
        }
        
        CxnTypeSymbolTbl[] cxnTypeSymbols = ifm.m_IARISMethod.getCxnTypeSymbolTbl();
        m_CxnTypeSymbol = new AIntMap((cxnTypeSymbols.length > 0)?cxnTypeSymbols[cxnTypeSymbols.length-1].CxnTypeSymbolNum : 0);
        for (int i=0; i< cxnTypeSymbols.length; i++)
        {
            m_CxnTypeSymbol.set(cxnTypeSymbols[i].CxnTypeSymbolNum,i);
        }

        // Must run after m_CxnTypeSymbol is filled, because getCxnTypeSymbolTbl resolves symbols
        // through it. It must also run before the grouping below, so removed duplicates are not
        // grouped.
        checkAllowedModelCxnTypeSymbolTblEntries(ifm);

        CxnTypeTbl[] cxnTypes = ifm.m_IARISMethod.getCxnTypeTbl();
        m_CxnType = new AIntMap((cxnTypes.length > 0)?cxnTypes[cxnTypes.length-1].CxnTypeNum : 0);
        for (int i=0; i< cxnTypes.length; i++)
        {
            m_CxnType.put(cxnTypes[i].CxnTypeNum,i);
        }
    
        ObjTypeTbl[] objTypes = ifm.m_IARISMethod.getObjTypeTbl();
        m_CacheObjType = new AIntMap((objTypes.length > 0)?objTypes[objTypes.length-1].ObjTypeNum : 0);
        for (int i=0; i< objTypes.length; i++)
        {
            m_CacheObjType.put(objTypes[i].ObjTypeNum,i);
        }
        
        CxnBaseTypeTbl[] cxnBaseTypes = ifm.m_IARISMethod.getCxnBaseTypeTbl();
        m_CxnBaseType = new AIntMap((cxnBaseTypes.length > 0)?cxnBaseTypes[cxnBaseTypes.length-1].CxnBaseTypeNum : 0);
        for(int i=0; i < cxnBaseTypes.length; i ++) {
            m_CxnBaseType.set(cxnBaseTypes[i].CxnBaseTypeNum, i);
        }

        CxnStyleTbl[] cxnStyles = ifm.m_IARISMethod.getCxnStyleTbl();
        m_CxnStyle = new AIntMap((cxnStyles.length > 0)?cxnStyles[cxnStyles.length-1].CxnStyleNum : 0);
        for(int i=0; i < cxnStyles.length; i ++)  {
            m_CxnStyle.set(cxnStyles[i].CxnStyleNum, i);
        }

        {
        
        // Walks the filtered, deduplicated positions and groups the actual row indices by
        // ModelTypeNum. The number of allowed model types is only a capacity hint.
        final int len = m_lstAllowedModelCxnTypeSymbolKey_Indices.size();

        m_AllowedModelCxnTypeSymbolKey_MTN = new HashMap(m_setAllowedModelTypeNums.size());
        for(int j=0; j < len; j ++)
        {

            final int i = m_lstAllowedModelCxnTypeSymbolKey_Indices.get(j);

            final Integer modelTypeNum = Integer.valueOf(ifm.m_IARISMethod.getAllowedModelCxnTypeSymbolKey()[i].ModelTypeNum);
            Set lstInd = m_AllowedModelCxnTypeSymbolKey_MTN.get(modelTypeNum);

            if(lstInd == null) {
                lstInd = new HashSet();
                m_AllowedModelCxnTypeSymbolKey_MTN.put(modelTypeNum, lstInd);
            }
            lstInd.add(Integer.valueOf(i));
        }
        }
        
        {
        // Groups every ModelPrioCxnKeyTbl row by ModelTypeNum, with no version filter.
        ModelPrioCxnKeyTbl[] cxntbls = ifm.m_IARISMethod.getModelPrioCxnKeyTbl();
        m_ModelPrioCxnKey_MTN = new HashMap(m_setAllowedModelTypeNums.size());
        for(int i=0; i < cxntbls.length; i ++) {
            final ModelPrioCxnKeyTbl pcks = cxntbls[i];
            final Integer modelTypeNum = Integer.valueOf(pcks.ModelTypeNum);
            Set lstInd = m_ModelPrioCxnKey_MTN.get(modelTypeNum);
            if(lstInd == null) {
                lstInd = new HashSet();
                m_ModelPrioCxnKey_MTN.put(modelTypeNum, lstInd);
            }
            lstInd.add(Integer.valueOf(i));
        }
        }

        {
        ModelPrioCxnTypeSymbolTbl[] cxntypesymbols = ifm.m_IARISMethod.getModelPrioCxnTypeSymbolTbl();
        m_ModelPrioCxnTypeSymbol = new HashMap(cxntypesymbols.length);
        for(int i=0; i < cxntypesymbols.length; i ++)
        {
            final ModelPrioCxnTypeSymbolTbl p = cxntypesymbols[i];
            m_ModelPrioCxnTypeSymbol.put(Integer.valueOf(p.ModelPrioCxnNum), Integer.valueOf(i));
        }
        }

        {
            // Groups every AutoLaneCxnTypeSymbolKey row by LaneTypeNum; the allowed lane count is
            // only a capacity hint.
            final AutoLaneCxnTypeSymbolKey[] cxnpoints = ifm.m_IARISMethod.getAutoLaneCxnTypeSymbolKey();
            m_AutoLaneCxnTypeSymbolKey_LTN = new HashMap(m_setAllowedLaneTypeNums.size());
        for(int i=0; i < cxnpoints.length; i ++)
        {
            final AutoLaneCxnTypeSymbolKey k = cxnpoints[i];

            final Integer laneTypeNum = Integer.valueOf(k.LaneTypeNum);
            Set lstInd = m_AutoLaneCxnTypeSymbolKey_LTN.get(laneTypeNum);
            if(lstInd == null)
            {
                lstInd = new HashSet();
                m_AutoLaneCxnTypeSymbolKey_LTN.put(laneTypeNum, lstInd);
            }       
            lstInd.add(Integer.valueOf(i));
        }
        }

        {
        PortTbl[] ports = ifm.m_IARISMethod.getPortTbl();
        m_Port = new HashMap(ports.length);
        for(int i=0; i < ports.length; i ++)
        {
            PortTbl p = ports[i];
            // SinglePortNum → row index; when a number repeats, the later row wins.
            m_Port.put(Integer.valueOf(p.SinglePortNum), Integer.valueOf(i));
        }
        }
        {
        PortCollectionTbl[] psts = ifm.m_IARISMethod.getPortCollectionTbl();
        m_PortCollection = new HashMap();
        for(int i=0; i < psts.length; i ++)
        {
            final PortCollectionTbl p = psts[i];
            final Integer portCollectionNum = Integer.valueOf(p.PortCollectionNum);
            Set indices = m_PortCollection.get(portCollectionNum);
            if(indices == null)
            {
                indices = new HashSet();
                m_PortCollection.put(portCollectionNum, indices);
            }
            indices.add(Integer.valueOf(i));
        }
        }

        SymbolTbl[] symbols = ifm.m_IARISMethod.getSymbolTbl();
        m_Symbol = new HashMap(symbols.length);
        for(int i=0; i < symbols.length; i ++) {
            SymbolTbl cxnTypeSymbl = symbols[i];
            m_Symbol.put(Integer.valueOf(cxnTypeSymbl.SymbolNum), Integer.valueOf(i));
        }

        AllowedModelSymbolKey[] allowModelSymKey = ifm.m_IARISMethod.getAllowedModelSymbolKey();
        m_AllowedModelSymbol = new HashMap(m_setAllowedModelTypeNums.size());

        final int len1 = m_lstAllowedModelSymbolKey_Indices.size();
        // Groups only the allowed-version symbol rows, so a model type with no allowed symbols has
        // no entry, and a get returns null.
        for(int j=0; j < len1; j ++)
        {
            final int i = m_lstAllowedModelSymbolKey_Indices.get(j);
            final Integer modelTypeNum = Integer.valueOf(allowModelSymKey[i].ModelTypeNum);
            Set indices = m_AllowedModelSymbol.get(modelTypeNum);
            if(indices == null)
            {
                indices = new HashSet();
                m_AllowedModelSymbol.put(modelTypeNum, indices);
            }
            indices.add(Integer.valueOf(i));
        }

        {
        ModelPrioSymTbl[] modelPrioSyms = ifm.m_IARISMethod.getModelPrioSymTbl();
        m_ModelPrioSym = new HashMap(modelPrioSyms.length);
        for(int i=0; i < modelPrioSyms.length; i ++) {
            ModelPrioSymTbl modelPrioSym = modelPrioSyms[i];
            m_ModelPrioSym.put(Integer.valueOf(modelPrioSym.ModelPrioSymNum), Integer.valueOf(i));
        }
        }

        {
        ModelPrioSymKeyTbl[] modelPrioSymKeys = ifm.m_IARISMethod.getModelPrioSymKeyTbl();
        // Like the connection priority map, it covers all rows grouped by model type, not only
        // allowed models.
        m_ModelPrioSymKey = new HashMap(m_setAllowedModelTypeNums.size());
        for(int i=0; i < modelPrioSymKeys.length; i ++) {
            ModelPrioSymKeyTbl modelPrioSymKey = modelPrioSymKeys[i];
            final Integer ModelTypeNumInt = Integer.valueOf(modelPrioSymKey.ModelTypeNum);
            Set indices = m_ModelPrioSymKey.get(ModelTypeNumInt);
            if(indices == null)
            {
                indices = new HashSet();
                m_ModelPrioSymKey.put(ModelTypeNumInt, indices);
            }
            indices.add(Integer.valueOf(i));
        }
        }

        m_setAllowedCxnBaseTypeNums = new HashSet();
        // length() is the highest set bit plus one, so the loop reaches every set connection type
        // bit. A type with no CxnTypeTbl row reads as Integer.MIN_VALUE and is skipped.
        for(int i=0; i < m_setAllowedCxnTypeNums.length(); i ++)
        {
            if(m_setAllowedCxnTypeNums.get(i))
            {
                final int cti = m_CxnType.get(i);
                if(cti != Integer.MIN_VALUE)
                {
                    CxnTypeTbl cxntbls = ifm.m_IARISMethod.getCxnTypeTbl()[cti];
                    m_setAllowedCxnBaseTypeNums.add(Integer.valueOf(cxntbls.CxnBaseTypeNum));
                }   
            }
                    
        }
    }

    /**
     * Removes duplicate allowed model connection entries from the index list.
     * 
     * @param ifm the method
     */
    void checkAllowedModelCxnTypeSymbolTblEntries(final AFullMethod ifm) {
        // Two rows count as duplicates when model type, from symbol, connection type, to symbol
        // and UsedInCxn all match. The first occurrence is kept in the map. A later version-1
        // duplicate is dropped. A later duplicate of another version drops the stored one if that
        // one is version 1. Two non-1 duplicates both stay. Example: position 0 (version 1) and
        // position 1 (version 3) with the same key drop position 0.
        try {
            final Map index = new HashMap();
            final List byebyes = new ArrayList();

            final int maxCtr = m_lstAllowedModelCxnTypeSymbolKey_Indices.size();
            for (int i = 0; i < maxCtr; i++) {
                // i is a position in the filtered list, not a row index; the map and byebyes both
                // store positions.
                final int currIndex = m_lstAllowedModelCxnTypeSymbolKey_Indices.get(i);
                final AllowedModelCxnTypeSymbolKey amctsk = ifm.m_IARISMethod
                    .getAllowedModelCxnTypeSymbolKey()[currIndex];
                final CxnTypeSymbolTbl ctstbl = getCxnTypeSymbolTbl(ifm, amctsk.CxnTypeSymbolNum);
                // Rows whose connection type symbol cannot be resolved are skipped, so they are
                // never removed as duplicates.
                if (ctstbl != null) {
                    final AFiveParamStruct tmp = new AFiveParamStruct();
                    tmp.m_Param1 = amctsk.ModelTypeNum;
                    tmp.m_Param2 = ctstbl.FromSymbolNum;
                    tmp.m_Param3 = ctstbl.CxnTypeNum;
                    tmp.m_Param4 = ctstbl.ToSymbolNum;
                    tmp.m_Param5 = amctsk.UsedInCxn;

                    // duplicate entries
                    if (null == (Integer) index.get(tmp)) {
                        // The map is not updated when its stored entry is dropped, so a third
                        // duplicate is still compared against the first position.
                        index.put(tmp, i);
                    } else {
                        // entries of version 1 give way to their duplicates
                        if (amctsk.Version != 1) {
                            final Integer oldIndex = (Integer) index.get(tmp);
                            AllowedModelCxnTypeSymbolKey oldamctsk = ifm.m_IARISMethod
                                .getAllowedModelCxnTypeSymbolKey()[m_lstAllowedModelCxnTypeSymbolKey_Indices.get(oldIndex.intValue())];
                            if (oldamctsk.Version == 1 && !byebyes.contains(oldIndex)) {
                                byebyes.add(oldIndex);
                            }
                        } else {
                            byebyes.add(Integer.valueOf(i));
                        }
                    }
                }
            }
            // remove starting with the highest entry
            Collections.sort(byebyes);
            // Sorting makes each duplicate position appear in descending order. Each position is
            // added only once.
            Collections.reverse(byebyes);
            // Removals happen only after the scan. An exception thrown during the scan therefore
            // leaves the index list unchanged, because the catch below ends the check.
            for (final Iterator i = byebyes.iterator(); i.hasNext();) {
                final Integer entry = (Integer) i.next();
                m_lstAllowedModelCxnTypeSymbolKey_Indices.remove(entry);
            }
        }
        catch (Throwable e) {
            // ignored
        }
    }

    // returns null if the connection type symbol can't be resolved
    private CxnTypeSymbolTbl getCxnTypeSymbolTbl(final AFullMethod ifm, int cxnTypeSymbolNum) {

        // A lookup result outside the table's bounds, or any other Throwable, yields null, which
        // the duplicate check treats as unresolved.
        try {
            int ctstblIndex = m_CxnTypeSymbol.get(cxnTypeSymbolNum);
            return ifm.m_IARISMethod.getCxnTypeSymbolTbl()[ctstblIndex];
        }
        catch (Throwable t) {
            return null;
        }
    }

    /**
     * Value key for the duplicate map: equals and hashCode both use all five ints. Changing a
     * field after the struct is put into a map would make that entry impossible to find.
     */
    final static class AFiveParamStruct {

        /**
         * The duplicate check uses this constructor and then assigns the fields one by one.
         */
        AFiveParamStruct() {
        }

        AFiveParamStruct(int par1, int par2, int par3, int par4, int par5) {
            m_Param1 = par1;
            m_Param2 = par2;
            m_Param3 = par3;
            m_Param4 = par4;
            m_Param5 = par5;
        }

        public boolean equals(Object obj) {

            if (this == obj)
                return true;
            if (!(obj instanceof AFiveParamStruct))
                return false;
            final AFiveParamStruct other = (AFiveParamStruct) obj;
            if (this.m_Param1 != other.m_Param1)
                return false;
            if (this.m_Param2 != other.m_Param2)
                return false;
            if (this.m_Param3 != other.m_Param3)
                return false;
            if (this.m_Param4 != other.m_Param4)
                return false;
            if (this.m_Param5 != other.m_Param5)
                return false;
            return true;
        }

        /**
         * Polynomial hash with base 29. For (1,2,3,4,5), the steps give 1, 31, 902, 26162 and then
         * 758703. Large values overflow and wrap, which still gives a consistent hash.
         */
        public int hashCode() {
            final int init = 29;
            int result = 0;
            result = result * init + m_Param1;
            result = result * init + m_Param2;
            result = result * init + m_Param3;
            result = result * init + m_Param4;
            result = result * init + m_Param5;
            return result;
        }

        int m_Param1;
        int m_Param2;
        int m_Param3;
        int m_Param4;
        int m_Param5;
    }

    /**
     * Clears and nulls the caches to release their contents. Several fields are cleared without a
     * null check, so a second call throws a NullPointerException at the first such clear().
     * Map-backed fields that are only nulled are left for garbage collection.
     */
    public void destroy() {

        if (m_AllowedLinkCxn != null) {
            m_AllowedLinkCxn.clear();
            m_AllowedLinkCxn = null;
        }
        m_AllowedLinkCxn = null;

        // Fields from initCaches and initDynamicCaches are always non-null after the constructor
        // completes, so these clear() calls are reached only on the first destroy.
        m_AllowedModelCxnTypeSymbolKey_MTN.clear();
        m_AllowedModelCxnTypeSymbolKey_MTN = null;

        m_AllowedModelSymbol.clear();
        m_AllowedModelSymbol = null;

        m_AllowedSymbolLaneKey.clear();
        m_AllowedSymbolLaneKey = null;

        m_AllowedSymbolsToModelAndObj.clear();
        m_AllowedSymbolsToModelAndObj = null;

        if (null != m_AllSymbols) {
            m_AllSymbols.clear();
            m_AllSymbols = null;
        }

        m_dmapAttrGroupNumToItemKind.clear();
        m_dmapAttrGroupNumToItemKind = null;

        m_AttrNumToItemKind.clear();
        m_AttrNumToItemKind = null;
 
        m_AttrTypeNumsToItemKind.clear();
        m_AttrTypeNumsToItemKind = null;

        m_AutoLaneCxnTypeSymbolKey_LTN.clear();
        m_AutoLaneCxnTypeSymbolKey_LTN = null;

        m_CacheAllowedItemAttr.clear();
        m_CacheAllowedItemAttr = null;

        // AIntMap and BitSet fields are only set to null, not cleared.
        m_CacheAttrType = null;

        m_CacheAttrTypeCollection.clear();
        m_CacheAttrTypeCollection = null;
        
        m_cacheDefaultSymAttr.clear();
        m_cacheDefaultSymAttr = null;

        m_CacheObjType = null;

        m_CxnBaseType = null;
        m_CxnBaseTypeTextPos.clear();
        m_CxnBaseTypeTextPos = null;
        
        m_CxnStyle = null;

        m_CxnStyleNum.clear();
        m_CxnStyleNum = null;
        
        m_CxnType = null;

        m_CxnTypeSymbol = null;

        m_dcacheIsAllowedAttr.clear();
        m_dcacheIsAllowedAttr = null;

        m_dCacheAllowedCxns.clear();
        m_dCacheAllowedCxns = null;

        m_DefaultAttributePlacements.clear();
        m_DefaultAttributePlacements = null;

        m_lstAllowedItemAttrTbl_Indices.clear();
        m_lstAllowedItemAttrTbl_Indices = null;
        
        m_lstAllowedModelCxnTypeSymbolKey_Indices.clear();
        m_lstAllowedModelCxnTypeSymbolKey_Indices = null;
        
        m_lstAllowedModelLaneKey_Indices.clear();
        m_lstAllowedModelLaneKey_Indices = null;
        
        m_lstAllowedModelSymbolKey_Indices.clear();
        m_lstAllowedModelSymbolKey_Indices = null;
        
        m_lstAllowedSymbolLaneKey_Indices.clear();
        m_lstAllowedSymbolLaneKey_Indices = null;
        
        m_lstItemItemRefKey_Indices.clear();
        m_lstItemItemRefKey_Indices = null;
        
        m_lstItemTypeClassKey_Indices.clear();
        m_lstItemTypeClassKey_Indices = null;
        
        m_mapAssignableModels.clear();
        m_mapAssignableModels = null;
        
        m_MapIsLaneModel.clear();
        m_MapIsLaneModel = null;
        
        m_mapMTNLTN2AllowedCTSN.clear();
        m_mapMTNLTN2AllowedCTSN = null;
        
        m_ModelPrioCxnKey_MTN.clear();
        m_ModelPrioCxnKey_MTN = null;
        
        m_ModelPrioCxnTypeSymbol.clear();
        m_ModelPrioCxnTypeSymbol = null;
        
        m_ModelPrioSym.clear();
        m_ModelPrioSym = null;
        
        m_ModelPrioSymKey.clear();
        m_ModelPrioSymKey = null;
        
        m_ModelsByCBTN.clear();
        m_ModelsByCBTN = null;
        
        m_ObjTypeTextPos.clear();
        m_ObjTypeTextPos = null;
        
        m_ParentAttrType.clear();
        m_ParentAttrType = null;
        
        m_ParentAttrType_parent.clear();
        m_ParentAttrType_parent = null;
        
        m_Port.clear();
        m_Port = null;
        
        m_PortCollection.clear();
        m_PortCollection = null;
        
        
        
        m_scache_LanguageDependency.clear();
        m_scache_LanguageDependency = null;
        
        m_setAllowedCxnTypeNums = null;
        
        m_setAllowedCxnBaseTypeNums = null;
        
        m_setAllowedLaneTypeNums.clear();
        m_setAllowedLaneTypeNums = null;
        
        m_setAllowedSymbolTypeNums = null;
        
        m_setAllowedLaneTypeNums = null;

    }
}
