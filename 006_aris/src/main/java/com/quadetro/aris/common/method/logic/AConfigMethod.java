package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.arismethod.AExtendedConfigMethodInfo;
import com.quadetro.aris.common.arismethod.AUserDefSymbol;
import com.quadetro.aris.common.arismethod.IUserDefSymbol;
import com.quadetro.aris.common.config.filter.IFilterData;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.config.filter.IUserAttr;
import com.quadetro.aris.common.config.filter.IUserAttrValue;
import com.quadetro.aris.common.config.filter.IUserDefAttrType;
import com.quadetro.aris.common.config.filter.IUserDefModel;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.container.AMultiKey;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * AOEMMethod that is based on a concrete configuration.
 * A configuration has an under laying IFilter object with a given filter set,
 * this Method only "sees" those methodcontrols that belong to the
 * specified filter set
 *
 * The behavior is delegated to an AConfigFilter object
 */
public abstract class AConfigMethod extends AMethodExtensionMethod {

    /*******************************************************************
     * the methodcontrol set is based on a concrete configuration
     * delegate special filter methods
     *******************************************************************/
    protected AConfigFilter m_ConfigFilter;

    /**
     * @param filterData the filter data the configuration is built from
     * @param ArisAdminPathNum passed to the super class
     * @param resources the resource bundle
     * @param filterSet to get the method extensions
     * @param arisMethods IARISMethod
     * @param sysLocales additional syslocales to load
     */
    public AConfigMethod(IFilterData filterData, String[] ArisAdminPathNum, IResourceBundle resources, IMethodExtensionData filterSet, IARISMethod arisMethods, Map<Short, Locale> sysLocales) {
        // The super constructor runs while m_ConfigFilter is still null. Any overridden method it
        // calls sees isFullMethod() as true, because a null filter counts as a full method.
        super(resources, ArisAdminPathNum, filterSet, arisMethods, sysLocales);
        // delegate configuration specific methods to AConfigFilter object
        m_ConfigFilter = new AConfigFilter(this,filterData, getMethodCache(), m_IARISMethod);
        // This must follow the assignment of m_ConfigFilter, because it copies references out of
        // the filter.
        this.initMembersFromConfigFilter();
    }

    /**
     * @param filterData the filter data the configuration is built from
     * @param oemCache { [OEMNUM] : (OEM) } or null
     * @param resources the resource bundle
     * @param filterSet to get the method extensions
     * @param arisMethods IARISMethod
     * @param sysLocales additional syslocales to load
     */
    public AConfigMethod( IFilterData filterData, AOEMMethodCache oemCache, IResourceBundle resources,
        IMethodExtensionData filterSet,IARISMethod arisMethods,Map<Short, Locale> sysLocales) {

        super(resources, oemCache, filterSet, arisMethods, sysLocales);
        // delegate configuration specific methods to AConfigFilter object
        m_ConfigFilter = new AConfigFilter(this, filterData, getMethodCache(), m_IARISMethod);
        this.initMembersFromConfigFilter();
    }

    /**
     * @param filterData the filter data the configuration is built from
     * @param oemCache { [OEMNUM] : (OEM) } or null
     * @param resources the resource bundle
     * @param filterSet to get the method extensions
     * @param arisMethods IARISMethod
     */
    public AConfigMethod(IFilterData filterData, AOEMMethodCache oemCache, IResourceBundle resources, IMethodExtensionData filterSet, IARISMethod arisMethods) {
        super(resources, oemCache, filterSet, arisMethods);
        // delegate configuration specific methods to AConfigFilter object
        m_ConfigFilter = new AConfigFilter(this, filterData, getMethodCache(), m_IARISMethod);
        this.initMembersFromConfigFilter();
    }

    /**
     * takes over the references of the allowed types from the filter object
     */
    private void initMembersFromConfigFilter() {
        // The filter's collections are shared, not copied, so later changes in the filter show up
        // here. For a full method the allowed-type references keep whatever the super class set.
        // The connection map is left null so every connection query falls back to the super class.
        if (m_ConfigFilter != null && !m_ConfigFilter.isFullMethod()) {
            m_refSetAllowedModelTypeNums = m_ConfigFilter.getRefAllowedModelTypeNums();
            m_refSetAllowedObjTypeNums = m_ConfigFilter.getRefAllowedObjTypeNums();
            m_refMapAllowedModelSymCxns = m_ConfigFilter.m_mapAllowedModelSymCxns;
        } else {
            m_refMapAllowedModelSymCxns = null;
        }
    }

    /**
     * @param defConfigFilter the default AConfigFilter
     * @param oemCache { [OEMNUM] : (OEM) } or null
     * @param filterSet to get the methode extentions
     * @param arisMethods IARISMethod
     */
    public AConfigMethod(AConfigFilter defConfigFilter, AOEMMethodCache oemCache,
        IResourceBundle resources, IMethodExtensionData filterSet, IARISMethod arisMethods) {
        super(resources, oemCache, filterSet, arisMethods);
        m_ConfigFilter = defConfigFilter;
        this.initMembersFromConfigFilter();
    }

    /**
     * @param defConfigFilter the default AConfigFilter
     * @param oemCache { [OEMNUM] : (OEM) } or null
     * @param filterSet to get the methode extentions
     * @param arisMethods IARISMethod
     * @param additionalSyslocalesToLoad Map<Short, Locale> which determines which SyslocalesTbl entries should be loaded additionally
     */
    public AConfigMethod(AConfigFilter defConfigFilter, AOEMMethodCache oemCache,
        IResourceBundle resources, IMethodExtensionData filterSet, IARISMethod arisMethods, Map<Short, Locale> additionalSyslocalesToLoad) {
        super(resources, oemCache, filterSet, arisMethods, additionalSyslocalesToLoad);
        m_ConfigFilter = defConfigFilter;
        this.initMembersFromConfigFilter();
    }

    /**
     * @return the guid of the filter for which the customizing is loaded
     */
    @Override
    protected IGUID getFilterGUID() {
        return m_ConfigFilter.getFilterList().getFilterGUID();
    }

