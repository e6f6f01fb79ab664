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
 * Adaption of the behaviour of a method when a filter exists.
 */
public abstract class AConfigMethod extends AMethodExtensionMethod {
	/** filter meta data information */
	protected AConfigFilter m_ConfigFilter;
	
   public AConfigMethod(IFilterData filterData, String[] sLocalDir, 
                         IResourceBundle methodResLoader, IMethodExtensionData methodExtData, 
                         IARISMethod intfARISMethod, Map<Short, Locale> htLanguageToLocale, boolean acceptNullLocale ) {
      super(methodResLoader, sLocalDir, methodExtData, intfARISMethod, htLanguageToLocale, acceptNullLocale);
      
      // This must follow super(...), because getMethodCache() and m_IARISMethod are only usable
      // once the super class is built. The filter receives this object before
      // initMembersFromConfigFilter has run.
      m_ConfigFilter = new AConfigFilter(this, filterData, getMethodCache(), m_IARISMethod);
      initMembersFromConfigFilter();
   }

   /**
    * Extended (optimized) constructor that uses already loaded method cache.
    * @param filterData contains filter information for creating the filter.
    * @param methodCache contains an already created method cache.
    * @param methodResLoader resource bundle for creating sorted locale arrays
    * @param methodExtData contains user defined data (symbols, models, attribute
    *        types and attribute values) in string representation
    * @param intfARISMethod the tables of the original method.
    */
   public AConfigMethod(IFilterData filterData, AOEMMethodCache methodCache, 
	                     IResourceBundle methodResLoader, IMethodExtensionData methodExtData, 
	                     IARISMethod intfARISMethod, Map<Short, Locale> htLanguageToLocale, boolean acceptNullLocale ) {
      
      super(methodResLoader, methodCache, methodExtData, intfARISMethod, 
    		  			htLanguageToLocale, acceptNullLocale );
      
      m_ConfigFilter = new AConfigFilter(this, filterData, getMethodCache(), m_IARISMethod);
      initMembersFromConfigFilter();
   }
   
   /**
    * Extended (optimized) constructor that uses already loaded method cache.
    * 
    * @param filterData contains filter information for creating the filter.
    * @param methodCache contains an already created method cache.
    * @param methodResLoader provides locale information.
    * @param methodExtData contains user defined data (symbols, models, attribute
    *        types and attribute values) in string representation.
    * @param intfARISMethod the tables of the original method.
    */
   public AConfigMethod(IFilterData filterData, AOEMMethodCache methodCache, 
	                     IResourceBundle methodResLoader, IMethodExtensionData methodExtData, 
	                     IARISMethod intfARISMethod, boolean acceptNullLocale) {
      
      super(methodResLoader, methodCache, methodExtData, intfARISMethod, acceptNullLocale );
      m_ConfigFilter = new AConfigFilter(this, filterData, getMethodCache(), m_IARISMethod);
      initMembersFromConfigFilter();
   }
   
   /**
    *  initialize the members that are derived from the CSD
    * 
    */ 
   private void initMembersFromConfigFilter() {
	   // On a full method the two allowed-number sets keep whatever the super class assigned, and
	   // only the connection map is reset. Every non-full branch in this class reads the sets
	   // assigned here.
	   if (m_ConfigFilter != null && ! m_ConfigFilter.isFullMethod()) {
		   m_refSetAllowedModelTypeNums = m_ConfigFilter.getRefAllowedModelTypeNums();
		   m_refSetAllowedObjTypeNums = m_ConfigFilter.getRefAllowedObjTypeNums();
		   // This assigns a reference, not a copy. This method and the filter then share one
		   // connection map, keyed by (model type, source symbol, target symbol), whose values map
		   // connection type numbers to order numbers.
		   m_refMapAllowedModelSymCxns = m_ConfigFilter.m_mapAllowedModelSymCxns;
	   }
	   else {
		   // no filter (null) or a full method: no connection map is used
		   m_refMapAllowedModelSymCxns = null;
	   }
   }
   
   /**
    * Extended (optimized) constructor that uses already loaded filter object and
    * method cache.
    * 
    */
   public AConfigMethod(AConfigFilter configFilter, AOEMMethodCache methodCache, 
                         IResourceBundle methodResLoader, IMethodExtensionData methodExtData, 
                         IARISMethod intfARISMethod, boolean acceptNullLocale ) {
      
      super(methodResLoader, methodCache, methodExtData, intfARISMethod, acceptNullLocale );
      // No filter is built here; the given instance is shared. A null filter makes isFullMethod()
      // return true, so every query falls back to the super class.
      m_ConfigFilter = configFilter;
      initMembersFromConfigFilter();
   }

   /**
    * Extended (optimized) constructor that uses already loaded filter object and
    * method cache.
    * 
    */
   public AConfigMethod(AConfigFilter configFilter, AOEMMethodCache methodCache, 
                         IResourceBundle methodResLoader, IMethodExtensionData methodExtData, 
                         IARISMethod intfARISMethod, Map<Short, Locale> htLanguageToLocale, boolean acceptNullLocale ) {

      super(methodResLoader, methodCache, methodExtData, intfARISMethod, 
      		htLanguageToLocale, acceptNullLocale );
      m_ConfigFilter = configFilter;
      initMembersFromConfigFilter();
   }


   /**
    * @return the GUID of the filter.
    */
   protected IGUID getFilterGUID() {
      // This requires a non-null filter and filter list.
      return m_ConfigFilter.getFilterList().getFilterGUID();
   }

   
   /**
    * Returns the name, fill type and usage flag information for a symbol. If
    * the symbol is user defined, the number of the original symbol (by
    * reference) is taken to build up the symbol table entry.
    * 
    * @param iSymbolNum
    *           the symbol to retrieve information for.
    * @return the required symbol table entry.
    */
   public SymbolTbl getSymbolTblEntry(int iSymbolNum) throws AMethodException
   {
      // User defined symbols borrow the table entry of their referenced symbol. The entry is then
      // re-created under the user symbol number.
      int iOrgSymbolNum = getOrgSymbolNum(iSymbolNum);
      
      // A symbol number missing from the cache leads to the AMethodException below.
      Integer indexOfSymbol = m_Cache.m_Symbol.get(iOrgSymbolNum);
      
      if (indexOfSymbol != null) {
         SymbolTbl symbol = m_translator.translate(m_IARISMethod.getSymbolTbl()[indexOfSymbol.intValue()]);
         
         if (isUserDefinedSymbol(iSymbolNum)) {
            // symbol is user defined
            symbol = new SymbolTbl(iSymbolNum, symbol.SymbolName, iSymbolNum, symbol.ObjTypeNum,
                                           symbol.FillFlag, true, symbol.a_APIName, symbol.UsageFlag);
         }
         
         // A configured name overrides the name taken from the original symbol. Kind 1 is used
         // here for symbols, 5 for model types below.
         String sName = getConfiguredName(1,iSymbolNum);
         if (symbol != null && sName != null)
            symbol.SymbolName = sName;
         
         return symbol;
      }
      else
         throw new AMethodException(getCouldNotFindText("SymbolTbl","SymbolNum: " + iSymbolNum));
   }
   
