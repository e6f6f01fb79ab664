/*
 * Answers questions against one IMethod about which model, object, connection, symbol and
 * attribute types are allowed, and narrows caller-supplied type lists to the allowed ones. Queries
 * over several types mostly intersect the per-type sets from the method, while object-type and
 * symbol lookups form unions. The filter-checking methods complete an AItemAttributes. For the
 * method filter, missing non-configurable attributes go into the item attribute map itself; for
 * any other filter they are recorded per type in the not-configured map. Failed method-table
 * lookups are logged or printed, and the loop moves on to the next entry.
 */
package com.quadetro.aris.client.components.configuration.logic.filter;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.serverproxy.configuration.common.AItemAttributes;
import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AItemAttributesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AAttributeContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACxnOccContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedSymbolContent;
import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterType;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class AFilterChecker implements IHasDebugId
{
  /**
   * The method definition that every query reads; it is set in the constructor and not reassigned
   * anywhere in this class.
   */
  private IMethod m_method;
  
  AFilterChecker(IMethod method)
  {
    m_method = method;
  }
  
  public String getDebugId()
  {
    return "filter checker";
  }
  
  public int[] getAllowedModelTypeNums(int[] modelTypeNums)
  {
    // Keeps only those input model types that also appear in the method's allowed model types.
    Collection col = AArrayConverter.convertIntArray(modelTypeNums);
    col.retainAll(m_method.getAllowedModelTypeNums());
    return AArrayConverter.convertIntegerCollection(col);
  }
  
  public Set getAllowedObjDefs(int[] models)
  {
    // Takes the union of the symbols allowed in each given model type, then maps each symbol to
    // its object type, giving the union of object types across all the models.
    return getAllObjTypeNums(getAllSymbolNums(models));
  }
  
  /**
   * Returns the allowed connections between the given source and target
   * types, restricted to the given connection types.
   */
  public Set getAllowedCxnDefs(int[] sourceTypes, int[] targetTypes, int[] cxnTypes)
  {
    // Source and target are both passed with the kind code 10009, the same code
    // getAllowedObjTypeAttributes uses.
    return getMethod().getAllowedCxns(
        AArrayConverter.getSet(sourceTypes), 10009,
        AArrayConverter.getSet(targetTypes), 10009, 
        AArrayConverter.getSet(cxnTypes), false);
  }
  
  public Set getAllowedSymbols(int parentModel, Collection allowedObjTypes)
  {
    HashSet resultSymbols = new HashSet();
    
    Iterator it = getMethod().getAllowedSymbolsToModel(parentModel, true).iterator();
    while (it.hasNext())
    {
      try
      {
        // For each symbol allowed in parentModel, the symbol's object type is looked up, and the
        // symbol is kept only if that type is in allowedObjTypes.
        Integer symbolNum = (Integer) it.next();
        SymbolTbl symbol = getMethod().getSymbolTblEntry(symbolNum);
        // The object type is wrapped as an Integer so that contains can compare it by equals
        // against the Integer elements of allowedObjTypes.
        Integer correctObjType = AIntegerFactory.create(symbol.ObjTypeNum);
        
        if (allowedObjTypes.contains(correctObjType))
          resultSymbols.add(symbolNum);
      } catch (AMethodException e)
      {
        // A failed symbol lookup is logged and only that symbol is skipped.
        handleMethodException("getAllowedSymbols", e);
      }
    }
    
    return resultSymbols;
  }
  
  /**
   * Returns all underlying connection types of all possible
   * connections (available in the method) between the given symbols
   * that are in the allowed types and which are allowed to display
   * in the given type of model.
   *
   * In other words: the set of all intersections between the given set
   * of allowedCxnTypes and allowed connections between the given 
   * symbols (within the given model type).
   */
  public Set getAllowedCxnTypes(int modelType, Set allowedCxnTypes, ACloneableCollection symbols) 
  {
    Set result = new HashSet();
    
    ACloneableCollection leftSymbols = null;
    
    // make copy to left
    leftSymbols = (ACloneableCollection) symbols.clone();
    
    Iterator sourceIt = symbols.iterator();
    while (sourceIt.hasNext())
    { 
      AOrderedSymbolContent sourceSymbol = (AOrderedSymbolContent) sourceIt.next();
      int sourceSymbolType = sourceSymbol.getSymbolTypeNum();
      
      Iterator targetIt = leftSymbols.iterator();
      while (targetIt.hasNext())
      {
        AOrderedSymbolContent targetSymbol = (AOrderedSymbolContent) targetIt.next();
        int targetSymbolType = targetSymbol.getSymbolTypeNum();
        
        // merge all symbol pair infos
        result.addAll(getAllAllowedCxnsForModelAndSymbolsInfo(
            sourceSymbolType, targetSymbolType,
            allowedCxnTypes,
            getMethod().getAllowedCxns(modelType, sourceSymbolType, targetSymbolType)));
      }
    }
        
    return result;
  }
  
  /**
   * For one symbol pair, keeps the method's allowed connection types that are also in
   * allowedCxnTypes, and records each one with the two symbol type numbers.
   */
  private Set getAllAllowedCxnsForModelAndSymbolsInfo(
      int sourceOcc, int targetOcc,
      Set allowedCxnTypes,
      Set allowedCxnsForModelAndSymbols)
  {
    Set result = new HashSet();
    
    // for every given connection in this stuff
    
    Iterator cxnNumIt = allowedCxnsForModelAndSymbols.iterator();
    while (cxnNumIt.hasNext())
    {
      Integer cxnNum = (Integer) cxnNumIt.next();
      // if it is in the allowed connections
      if (allowedCxnTypes.contains(cxnNum))
      {
        // well, that's the result if found
        result.add(new ACxnOccContent(cxnNum, sourceOcc, targetOcc));
      }
    }
    
    return result;
  }
  
  public int[] getAllowedAssignedModels(int[] models, int[] objTypes, int 
      defaultAssignedModel)
  {
    // Intersects the assignable models over all object types, admits user-defined models whose
    // original type is admitted, then keeps only the input models in that set. An empty objTypes
    // array yields an empty result.
    Collection allowedModels = getAssignableModelTypes(objTypes, defaultAssignedModel);
    addAssignmentsForESR(models, allowedModels);
    Collection col = AArrayConverter.convertIntArray(models);
    col.retainAll(allowedModels);
    return AArrayConverter.convertIntegerCollection(col);
  }
  
  private void addAssignmentsForESR(int[] argModels, Collection<Integer> allowedModels)
  {
    for (int model : argModels)
    {
      // A user-defined model type that is not allowed directly is admitted when its original model
      // type is allowed; the collection is extended in place.
      if (!allowedModels.contains(model) && 
          m_method.isUserDefinedModel(model) && 
          allowedModels.contains(m_method.getOrgModelTypeNum(model)))
      {
        allowedModels.add(model);
      }
    }
  }
  
  private Collection<Integer> getAssignableModelTypes(int[] objTypes, int defaultAssignedModel)
  {
    if (objTypes == null || objTypes.length == 0)
    {
      // With no object types there is nothing to intersect, so the result is an empty set.
      return new HashSet<Integer>();
    }
    
    // Starts from the first object type's assignable models and intersects with each further type,
    // so only models assignable for every given object type remain.
    Collection allowedModels = m_method.getAllowedAssignableModels(
        defaultAssignedModel, objTypes[0]);
    for(int i=1; i<objTypes.length; i++)
    {
      allowedModels.retainAll( m_method.getAllowedAssignableModels( 
          defaultAssignedModel, objTypes[i]) );
    }
    return allowedModels;
  }
  
  public Collection getAllowedModelAttributes(int[] models, int attrType)
  {
    // These wrappers pass -1, so no parent restriction applies, and false for inclSubgr.
    return getAllowedAttributes(10005, models, attrType, false);
  }
  
  public Collection getAllowedObjTypeAttributes(int[] objects, int attrType)
  {
    return getAllowedAttributes(10009, objects, attrType, false);
  }
  
  public Collection getAllowedCxnTypeAttributes(int[] cxns, int attrType)
  {
    return getAllowedAttributes(10008, cxns, attrType, false);
  }
  
  public Collection getAttributeGroups(int itemKind, int[] types)
  {
    Collection groups = new HashSet();
    // Fetches every allowed attribute type with no parent restriction and subgroups included, then
    // keeps only the entries that isAttributeGroup accepts. A failed lookup is printed and that
    // entry is skipped.
    Collection allGroups = getAllowedAttributes(itemKind, types, -1, true);
    Iterator it = allGroups.iterator();
    while (it.hasNext())
    {
      try
      {
        Integer attrGroupNum = (Integer) it.next();
        AttrTypeTbl entry = getMethod().getAttrTypeTblEntry(attrGroupNum.intValue()); 
        
        if (isAttributeGroup(entry))
          groups.add(attrGroupNum);
      } catch (AMethodException e)
      {
        e.printStackTrace();
      }
    }
    
    return groups;
  }
  
  /**
   * Returns the attribute types that exist in a particular item, 
   * regardless of user and modelfilter.
   */
  public int[] getNotConfigurableTypeNums(int itemKind, int objTypeNum)
  {
    // Wraps the single type in a one-element array for the array overload.
    int[] types = new int[1];
    types[0] = objTypeNum;
    return getNotConfigurableTypeNums(itemKind, types);
  }
  
  /**
   * Returns the union of all not configurable and allowed attribute types
   * of all given types.
   */
  public int[] getNotConfigurableTypeNums(int itemKind, int[] types)
  {
    HashSet notConfigurableTypeNums = new HashSet();
    // attention: includes not even allowed, too
    Set possibleNotConfigurableTypeNums = getMethod().getNotConfigurableAttrTypeNums();
 
    // The result is a union: an attribute type counts once if it qualifies for at least one of the
    // types, and the HashSet removes duplicates. An empty types array gives an empty array.
    for (int i=0; i < types.length; i++)
    {
      Iterator attrTypeIter = possibleNotConfigurableTypeNums.iterator();
      while (attrTypeIter.hasNext())
      {
        Integer attrTypeNum = (Integer) attrTypeIter.next();
        // effectively not configurable and allowed 
        if (!getMethod().isConfigurable(itemKind, types[i], attrTypeNum) &&
            getMethod().isAllowedAttr(itemKind, types[i], attrTypeNum))
          notConfigurableTypeNums.add(attrTypeNum);
      }
    }
    
    return AArrayConverter.convertIntegerCollection(notConfigurableTypeNums);
  }
  
  ////////////////////////////////////////////////////////////////
  //
  //                        Checking filters
  //
  ////////////////////////////////////////////////////////////////

  /**
   * Check filter for given type definitions and filter type
   */
  public void updateMissingAttributes(int[] types, AItemAttributes current, AFilterType filterType)
  {
    // The filter type is compared by identity. Only the method filter clears the not-configured
    // map and writes the missing attributes straight into the item attribute map.
    if (filterType == AFilterType.METHOD_FILTER)
    {
      current.clearNotConfiguredAttributeMap();
      addMethodFilterAttributes(types, current);
    } 
    
    else
    {
      // Other filter types leave the attribute map alone; for each type, its entry in the
      // not-configured map is replaced.
      addRemovedNotConfigurableAttributes(types, current);
    }
  }
  
  /**
   * Check filter for given type definitions and filter type
   */
  public void updateMissingAttributes(AItemAttributes current, AFilterType filterType)
  {
    // Checks the item against its own type numbers.
    updateMissingAttributes(current.getTypeNums(), current, filterType);
  }
  
  private void addRemovedNotConfigurableAttributes(int[] types, AItemAttributes current)
  {
    for (int i=0; i < types.length; i++)
    {
      int typeNum = types[i];
      ACloneableCollection attributes = current.getItemAttributeMap().getCollection(typeNum);
      // getAttributesOnly also strips attribute groups from this collection in place.
      Collection sanitizedAttributes = getAttributesOnly(current, attributes);
      int[] neededAttrs = getNotConfigurableTypeNums(
          current.getItemKind(), typeNum);
      
      ACloneableCollection missingAttributes = new ACloneableCollection();

      for (int i2 = 0; i2 < neededAttrs.length; i2++)
      {
        // A needed attribute type that is absent is recorded as missing. For example, if types 5
        // and 7 are needed and only 7 is present, the not-configured entry for the type becomes
        // {5}.
        if (!sanitizedAttributes.contains(AIntegerFactory.create(neededAttrs[i2])))
          missingAttributes.add(new AAttributeContent(neededAttrs[i2]));
      }
      current.getItemNotConfiguredAttributeMap().setAttributes(typeNum, missingAttributes);
    }
  }

  private void addMethodFilterAttributes(int[] types, AItemAttributes current)
  {
    for (int i=0; i < types.length; i++)
    {
      int typeNum = types[i];
      ACloneableCollection attributes = current.getItemAttributeMap().getCollection(typeNum);
      // The groups are stripped from this collection in place, so the collection written back
      // below holds no groups either.
      Collection sanitizedAttributes = getAttributesOnly(current, attributes);
      int[] neededAttrs = getNotConfigurableTypeNums(
          current.getItemKind(), typeNum);
      
      for (int i2 = 0; i2 < neededAttrs.length; i2++)
      {
        if (!sanitizedAttributes.contains(AIntegerFactory.create(neededAttrs[i2])))
          attributes.add(new AAttributeContent(neededAttrs[i2]));
      }
      
      // Stores the collection back under its type, now without groups and with the missing
      // non-configurable attributes added.
      current.getItemAttributeMap().setAttributes(typeNum, attributes);
    }
  }

  private Collection getAttributesOnly(AItemAttributes current, ACloneableCollection attributes)
  {
    // Groups are gathered and removed after the loop, not during iteration. An entry whose type
    // lookup fails stays in the collection.
    ACloneableCollection removes = new ACloneableCollection();
    Iterator attrIter = attributes.iterator();
    while (attrIter.hasNext())
    {
      try
      {
        AAttributeContent attr = (AAttributeContent) attrIter.next();
        AttrTypeTbl entry = getMethod().getAttrTypeTblEntry(attr.getAttrTypeNum()); 
        
        if (isAttributeGroup(entry))
          removes.add(attr);
      } catch (AMethodException e) { /* ignored */ }
    }
    
    attributes.removeAll(removes);
    // The remaining attributes are turned into their attribute type numbers through the item.
    return current.getAttrTypeNums(attributes);
  }

  private boolean isAttributeGroup(AttrTypeTbl entry)
  {
    // An attribute type counts as a group when its base type number is 0.
    return entry.AttrBaseTypeNum == 0;
  }
  
  /**
   * Returns all allowed attributes according to the given parameters.
   * 
   * @param itemKind the toplevel kind of the given items
   * @param items the types of the given items
   * @param attrparent the parent attribute whose children restrict the result, or -1
   * @param inclSubgr passed on to the method's lookup of allowed attribute types
   */
  private Collection getAllowedAttributes(int itemKind, int[] items, int attrparent, boolean inclSubgr)
  {
    if (items == null || items.length == 0)
      return Collections.emptyList();

    Collection col = new HashSet();
    col.addAll( getMethod().getAllowedAttrTypeNums(itemKind, items[0], inclSubgr, true) );
    for (int i=1; i < items.length; i++)
    {
      // Intersects across the items; with items a and b, only the attribute types allowed for both
      // remain.
      col.retainAll(getMethod().getAllowedAttrTypeNums(itemKind, items[i], inclSubgr, true));
    }
    if (attrparent != -1)
      col.retainAll(createCollection(getMethod().getAllowedChildren(attrparent)));
    
    return col;
  }

  private Collection createCollection(int[] children)
  {
    HashSet set = new HashSet();
    // Copies the children from index 1 onward into an Integer set; element 0 is not included.
    for (int i=1; i<children.length; i++)
      set.add(AIntegerFactory.create(children[i]));
    return set;
  }

  private HashSet getAllSymbolNums(int[] typeNums)
  {
    HashSet allSymbolNums = new HashSet();
    for (int i=0; i<typeNums.length; i++)
    {
      // Union of the symbols allowed in each model type, using the same true flag as
      // getAllowedSymbols.
      allSymbolNums.addAll( getMethod().getAllowedSymbolsToModel(typeNums[i], true) );
    }
    return allSymbolNums;
  }

  private HashSet getAllObjTypeNums(HashSet symbolNums)
  {
    HashSet allObjTypeNums = new HashSet();
    for (Iterator it = symbolNums.iterator(); it.hasNext();)
    {
      Integer symbolNum = (Integer) it.next();
      try
      {
        SymbolTbl symbol = getMethod().getSymbolTblEntry(symbolNum);
        // Maps each symbol to its object type. A failed lookup is logged and that symbol is left
        // out.
        allObjTypeNums.add(new Integer(symbol.ObjTypeNum));
      } catch (AMethodException e)
      {
        handleMethodException("getAllObjTypeNums", e);
      }
    }
    return allObjTypeNums;
  }

  IMethod getMethod()
  {
    return m_method;
  }

  /**
   * Returns the given model type numbers whose original model type is
   * allowed in the method, in reverse order.
   */
   public int[] checkAllowedModelTypes(int[] sourceModelTypeNums)
  {
    ArrayList result = new ArrayList(sourceModelTypeNums.length);
    // Walking from the last index is what reverses the order: input a, b, c comes out as c, b, a,
    // less any rejected entries.
    for (int i = sourceModelTypeNums.length-1; i >= 0; i--)
    {
      int currentId;
      // A user-defined model type is judged by its original type number, but the user-defined
      // number itself is what goes into the result.
      if(m_method.isUserDefinedModel( sourceModelTypeNums[i]))
      {
        currentId = m_method.getOrgModelTypeNum(sourceModelTypeNums[i]);
      }
      else
        currentId = sourceModelTypeNums[i];
      
      // currentId is autoboxed, so contains matches it against Integer elements by value.
      if (m_method.getAllowedModelTypeNums().contains(currentId))
        result.add(sourceModelTypeNums[i]);
    }
    
    return AArrayConverter.convertIntegerCollection(result);
  }   
   
   /**
    * Returns the given object type numbers that are allowed in the method,
    * in reverse order.
    */
   public int[] checkAllowedObjectTypes(int[] sourceObjTypeNums)
   {
     ArrayList result = new ArrayList(sourceObjTypeNums.length);
     
     for (int i = sourceObjTypeNums.length-1; i >= 0; i--)
     {
       // Unlike model types, object types are not mapped from user-defined to original types; only
       // direct membership counts.
       if (m_method.getAllowedObjTypeNums().contains
           (sourceObjTypeNums[i]))
         result.add(sourceObjTypeNums[i]);
     }
     return AArrayConverter.convertIntegerCollection(result);
   }   
   
   /**
    * Returns the given connection type numbers that are allowed connection
    * base types in the method, in reverse order.
    */
   public int[] checkAllowedConnectionTypes(int[] sourceCxnTypeNums)
   {
     ArrayList result = new ArrayList(sourceCxnTypeNums.length);
     
     for (int i = sourceCxnTypeNums.length-1; i >= 0; i--)
     {
       // Connection types are checked against the method's allowed connection base types.
       if (m_method.getAllowedCxnBaseTypeNums().contains
           (sourceCxnTypeNums[i]))
         result.add(sourceCxnTypeNums[i]);
     }
     return AArrayConverter.convertIntegerCollection(result);
   }
   
   /**
    * Removes from the given map all attributes whose original attribute type
    * is not allowed in the method and returns the map.
    */
   public AItemAttributesMap checkAllowedAttributeTypes(AItemAttributesMap itemAttributesMap)
   {
     Iterator keySetIter = itemAttributesMap.keySet().iterator();
     Set allowedAttrTypeNum = m_method.getAllowedAttrTypeNums();
     
     while(keySetIter.hasNext())
     {
       Integer typeNum = (Integer) keySetIter.next();
       Collection attributes = itemAttributesMap.getAttributes(typeNum);
       Iterator attributeIter = attributes.iterator();
       while(attributeIter.hasNext())
       {
         AAttributeContent attrCnt = (AAttributeContent) attributeIter.next();
         int currentId;
         // A user-defined attribute type is judged by its original attribute number.
         if(m_method.isUserDefinedAttrType(attrCnt.getAttrTypeNum()))
         {
           currentId = m_method.getOrgAttrNum(attrCnt.getAttrTypeNum());
         }
         else
         {
           currentId = attrCnt.getAttrTypeNum(); 
         }
         if(!allowedAttrTypeNum.contains(currentId))
            attributeIter.remove();
       }
       
     }
     // The same map instance that was passed in is returned.
     return itemAttributesMap;
   }
  
  private void handleMethodException(String method, AMethodException exception)
  {
    // Logs the name of the calling method under this checker's debug id, then prints the
    // exception's stack trace; the caller's loop continues.
    AClientDebug.println(this, method);
    AClientDebug.printStackTrace(exception);
  }

}