    /**
     * Get filtered SymbolTbl for symbolNum
     * returns wrapped SymbolTbl entry
     *
     * @param symbolNum
     * @return a SymbolTbl object
     */
    @Override
    public SymbolTbl getSymbolTblEntry(int symbolNum) throws AMethodException {
        // A user-defined symbol is looked up through the symbol it references. Its own number has
        // no row in the symbol table.
        int orgSymboNum = getOrgSymbolNum(symbolNum);
        // m_Symbol maps a symbol number to its index in the getSymbolTbl() array. A missing entry
        // leads to the exception below.
        Integer arrayPos = m_Cache.m_Symbol.get(AIntegerFactory.create(orgSymboNum));
        if (arrayPos != null) {
            SymbolTbl symbolTbl = (SymbolTbl) m_IARISMethod.getSymbolTbl()[arrayPos.intValue()];
            symbolTbl = m_translator.translate(symbolTbl);
            // check user def
            if (isUserDefinedSymbol(symbolNum)) {
                // The new entry carries the user-defined number in place of the referenced
                // symbol's number. All other fields come from the referenced symbol.
                symbolTbl = new SymbolTbl(symbolNum, symbolTbl.SymbolName, symbolNum,
                    symbolTbl.ObjTypeNum, symbolTbl.FillFlag, true, symbolTbl.a_APIName, symbolTbl.UsageFlag);
            }
            // check for configured symbol name
            String configuredSymName = getConfiguredName(1, symbolNum);
            // A configured name, when present, overrides the name from the table.
            if (symbolTbl != null && configuredSymName != null) {
                symbolTbl.SymbolName = configuredSymName;
            }
            return symbolTbl;
        } else {
            throw new AMethodException(getCouldNotFindText("SymbolTbl", "SymbolNum: " + symbolNum));
        }
    }

    /**
     * Get filtered ModelTypTbl for modelTypeNum
     *
     * @param modelTypeNum
     * @return a ModelTypeTbl object
     */
    @Override
    public ModelTypeTbl getModelTypeTblEntry(int modelTypeNum) throws AMethodException {
        if (isUserDefinedModel(modelTypeNum)) {
            // The original entry supplies name, connection flag and API name. The copy gets the
            // user-defined number and a blank description.
            ModelTypeTbl org = super.getModelTypeTblEntry(getOrgModelTypeNum(modelTypeNum));
            // create copy
            ModelTypeTbl userDefModel = new ModelTypeTbl(modelTypeNum,  //new number
                org.ModelName, //name of the original model
                "", //blank description
                org.Cxn_Rectan_Flag,
                org.a_APIName);
            // check for configured model name
            String configuredName = getConfiguredName(5, userDefModel.ModelTypeNum);
            // A configured model name replaces the inherited one.
            if (configuredName != null) {
                userDefModel.ModelName = configuredName;
            }
            return userDefModel;
        }
        return super.getModelTypeTblEntry(modelTypeNum);
    }

    /**
     * return the original (OEM) symbol num
     * if symbolNum is user defined return the symbol the user defined symbol inherits from
     *
     * @param symbolNum number of the new symbol
     * @return original SymbolNum
     */
    @Override
    public final int getOrgSymbolNum(int symbolNum) {
        //is it a new symbol
        AUserDefSymbol uds = m_MethExt.getUserSymbol(symbolNum);
        // The referenced symbol number is returned as is and is not resolved again through the
        // super class.
        if (uds != null) {
            return uds.m_iRefSymbolNum;
        }
        return super.getOrgSymbolNum(symbolNum);
    }

    /**
     * gets the org(OEM) model num
     * if modelTypeNum is user defined model returns the model it inherits from.
     *
     * @param modelTypeNum number of the new model
     * @return the orginial model num
     */
    @Override
    public final int getOrgModelTypeNum(int modelTypeNum) {
        IUserDefModel userModelTypeNum = m_MethExt.getUserModel(modelTypeNum);
        // The referenced model type number is returned as is and is not resolved again.
        if (userModelTypeNum != null) {
            return userModelTypeNum.getRefModelTypeNum();
        }
        return super.getOrgModelTypeNum(modelTypeNum);
    }

    /**
     * returns the allowed children (itemNums)
     * of the Item with type typeNum
     *
     * @param typeNum item type number
     * @return int[] possible children or null
     */
    @Override
    public int[] getAllowedChildren(int typeNum) {
        int[] allowed = super.getAllowedChildren(typeNum);

        // check usat support
        if( m_MethExt.hasUserAttr() ) {
            int origTypeNum = getOriginalItemTypeNum(typeNum);
            List<Integer> llNewAttr = m_MethExt.getChildren(typeNum, origTypeNum);
            // This goes through a HashSet, so duplicates collapse and the order of the base
            // children is not kept.
            allowed = removeAttributesAssignedToAnotherGroup(allowed != null ? allowed : new int[0]);
            if(llNewAttr.size() > 0) {
                // Base children come first, followed by the user-defined children in list order.
                int[] mergedArray = new int[allowed.length + llNewAttr.size()];
                System.arraycopy(allowed, 0, mergedArray, 0, allowed.length);
                int index = allowed.length;
                for (Iterator<Integer> iter = llNewAttr.iterator(); iter.hasNext();) {
                    Integer newAttr = iter.next();
                    mergedArray[index++] = newAttr.intValue();
                }
                allowed = mergedArray;
            }
        }
        return allowed;
    }

    /**
     * removes the attributes that are assigned to a user defined group
     *
     */
    private int[] removeAttributesAssignedToAnotherGroup(int[] newPossibleChildren) {

        // Because of the HashSet, the order of the returned array is unspecified.
        HashSet<Integer> set = new HashSet<Integer>();
        for (int i : newPossibleChildren) {
            set.add(i);
        }

        Collection<IUserAttr> userAttrEntries = m_MethExt.getUserAttr();
        for (IUserAttr groupInfo : userAttrEntries) {
            if (set.contains(groupInfo.getAttrTypeNum())) {
                set.remove(groupInfo.getAttrTypeNum());
            }
        }

        int[] newArray = new int[set.size()];
        int index = 0;
        for (Iterator<Integer> iterator = set.iterator(); iterator.hasNext();) {
            Integer id = (Integer) iterator.next();
            newArray[index++] = id.intValue();
        }
        return newArray;
    }