   /**
    * Returns a model type table entry for a certain model type. The entry
    * contains the type name, identifier name and type of the model
    * representation. If the model is user defined, the number of the original
    * model (by reference) is taken to build up the model type table entry.
    * 
    * @param iModelTypeNum
    *           the model type to retrieve information for.
    * @return the required model type table entry.
    */
   public ModelTypeTbl getModelTypeTblEntry(int iModelTypeNum) throws AMethodException
   {
      // Non user defined model types go straight to the super class without any configured name.
      if (isUserDefinedModel(iModelTypeNum))
      {
         // model is user defined
         int iOrgModelTypeNum = getOrgModelTypeNum(iModelTypeNum);
         ModelTypeTbl modelTypTbl = super.getModelTypeTblEntry(iOrgModelTypeNum);
         
         // The user model gets the original's name, connection flag and API name, with an empty
         // string in place of the second value.
         ModelTypeTbl userModelTypeTbl = new ModelTypeTbl(iModelTypeNum, modelTypTbl.ModelName, "", 
                                                                       modelTypTbl.Cxn_Rectan_Flag, modelTypTbl.a_APIName);
         
         String sName = getConfiguredName(5,userModelTypeTbl.ModelTypeNum);
         
         if (sName != null)
            userModelTypeTbl.ModelName = sName;
         
         return userModelTypeTbl;
      }
      else
         return super.getModelTypeTblEntry(iModelTypeNum);
   }

   /**
    * If symbol is user defined, the original symbol number is returned.
    * Otherwise the given number itself is returned.
    * 
    * @param iSymbolNum
    *           symbol to get the original number for.
    * @return the number of the original symbol or the given value if the symbol
    *         is not user defined.
    */
   public final int getOrgSymbolNum(int iSymbolNum)
   {
      // Only one level of reference is resolved; the referenced number is returned as it is.
      IUserDefSymbol udSym = m_MethExt.getUserSymbol(iSymbolNum);
      if (udSym != null) {
         return udSym.getRefSymbolNum();   
      }
      
      return super.getOrgSymbolNum(iSymbolNum);
   }

   /**
    * If symbol is user defined, the original icon number is returned.
    * Otherwise the given number itself is returned.
    * 
    * @param iIconNum icon to get the original number for.
    * @return the number of the original symbol or the given value if the symbol
    *         is not user defined.
    */
   public final int getOrgIconNum(int iIconNum)
   {
      IUserDefSymbol udIcon = m_MethExt.getUserIcon(iIconNum);
      if (udIcon != null)
         return udIcon.getRefSymbolNum();
      
      return super.getOrgSymbolNum(iIconNum);
   }

   /**
    * If model is user defined, the original model type number is returned.
    * Otherwise the given number itself is returned.
    * 
    * @param iModelTypeNum
    *           model type to get the original number for.
    * @return the number of the original model type or the identical number of a
    *         non-user defined model type.
    */
   public final int getOrgModelTypeNum(int iModelTypeNum)
   {
      IUserDefModel udModel = m_MethExt.getUserModel(iModelTypeNum);

      if (udModel != null)
         return udModel.getRefModelTypeNum();

      return super.getOrgModelTypeNum(iModelTypeNum);
   }
   
   /**
    * Returns allowed children for a certain object type. The user defined
    * attribute types are added to the return array.
    * 
    * @param iObjTypeNum
    *           the object type.
    * @return the allowed child types of <code>iObjTypeNum</code> .
    */
   public int[] getAllowedChildren(int iObjTypeNum)
   {
      // get direct allowed children
      int[] allowedChildren = super.getAllowedChildren(iObjTypeNum);
      
      if (m_MethExt.hasUserAttr()) {
         // attribute groups configuration is present
         // add user defined attribute types to the allowed children
         List userDefinedChildren = m_MethExt.getChildren(iObjTypeNum, getOriginalItemTypeNum(iObjTypeNum));

         // Attribute types that belong to a group, or are user defined, are removed before the
         // user defined children are appended. The removal goes through a HashSet, so the order of
         // the inherited children is not kept and duplicates collapse.
         allowedChildren = removeAttributesAssignedToAnotherGroup(allowedChildren);
         // Example: inherited [1, 2, 3], with 2 in an attribute group and user children [900],
         // gives 1 and 3 in hash order followed by 900.
         if (userDefinedChildren.size() > 0 ){
            int[] newArrayAllowedChildren = new int[allowedChildren.length + userDefinedChildren.size()];
            System.arraycopy(allowedChildren, 0, newArrayAllowedChildren, 0, allowedChildren.length);

            int idx = allowedChildren.length;
            for (Iterator iter = userDefinedChildren.iterator(); iter.hasNext();)
               newArrayAllowedChildren[idx++] = ((Integer) iter.next()).intValue();
            
            allowedChildren = newArrayAllowedChildren;
         }
      }
      
      return allowedChildren;
      
   }
   
   /**
    * The configuration allows to put an attribute into an attribute group
    * Attributes that are assigned to an attribute group may not be displayed in the
    * root properties dialog
    *  
    * @param i_aiOrgAllowedChildren an integer array containing all allowed attribute types
    * @return an integer array with all allowed attribute types. Attributes that are
    * assigned to an attribute group are removed in this array
    */
   private int[] removeAttributesAssignedToAnotherGroup(int[] i_aiOrgAllowedChildren){
	   // copy original array to a new hashSet; attributes assigned to a group
	   // are removed from this hashSet.
	   // At the end of this method the hashSet is copied to an integer array that is returned
	   Collection childSet = new HashSet();
	   for(int child: i_aiOrgAllowedChildren){
		   childSet.add(child);
	   }
	   // grep through all methods attribute group structure and check whether the allowed children contain an attribute that is
	   // assigned to another group
	   for(IUserAttr attributeGroup: m_MethExt.getUserAttr()){
		   // Removing an absent element from a set is a no-op, so the contains check only skips a
		   // call. Each group's own attribute type number is what gets removed.
		   if(childSet.contains(attributeGroup.getAttrTypeNum())){
			   // this attribute is assigned to another group,
			   // so remove it from the allowed children
			   childSet.remove(attributeGroup.getAttrTypeNum());
		   }
	   }
	   // check whether a user defined attribute type is contained in the allowed children
	   // and remove it from the allowed child attributes
	   for(int attrGroupType: m_MethExt.getUserDefinedAttrTypeNums()){
		   // This removes every user defined attribute type number that also occurs in the
		   // original array. Numbers that are not present leave the set unchanged.
		   for(int attr:i_aiOrgAllowedChildren){
			   if(attrGroupType == attr){
				   // then it must not be displayed in the attribute root
				   childSet.remove(attrGroupType);
			   }
		   }
	   }
	   // copy the hashSet childset to an integer array that will be returned
	   int[] aiChildSet = new int[childSet.size()];
	   // The array is filled in the set's iteration order, not in the order of the input array.
	   int aiId = 0;
	   for(Object object: childSet){
		   aiChildSet[aiId++] = (Integer)object;
	   }
	   // at this point all attributes that are set to an attribute group are removed
	   // from the the allowed children
	   return aiChildSet;
   }


   /**
    * Returns allowed parents for a certain object type. If <code>iObjTypeNum</code>
    * is a user defined attribute type, its parents are configurated in aris. 
    * 
    * @param iObjTypeNum
    *           an object type
    * @return an int array containing all allowed object types that can contain an
    *         element of <code>objType</code>.
    */
   public int[] getAllowedParents(int iObjTypeNum)
   {
      if (m_MethExt.hasUserAttr()) {
         // attribute groups configuration is present
         // add user defined attribute types to the allowed parents
         List userDefinedParents = m_MethExt.getParents(iObjTypeNum);
         // Once user attribute configuration exists, the configured parents replace the super
         // class answer instead of being merged with it. A user defined attribute type without
         // configured parents therefore gets an empty array, not the inherited parents.
         if (userDefinedParents.size() > 0 ||
            isUserDefinedAttrType(iObjTypeNum)) {
            
            int[] allowedParents = new int[userDefinedParents.size()];
            Iterator iter = userDefinedParents.iterator();
            for (int idx = 0; iter.hasNext(); idx++) {
               allowedParents[idx] = ((Integer)iter.next()).intValue();
            }
            
            return allowedParents;
         }
      }

      return super.getAllowedParents(iObjTypeNum);
   }
   
