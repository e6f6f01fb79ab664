/*
 * Answers filter-configuration questions against a single IMethod: which model, object,
 * connection, symbol and attribute types a selection allows, and which not-configurable attributes
 * must be shown. Queries that span several selected types intersect the per-type sets with
 * retainAll, so a result holds only what every selected type allows; getAllowedObjDefs instead
 * unions symbols across model types. Failed table lookups are logged or ignored, and the offending
 * entry is skipped, so results may be partial. The checker keeps no state besides m_method; the
 * update and check methods change the objects passed to them.
 */
package com.quadetro.aris.client.components.configuration.logic.filter;

import com.quadetro.aris.client.common.gui.controls.aris.table.ABPMN20FilterMethod;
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
import java.util.List;
import java.util.Set;

/**
 * Implements IHasDebugId so handleMethodException can label its AClientDebug output with
 * getDebugId.
 */
class AFilterChecker implements IHasDebugId {
   private IMethod m_method;

   AFilterChecker(IMethod method) {
      this.m_method = method;
   }

   public String getDebugId() {
      return "filter checker";
   }

   public int[] getAllowedModelTypeNums(int[] modelTypes) {
      Collection modelTypeNums = AArrayConverter.convertIntArray(modelTypes);
      // Keeps only the requested types the method allows. For input {1, 2, 3} and allowed {2, 3,
      // 4}, the result holds 2 and 3.
      modelTypeNums.retainAll(this.m_method.getAllowedModelTypeNums());
      return AArrayConverter.convertIntegerCollection(modelTypeNums);
   }

   public Set getAllowedObjDefs(int[] allowedModelTypeArray) {
      // Union, not intersection: the object type of any symbol allowed in any of the given model
      // types is included. getAllSymbolNums always passes true as the second argument.
      HashSet allowedSymbolNumSet = this.getAllSymbolNums(allowedModelTypeArray);
      return this.getAllObjTypeNums(allowedSymbolNumSet);
   }

   public Set getAllowedCxnDefs(int[] modelTypes, int[] sourceTypes, int[] targetTypes) {
      Set allowedCxnForModel = this.getMethod().getAllowedCxns(AArrayConverter.getSet(modelTypes), 10009, AArrayConverter.getSet(sourceTypes), 10009, AArrayConverter.getSet(targetTypes), false);
      if (ABPMN20FilterMethod.containsBPMN20Model(this.getMethod(), modelTypes)) {
         // BPMN 2.0 selections always get connection type 761 on top of what the method allows.
         allowedCxnForModel.add(761);
      }

      return allowedCxnForModel;
   }

   public Set getAllowedSymbols(int currentModelType, Collection allowedObjTypesInModelType) {
      HashSet allowedSymbols = new HashSet();
      // Passes false for BPMN 2.0 model types and true for all others.
      List allowedSymbolsInModelType = this.getMethod().getAllowedSymbolsToModel(currentModelType, this.onlyPlaceableSymbols(currentModelType));
      Iterator iterator = allowedSymbolsInModelType.iterator();

      while(iterator.hasNext()) {
         Integer currentSymbolNum = (Integer)iterator.next();

         try {
            // Keeps a symbol only if its object type is in the given collection. A failed lookup
            // is logged, and that symbol is skipped.
            if (allowedObjTypesInModelType.contains(this.getMethod().getSymbolTblEntry(currentSymbolNum).ObjTypeNum)) {
               allowedSymbols.add(currentSymbolNum);
            }
         } catch (AMethodException e) {
            this.handleMethodException("getAllowedSymbols", e);
         }
      }

      return allowedSymbols;
   }

   private boolean onlyPlaceableSymbols(int currentModelType) {
      return !ABPMN20FilterMethod.isBPMN20Model(this.getMethod(), currentModelType);
   }

