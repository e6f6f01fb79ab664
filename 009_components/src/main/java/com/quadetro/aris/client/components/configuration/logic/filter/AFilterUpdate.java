/*
 * Keeps a filter model consistent after its model, object or connection type selection changes, by
 * pruning the map entries that depend on dropped types and then refreshing attributes and their
 * order numbers. Each update method compares the type list currently held by the model with the
 * new one through AIntersectionHelper, and the types found only in the current list drive removal
 * through AValueRemover subclasses, each of which decides per entry whether it goes. None of these
 * methods stores the list it is given, so the caller must call them before writing the new types
 * into the model; otherwise the current and new lists match and nothing is pruned. Order numbers
 * are recomputed by AOrderNumUpdaterBase subclasses that look up positions in the model's method
 * and renumber each collection from 1.
 */
package com.quadetro.aris.client.components.configuration.logic.filter;

import com.quadetro.aris.client.serverproxy.configuration.common.AItemAttributes;
import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AIntCloneableCollectionMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AItemAttributesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AModelSymbolMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AAssignmentContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedCxnOccContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedSymbolContent;
import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterType;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.container.AArrayConverter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class AFilterUpdate
{
  /**
   * Shared with the inner removers and order updaters, which read the method and the dependent
   * maps from it.
   */
  private AFilterModel  m_filterModel;
  /**
   * Supplies the allowed object and connection definitions and fills in missing attributes.
   */
  private AFilterChecker m_filterChecker;
  
  AFilterUpdate(AFilterChecker filterChecker,AFilterModel filterModel)
  {
    m_filterChecker = filterChecker;
    m_filterModel = filterModel;
  }
  
  /**
   * Narrows the object types to those allowed by the new model types, drops everything keyed by or
   * assigned to a removed model type, and then completes and reorders the model attributes.
   */
  void updateModelTypeDependencies(int[] modelTypes,AFilterType filterType)
  {
    Set allowedObjDefs = m_filterChecker.getAllowedObjDefs(modelTypes);
    // Keeps only the object types that are both currently selected and allowed; for example,
    // current {1,2,3} with allowed {2,3,4} leaves {2,3}, so new allowed types are never added
    // here.
    HashSet allowedObjTypes = new AIntersectionHelper(m_filterModel.getObjTypes(),allowedObjDefs).getIntersection();
    m_filterModel.setObjTypes(AArrayConverter.convertIntegerCollection(allowedObjTypes));
    
    // Reads the model types still stored in the model as the old side, which is why this must run
    // before the new model types are saved.
    AIntersectionHelper modelTypeIntersection = new AIntersectionHelper(m_filterModel.getModelTypes(),modelTypes);
    removeTypes(m_filterModel.getModelAttributesMap(),modelTypeIntersection.getOnlyOld());
    removeTypes(m_filterModel.getModelObjOccMap(),modelTypeIntersection.getOnlyOld());
    removeTypes(m_filterModel.getModelCxnOccMap(),modelTypeIntersection.getOnlyOld());
    // Unlike the maps above, these are keyed by object or connection type, so entries are dropped
    // by their assigned model type rather than by key.
    removeAssignedModels(m_filterModel.getObjDefAssignedModelsMap(),modelTypeIntersection.getOnlyOld());
    removeAssignedModels(m_filterModel.getCxnDefAssignedModelsMap(),modelTypeIntersection.getOnlyOld());
    
    updateAttributes(modelTypes,filterType,m_filterModel.getModelAttributes());
  }

  /**
   * Passes objTypes for both of the checker's last two arguments, so the allowed connection
   * definitions are computed from the new object types only.
   */
  void updateObjTypeDependencies(int[] modelTypes,int[] objTypes,AFilterType filterType)
  {
    Set allowedCxnDefs = m_filterChecker.getAllowedCxnDefs(modelTypes,objTypes,objTypes);
    HashSet allowedCxnTypes = new AIntersectionHelper(m_filterModel.getCxnTypes(),allowedCxnDefs).getIntersection();
    m_filterModel.setCxnTypes(AArrayConverter.convertIntegerCollection(allowedCxnTypes));

    // Removed object types are the currently selected ones that are missing from objTypes.
    AIntersectionHelper objTypeIntersection = new AIntersectionHelper(m_filterModel.getObjTypes(),objTypes);
    removeTypes(m_filterModel.getObjDefAttributesMap(),objTypeIntersection.getOnlyOld());
    removeTypes(m_filterModel.getObjDefAssignedModelsMap(),objTypeIntersection.getOnlyOld());
    // Drops symbol occurrences whose symbol belongs to a removed object type, then drops
    // connection occurrences that reference a symbol no longer present.
    removeSymbols(m_filterModel.getModelObjOccMap(),objTypeIntersection.getOnlyOld());
    // Must follow removeSymbols, because the valid symbols are collected from the already pruned
    // occurrence map.
    updateSymbolDependencies(m_filterModel.getModelObjOccMap());
    
    updateAttributes(objTypes,filterType,m_filterModel.getObjDefAttributes());
  }

  /**
   * Unlike the other update methods, this one changes no other type list; it only prunes
   * connection data and refreshes the connection attributes.
   */
  void updateCxnTypeDependencies(int[] cxnTypes,AFilterType filterType)
  {
    AIntersectionHelper cxnTypeIntersection = new AIntersectionHelper(m_filterModel.getCxnTypes(),cxnTypes);
    
    removeTypes(m_filterModel.getCxnDefAttributesMap(),cxnTypeIntersection.getOnlyOld());
    removeTypes(m_filterModel.getCxnDefAssignedModelsMap(),cxnTypeIntersection.getOnlyOld());
    
    // Connection occurrences are matched by their base type across every model type in the map.
    AValueRemover cxnOccRemover = new ACxnOccRemover(m_filterModel.getModelCxnOccMap());
    cxnOccRemover.remove(cxnTypeIntersection.getOnlyOld());

    updateAttributes(cxnTypes,filterType,m_filterModel.getCxnDefAttributes());
  }

  /**
   * For each model type key in symbolMap, keeps only those connection occurrences of the same
   * model type whose source and destination symbols both occur among that type's symbols; model
   * types absent from symbolMap are left untouched.
   */
  void updateSymbolDependencies(AModelSymbolMap symbolMap)
  {
    AValueRemover cxnOccRemover = new ASymbolCxnOccRemover(m_filterModel.getModelCxnOccMap());
    
    Set keys = symbolMap.keySet();
    for (Iterator iter = keys.iterator(); iter.hasNext();)
    {
      Integer typeNum = (Integer) iter.next();
      ACloneableCollection symbols = symbolMap.getCollection(typeNum.intValue());
      // If the connection occurrence map has no collection for this model type, the remover
      // returns without change.
      cxnOccRemover.remove(typeNum,getValidSymbolNums(symbols));
    }
  }

  /**
   * Unlike updateAttributeOrderNumMap, the reset updater renumbers every attribute from the method
   * order, not just those with an undefined order number.
   */
  void resetAttributeOrderNumMap(int itemKind,AItemAttributesMap attrMap)
  {
    AAttributeOrderNumUpdater updater = new AResetAttributeOrder(itemKind);
    updater.updateOrderNumMap(attrMap);
  }
  
  void resetAttributeOrderNumCollection(int itemKind,int typeNum,ACloneableCollection attrCollection)
  {
    AAttributeOrderNumUpdater updater = new AResetAttributeOrder(itemKind);
    updater.updateOrderNumCollection(typeNum,attrCollection);
  }

  /**
   * Adds any missing attributes for the given type numbers first, so that the renumbering also
   * covers the attributes just added.
   */
  private void updateAttributes(int[] typeNums,AFilterType filterType,AItemAttributes itemAttrs)
  {
    m_filterChecker.updateMissingAttributes(typeNums,itemAttrs,filterType);
    updateAttributeOrderNumMap(itemAttrs.getItemKind(),itemAttrs.getItemAttributeMap());
  }

  /**
   * Same as the private variant but lets the checker decide which types to complete.
   */
  void updateAttributes(AItemAttributes itemAttrs,AFilterType filterType)
  {
    m_filterChecker.updateMissingAttributes(itemAttrs,filterType);
    updateAttributeOrderNumMap(itemAttrs.getItemKind(),itemAttrs.getItemAttributeMap());
  }
  
  /**
   * Only items with an undefined order number get a method position; the rest keep their relative
   * order before the collection is renumbered.
   */
  void updateAttributeOrderNumMap(int itemKind,AItemAttributesMap attrMap)
  {
    AAttributeOrderNumUpdater updater = new AAttributeOrderNumUpdater(itemKind);
    updater.updateOrderNumMap(attrMap);
  }

  /**
   * Reorders every symbol of every model type strictly by the method order.
   */
  void resetSymbolOrderNumMap(AModelSymbolMap symbolMap)
  {
    ASymbolOrderNumUpdater updater = new AResetSymbolOrder();
    updater.updateOrderNumMap(symbolMap);
  }
  
  void resetSymbolOrderNumCollection(int typeNum,ACloneableCollection symbolCollection)
  {
    ASymbolOrderNumUpdater updater = new AResetSymbolOrder();
    updater.updateOrderNumCollection(typeNum,symbolCollection);
  }
  
  /**
   * Places only symbols with an undefined order number, keeping the order of the others.
   */
  void updateSymbolOrderNumMap(AModelSymbolMap symbolMap)
  {
    ASymbolOrderNumUpdater updater = new ASymbolOrderNumUpdater();
    updater.updateOrderNumMap(symbolMap);
  }
  
  /**
   * Collects the symbol type numbers of one model type's occurrences; duplicates collapse into one
   * entry.
   */
  private HashSet getValidSymbolNums(ACloneableCollection symbols)
  {
    HashSet symbolNums = new HashSet();
    for (Iterator iter = symbols.iterator(); iter.hasNext();)
    {
      AOrderedSymbolContent symbolContent = (AOrderedSymbolContent) iter.next();
      symbolNums.add(symbolContent.getSymbolTypeNum());
    }

    return symbolNums;
  }

  /**
   * Drops whole entries by key; keys not present in the map are simply passed over.
   */
  private void removeTypes(AIntCloneableCollectionMap valueMap,HashSet removedTypes)
  {
    Iterator iterator = removedTypes.iterator();
    while (iterator.hasNext())
    {
      Integer typeNum = (Integer) iterator.next();
      valueMap.remove(typeNum);
    }
  }

  private void removeSymbols(AIntCloneableCollectionMap objOccMap,HashSet removedTypes)
  {
    AValueRemover symbolRemover = new ASymbolRemover(objOccMap);
    symbolRemover.remove(removedTypes);
  }

  private void removeAssignedModels(AIntCloneableCollectionMap assignmentMap,HashSet removedTypes)
  {
    AValueRemover assignmentRemover = new AAssignmentRemover(assignmentMap);
    assignmentRemover.remove(removedTypes);
  }

  /**
   * Removes a connection occurrence when its base connection type has been removed.
   */
  private class ACxnOccRemover extends AValueRemover
  {
    ACxnOccRemover(AIntCloneableCollectionMap valueMap)
    {
      super(valueMap);
    }

    protected boolean mustRemoveValue(ACloneable value,HashSet removedTypes)
    {
      AOrderedCxnOccContent cxnOccContent = (AOrderedCxnOccContent) value;
      return removedTypes.contains(cxnOccContent.getCxnBaseTypeNum());
    }
  }

  /**
   * Removes a symbol occurrence when the object type of its symbol, looked up in the method's
   * symbol table, has been removed.
   */
  private class ASymbolRemover extends AValueRemover
  {
    ASymbolRemover(AIntCloneableCollectionMap valueMap)
    {
      super(valueMap);
    }

    protected boolean mustRemoveValue(ACloneable value,HashSet removedObjDefs)
    {
      try
      {
        AOrderedSymbolContent symbol = (AOrderedSymbolContent) value;
        // The set holds object type numbers, so the symbol must first be mapped to its object
        // type.
        return removedObjDefs.contains(
          m_filterModel.getMethod().getSymbolTblEntry(symbol.getSymbolTypeNum()).ObjTypeNum);
      }
      catch (AMethodException ex)
      {
        // A symbol the method cannot resolve is removed as well, so this also discards occurrences
        // of unknown symbols.
        return true;
      }
    }
  }

  /**
   * Removes an assignment whose assigned type number has been removed.
   */
  private class AAssignmentRemover extends AValueRemover
  {
    AAssignmentRemover(AIntCloneableCollectionMap valueMap)
    {
      super(valueMap);
    }

    protected boolean mustRemoveValue(ACloneable value,HashSet removedTypes)
    {
      AAssignmentContent assignmentContent = (AAssignmentContent) value;
      return removedTypes.contains(assignmentContent.getAssignedTypeNum());
    }
  }

  /**
   * Here the set holds the symbols still valid, not removed ones; an occurrence is kept only if
   * both its source and destination symbols are in it.
   */
  private class ASymbolCxnOccRemover extends AValueRemover
  {
    ASymbolCxnOccRemover(AIntCloneableCollectionMap valueMap)
    {
      super(valueMap);
    }

    protected boolean mustRemoveValue(ACloneable value,HashSet validNums)
    {
      AOrderedCxnOccContent cxnOccContent = (AOrderedCxnOccContent) value;
      return (!validNums.contains(cxnOccContent.getDestinationSymbolTypeNum())
        || !validNums.contains(cxnOccContent.getSourceSymbolTypeNum()));
    }
  }

  /**
   * Template for pruning values from a map of collections; subclasses decide per value through
   * mustRemoveValue, whose set argument means removed or valid values depending on the subclass.
   */
  abstract class AValueRemover
  {
    private AIntCloneableCollectionMap m_map;

    AValueRemover(AIntCloneableCollectionMap map)
    {
      m_map = map;
    }
    
    protected abstract boolean mustRemoveValue(ACloneable value,HashSet removedValues);

    /**
     * Applies the removal to the collection under every key of the map.
     */
    void remove(HashSet removedValues)
    {
      Set keys = m_map.keySet();
      for (Iterator iter = keys.iterator(); iter.hasNext();)
      {
        Integer typeNum = (Integer) iter.next();
        remove(typeNum,removedValues);
      }
    }

    /**
     * Edits the stored collection in place and writes it back under the same key.
     */
    void remove(Integer typeNum,HashSet removedValues)
    {
      ACloneableCollection values = m_map.getCollection(typeNum);
      if (values == null)
      {
        return;
      }
      removeValues(values,removedValues);
      m_map.put(typeNum,values);
    }

    private void removeValues(ACloneableCollection values,HashSet removedValues)
    {
      // Matches are gathered first and removed after the loop, so the collection is not changed
      // while it is being iterated.
      ACloneableCollection removedObjects = new ACloneableCollection();
      for (Iterator iter = values.iterator(); iter.hasNext();)
      {
        ACloneable value = (ACloneable) iter.next();
        if (mustRemoveValue(value,removedValues))
        {
          removedObjects.add(value);
        }
      }
      values.removeAll(removedObjects);
    }
  }
  
  /**
   * Looks up an attribute's position in the method for the given item kind and type number.
   */
  private class AAttributeOrderNumUpdater extends AOrderNumUpdaterBase
  {
    private int m_nItemKind;
    
    AAttributeOrderNumUpdater(int itemKind)
    {
      m_nItemKind = itemKind;
    }
    
    protected int getOrderNum(int typeNum,AOrderedContent orderedItem)
    {
      try
      {
        return m_filterModel.getMethod().getOrderNumByAttrNum(m_nItemKind,typeNum,orderedItem.getTypeNum());
      }
      catch (Exception ex)
      {
      }
      // Any lookup failure yields -1, which the base class turns into a provisional number below
      // the collection size.
      return -1;
    }
  }
  
  /**
   * Looks up a symbol's position in the method for the given model type.
   */
  private class ASymbolOrderNumUpdater extends AOrderNumUpdaterBase
  {
    protected int getOrderNum(int typeNum,AOrderedContent orderedItem)
    {
      try
      {
        return m_filterModel.getMethod().getOrderNumToSymbol(typeNum,orderedItem.getTypeNum());
      }
      catch (Exception ex)
      {
      }
      return -1;
    }
  }

  /**
   * Selects every symbol, so the whole collection is reordered by the method order.
   */
  private class AResetSymbolOrder extends ASymbolOrderNumUpdater
  {
    protected boolean mustUpdate(AOrderedContent value)
    {
      return true;
    }
  }

  /**
   * Selects every attribute, so the whole collection is reordered by the method order.
   */
  private class AResetAttributeOrder extends AAttributeOrderNumUpdater
  {
    AResetAttributeOrder(int itemKind)
    {
      super(itemKind);
    }
    
    protected boolean mustUpdate(AOrderedContent value)
    {
      return true;
    }
  }
}