    /**
     * returns the allowed parent ItemNums
     * of the Item with type typeNum
     *
     * @param typeNum item type number
     * @return int[] possible parent or null
     */
    @Override
    public int[] getAllowedParents(int typeNum) {
        // A non-empty list of user-defined parents replaces the super class result completely. An
        // empty list falls through to the super class.
        if(m_MethExt.hasUserAttr()) {
            List<Integer> llNewAttr = m_MethExt.getParents(typeNum );
            if(llNewAttr.size() >0) {
                int[] newArray = new int[llNewAttr.size()];
                int index = 0;
                for (Iterator<Integer> iter = llNewAttr.iterator(); iter.hasNext();) {
                    Integer newAttr = iter.next();
                    newArray[index++] = newAttr.intValue();
                }
                return newArray;
            }
        }

        return super.getAllowedParents(typeNum);
    }

    /**
     * get allowed assignable modeltypenums
     * based on the methodcontrol set
     *
     * @param itemKind kind of item
     * @param itemTypeNum
     * @return all modeltypenums that assignable to symbols with (itemKind, itemTypeNum)
     */
    @Override
    public final Set getAllowedAssignableModels(int itemKind, int itemTypeNum) {
        if(isFullMethod() ) {
            Set allowed = super.getAllowedAssignableModels(itemKind, itemTypeNum);

            // Full method only: a user-defined model is added when the model it inherits from is
            // assignable.
            int[] udm = getUserDefinedModelTypeNums();
            for(int i =0; i < udm.length; i++) {
                if(allowed.contains(AIntegerFactory.create(getOrgModelTypeNum(udm[i]))) ) {
                    allowed.add(AIntegerFactory.create(udm[i]));
                }
            }

            return allowed;
        } else {
            // Key layout: (itemKind, itemTypeNum).
            AMultiKey key = new AMultiKey(AIntegerFactory.create(itemKind),AIntegerFactory.create(itemTypeNum));

            Set allowedAssignableModels = (Set) m_ConfigFilter.m_mapAssignableModels.get(key);
            if(allowedAssignableModels != null) {
                // A copy is returned so callers can change it without touching the filter's map. A
                // missing key yields an empty set.
                return new TreeSet(allowedAssignableModels);
            } else {
                return new TreeSet();
            }
        }
    }

    /**
     * returns all attribute typenums
     * of the item type typeNum.
     *
     * @param typeKind item group kind
     * @param Typenum group or item typeNum
     * @param incGroups if true groups are returned
     * @param onlyVisible attributes
     * @return Set [AInteger] typenums
     */
    @Override
    public Set<Integer> getAllowedAttrTypeNums(int typeKind, int Typenum, boolean incGroups, boolean onlyVisible) {
        if(isFullMethod() ) {
            return super.getAllowedAttrTypeNums(typeKind, Typenum, incGroups, onlyVisible);
        } else {
            List<Integer> intList = internalGetAllowedAttrTypeNums(typeKind, Typenum, incGroups, onlyVisible);
            // The conversion to a HashSet drops the sorted order of the list.
            return new HashSet<Integer>(intList);
        }
    }

    /**
     * returns all attribute typenums
     * of the item type typeNum.
     *
     * @param typeKind item group kind
     * @param Typenum group or item typeNum
     * @return Set [AInteger] typenums
     */
    @Override
    public Set<Integer> getAllowedAttrTypeNums(int typeKind, int Typenum) {
        if(isFullMethod() ) {
            return super.getAllowedAttrTypeNums(typeKind, Typenum);
        } else {
            // All filter entries are scanned. Only those with the same item kind and type number
            // contribute their attribute keys.
            TreeSet<Integer> allowed = new TreeSet<Integer>();

            Iterator it = m_ConfigFilter.getAllowedItemAttrIterator();
            while(it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();

                AMultiIntKey key = (AMultiIntKey) entry.getKey();
                // Here typeKind is compared as passed, without adaptItemKind, unlike the
                // four-argument overload.
                if(key.getInt(0) != typeKind) {
                    continue; // not the right ItemKind
                }

                if(key.getInt(1) == Typenum) {
                    // right itemtype
                    Map<Integer, Integer> attrs = (Map) entry.getValue();
                    if(attrs != null) {
                        for(Integer attrTypeNum : attrs.keySet()) {
                            allowed.add(attrTypeNum.intValue());
                        }
                    }
                }
            }

            return allowed;
        }
    }

    /**
     * returns all attribute typenums
     * of the item type typeNum.
     * configured attributes only no system or user attributes
     *
     * @param typeKind item group kind
     * @param Typenum group or item typeNum
     * @param incGroups if true groups are returned
     * @param onlyVisible attributes
     * @return Set [AInteger] typenums
     */
    @Override
    protected final List internalGetAllowedAttrTypeNums(int typeKind, int Typenum, boolean incGroups, boolean onlyVisible) {
        // The kind is adapted before both the isConfData check and the filter key. Otherwise the
        // filter's (kind, typeNum) keys would not match.
        typeKind = adaptItemKind(typeKind);

        if (!isFullMethod() ) {
            if(isConfData(typeKind)) {
                // delegate it to the filter object
                Map<Integer,Integer> discardedAttrs = m_ConfigFilter.getAllowedItemAttrs(new AMultiIntKey(typeKind, Typenum));
                if (discardedAttrs != null) {
                    // The keys are copied into a new list, so the sort, the additions and the
                    // removals below do not touch the filter's map.
                    LinkedList attrs = new LinkedList(discardedAttrs.keySet());
                    // sort them by attribute type number
                    Collections.sort(attrs);
                    if (incGroups) {
                        attrs.addAll(getAllowedAttrGroupTypeNums(typeKind, Typenum));
                    }
                    // care about legis
                    if (onlyVisible) {
                        // This runs after the groups are added, so invisible group types are
                        // removed as well.
                        attrs.removeAll(m_Cache.getInvisibleAttrTypes());
                    }
                    return attrs;
                } else {
                    // Collections.EMPTY_LIST is immutable, so callers must not add to the result
                    // when no attributes are configured.
                    return Collections.EMPTY_LIST;
                }
            }
        }
        return super.internalGetAllowedAttrTypeNums(typeKind, Typenum, incGroups, onlyVisible);
    }