   /**
    * Returns all model types of which the given item is an assignable object. 
    * If the method is a full method, the set of assignable model types is returned,
    * extended by the user defined models whose original model type is contained
    * in this set. Otherwise, the set of assignable model types of the filter 
    * is returned.
    * 
    * @param iItemKind the item kind.
    * @param iItemTypeNum type number.
    * @return a set of integers ids of assignable model types.
    */
   public final Set getAllowedAssignableModels(int iItemKind, int iItemTypeNum) {
      
      if (isFullMethod()) {
         Set allowedAssignableModels = super.getAllowedAssignableModels(iItemKind, iItemTypeNum);
         
         // Check if user defined models available with an original to an 
         // assignable model.
         int[] userDefinedModelTypeNums = getUserDefinedModelTypeNums();
         for (int umodNdx = 0; umodNdx < userDefinedModelTypeNums.length; umodNdx++) {
            // The set returned by the super class is extended in place with every user defined
            // model type whose original type is already in it.
            if (allowedAssignableModels.contains(
               new Integer(getOrgModelTypeNum(
                  userDefinedModelTypeNums[umodNdx])))) {
               
                  allowedAssignableModels.add(
                     new Integer(userDefinedModelTypeNums[umodNdx]));
            }
         }
         
         return allowedAssignableModels;
      }
      else {
         // Get assignable model type list and return a copy of the set 
         // stored in the m_mapAssignableModels-map.
         AMultiKey key = new AMultiKey(new Integer(iItemKind), new Integer(iItemTypeNum));
         Set allowedASgnModels = (Set) m_ConfigFilter.m_mapAssignableModels.get(key);
         if (allowedASgnModels != null) {
            // A fresh copy is returned, so callers can change the result without touching the
            // filter map. An unknown kind and type pair gives an empty set.
            return new TreeSet(allowedASgnModels);
         }
         else {
            return new TreeSet();
         }
      }
   }
   
   /**
    * Returns all allowed attribute type numbers for the given item kind and type. 
    * If the method is a full method, the result of the method 
    * <code>super.getAllowedAttrTypeNums(iItemKind, iItemTypeNum, includeGroups, excludeInvisible)</code>
    * is returned without any changes. Otherwise the result of
    * <code>internalGetAllowedAttrTypeNums</code> is returned as a set.
    * 
    * @param iItemKind a value that determines the item kind. 
    * @param iItemTypeNum a type number of the item.
    * @param includeGroups a boolean flag. If it's <code>true</code>
    *  the return list will contain also the group type numbers.
    * @param excludeInvisible a flag that indicates if invisible attributes have to 
    *  be removed from the returned set.
    * @return a <code>Set<Integer></code> that contains ids of the allowed attribute 
    * types for the given item kind and type for the method. 
    */
   public Set<Integer> getAllowedAttrTypeNums(int iItemKind, int iItemTypeNum, boolean includeGroups, boolean excludeInvisible) {
      
      if (isFullMethod()) {
         return super.getAllowedAttrTypeNums(iItemKind, iItemTypeNum, includeGroups, excludeInvisible);
      }
      else {
         // The ordered list is turned into a HashSet, so the sort order of
         // internalGetAllowedAttrTypeNums is lost here.
         List allowedAttrTypes = internalGetAllowedAttrTypeNums(iItemKind, iItemTypeNum, includeGroups, excludeInvisible);
         return new HashSet(allowedAttrTypes);
      }
   }
   
   /**
    * Returns all allowed attribute types. The filter list in the kind dependent
    * attribute type map mm<kind><itemtype><set> is merged to one set of attrs.
    * 
    * If the method is a full method, all attribute types are allowed.
    */
   public Set<Integer> getAllowedAttrTypeNums(int iItemKind, int iItemTypeNum) {

      if (isFullMethod()) {
         return super.getAllowedAttrTypeNums(iItemKind, iItemTypeNum);
      }
      else {
         Set<Integer> allowedAttrTypes = new TreeSet<Integer>();
         for (Iterator iter = m_ConfigFilter.getAllowedItemAttrIterator();
              iter.hasNext();) {
            
            Map.Entry entry = (Map.Entry) iter.next();
            AMultiIntKey kindAndType = (AMultiIntKey) entry.getKey();
            // Every filter entry is scanned, and entries for other kinds or types are skipped. The
            // result is sorted ascending and empty when nothing matches.
            if (kindAndType.getInt(0) == iItemKind && kindAndType.getInt(1) == iItemTypeNum) {
               Map allowedAttrs = (Map) entry.getValue();
               if (allowedAttrs != null) {
                  for (Iterator aiter = allowedAttrs.keySet().iterator(); aiter.hasNext();) {
                     allowedAttrTypes.add((Integer) aiter.next());
                  } 
               }
            }
         }
         
         return allowedAttrTypes;
      }
   }

   /**
    * Returns a list of all allowed attribute type numbers for the given item
    * kind and type. For configuration data of a filtered method the list is
    * obtained from the configuration filter, otherwise the super class is asked.
    * 
    * @return a <code>List</code> containing all allowed attribute types for the 
    * given item kind and type. 
    */
   protected final List internalGetAllowedAttrTypeNums(int i_nItemKind, int i_nItemTypeNum, 
		boolean i_bIncludeGroups, boolean i_bExcludeInvisible) {
      
		// The adapted item kind is used both for the configuration check and for the call to the
		// super class.
		int nItemKind = adaptItemKind(i_nItemKind);
      
      if (isFullMethod() || ! isConfData(nItemKind)) {
         return super.internalGetAllowedAttrTypeNums(nItemKind, i_nItemTypeNum, i_bIncludeGroups, i_bExcludeInvisible);
      }
      else {
      	 // Map of attributes mapped to the order number for the given objecttype.
         Map allowedAttrs = m_ConfigFilter.getAllowedItemAttrs(new AMultiIntKey(nItemKind, i_nItemTypeNum));
         if (allowedAttrs != null){
	         // Get a LinkedList from the allowed attribute type numbers and sort it
            LinkedList allowedAttrTypeNums = new LinkedList(allowedAttrs.keySet());
            Collections.sort(allowedAttrTypeNums); // Sorting by attribute type number.
            if(i_bIncludeGroups){
               // Group type numbers are appended after the sorted attribute types, so the list is
               // sorted only in its first part. The invisible filter runs afterwards and can also
               // drop group types.
               allowedAttrTypeNums.addAll(getAllowedAttrGroupTypeNums(nItemKind, i_nItemTypeNum));
            }
            if (i_bExcludeInvisible) {
               allowedAttrTypeNums.removeAll(m_Cache.getInvisibleAttrTypes());
            }
         	return allowedAttrTypeNums;
         }
         else{
         	// This list is immutable, unlike the LinkedList returned above. In this case the
         	// include and exclude flags have no effect.
         	return Collections.EMPTY_LIST;
         }
      }
   }

   /**
    * Gets all attribute type numbers for the given itemkind.
    */
   public final Set getAllowedAttrTypeNums(int i_nItemKind)
   {
		int nItemKind = adaptItemKind(i_nItemKind);
      
      if (isFullMethod() || ! isConfData(nItemKind)) {
         return super.getAllowedAttrTypeNums(nItemKind);
      }
      else {
         Set allowedAttrTypes = new TreeSet();
         for (Iterator iter = m_ConfigFilter.getAllowedItemAttrIterator();
              iter.hasNext();) {
            
            Map.Entry entry = (Map.Entry) iter.next();
            AMultiIntKey kindAndType = (AMultiIntKey) entry.getKey();
            // This merges the attribute types of all item types of the adapted kind into one
            // sorted set.
            if (kindAndType.getInt(0) == nItemKind) {
               Map allowedAttrs = (Map) entry.getValue();
               if (allowedAttrs != null) {
                  for (Iterator aiter = allowedAttrs.keySet().iterator(); aiter.hasNext();) {
                     allowedAttrTypes.add(aiter.next());
                  } 
               }
            }
         }
         
         return allowedAttrTypes;
      }
   }