   public Set<ACxnOccContent> getAllowedCxnTypes(int currentModelNum, Set<Integer> allowedCxnDefs, ACloneableCollection allowedSymbolContents) {
      HashSet allowedCxnSymbolInfos = new HashSet();
      // Every ordered symbol pair is queried, including a symbol paired with itself and both
      // directions, with the inner loop running over a clone. Three symbols therefore cost nine
      // getAllowedCxns calls.
      ACloneableCollection allowedSymbolContentsBackup = (ACloneableCollection)allowedSymbolContents.clone();
      Iterator sourceIterator = allowedSymbolContents.iterator();

      while(sourceIterator.hasNext()) {
         AOrderedSymbolContent sourceSymbolContent = (AOrderedSymbolContent)sourceIterator.next();
         int sourceSymbolType = sourceSymbolContent.getSymbolTypeNum();
         Iterator targetIterator = allowedSymbolContentsBackup.iterator();

         while(targetIterator.hasNext()) {
            AOrderedSymbolContent targetSymbolContent = (AOrderedSymbolContent)targetIterator.next();
            int targetSymbolType = targetSymbolContent.getSymbolTypeNum();
            allowedCxnSymbolInfos.addAll(this.getAllAllowedCxnsForModelAndSymbolsInfo(sourceSymbolType, targetSymbolType, allowedCxnDefs, this.getMethod().getAllowedCxns(currentModelNum, sourceSymbolType, targetSymbolType)));
         }
      }

      return allowedCxnSymbolInfos;
   }

   private Set<ACxnOccContent> getAllAllowedCxnsForModelAndSymbolsInfo(int sourceSymbolType, int destinationSymbolType, Set<Integer> allowedCxnDefs, Set<Integer> allowedCxnTypesForModelAndSymbols) {
      HashSet cnxSymbolInfos = new HashSet();
      Iterator iterator = allowedCxnTypesForModelAndSymbols.iterator();

      while(iterator.hasNext()) {
         Integer cxn = (Integer)iterator.next();
         // Connection types allowed for the symbol pair survive only if they are also in
         // allowedCxnDefs; each one is recorded with the pair's source and destination symbol
         // types.
         if (allowedCxnDefs.contains(cxn)) {
            cnxSymbolInfos.add(new ACxnOccContent(cxn, sourceSymbolType, destinationSymbolType));
         }
      }

      return cnxSymbolInfos;
   }

   public int[] getAllowedAssignedModels(int[] allowedModelTypeNums, int[] allowedObjTypeNums, int currentModelTypeNum) {
      // User-defined types must be added before the retainAll below, or they would be removed.
      // Example: allowed {A, U}, assignable {A, O}, and U is user-defined with original type O; U
      // is added, and the result is {A, U}.
      Collection assignableModelTypeNums = this.getAssignableModelTypes(allowedObjTypeNums, currentModelTypeNum);
      this.addAssignmentsForESR(allowedModelTypeNums, assignableModelTypeNums);
      Collection modelTypeNums = AArrayConverter.convertIntArray(allowedModelTypeNums);
      modelTypeNums.retainAll(assignableModelTypeNums);
      return AArrayConverter.convertIntegerCollection(modelTypeNums);
   }

   private void addAssignmentsForESR(int[] allowedModelTypeNums, Collection<Integer> assignableModelTypeNums) {
      for(int i = 0; i < allowedModelTypeNums.length; ++i) {
         int modelTypeNum = allowedModelTypeNums[i];
         // A user-defined model type becomes assignable when its original model type already is.
         if (!assignableModelTypeNums.contains(modelTypeNum) && this.m_method.isUserDefinedModel(modelTypeNum)) {
            int orgTypeNum = this.m_method.getOrgModelTypeNum(modelTypeNum);
            if (assignableModelTypeNums.contains(orgTypeNum)) {
               assignableModelTypeNums.add(modelTypeNum);
            }
         }
      }

   }

   private Collection<Integer> getAssignableModelTypes(int[] allowedObjTypeNums, int currentModelTypeNum) {
      // An empty or null object type array yields an empty set, so getAllowedAssignedModels then
      // returns nothing. Otherwise the result holds only models assignable from every object type.
      if (allowedObjTypeNums != null && allowedObjTypeNums.length != 0) {
         Collection assignableModelTypeNums = this.m_method.getAllowedAssignableModels(currentModelTypeNum, allowedObjTypeNums[0]);

         for(int i = 1; i < allowedObjTypeNums.length; ++i) {
            assignableModelTypeNums.retainAll(this.m_method.getAllowedAssignableModels(currentModelTypeNum, allowedObjTypeNums[i]));
         }

         return assignableModelTypeNums;
      } else {
         return new HashSet();
      }
   }