    /**
     * returns all attribute typenums
     * of the item group kind typeNum.
     *
     * @param typeKind item group kind
     * @return Set[AInteger] typenums
     */
    @Override
    public final Set getAllowedAttrTypeNums(int typeKind) {
        typeKind = adaptItemKind(typeKind);

        if (!isFullMethod() ) {
            if(isConfData(typeKind)) {
                TreeSet allowed = new TreeSet();
                Iterator it = m_ConfigFilter.getAllowedItemAttrIterator();
                while(it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    AMultiIntKey key = (AMultiIntKey) entry.getKey();
                    // Type numbers are collected across every item type of this kind.
                    if(key.getInt(0) == typeKind) {
                        // take that one
                        Map attrs = (Map) entry.getValue();
                        if(attrs != null) {
                            for (Iterator iter = attrs.keySet().iterator(); iter.hasNext();) {
                                Object key1 = (Object) iter.next();
                                allowed.add(key1);
                            }
                        }

                    }
                }
                return allowed;
            }
        }
        return super.getAllowedAttrTypeNums(typeKind);
    }

    /**
     * get all AlloweCxnBaseTypes
     *
     * @return all allowed AlloweCxnBaseTypes as Set of AInteger typenums
     */
    @Override
    public final Set getAllowedCxnBaseTypeNums() {
        if(isFullMethod() ) {
            return super.getAllowedCxnBaseTypeNums();
        }

        // A copy, so callers cannot change the filter's set.
        return new TreeSet(m_ConfigFilter.m_setAllowedCxnBaseTypeNums);
    }

    /**
     * get the allowed Symbol Nums of all Models
     *
     * @return Set[AInteger] symbolnums
     */
    @Override
    public final Set<Integer> getAllowedSymbolNums() {
        if(isFullMethod() ) {
            return super.getAllowedSymbolNums();
        } else {
            Set<Integer> allowed = new TreeSet<Integer>();

            // The result is the union of the symbol keys of all model types.
            Iterator it = m_ConfigFilter.m_mapAllowedModelSymbols.entrySet().iterator();
            while(it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Map<Integer, Integer> symbols = (Map) entry.getValue();
                if(symbols != null) {
                    for (Iterator iter = symbols.keySet().iterator(); iter.hasNext();) {
                        Object key1 = (Object) iter.next();
                        allowed.add((Integer) key1);
                    }
                }
            }
            return allowed;
        }
    }

    /**
     * get list of allowed symbolnums in modeltype typeNum
     * symbols are ordered see adapt getOrderNumToSymbol
     *
     * @param typeNum ModelTypeNum
     * @return List[AInteger] symbolnums
     */
    @Override
    public final List<Integer> getAllowedSymbolsToModel(int typeNum, boolean includeUserDefinedSymbols) {
        if(isFullMethod() ) {
            return super.getAllowedSymbolsToModel(typeNum, includeUserDefinedSymbols);
        } else {
            ArrayList<AMultiKey> ordered = new ArrayList<AMultiKey>();
            // The map holds symbolNum mapped to its order number within this model type.
            Map<Integer, Integer> symbols = (Map) m_ConfigFilter.m_mapAllowedModelSymbols.get(AIntegerFactory.create(typeNum));

            // Symbols must also be allowed by the super class set, not only by this configuration.
            Set allowedSymbols = super.getAllowedSymbolNums();

            if(symbols != null) {
                Iterator it = symbols.entrySet().iterator();
                while(it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if(allowedSymbols.contains(entry.getKey()) ) {
                        Integer orderNum = (Integer) entry.getValue();
                        Integer symbolNum = (Integer) entry.getKey();
                        // Keys hold (order number, symbol number). After sorting, only the symbol
                        // number is kept.
                        ordered.add(new AMultiKey( orderNum, symbolNum ));
                    }
                }
            }

            Collections.sort(ordered);

            // only the symbolNum part is relevant
            LinkedList<Integer> allowed = new LinkedList<Integer>();
            for (Iterator<AMultiKey> orderedSymbol = ordered.iterator(); orderedSymbol.hasNext();) {
                AMultiKey element = orderedSymbol.next();
                allowed.add((Integer) element.get(1));
            }

            return allowed;
        }
    }

    /**
     *
     * get list of allowed needed attribute typenums
     * of the method
     *
     * @return Set[AInteger] attrTypes
     */
    @Override
    public Set<Integer> getAllowedAttrTypeNums() {
        if(isFullMethod() ) {
            return super.getAllowedAttrTypeNums();
        } else {

            Iterator attribs = m_ConfigFilter.getAllowedItemAttrIterator();
            Set<Integer> aps = new TreeSet<Integer>();
            while(attribs.hasNext()) {
                Map.Entry attrsEntry = (Map.Entry)attribs.next();
                Map<Integer, Integer> attrs = (Map)attrsEntry.getValue();
                for (Iterator iter = attrs.keySet().iterator(); iter.hasNext();) {
                    Object element = iter.next();
                    aps.add((Integer) element);
                }
            }

            return aps;
        }
    }

    /**
     * return allowedmodelTypes as set of Aintegers typenums
     * based on the filters modeltyperoom setting
     *
     * @param roomTypeNums to get the allowed modeltypes for
     * @return Set[AInteger] modeltypetypenums
     */
    @Override
    public final Set getAllowedModelTypesByRoomNum(Set roomTypeNums) {
        if(isFullMethod() ) {
            return super.getAllowedModelTypesByRoomNum(roomTypeNums);
        } else {
            // the room-modeltype-mapping of the super class is filtered
            // further with the allowed modeltypes of the configuration
            Set allowedModelTypes = new HashSet();
            // The super class room mapping is intersected with the model types allowed by this
            // configuration.
            Iterator modeltypes = super.getAllowedModelTypesByRoomNum(roomTypeNums).iterator();
            while (modeltypes.hasNext()) {
                Object modeltypeNumObject = (Object)modeltypes.next();
                if (m_refSetAllowedModelTypeNums.contains(modeltypeNumObject)) {
                    allowedModelTypes.add(modeltypeNumObject);
                }
            }
            return allowedModelTypes;
        }
    }


    /**
     * Adds the user defined models whose original model type
     * is allowed in this configuration to the given set.
     */
    @Override
    protected void addUserDefinedModels2Set(Set<Integer> typeNums) {
        int[] udm = m_MethExt.getUserDefinedModelTypeNums();
        for(int i =0; i < udm.length; i++) {
            // For example, a user-defined model 70001 that inherits from model type 5 is added
            // only if 5 is allowed.
            if(m_refSetAllowedModelTypeNums.contains(AIntegerFactory.create(getOrgModelTypeNum(udm[i]))) ) {
                typeNums.add(AIntegerFactory.create(udm[i]));
            }
        }
    }