   /**
    * Returns a list of all allowed connection types.
    */
   public final Set getAllowedCxnBaseTypeNums()
   {
      if (isFullMethod()) {
         return super.getAllowedCxnBaseTypeNums();
      }
      else {
         return new TreeSet(m_ConfigFilter.m_setAllowedCxnBaseTypeNums);
      }
   }

   /**
    * Returns a list of all allowed symbol types.
    */
   public final Set<Integer> getAllowedSymbolNums() {
      if (isFullMethod()) {
         return super.getAllowedSymbolNums();
      }
      else {
         Set<Integer> allowedSymbols = new TreeSet<Integer>();
         // This is the union of symbol numbers over all model types in the filter. Unlike
         // getAllowedSymbolsToModel, it is not intersected with the super class symbols.
         for (Iterator iter = m_ConfigFilter.m_mapAllowedModelSymbols.entrySet().iterator(); 
              iter.hasNext();) {
            
            Map mapSymNums = (Map) ((Map.Entry) iter.next()).getValue();
            if (mapSymNums != null) {
               for (Iterator symIter = mapSymNums.keySet().iterator(); symIter.hasNext();) {
                  allowedSymbols.add((Integer) symIter.next());
               }
            }
         }
         
         return allowedSymbols;
      }
   }

   /**
    * Returns a list of all allowed symbol types for a certain model type.
    */
   public final List<Integer> getAllowedSymbolsToModel(int iModelTypeNum, boolean sorted) {
      // The sorted flag is only passed on for a full method. A filtered result is always in
      // configured order.
      if (isFullMethod()) {
         return super.getAllowedSymbolsToModel(iModelTypeNum, sorted);
      }
      else {
         List<AMultiKey> sortedMultiKeys = new ArrayList<AMultiKey>();
         Map mapSymbols = (Map) m_ConfigFilter.m_mapAllowedModelSymbols.get(iModelTypeNum);
         // Symbols listed in the filter for this model type but absent from the super class symbol
         // set are dropped.
         Set baseAllowedSymbolNums = super.getAllowedSymbolNums();
         
         // Generate an ordered map to obtain a proper order of the symbols using
         // the order number
         if (mapSymbols != null) {
            for (Iterator symIter = mapSymbols.entrySet().iterator(); symIter.hasNext();) {
               Map.Entry entry = (Map.Entry) symIter.next();
               if (baseAllowedSymbolNums.contains(entry.getKey())) {
	               Integer iOrderNum = (Integer)entry.getValue();
	               Integer symbolNum = (Integer)entry.getKey();
	               // Keys are (order number, symbol number), so sorting follows the order number
	               // first. For example, {symbol 10 → order 3, symbol 20 → order 1} gives [20,
	               // 10].
	               sortedMultiKeys.add(new AMultiKey(iOrderNum, symbolNum));
               }
            }
         }

         // Sort the k,v-List by the order number and create a list of the keys.
         Collections.sort(sortedMultiKeys);
         List allowedSymbolsToModel = new LinkedList();
         for (Iterator symIter = sortedMultiKeys.iterator(); symIter.hasNext();) {
            allowedSymbolsToModel.add(((AMultiKey)symIter.next()).get(1));
         }
         
         return allowedSymbolsToModel;
      }
   }

   /**
    * Method returns list of all allowed attribute types.
    * The list of all attribute types is obtained with the iterator over the 
    * map that contains the allowed attributes of the filter and the child type.
    * If the method is a full method, the super class is asked.
    * 
    * @return A Set of Integer objects with all allowed attributes
    */
   public Set<Integer> getAllowedAttrTypeNums() {
      if (isFullMethod()) {
         return super.getAllowedAttrTypeNums();
      } else {
         // This is the union of attribute types over every kind and type listed in the filter.
         Iterator iter = m_ConfigFilter.getAllowedItemAttrIterator();
         Set<Integer> attrTypeNums = new TreeSet<Integer>();
         while (iter.hasNext()) {
            Map mapAttrNums = (Map) ((Map.Entry) iter.next()).getValue();
            for(Integer oAttrType : (Set<Integer>)mapAttrNums.keySet()){
               attrTypeNums.add(oAttrType);
            }
         }
         return attrTypeNums;
      }
   }
   
   /**
    * This method returns a list of allowed model types that
    * are also allowed for a certain set of types. If the method is a full 
    * method, allowed modeltypenums are found by the superclass for the set of 
    * room-types. If the method is not full, allowed modeltypenums are found 
    * by the superclass for the set of room-types. The resulting set of 
    * modeltypenums from this operation is then intersected with modeltypenums 
    * in the allowed model type numbers set from the filter list. 
    * 
    * @return a <code>Set</code> that contains the model type numbers that are allowed
    *  for a certain set of room types.
    */   
   public final Set getAllowedModelTypesByRoomNum(Set i_modelTypeNumsIntegerSet){
      if (isFullMethod()) {
         return super.getAllowedModelTypesByRoomNum(i_modelTypeNumsIntegerSet);
      }
      else {
         // The super class result is intersected with the filter's allowed model types, and the
         // result is unordered.
         Set result = new HashSet();
         Set allowedModelTypeNums = super.getAllowedModelTypesByRoomNum(i_modelTypeNumsIntegerSet);
         
         for (Iterator iter = allowedModelTypeNums.iterator(); iter.hasNext();) {
            Object modelTypeNum = iter.next();
           
            if (m_refSetAllowedModelTypeNums.contains(modelTypeNum)) {
            	result.add(modelTypeNum);
            }
         }
         
         return result;
      }
      
      
   }

  /**
    * Method for adding the user defined model type numbers to the given set 
    * that are allowed for the filter.
    * 
    * @param intSet a <code>Set</code> the modeltypenums are added to.
    */
   protected void addUserDefinedModels2Set(Set<Integer> intSet) {
      int[] umodNums = m_MethExt.getUserDefinedModelTypeNums();
      for (int i = 0; i < umodNums.length; ++i) {
         // A user defined model type is added when its original model type is allowed by the
         // filter.
         if (m_refSetAllowedModelTypeNums.contains(getOrgModelTypeNum(umodNums[i]))) {
            intSet.add(umodNums[i]);
         }
      }
   }


   /**
    * @return The allowed modeltypes for the filter. If the method is a 
    * full method, these are all modeltypenums for the filter.
    */
   public Set<Integer> getAllowedModelTypeNums() {
      if (isFullMethod()) {
         return super.getAllowedModelTypeNums();
      }
      else {
      	Set<Integer> allowedModelTypeNums = new HashSet<Integer>();
         Set<Integer> intSetModelTypeNums = super.getAllowedModelTypeNums();
         for(Integer modelTypeNum: intSetModelTypeNums){
            // User defined model types pass only if their own number is in the filter's allowed
            // set.
            if (m_refSetAllowedModelTypeNums.contains(modelTypeNum)) {
               allowedModelTypeNums.add(modelTypeNum);
            }
         }
         
         return allowedModelTypeNums;
      }
   }
   
   /**
    * @return the filter object.
    */
   public final AConfigFilter getFilterObject() {
      return m_ConfigFilter;
   }