   public Collection getAllowedModelAttributes(int[] allowedModelTypeNums, int currentType) {
      // The three wrappers differ only in the kind number passed and apply the children
      // restriction for the given current type.
      return this.getAllowedAttributes(10005, allowedModelTypeNums, currentType, false);
   }

   public Collection getAllowedObjTypeAttributes(int[] allowedObjTypeNums, int currentObjTypeNum) {
      return this.getAllowedAttributes(10009, allowedObjTypeNums, currentObjTypeNum, false);
   }

   public Collection getAllowedCxnTypeAttributes(int[] allowedCxnTypeNums, int cxnType) {
      return this.getAllowedAttributes(10008, allowedCxnTypeNums, cxnType, false);
   }

   public Collection getAttributeGroups(int itemType, int[] itemTypeNums) {
      Collection attributeGroups = new HashSet();
      // Passing -1 skips the children restriction, and true includes groups. Only entries whose
      // table row marks a group are kept. Failed lookups only print a stack trace.
      Iterator iterator = this.getAllowedAttributes(itemType, itemTypeNums, -1, true).iterator();

      while(iterator.hasNext()) {
         try {
            Integer attrTypeNum = (Integer)iterator.next();
            if (this.isAttributeGroup(this.getMethod().getAttrTypeTblEntry(attrTypeNum))) {
               attributeGroups.add(attrTypeNum);
            }
         } catch (AMethodException e) {
            e.printStackTrace();
         }
      }

      return attributeGroups;
   }

   public int[] getNotConfigurableTypeNums(int itemTypeKind, int itemType) {
      // Wraps a single type number so it can share the array version.
      int[] notConfigurable = new int[]{itemType};
      return this.getNotConfigurableTypeNums(itemTypeKind, notConfigurable);
   }

   public int[] getNotConfigurableTypeNums(int itemTypeKind, int[] itemTypeNums) {
      HashSet result = new HashSet();
      Set notConfigurable = this.getMethod().getNotConfigurableAttrTypeNums();

      for(int i = 0; i < itemTypeNums.length; ++i) {
         Iterator iterator = notConfigurable.iterator();

         while(iterator.hasNext()) {
            Integer attr = (Integer)iterator.next();
            // Collects, over all given item types, each attribute from the method's
            // not-configurable set that is not configurable for that kind and type yet still
            // allowed there.
            if (!this.getMethod().isConfigurable(itemTypeKind, itemTypeNums[i], attr) && this.getMethod().isAllowedAttr(itemTypeKind, itemTypeNums[i], attr)) {
               result.add(attr);
            }
         }
      }

      return AArrayConverter.convertIntegerCollection(result);
   }

   public void updateMissingAttributes(int[] itemTypeNums, AItemAttributes itemAttributes, AFilterType filterType) {
      // A method filter clears the not-configured map and puts the missing not-configurable
      // attributes straight into the attribute map. Other filter types leave the attribute map as
      // it is and list the missing attributes in the not-configured map.
      if (filterType == AFilterType.METHOD_FILTER) {
         itemAttributes.clearNotConfiguredAttributeMap();
         this.addMethodFilterAttributes(itemTypeNums, itemAttributes);
      } else {
         this.addRemovedNotConfigurableAttributes(itemTypeNums, itemAttributes);
      }

   }

   public void updateMissingAttributes(AItemAttributes attr, AFilterType filterType) {
      this.updateMissingAttributes(attr.getTypeNums(), attr, filterType);
   }

   private void addRemovedNotConfigurableAttributes(int[] itemTypeNums, AItemAttributes itemAttributes) {
      for(int i = 0; i < itemTypeNums.length; ++i) {
         int itemTypeNum = itemTypeNums[i];
         Collection currentAttributes = this.getAttributesOnly(itemAttributes, itemAttributes.getItemAttributeMap().getCollection(itemTypeNum));
         int[] notConfiguredAttributes = this.getNotConfigurableTypeNums(itemAttributes.getItemKind(), itemTypeNum);
         ACloneableCollection result = new ACloneableCollection();

         for(int j = 0; j < notConfiguredAttributes.length; ++j) {
            if (!currentAttributes.contains(AIntegerFactory.create(notConfiguredAttributes[j]))) {
               result.add(new AAttributeContent(notConfiguredAttributes[j]));
            }
         }

         // Each item type's not-configured entry is replaced with a freshly built list.
         itemAttributes.getItemNotConfiguredAttributeMap().setAttributes(itemTypeNum, result);
      }

   }