    /**
     * returns the allowed modeltypenums
     * overwritten, so roomnums are taken into account
     *
     * @return Set[AInteger] with all allowedUserTypeNums
     */
    @Override
    public Set<Integer> getAllowedModelTypeNums() {
        if( isFullMethod() ) {
            return super.getAllowedModelTypeNums();
        } else {

            Set<Integer> allowedModels = new HashSet<Integer>();
            Set<Integer> aModelTypeNums = super.getAllowedModelTypeNums();
            Iterator<Integer> it = aModelTypeNums.iterator();
            while(it.hasNext()) {
                Integer typeNum = it.next();
                // The result is the intersection of the super class model types and the
                // configuration's allowed model types.
                if( m_refSetAllowedModelTypeNums.contains(typeNum) ) {
                    allowedModels.add(typeNum);
                }
            }

            return allowedModels;
        }
    }

    /**
     * Returns the filter this methods is based on.
     */
    public final AConfigFilter getFilterObject() {
        return m_ConfigFilter;
    }

    /**
     * @return true if this object could assume that a filter
     * has configured all groups of all root items.
     */
    @Override
    public final boolean isFullMethod() {
        // A null filter counts as a full method. This keeps calls made during super construction
        // on the super class paths.
        return m_ConfigFilter == null ? true : m_ConfigFilter.isFullMethod();
    }