   /**
    * Test if a full method is used (= no filter available).
    * 
    * @return <code>true</code> if there's a full method.
    */
   public final boolean isFullMethod() {
      // A missing filter counts as a full method. Every non-full branch in this class therefore
      // runs with a non-null m_ConfigFilter.
      return m_ConfigFilter == null || m_ConfigFilter.isFullMethod();
   }

	/**
	 * @see IMethod#getConfiguredOrderNum(int, int, int).
	 */
   public final Integer getConfiguredOrderNum(int iItemKind, int iItemTypeNum, int iAttrTypeNum){
      if (isFullMethod() || ! isConfData(iItemKind)) {
         return null;
      }
      else {
     	Map allowedAttrs = m_ConfigFilter.getAllowedItemAttrs(new AMultiIntKey(iItemKind, iItemTypeNum));
         if (allowedAttrs != null) {
            // An order number of 0 is treated like a missing entry. The null result makes
            // getOrderNumByAttrNum fall back to its other rules.
            Integer iOrderNum = (Integer) allowedAttrs.get(iAttrTypeNum);
            // Returns an orderNum only when the attr is defined, otherwise returns 
            // NULL.
            if (iOrderNum != null && iOrderNum.intValue() != 0) {
               return iOrderNum;
            }
         }
         
         return null;
      }
   }

   /**
    * @see AMethod#getOrderNumByAttrNum
    */
   public final int getOrderNumByAttrNum(int i_ItemKind, int i_ItemTypeNum, int i_AttrTypeNum)
	 throws AMethodException {
   
	   Integer pOrderNum = getConfiguredOrderNum(i_ItemKind, i_ItemTypeNum, i_AttrTypeNum);
      // The configured order number wins. Otherwise user defined items and attribute types are
      // placed at 80000000 plus the attribute type number, e.g. type 12 gives 80000012. Math.abs
      // only matters when the sum exceeds the int range and wraps negative.
      if (pOrderNum != null) {
         return pOrderNum.intValue();
      }
      else if (isUserDefinedItem(i_ItemTypeNum) || isUserDefinedAttrType(i_AttrTypeNum)) {
         // all user defined attrtypes are after all built in attrtypes
         return Math.abs(80000000 + i_AttrTypeNum);
      }
      else
         return super.getOrderNumByAttrNum(i_ItemKind, i_ItemTypeNum, i_AttrTypeNum);
   }

	/**
	 * Returns the order number of a symbol in a certain model type. If the
	 * method is not a full method, the order number is taken from the map of
	 * all allowed symbols of the configuration filter, if it is defined there.
	 * 
	 * @param iModelTypeNum
	 *           the model type.
	 * @param iSymbolNum
	 *           the symbol.
	 * @return the order number of the symbol in the model type.
	 */
	 public final int getOrderNumToSymbol(int iModelTypeNum, int iSymbolNum) 
	 throws AMethodException {

		 if (isFullMethod()){
			 return super.getOrderNumToSymbol(iModelTypeNum, iSymbolNum);
		 }
		 else {
			 Map mapAllowedSymbols = (Map) m_ConfigFilter.m_mapAllowedModelSymbols.get(iModelTypeNum);
			 
			 if (mapAllowedSymbols != null) {
				 Integer iOrderNum = (Integer) mapAllowedSymbols.get(iSymbolNum);
				 if (iOrderNum != null) {
					 return iOrderNum.intValue();
				 }
			 }
			
			 // Symbols without a configured order number in this model type get the super class
			 // order number.
			 return super.getOrderNumToSymbol(iModelTypeNum, iSymbolNum);
		 }
	 }

	/**
    * Determines whether an attribute type is allowed for a given item kind and type.
    * If the method is a full method or the item kind is no configuration data,
    * the super class is asked.
    * Otherwise the return value is true only, if the attribute type number is allowed
    * within the configuration.
    * 
    * @param iItemKind the item kind
    * @param iItemTypeNum the item type.
    * @param iAttrTypeNum the attribute type to be tested.
    * @return <code>true</code> if <code>iAttrTypeNum</code> is allowed for 
    * a particular item kind and type; <code>false</code> otherwise.
    */
   public final boolean isAllowedAttr(int iItemKind, int iItemTypeNum, int iAttrTypeNum)  {
      if (isFullMethod() || ! isConfData(iItemKind)) {
         return super.isAllowedAttr(iItemKind, iItemTypeNum, iAttrTypeNum);
      }
      else {
     	Map allowedAttrs = m_ConfigFilter.getAllowedItemAttrs(new AMultiIntKey(iItemKind, iItemTypeNum));
         if (allowedAttrs != null) {
            return allowedAttrs.containsKey(new Integer(iAttrTypeNum));
         }
         else {
            return false;
         }
      }
   }
   
   /**
    * A test for the itemkinds whose attributes are configured via the filter.
    */
   private boolean isConfData(int itemKind) {
      // Only these three item kinds have their attributes configured by the filter. All other
      // kinds fall through to the super class in the attribute queries.
      return itemKind == 10005 || 
             itemKind == 10009 ||
             itemKind == 10008;
   }
	 
   /**
    * This method will return a array of AUserDefSymbol objects for all
    * user defined symbols that are allowed for the given filter.
    * 
    * @return an array of AUserDefSymbol objects with all user defined 
    * symbols allowed by the filter.
    */
   public AUserDefSymbol[] getAllowedUserSymbolTbl(){
		Set baseAllowedSymbolNums = getAllowedSymbolNums();
		Set allowedSymbols = new HashSet();
      for(Iterator iter = m_MethExt.getUserSymbolIterator();iter.hasNext();){
			AUserDefSymbol userDefSymbol = (AUserDefSymbol)iter.next();
			// Only user symbols whose new symbol number is among the filter's allowed symbols are
			// returned, in no defined order.
			if (baseAllowedSymbolNums.contains(new Integer(userDefSymbol.m_iNewSymbolNum))) {
				allowedSymbols.add(userDefSymbol);
			}
      }
      
      AUserDefSymbol[] ret = new AUserDefSymbol[allowedSymbols.size()];
      allowedSymbols.toArray(ret);
      
      return ret;
   }
   
   /**
    * @return all user defined symbols. This retrieval does not take into account
    *         any filtering.
    */
   protected IUserDefSymbol[] getAllUserSymbolTbl()
   {
      return m_MethExt.getAllUserSymbolTbl();
   }

	/**
	 * Tests whether the connection base type number is allowed for the filter.
    * If the method is a full method, the super class is asked. Otherwise test
    * if the number is allowed within the configuration.
    * 
	 * @param cxnBaseTypeNum
	 *           the base type number to check.
    * @return <code>true</code> if the cxnBaseTypeNum is allowed for the 
    * filter, <code>false</code> otherwise.
    */
   public final boolean isAllowedCxn(int cxnBaseTypeNum){
      if (isFullMethod()) {
         return super.isAllowedCxn(cxnBaseTypeNum);
      }
      else {
      	return m_ConfigFilter.m_setAllowedCxnBaseTypeNums.contains(cxnBaseTypeNum);
      }
   }
   