   private void addMethodFilterAttributes(int[] itemTypeNums, AItemAttributes itemAttributes) {
      for(int i = 0; i < itemTypeNums.length; ++i) {
         int itemTypeNum = itemTypeNums[i];
         ACloneableCollection currentAttributes = itemAttributes.getItemAttributeMap().getCollection(itemTypeNum);
         // getAttributesOnly removes group entries from currentAttributes, so the collection
         // stored back below holds no attribute groups.
         Collection itemTypeNumsOnly = this.getAttributesOnly(itemAttributes, currentAttributes);
         int[] notConfiguredAttributes = this.getNotConfigurableTypeNums(itemAttributes.getItemKind(), itemTypeNum);

         for(int j = 0; j < notConfiguredAttributes.length; ++j) {
            if (!itemTypeNumsOnly.contains(AIntegerFactory.create(notConfiguredAttributes[j]))) {
               currentAttributes.add(new AAttributeContent(notConfiguredAttributes[j]));
            }
         }

         itemAttributes.getItemAttributeMap().setAttributes(itemTypeNum, currentAttributes);
      }

   }

   /**
    * Returns the type numbers of the non-group attributes and, as a side effect, removes group
    * entries from the collection passed in.
    */
   private Collection getAttributesOnly(AItemAttributes itemAttributes, ACloneableCollection currentAttributes) {
      ACloneableCollection attributeGroups = new ACloneableCollection();
      Iterator iterator = currentAttributes.iterator();

      while(iterator.hasNext()) {
         try {
            AAttributeContent attr = (AAttributeContent)iterator.next();
            if (this.isAttributeGroup(this.getMethod().getAttrTypeTblEntry(attr.getAttrTypeNum()))) {
               attributeGroups.add(attr);
            }
         } catch (AMethodException e) {
            // unknown attribute types are not treated as groups
         }
      }

      currentAttributes.removeAll(attributeGroups);
      return itemAttributes.getAttrTypeNums(currentAttributes);
   }

   private boolean isAttributeGroup(AttrTypeTbl attrTypeTblEntry) {
      // An attribute type with base type number 0 counts as a group.
      return attrTypeTblEntry.AttrBaseTypeNum == 0;
   }

   private Collection getAllowedAttributes(int itemType, int[] itemTypeNums, int currentType, boolean includeGroups) {
      // Intersects across all item types; for example, one type allowing {1, 2, 3} and another
      // allowing {2, 3, 4} gives {2, 3}. A null or empty array returns an immutable empty list, so
      // callers must not add to it.
      if (itemTypeNums != null && itemTypeNums.length != 0) {
         Collection result = new HashSet();
         result.addAll(this.getMethod().getAllowedAttrTypeNums(itemType, itemTypeNums[0], includeGroups, true));

         for(int i = 1; i < itemTypeNums.length; ++i) {
            result.retainAll(this.getMethod().getAllowedAttrTypeNums(itemType, itemTypeNums[i], includeGroups, true));
         }

         if (currentType != -1) {
            // Restricts the result further to the numbers getAllowedChildren returns for
            // currentType, unless currentType is -1.
            result.retainAll(this.createCollection(this.getMethod().getAllowedChildren(currentType)));
         }

         return result;
      } else {
         return Collections.emptyList();
      }
   }

   /**
    * Boxes the ints so retainAll can compare them with the Integer elements of the result set.
    */
   private Collection createCollection(int[] attrTypeNums) {
      HashSet result = new HashSet();

      for(int i = 0; i < attrTypeNums.length; ++i) {
         result.add(AIntegerFactory.create(attrTypeNums[i]));
      }

      return result;
   }

   private HashSet getAllSymbolNums(int[] allowedModelTypeArray) {
      HashSet allowedSymbolNumSet = new HashSet();

      for(int i = 0; i < allowedModelTypeArray.length; ++i) {
         allowedSymbolNumSet.addAll(this.getMethod().getAllowedSymbolsToModel(allowedModelTypeArray[i], true));
      }

      return allowedSymbolNumSet;
   }