    /**
     * return configured order and given values
     * @param typeKind as ITEMKIND, MODEL_KIND[_GROUP,_ITEM]
     * @param typeNum
     * @param attrNum
     */
    @Override
    public final Integer getConfiguredOrderNum(int typeKind, int typeNum, int attrNum) {
        // Null is returned for a full method, for kinds outside the configured data, for a missing
        // entry or attribute, and for order number 0.
        if(isFullMethod() ) {
            return null;
        } else {
            if(isConfData(typeKind)) {
                Map attrs = m_ConfigFilter.getAllowedItemAttrs(new AMultiIntKey(typeKind,typeNum));
                if(attrs != null) {
                    Integer oNum = ((Integer) attrs.get(AIntegerFactory.create(attrNum)));
                    // filter order num != 0
                    if(oNum != null && oNum.intValue() != 0) {
                        return oNum;
                    }
                }
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * return method order specific for this method type.
     * a configured order num is preferred
     */
    @Override
    public final int getOrderNumByAttrNum(int typeKind, int typeNum, int attrNum) throws AMethodException {
        // Precedence is a configured order number first, then the offset for user-defined entries,
        // then the super class.
        Integer oNum =  getConfiguredOrderNum(typeKind, typeNum, attrNum);
        if(oNum != null) {
            return oNum.intValue();
        }

        // Special handling of user defined attributes and user defined items . It´s needed to sort them down
        if(isUserDefinedItem(typeNum) || isUserDefinedAttrType(attrNum)) {
            // The fixed offset pushes user-defined items and attributes behind most other entries.
            // For example, attrNum 512 gives 80000512. Math.abs keeps the sum non-negative when
            // attrNum is below -80000000.
            return Math.abs(80000000 + attrNum);
        }
        return super.getOrderNumByAttrNum(typeKind, typeNum, attrNum);
    }

    /**
     * return symbol order specific for this method type.
     * a configured order num is preferred
     */
    @Override
    public final int getOrderNumToSymbol(int typeNum, int symbolNum) throws AMethodException {
        if(isFullMethod() ) {
            return super.getOrderNumToSymbol(typeNum, symbolNum);
        } else {
            Map symbols = (Map) m_ConfigFilter.m_mapAllowedModelSymbols.get(AIntegerFactory.create(typeNum));
            if(symbols != null) {
                Integer orderNum = (Integer) symbols.get(AIntegerFactory.create(symbolNum));
                // If the symbol has no configured order number, the super class order is used.
                if(orderNum != null) {
                    // take it
                    return orderNum.intValue();
                }
            }
            return super.getOrderNumToSymbol(typeNum, symbolNum);
        }
    }

    /**
     * Returns the allowance for attribute.
     *
     * @param itemKind
     * @param typeNum
     * @param attrTypeNum
     */
    @Override
    public final boolean isAllowedAttr(int itemKind, int typeNum, int attrTypeNum) {
        if(isFullMethod() ) {
            return super.isAllowedAttr(itemKind, typeNum, attrTypeNum);
        } else {
            if(isConfData(itemKind)) {
                // delegate it to the filter object
                Map mAttrs = m_ConfigFilter.getAllowedItemAttrs(new AMultiIntKey(itemKind,typeNum));
                if(mAttrs!= null) {
                    // With the configured data, a missing item entry means no attribute is
                    // allowed. It does not fall back to the super class.
                    return mAttrs.containsKey(AIntegerFactory.create(attrTypeNum));
                } else {
                    return false;
                }
            }
        }
        return super.isAllowedAttr(itemKind, typeNum, attrTypeNum);
    }

    // item kinds whose attributes are configured by the filter
    private boolean isConfData(int itemKind) {
        return itemKind == 10005 || itemKind == 10009 || itemKind == 10008;
    }

    /**
     * returns the valid allowed symbol nums over the AUserDefSymbol objects
     * @return all allowed AUserDefSymbols
     */
    public AUserDefSymbol[] getAllowedUserSymbolTbl() {
        Set allowedSymbolNums = getAllowedSymbolNums();
        Set allowedUserSymbolTbl = new HashSet();
        Iterator it = m_MethExt.getUserSymbolIterator();
        while(it.hasNext()) {
            AUserDefSymbol uds = (AUserDefSymbol) it.next();
            // User-defined symbols are filtered by their new number. The result array comes from a
            // HashSet, so its order is unspecified.
            if(allowedSymbolNums.contains(AIntegerFactory.create(uds.m_iNewSymbolNum)) ) {
                allowedUserSymbolTbl.add(uds);
            }
        }

        AUserDefSymbol[] allowedList = new AUserDefSymbol[allowedUserSymbolTbl.size()];
        allowedUserSymbolTbl.toArray(allowedList );
        return allowedList;
    }


    protected AUserDefSymbol[] getAllUserSymbolTbl() {
        return m_MethExt.getAllUserSymbolTbl();
    }

    /**
     * Returns the configuration specific allowance for CxnBaseType
     *
     * @param typeNum
     */
    @Override
    public final boolean isAllowedCxn(int typeNum) {
        if(isFullMethod() ) {
            return super.isAllowedCxn(typeNum);
        } else {
            return m_ConfigFilter.m_setAllowedCxnBaseTypeNums.contains(AIntegerFactory.create(typeNum));
        }
    }

    /**
     * Returns true when symbol is allowed by symbol filter
     *
     * @param symbolNum
     * @param typeNum
     */
    @Override
    public final boolean isAllowedSymbol(int symbolNum, int typeNum) {
        if(isFullMethod() ) {
            return super.isAllowedSymbol(symbolNum, typeNum);
        } else {
            Map symbols = (Map) m_ConfigFilter.m_mapAllowedModelSymbols.get(AIntegerFactory.create(typeNum));
            if(symbols != null) {
                // A model type without a symbol map allows no symbols.
                return symbols.containsKey(AIntegerFactory.create(symbolNum));
            } else {
                return false;
            }
        }
    }

    /**
     * Returns true if modelTypeNum is allowed in filterObject
     * overwritten, so roomnum is taken into account
     *
     * @param modelTypeNum
     */
    @Override
    public boolean isAllowedModel(int modelTypeNum) {
        if(isFullMethod() ) {
            return super.isAllowedModel(modelTypeNum);
        } else {
            // Without an allowed model set, no model is allowed.
            if(m_refSetAllowedModelTypeNums != null ) {
                return m_refSetAllowedModelTypeNums.contains(AIntegerFactory.create(modelTypeNum));
            } else {
                return false;
            }
        }
    }

    /**
     * @return the current IARISMethod
     */
    public IARISMethod getMethodTables() {
        return m_IARISMethod;
    }

    /**
     * @return get the ARISMethod object
     */
    IARISMethod getIARISMethod() {
        return m_IARISMethod;
    }

    /**
     * @return get OEM OEMRuntimeCache Object
     */
    public AOEMMethodCache getOEMCache() {
        return m_Cache;
    }

    /**
     * This is non-null only for a configured, non-full method. While it is null, all connection
     * queries below use the super class.
     */
    protected Map m_refMapAllowedModelSymCxns = null; // { [AMultiKey(V[ModelType, sourceSymbol, targetSymbol])] : {[AInteger(CxnBaseType)]: (ordernumInteger)} }

    /**
     * returns the allowed cxntypes to symbol types
     * if sourc and/or targetnum is given only the connections that
     * fit to the attrtypes are returned
     */
    @Override
    protected Set getAllowedCxns(int modelTypeNum, int sourceSymbolNum, int destSymbolNum, int sourceNum, int targetNum, int cxnNum, int dest, int cxnDirection) {
        if(m_refMapAllowedModelSymCxns != null ) {
            return getMappedAllowedCxns(modelTypeNum, sourceSymbolNum, destSymbolNum, sourceNum, targetNum, cxnNum, dest, cxnDirection);
        }
        return super.getAllowedCxns(modelTypeNum, sourceSymbolNum, destSymbolNum, sourceNum, targetNum, cxnNum, dest, cxnDirection);
    }

    /**
     * returns the allowed cntypenums set of to ModelTypeNum
     * based onn the current filter configuration.
     *
     */
    private Set getMappedAllowedCxns(int modelTypeNum, int sourceSymbolNum, int destSymbolNum, int sourceNum, int targetNum, int cxnNum, int dest, int cxnDirection) {
        Map attrLinkNums = null;
        AMultiKey key = new AMultiKey(AIntegerFactory.create(modelTypeNum),AIntegerFactory.create(sourceSymbolNum), AIntegerFactory.create(destSymbolNum));
        attrLinkNums = (Map) m_refMapAllowedModelSymCxns.get(key);

        if(attrLinkNums != null) {
            // A TreeSet keeps the connection type numbers in ascending order. getAutomaticCxn
            // relies on this order when it takes the first element.
            TreeSet allowedCxns = new TreeSet(attrLinkNums.keySet());
            // The configured set is narrowed further only when both sourceNum and targetNum are
            // positive, or when cxnNum is positive. Otherwise every configured connection type for
            // the symbol pair is returned.
            if( (sourceNum > 0 && targetNum > 0) || cxnNum > 0   ) {
                allowedCxns.retainAll(getAllowedCxnsInternal(modelTypeNum, sourceSymbolNum, destSymbolNum, sourceNum, targetNum, cxnNum, dest, cxnDirection));
            }

            return allowedCxns;
        } else {
            return new TreeSet();
        }
    }

    /**
     * returns the allowed source symbols
     * based msymType and targetSymType
     * to cxn types based on cxnbaseTypesNums
     *
     * @param modelTypeNum
     * @param targetSymType
     * @param cxnBaseTypeNum
     */
    @Override
    public Set getAllowedCxnSources(int modelTypeNum , int targetSymType , int cxnBaseTypeNum ) {
        if(m_refMapAllowedModelSymCxns != null) {
            TreeSet symbols = new TreeSet();

            Iterator it = m_refMapAllowedModelSymCxns.entrySet().iterator();
            while(it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                AMultiKey key = (AMultiKey) entry.getKey();
                // Key positions are 0 = model type, 1 = source symbol, 2 = target symbol.
                if(((Integer) key.get(0)).intValue() == modelTypeNum && ((Integer) key.get(2)).intValue() == targetSymType) {
                    symbols.add(key.get(1));
                }
            }

            return symbols;
        }
        return super.getAllowedCxnSources(modelTypeNum, targetSymType, cxnBaseTypeNum);
    }

    /**
     * returns the allowed target symbols
     * based on modelTypenum
     * sourcesymType to cxn types of cxnbasTypenums
     *
     * @param modelTypeNum
     * @param sourceSymType
     * @param cxnBaseTypeNum
     */
    @Override
    public Set getAllowedCxnTargets(int modelTypeNum , int sourceSymType , int cxnBaseTypeNum ) {
        if(m_refMapAllowedModelSymCxns != null) {
            TreeSet symbols = new TreeSet();

            Iterator it = m_refMapAllowedModelSymCxns.entrySet().iterator();
            while(it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                AMultiKey key = (AMultiKey) entry.getKey();
                if(    ((Integer) key.get(0)).intValue() == modelTypeNum
                    && ((Integer) key.get(1)).intValue() == sourceSymType) {
                    symbols.add(key.get(2));
                }
            }

            return symbols;
        }
        return super.getAllowedCxnTargets(modelTypeNum, sourceSymType, cxnBaseTypeNum);
    }

    /**
     * returns the symbols that are
     * allowed as source and targets in modelTypeNum
     *
     * @param modelTypeNum
     * @param symType
     */
    @Override
    public Set getAllowedSourcesAndTargets(int modelTypeNum , int symType ) {
        if(m_refMapAllowedModelSymCxns != null) {
            Set<Object> symbols = new TreeSet<Object>();

            Iterator it = m_refMapAllowedModelSymCxns.entrySet().iterator();
            while(it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                AMultiKey key = (AMultiKey) entry.getKey();
                // A symbol may sit at either end of a connection. A symbol connected to itself is
                // added once, since the set is a TreeSet.
                if(((Integer) key.get(0)).intValue() == modelTypeNum) {
                    if (((Integer) key.get(1)).intValue() == symType) {
                        symbols.add(key.get(2));
                    }
                    if (((Integer) key.get(2)).intValue() == symType) {
                        symbols.add(key.get(1));
                    }
                }
            }

            return symbols;
        }
        return super.getAllowedSourcesAndTargets(modelTypeNum, symType);
    }

    /**
     * returns true if a link with cxnBaseTypeNum is allowed
     * between symbols sourceSymType and targetSymType in modelTypeNum
     *
     * @param modelTypeNum
     * @param cxnBaseTypeNum
     * @param sourceSymType
     * @param targSymType
     */
    @Override
    public boolean isAllowedCxn(int modelTypeNum, int cxnBaseTypeNum, int sourceSymType, int targSymType) {
        if(m_refMapAllowedModelSymCxns != null) {
            AMultiKey key = new AMultiKey(AIntegerFactory.create(modelTypeNum), AIntegerFactory.create(sourceSymType), AIntegerFactory.create(targSymType));
            Map mCxns = (Map) m_refMapAllowedModelSymCxns.get(key);
            if(mCxns != null) {
                // A symbol pair without a configured entry allows no connection.
                return mCxns.containsKey(AIntegerFactory.create(cxnBaseTypeNum));
            } else {
                return false;
            }
        }
        return super.isAllowedCxn(modelTypeNum, cxnBaseTypeNum, sourceSymType, targSymType);
    }

    /**
     * returns the first allowed cxn type
     * or -1 if no cxn type is allowed
     *
     */
    @Override
    public int getAutomaticCxn(int modelTypeNum, int sourceSymbolNum, int destSymbolNum, int sourceNum, int targetNum, int cxnSide, int dest, int cxnDirection) throws AMethodException {
        Set allowedCxns = getAllowedCxns(modelTypeNum, sourceSymbolNum, sourceNum, destSymbolNum, targetNum, cxnSide, dest, cxnDirection);
        // If the configured map gives no connection type for this pair, the internal rules are
        // consulted as a fallback.
        if(allowedCxns.isEmpty() && m_refMapAllowedModelSymCxns != null) {
            allowedCxns = getAllowedCxnsInternal(modelTypeNum, sourceSymbolNum, sourceNum, destSymbolNum, targetNum, cxnSide, dest, cxnDirection);
        }

        if(allowedCxns.size() > 0) {
            // When the configured map is in use, the set is a TreeSet, so this is the lowest
            // allowed connection type number.
            return ((Integer) allowedCxns.iterator().next()).intValue();
        }

        // -1 means no connection type is allowed.
        return -1;
    }

    /**
     * Returns all modelType and symbols and Cxns RelatTbl
     * as an array.
     *
     */
    public AExtendedConfigMethodInfo[] getExtendendConfigMethodInfo() {
         // The result is empty for a full method and after destroy.
         if( m_refMapAllowedModelSymCxns == null) {
            return new AExtendedConfigMethodInfo[0];
        }

        LinkedList llTarget = new LinkedList();
        Iterator modelsSymbolCxn = m_refMapAllowedModelSymCxns.entrySet().iterator();
        while(modelsSymbolCxn.hasNext()) {
            Map.Entry entry = (Map.Entry)modelsSymbolCxn.next();
            AMultiKey key = (AMultiKey)entry.getKey();
            // modeltype source target
            Map mCxns = (Map) entry.getValue();
            Iterator itCxns = mCxns.entrySet().iterator();
            while(itCxns.hasNext()) {
                // One entry is created for each (model type, source, target, connection type)
                // combination, with the configured order number.
                AExtendedConfigMethodInfo extendedConfigMethod = new AExtendedConfigMethodInfo();
                extendedConfigMethod.m_nModelTypeNum= ((Integer)key.get(0)).intValue();
                extendedConfigMethod.m_nSourceSymboNum= ((Integer)key.get(1)).intValue();
                extendedConfigMethod.m_nDestSymbolNum= ((Integer)key.get(2)).intValue();

                Map.Entry cxns = (Map.Entry)itCxns.next();
                extendedConfigMethod.m_nCxnBaseTypeNum = (Integer)cxns.getKey();
                extendedConfigMethod.m_nOrderNum = (Integer)cxns.getValue();
                llTarget.add(extendedConfigMethod);
            }
        }

        AExtendedConfigMethodInfo[] target = new AExtendedConfigMethodInfo[llTarget.size()];
        llTarget.toArray(target);

        return (AExtendedConfigMethodInfo[]) target;
    }

    /**
     * Returns all UserDefinedAttributes
     * including chilren types
     */
    public IUserAttr[] getUserAttrGroups() {
        Collection userAttr = m_MethExt.getUserAttr();
        IUserAttr[] uas = new IUserAttr[userAttr.size()];
        userAttr.toArray(uas);
        return uas;
    }

    protected AConfigFilter getConfigFilter() {return m_ConfigFilter;}

    /**
     * @param guid symbol id
     */
    public int getUserDefinedSymbolNum(IGUID guid) throws AMethodException {
        // Unknown GUIDs raise an exception rather than returning a sentinel number.
        IUserDefSymbol uds = m_MethExt.getUserSymbolTbl(guid);
        if(uds == null) {
            throw new AMethodException("Unknown user defined symbol guid: " + guid);
        }
        return uds.getNewSymbolNum();
    }

    /**
     * @param guid modeltype id
     */
    public int getUserDefinedModelTypeNum(IGUID guid) throws AMethodException {
        IUserDefModel uds = m_MethExt.getUserModelTbl(guid);
        if(uds == null) {
            throw new AMethodException("Unknown user defined model guid: " + guid);
        }
        return uds.getNewModelTypeNum();
    }

    /**
     * @param guid attrtype id
     */
    public int getUserDefinedAttributeTypeNum(IGUID guid) throws AMethodException {
        IUserDefAttrType uds = m_MethExt.getUserAttrtype(guid);
        if(uds == null) {
            throw new AMethodException("Unknown user defined attrtype guid: " + guid);
        }
        return uds.getNewAttrTypeNum();
    }

    /**
     * attention attrtypenum must be the new type num
     * @param attrTypeNum attrtype num
     * @param guid attrvalue id
     */
    public int getUserDefinedAttrValueTypeNum(int attrTypeNum, IGUID guid) throws AMethodException {
        IUserDefAttrType uds = m_MethExt.getUserDefAttr(attrTypeNum);
        if(uds == null) {
            throw new AMethodException("Unknown user defined attrtype: " + attrTypeNum );
        }
        for (IUserAttrValue av : uds.getAttrValues()) {
            if(av.getGUID().equals(guid)) {
                return av.getTypeNum();
            }

        }
         // Thrown when the attribute type exists but none of its values carries the GUID.
         throw new AMethodException("Unknown user defined attrtype: " + attrTypeNum +" and Attrvalue GUID: " + guid);
    }

    /**
     * @param typeNum symbol num
     */
    public IGUID getUserDefinedSymbolGUID(int typeNum) throws AMethodException {
        AUserDefSymbol uds = m_MethExt.getUserSymbol(typeNum);
        if(uds == null) {
            throw new AMethodException("Unknown user defined symbolnum: " + typeNum);
        }
        return uds.getGuid();
    }

    /**
     * @param typeNum modeltype num
     */
    public IGUID getUserDefinedModelGUID(int typeNum) throws AMethodException {
        IUserDefModel uds = m_MethExt.getUserModel(typeNum);
        if(uds == null) {
            throw new AMethodException("Unknown user defined modeltypenum: " + typeNum);
        }
        return uds.getGuid();
    }

    /**
     * @param typeNum attrtype num
     */
    public IGUID getUserDefinedAttributeGUID(int typeNum) throws AMethodException {
        // Only if no user-defined attribute type has this number, the number is mapped to a GUID
        // string and searched among all user attribute types.
        IUserDefAttrType uds = m_MethExt.getUserDefAttr(typeNum);
        if(uds != null) {
            return uds.getGuid();
        } else {
            // special work around for user attrs
            if( AUserAttr2GuidMapping.isUserAttr(typeNum) ) {
                // search for correspondent guid
                String guidToSearch = AUserAttr2GuidMapping.getGuid(typeNum);
                // check if method is SW Specific
                IGUID fGuid = m_ConfigFilter != null ? getFilterGUID() : null;
                // For a method without a filter and for the filter with this fixed GUID, plain GUID
                // strings are compared. For all other filters the extended GUID string is compared.
                boolean isNewMethod = fGuid == null || fGuid.toString().equals("dd838074-ac29-11d4-85b8-00005a4053ff");
                // The software version suffix is appended only when the filter's software version
                // is non-zero and the filter is not the one above. Otherwise the search string
                // would not match the extended form of the GUIDs.
                if(AXIHelper.getSWCV(fGuid) != 0 && !isNewMethod ) {
                    guidToSearch = guidToSearch+ "#"+AXIHelper.getSWCV(fGuid);
                }

                IUserDefAttrType[] uats = m_MethExt.getAllUserAttrtypeTbl();
                for (int i = 0; i < uats.length; i++) {
                    String uatGuid;
                    if(isNewMethod) {
                        uatGuid = uats[i].getGuid().toString();
                    } else {
                        // GUID including SW Version
                        uatGuid = uats[i].getGuid().toExtendedString();
                    }
                    if(uatGuid.equals(guidToSearch)) {
                        return uats[i].getGuid();
                    }
                }
            }
        }

        // Also reached when the mapped GUID matches no user attribute type.
        throw new AMethodException("Unknown user defined attrtypenum: " + typeNum);
    }

    /**
     * @param attrTypeNum attrtype num
     * @param typeNum attrvalue type num
     */
    public IGUID getUserDefinedAttrValueGuid(int attrTypeNum, int typeNum) throws AMethodException {
        IUserDefAttrType uds = m_MethExt.getUserDefAttr(attrTypeNum);
        if(uds == null) {
            throw new AMethodException(""  );
        }
        for (IUserAttrValue av : uds.getAttrValues()) {
            if(av.getTypeNum() == typeNum) {
                return av.getGUID();
            }

        }
         // Null is returned when no value has this type number, whereas
         // getUserDefinedAttrValueTypeNum throws in the matching case.
         return null;
    }


    /**
     * do some cleanup, set all unnecessary references to null
     *
     */
    @Override
    public void destroy() {
        // Cleanup happens before super.destroy, which runs last.
        if(m_refMapAllowedModelSymCxns != null) {
            // This map is the filter's own object, taken over by reference in
            // initMembersFromConfigFilter and shared with any other method built on the same
            // AConfigFilter, so only the reference is dropped here.
            m_refMapAllowedModelSymCxns = null;
        }

        super.destroy();
    }


    /**
     * returns all attributes that couldn't be assigned to dealer item types
     *
     * @return Set[AInteger] typenums
     */
    @Override
    public Set getNotConfigurableAttrTypeNums() {
        Set configurable = super.getNotConfigurableAttrTypeNums();
        // A full method returns the super class set unchanged.
        if(isFullMethod()) {
            return configurable;
        }

        // check for not configurable user Attrs
        Iterator it = configurable.iterator();
        while (it.hasNext()) {
            Integer uatNum = (Integer) it.next();
            short methodSWCV = AXIHelper.getSWCV(m_ConfigFilter.getFilterList().getFilterGUID());
            // Only user-defined attribute types are checked. All other not-configurable attribute
            // types stay in the set.
            if(isUserDefinedAttrType(uatNum) ) {
                IUserDefAttrType ut = m_MethExt.getUserDefAttr(uatNum);
                // A user attribute number without a definition is kept in the set.
                if(ut == null) {
                    continue;
                }
                short swcv = AXIHelper.getSWCV(m_MethExt.getUserDefAttr(uatNum).getGuid());
                // User attributes whose GUID has a different software version than the filter are
                // removed.
                if(swcv != methodSWCV) {
                    // drop user attributes of another software version
                   it.remove();
                }
            }
        }
        return configurable;
    }

}