   /**
    * Test if a symbol is allowed for a certain model type.
    * 
    * Uses the map of all allowed symbols from the configuration filter.
    * 
    * @param symbolNum
    *           the symbol to check.
    * @param modelTypeNum
    *           the model type which the symbol could be used in.
    * @return <code>true</code> if the given symbol is allowed
    *         for the given model type.
    */
   public final boolean isAllowedSymbol(int symbolNum, int modelTypeNum) {
	   
	   if (isFullMethod()){
		   return super.isAllowedSymbol(symbolNum, modelTypeNum);
	   }
	   else {
           // A symbol whose PlacementFlag is set to 0 is accepted as allowed.
		   try {
			   // A symbol whose model symbol entry has PlacementFlag 0 counts as allowed even if
			   // the filter map does not list it. If the lookup throws, the decision falls through
			   // to the filter map.
			   if (getAllowedModelSymbolKeyEntry(modelTypeNum, symbolNum).PlacementFlag == 0) {
				   return true;
			   }
		   }
		   catch (AMethodException e) {
			   // ignored; the filter map decides below
		   }

		   // First range down to the model and then range further down to the symbols
		   // of the model type.
		   Map mapAllowedSymbols = (Map) m_ConfigFilter.m_mapAllowedModelSymbols.get(modelTypeNum);
		
		   // If the model type has no entry in the filter, none of its symbols are allowed.
		   if (mapAllowedSymbols != null) {
			   return mapAllowedSymbols.containsKey(symbolNum);
		   }
		
		   return false;
	   }
   }
   
	 
   /**
    * This method determines whether a passed model type can be used 
    * with the configuration represented by the filter. If the method
    * is a full method without configurations, the super class is asked.
    *
    * @param modelTypeNum
    *           modeltypenumber to check.
    * @return <code>true<\code> if the model type is allowed for the filter.
    */
   public boolean isAllowedModel(int modelTypeNum) 
   {
      if (isFullMethod()) {
         return super.isAllowedModel(modelTypeNum);
      }
      else {
          // Without an allowed set, no model type counts as allowed in a filtered method.
          if(m_refSetAllowedModelTypeNums != null){
          	return m_refSetAllowedModelTypeNums.contains(modelTypeNum);
          }
          else{
          	return false;
          }
      }
   }

   /*
    * Cache access methods
    */
   /**
    * @return Returns the tables of the original method.
    */
   public IARISMethod getMethodTables() {
      return m_IARISMethod;
   }
   
   /**
    * Returns the IARISMethod interface.
    * 
    * @return IARISMethod the original method
    */
   IARISMethod getIARISMethod(){
      return m_IARISMethod;
   }

   /**
    * @return Returns the cache that represents the access functions to ARISMethod.
    */
   public AOEMMethodCache getOEMCache() {
      return m_Cache;
   }

      /**
       * This initializer runs after the super constructor returns and before the constructor body.
       * initMembersFromConfigFilter, called at the end of every constructor, therefore sets the
       * final value.
       */
      protected Map m_refMapAllowedModelSymCxns = null;

   /**
    * @see IMethod#getAllowedCxns(int,int,int,int,int,int,int,int). 
    * If the filter provides a map of allowed model/symbol connections:
    *    The set is extracted from this map (source and destination must be given).
    *    If <code>sourceCount > 0 && targetCount > 0 || lookupFlag > 0</code> are given, 
    *    the result is intersected with the connections allowed by the method tables.
    * else: 
    *    The result of the super class calculation is returned.
    */
   protected Set getAllowedCxns(int modelTypeNum, int sourceSymbolNum, int sourceCount, 
                                int targetSymbolNum, int targetCount, 
                                int lookupFlag, int CxnType1, int CxnType2) {
      
      // The super class is used only when no filter connection map is present.
      if(m_refMapAllowedModelSymCxns != null){
      	return getMappedAllowedCxns(modelTypeNum, sourceSymbolNum, sourceCount, targetSymbolNum, targetCount, lookupFlag, CxnType1, CxnType2);
      }
      else{
      	return super.getAllowedCxns(modelTypeNum, sourceSymbolNum, sourceCount, targetSymbolNum, targetCount, lookupFlag, CxnType1, CxnType2);
      }
   }


   private Set getMappedAllowedCxns(int modelTypeNum, int sourceSymbolNum,
		int sourceCount, int targetSymbolNum, int targetCount,
		int lookupFlag, int CxnType1, int CxnType2) {

   AMultiKey key = new AMultiKey(
		new Integer(modelTypeNum), 
		new Integer(sourceSymbolNum),
		new Integer(targetSymbolNum));
   
   Map set = (Map)m_refMapAllowedModelSymCxns.get(key);
   
   if (set != null) {
   	Set allowedCxnTypes = new TreeSet(set.keySet());
   
      // The && binds tighter than the ||. Intersection with the method tables happens when both
      // counts are positive, or when lookupFlag is positive on its own. For example, sourceCount 0
      // with lookupFlag 1 still intersects, while counts 2 and 0 with lookupFlag 0 return the
      // filter set unchanged.
      if (sourceCount > 0 && targetCount > 0 || lookupFlag > 0) {
         Set allowedTypes = getAllowedCxnsInternal(modelTypeNum, sourceSymbolNum, sourceCount, 
		   															targetSymbolNum, targetCount, lookupFlag, CxnType1, CxnType2);
      	allowedCxnTypes.retainAll(allowedTypes);
      }
   
   	return allowedCxnTypes;
   }
   
	// A (model, source, target) triple missing from the filter map allows no connection at all;
	// the super class is not asked.
	return new TreeSet();
}

   
   /**
    * Method for determining the set of allowed cxn sources in a model.
    * Will be called for a given model type and target symbol type number.
    * If the filter provides a map of allowed model/symbol connections, the
    * source symbol type numbers are taken from this map. Otherwise the super
    * class is asked.
    * 
    * @param modelTypeNum model type number.
    * @param transcxnGroupNum target symbol type number.
    * @param transcxnSourceNum1 only passed to the super class.
    * @return a set with the allowed source symbol type numbers.
    */
   public Set getAllowedCxnSources(int modelTypeNum, int transcxnGroupNum,
                                            int transcxnSourceNum1) {
      
      if(m_refMapAllowedModelSymCxns != null){
      	TreeSet allowedCxnSourceNums = new TreeSet();
      	
      	for (Iterator iter = m_refMapAllowedModelSymCxns.entrySet().iterator();
                 iter.hasNext();) {
                
              Object obj = iter.next();
              Map.Entry entry = (Map.Entry) obj;
              AMultiKey key = (AMultiKey)entry.getKey();
              // Key index 0 is the model type, 1 the source symbol and 2 the target symbol. Here
              // transcxnGroupNum is matched as the target, and transcxnSourceNum1 is not used
              // while the map exists.
              if (((Integer)key.get(0)).intValue() == modelTypeNum 
                  && ((Integer)key.get(2)).intValue() == transcxnGroupNum) {
                 // add symbol type number
                 allowedCxnSourceNums.add(key.get(1));
              }
           }
      	return allowedCxnSourceNums;
      }
      else{
      	return super.getAllowedCxnSources(modelTypeNum, transcxnGroupNum, transcxnSourceNum1);
      }
   }
   
   /**
    * Returns the target symbol numbers allowed for source symbol transcxnGroupNum in the model
    * type. It scans every map key the same way getAllowedCxnSources does. transcxnSourceNum1 is
    * only passed to the super class.
    */
   public Set getAllowedCxnTargets(int modelTypeNum, int transcxnGroupNum,
                                            int transcxnSourceNum1){
      if(m_refMapAllowedModelSymCxns != null){
      	TreeSet allowedCxnTargetNums = new TreeSet();
      	
      	for (Iterator iter = m_refMapAllowedModelSymCxns.entrySet().iterator();
                 iter.hasNext();) {
                
              Object obj = iter.next();
              Map.Entry entry = (Map.Entry) obj;
              AMultiKey key = (AMultiKey)entry.getKey();
              if (((Integer)key.get(0)).intValue() == modelTypeNum
                  && ((Integer)key.get(1)).intValue() == transcxnGroupNum) {
                 // add symbol type number
                 allowedCxnTargetNums.add(key.get(2));
              }
           }
      	return allowedCxnTargetNums;
      }
      else{
      	return super.getAllowedCxnTargets(modelTypeNum, transcxnGroupNum, transcxnSourceNum1);
      }
   }
   /**
    * This method is used to determine the set of all symbol types that can be involved in a
    * connection together with the symbol, depending on the model type.
    * If the filter provides a map of allowed model/symbol connections, the targets
    * of connections starting at the symbol and the sources of connections ending
    * at the symbol are taken from this map. Otherwise the super class is asked.
    * 
    * @param modelTypeNum, symbolNum
    * @return  allowed cxn source- and targetnums. 
    */
   