   private HashSet getAllObjTypeNums(HashSet allowedSymbolNumSet) {
      HashSet allObjDefNumSet = new HashSet();
      Iterator iterator = allowedSymbolNumSet.iterator();

      while(iterator.hasNext()) {
         Integer currentSymbolNum = (Integer)iterator.next();

         try {
            SymbolTbl symbolTblEntry = this.getMethod().getSymbolTblEntry(currentSymbolNum);
            // Several symbols may share one object type; the HashSet keeps each type once.
            allObjDefNumSet.add(new Integer(symbolTblEntry.ObjTypeNum));
         } catch (AMethodException e) {
            this.handleMethodException("getAllObjTypeNums", e);
         }
      }

      return allObjDefNumSet;
   }

   IMethod getMethod() {
      return this.m_method;
   }

   public int[] checkAllowedModelTypes(int[] modelTypes) {
      ArrayList allowedModelNums = new ArrayList(modelTypes.length);

      // Walks backwards, so output order is the reverse of the input; for example, [5, 7] with
      // both allowed becomes [7, 5]. A user-defined type is checked through its original type, but
      // its own number is kept in the output.
      for(int i = modelTypes.length - 1; i >= 0; --i) {
         int modelTypeNum;
         if (this.m_method.isUserDefinedModel(modelTypes[i])) {
            modelTypeNum = this.m_method.getOrgModelTypeNum(modelTypes[i]);
         } else {
            modelTypeNum = modelTypes[i];
         }

         if (this.m_method.getAllowedModelTypeNums().contains(modelTypeNum)) {
            allowedModelNums.add(Integer.valueOf(modelTypes[i]));
         }
      }

      return AArrayConverter.convertIntegerCollection(allowedModelNums);
   }

   public int[] checkAllowedObjectTypes(int[] objectTypes) {
      ArrayList allowedObjectNums = new ArrayList(objectTypes.length);

      // Same reverse walk; the input order is reversed in the result.
      for(int i = objectTypes.length - 1; i >= 0; --i) {
         if (this.m_method.getAllowedObjTypeNums().contains(objectTypes[i])) {
            allowedObjectNums.add(Integer.valueOf(objectTypes[i]));
         }
      }

      return AArrayConverter.convertIntegerCollection(allowedObjectNums);
   }

   public int[] checkAllowedConnectionTypes(int[] cnxtypes) {
      ArrayList allowedCnxTypes = new ArrayList(cnxtypes.length);

      for(int i = cnxtypes.length - 1; i >= 0; --i) {
         // Connection types are checked against the method's allowed connection base type numbers.
         if (this.m_method.getAllowedCxnBaseTypeNums().contains(cnxtypes[i])) {
            allowedCnxTypes.add(Integer.valueOf(cnxtypes[i]));
         }
      }

      return AArrayConverter.convertIntegerCollection(allowedCnxTypes);
   }

   public AItemAttributesMap checkAllowedAttributeTypes(AItemAttributesMap attributemap) {
      Iterator keyIterator = attributemap.keySet().iterator();
      Set allowedAttrTypeNums = this.m_method.getAllowedAttrTypeNums();

      while(keyIterator.hasNext()) {
         Integer key = (Integer)keyIterator.next();
         Iterator attrIterator = attributemap.getAttributes(key).iterator();

         while(attrIterator.hasNext()) {
            AAttributeContent attrContent = (AAttributeContent)attrIterator.next();
            int attrTypeNum = attrContent.getAttrTypeNum();
            int orgAttrTypeNum;
            // A user-defined attribute type is checked by its original number; the type is dropped
            // through the iterator when the method does not allow it. The same map object is
            // returned.
            if (this.m_method.isUserDefinedAttrType(attrTypeNum)) {
               orgAttrTypeNum = this.m_method.getOrgAttrNum(attrTypeNum);
            } else {
               orgAttrTypeNum = attrTypeNum;
            }

            if (!allowedAttrTypeNums.contains(orgAttrTypeNum)) {
               attrIterator.remove();
            }
         }
      }

      return attributemap;
   }

   /**
    * Logs the calling method's label and then the stack trace, with this checker as the debug
    * source.
    */
   private void handleMethodException(String text, AMethodException e) {
      AClientDebug.println(this, text);
      AClientDebug.printStackTrace(e);
   }
}