   public Set getAllowedSourcesAndTargets(int modelTypeNum, int symbolNum) {
      if(m_refMapAllowedModelSymCxns != null){
      	Set allowedCxnSourceAndTargetNums = new TreeSet();
      	
      	for (Iterator iter = m_refMapAllowedModelSymCxns.entrySet().iterator();
                 iter.hasNext();) {
                
              Object obj = iter.next();
              Map.Entry entry = (Map.Entry) obj;
              AMultiKey key = (AMultiKey)entry.getKey();
              // A symbol that can connect to itself is added once, because the result is a set.
              if (((Integer)key.get(0)).intValue() == modelTypeNum) {
                 // add symbol type number
                 if (((Integer)key.get(1)).intValue() == symbolNum) {
                    // the symbol is the source, add the target
                    allowedCxnSourceAndTargetNums.add(key.get(2));
                 }
                 
                 if (((Integer)key.get(2)).intValue() == symbolNum) {
                    // the symbol is the target, add the source
                    allowedCxnSourceAndTargetNums.add(key.get(1));
                 }
              }
           }
      	return allowedCxnSourceAndTargetNums;
      }
      else{
      	return super.getAllowedSourcesAndTargets(modelTypeNum, symbolNum);
      }
   
   }

   /**
    * @see IMethod#isAllowedCxn(int,int,int,int)
    * If the filter provides a map of allowed model/symbol connections:
    *    The connection type <code>transcxnGroupNum</code> must be allowed between
    *    <code>transcxnSourceNum1</code> and <code>transcxnSourceNum2</code> in the
    *    model type.
    * else: 
    *    The super class is invoked to get the result.
    */
   public boolean isAllowedCxn(int iModelTypeNum, int transcxnGroupNum, int transcxnSourceNum1, 
                                int transcxnSourceNum2) {
      if(m_refMapAllowedModelSymCxns !=null){
      	 // The key order is (model type, transcxnSourceNum1, transcxnSourceNum2). transcxnGroupNum
      	 // is the connection type looked up among the key's values.
      	 AMultiKey key = new AMultiKey(new Integer(iModelTypeNum), new Integer(transcxnSourceNum1), 
					  							new Integer(transcxnSourceNum2));
      	 
      	 Map values = (Map)m_refMapAllowedModelSymCxns.get(key);
      	 if (values != null) {
      	    return values.containsKey(new Integer(transcxnGroupNum));
      	 }
      	 else {
      	    return false;
      	 }
      }
      else{
      	return super.isAllowedCxn(iModelTypeNum, transcxnGroupNum, transcxnSourceNum1, transcxnSourceNum2);
      }
   }

   
   /**
	 * @see IMethod#getAutomaticCxn
	 */
   public int getAutomaticCxn(int modelTypeNum, int fromSymbolNum, int toSymbolNum, 
		                         int fromObject, int toObject, int lookupFlag, int cxnFromFlag, 
		                         int cxnToFlag) throws AMethodException {
       
		// get possible connection types
      Set allowedCxns = getAllowedCxns(modelTypeNum, fromSymbolNum, fromObject, 
                                       toSymbolNum, toObject, lookupFlag, cxnFromFlag, 
		                                   cxnToFlag);
      
      // When the filter map yields nothing, the connection types of the method tables are used
      // directly. An automatic connection can therefore still be found for a pair the filter does
      // not list.
      if (allowedCxns.isEmpty() && m_refMapAllowedModelSymCxns != null) {
      	allowedCxns = getAllowedCxnsInternal(modelTypeNum, fromSymbolNum, fromObject, toSymbolNum, toObject, 
				    lookupFlag, cxnFromFlag, cxnToFlag);
      }
      
      if (allowedCxns.size() > 0) {
         // The first element of the set is taken. When the set comes from getMappedAllowedCxns it
         // is a TreeSet, so this is the lowest connection type number. If no type is allowed, -1
         // is returned.
         return ((Integer) allowedCxns.iterator().next()).intValue();
      }
      else {
         return -1;
      }
   }
   
   public AExtendedConfigMethodInfo[] getExtendendConfigMethodInfo() {
    	// Without a connection map, as for a full method, there is nothing to report and an empty
    	// array is returned.
    	if(m_refMapAllowedModelSymCxns == null) {
      	return new AExtendedConfigMethodInfo[0];
      }
    	
    	LinkedList orgCxns = new LinkedList();
    	
      for (Iterator allowedModelCxnsIter = m_refMapAllowedModelSymCxns.entrySet().iterator();
           allowedModelCxnsIter.hasNext();) {
        
        Map.Entry modelCxnEntry = (Map.Entry) allowedModelCxnsIter.next();
        AMultiKey modelCxnKey = (AMultiKey) modelCxnEntry.getKey();
        
        Map cxns = (Map) modelCxnEntry.getValue();
        // There is one info entry per (model, source, target, connection type). The map value is
        // stored as the order number, and the entry order follows map iteration.
        for (Iterator cxnsIter = cxns.entrySet().iterator(); 
             cxnsIter.hasNext();) {
        
          Map.Entry cxnEntry = (Map.Entry) cxnsIter.next();
         
          
          AExtendedConfigMethodInfo orgCxnInfo = new AExtendedConfigMethodInfo();
         
          // model
          orgCxnInfo.m_nModelTypeNum = ((Integer)modelCxnKey.get(0)).intValue();
          // source symbol
          orgCxnInfo.m_nSourceSymboNum = ((Integer)modelCxnKey.get(1)).intValue();
          // target symbol
          orgCxnInfo.m_nDestSymbolNum = ((Integer)modelCxnKey.get(2)).intValue();
          
          // cxn basic type
          orgCxnInfo.m_nCxnBaseTypeNum = ((Integer)cxnEntry.getKey()).intValue();
          // order
          orgCxnInfo.m_nOrderNum = ((Integer)cxnEntry.getValue()).intValue();
         
         orgCxns.add(orgCxnInfo);
        }
      }
     
      return ((AExtendedConfigMethodInfo[])orgCxns.toArray(new AExtendedConfigMethodInfo[orgCxns.size()]));
	}

   
   // ====================================================================
   // User defined items
   // ====================================================================
   
   public IUserAttr[] getUserAttrGroups() {
      Collection userAttrGroups = m_MethExt.getUserAttr();
      
      IUserAttr[] ret = new IUserAttr[userAttrGroups.size()];
      userAttrGroups.toArray(ret);
      
      return ret;
   }
   
   /**
    * Accessor, to be used from the subclasses.
    * @return the internal config filter object used by this method.
    */
   protected AConfigFilter getConfigFilter() {
      return m_ConfigFilter;
   }

   // ====================================================================
   // Access to the user defined items
   // ====================================================================
   public int getUserDefinedSymbolNum(IGUID guid) throws AMethodException {
      IUserDefSymbol udf = m_MethExt.getUserSymbolTbl(guid);
      if (udf != null) {
         return udf.getNewSymbolNum();
      }
      throw new AMethodException("Unknown user defined symbol guid: " + guid);
   }

   public int getUserDefinedIconNum(IGUID guid) throws AMethodException {
      IUserDefSymbol udf = m_MethExt.getUserIconTBL(guid);
      if (udf != null) {
        return udf.getNewSymbolNum();
      }
      throw new AMethodException("Unknown user defined icon guid: " + guid);
   }

   public int getUserDefinedModelTypeNum(IGUID guid) throws AMethodException {
      IUserDefModel udf = m_MethExt.getUserModelTbl(guid);
      if (udf != null) {
         return udf.getNewModelTypeNum();
      }
      throw new AMethodException("Unknown user defined model guid: " + guid);
   }

   public int getUserDefinedAttributeTypeNum(IGUID guid) throws AMethodException {
      IUserDefAttrType udf = m_MethExt.getUserAttrtype(guid);
      if (udf != null) {
          return udf.getNewAttrTypeNum();
      }
      throw new AMethodException("Unknown user defined attrtype guid: " + guid);
   }
   
   public int getUserDefinedAttrValueTypeNum(int i_nAttrTypeNum, IGUID i_guidAttrValueGUID)
   throws AMethodException {
      IUserDefAttrType udfAttrType = m_MethExt.getUserDefAttr(i_nAttrTypeNum);
      if (udfAttrType == null) {
         throw new AMethodException("Unknown user defined attrtype: " + i_nAttrTypeNum);
      }
      IUserAttrValue[] attrValues = udfAttrType.getAttrValues();
      for (int cnt = 0; cnt < attrValues.length; ++cnt) {
         // Values are matched by GUID equality. If no value matches, the loop ends and an
         // exception is thrown.
         if (attrValues[cnt].getGUID().equals(i_guidAttrValueGUID)) {
            return attrValues[cnt].getTypeNum();
         }
      }
      throw new AMethodException("Unknown user defined attrtype: " + i_nAttrTypeNum
                                 + " and Attrvalue GUID: " + i_guidAttrValueGUID);
   }
   
   public IGUID getUserDefinedSymbolGUID(int i_nSymbolNum) throws AMethodException {
      IUserDefSymbol udf = m_MethExt.getUserSymbol(i_nSymbolNum);
      if (udf != null) {
         return udf.getGuid();
      }
      throw new AMethodException("Unknown user defined symbolnum: " + i_nSymbolNum);
   }
   
   public IGUID getUserDefinedModelGUID(int i_nModelTypeNum) throws AMethodException {
      IUserDefModel udf = m_MethExt.getUserModel(i_nModelTypeNum);
      if (udf != null) {
         return udf.getGuid();
      }
      throw new AMethodException("Unknown user defined modeltypenum: " + i_nModelTypeNum);
   }
   
   public IGUID getUserDefinedAttributeGUID(int i_nAttrTypeNum) throws AMethodException {
      IUserDefAttrType udf = m_MethExt.getUserDefAttr(i_nAttrTypeNum);
      if (udf != null) {
          return udf.getGuid();
      }
      
      //check for built-in attribute type number
      
      if (AUserAttr2GuidMapping.isUserAttr(i_nAttrTypeNum))
      {
    	  //built-in attribute
    	  String sGuid = AUserAttr2GuidMapping.getGuid(i_nAttrTypeNum);
    	  
    	  IGUID id = m_ConfigFilter != null ? getFilterGUID() : null;
    	  String sFilterID = id != null ? id.toString() : null;
    	  // isAT is true for a method without a filter and for the filter whose GUID string equals
    	  // this literal. In both cases the built-in GUIDs are compared without any SWCV suffix.
    	  boolean isAT = id == null || sFilterID.equals("dd838074-ac29-11d4-85b8-00005a4053ff");
    	  
    	  // For a filter with a non-zero SWCV that is not the isAT filter, the mapped GUID gets
    	  // "#" and the SWCV appended. For example, SWCV 3 turns "g" into "g#3", which matches the
    	  // extended strings compared below.
    	  if (AXIHelper.getSWCV(id) != 0 && isAT == false)
    	  {
    		  //for AT files always using built in GUIDs
    		  sGuid += "#" + AXIHelper.getSWCV(id);
    	  }
    	  
    	  //have to compare GUIDs with SWCV
    	  // get all attrtypes and compare simple guid
    	  IUserDefAttrType at [] = m_MethExt.getAllUserAttrtypeTbl();
    	  for (int i=0;i<at.length;i++)
    	  {
    		  String sCmp;
    		  // The isAT filter compares plain GUID strings. All others compare
    		  // toExtendedString(), which must carry the same "#SWCV" suffix built above.
    		  if (isAT) sCmp = at[i].getGuid().toString();
    		  else   sCmp = at[i].getGuid().toExtendedString();
    		  
    		  if (sCmp.equals(sGuid))
    			  return at[i].getGuid();
    	  }
      }
      
      // This is reached when the number is neither a user defined attribute type nor a mapped
      // built-in one. It is also reached when no user attribute type carries the expected GUID
      // string.
      throw new AMethodException("Unknown user defined attrtypenum: " + i_nAttrTypeNum);
   }
   
   public IGUID getUserDefinedAttrValueGuid(int i_nAttrTypeNum, int i_nValueTypeNum)
   throws AMethodException {
      IUserDefAttrType udf = m_MethExt.getUserDefAttr(i_nAttrTypeNum);
      if (udf != null) {
         IUserAttrValue[] attrValues = udf.getAttrValues();
         for (int cnt = 0; cnt < attrValues.length; ++cnt) {
            if (attrValues[cnt].getTypeNum() == i_nValueTypeNum) {
               return attrValues[cnt].getGUID();
            }
         }
         return null;
      }
      // An unknown attribute type throws, whereas a known type without a matching value returns
      // null.
      throw new AMethodException("");
   }

 	/* (non-Javadoc)
 	 * @see com.quadetro.aris.common.method.logic.ARISMethod#destroy()
 	 */
 	public void destroy() {
 	   if (m_refMapAllowedModelSymCxns != null) {
 	      // The map is the filter's own m_mapAllowedModelSymCxns object, taken by reference in
 	      // initMembersFromConfigFilter and shared with any other method built on the same
 	      // AConfigFilter instance, so only the reference is dropped here.
 	      m_refMapAllowedModelSymCxns = null;
 	   }
 	   super.destroy();
 	}
   
   
   /* (non-Javadoc)
    * @see com.quadetro.aris.common.method.logic.ARISMethod#getNotConfigurableAttrTypeNums()
    */
   public Set getNotConfigurableAttrTypeNums() {
      Set notConfigurableTypes = super.getNotConfigurableAttrTypeNums();
      
      if (isFullMethod()) {
         return notConfigurableTypes;
      }
      
      // user defined attrs in this set whose SWCV differs from the one
      // of the filter root are removed from the set
      for (Iterator iter= notConfigurableTypes.iterator(); iter.hasNext();) {
         Integer typeNum = (Integer) iter.next();
         
         // Only user defined attribute types whose GUID SWCV differs from the filter root's SWCV
         // are removed. Built-in types and types with a matching SWCV stay in the set.
         short filterRootSWCV = AXIHelper.getSWCV(m_ConfigFilter.getFilterList().getFilterGUID());
         if (isUserDefinedAttrType(typeNum) && 
               m_MethExt.getUserDefAttr(typeNum.intValue()) != null && 
                  AXIHelper.getSWCV(m_MethExt.getUserDefAttr(typeNum.intValue()).getGuid()) 
                     != filterRootSWCV) {
            
            // The iterator's own remove avoids a ConcurrentModificationException while iterating.
            // It changes the set obtained from the super class.
            iter.remove();
         }
      }
      
      return notConfigurableTypes;
   }
}
