/*
 * Widens a filter model once a BPMN 2.0 model type is selected: it adds model types, object types,
 * connection types, symbols, connection symbols, attributes and an assignment to the shared
 * AFilterModel. addBPMN20ModelTypes first completes the selected model type numbers, and
 * updateBPMN20Dependencies then runs the additions for each BPMN 2.0 type in that selection. Every
 * read and write goes through m_filterModel, and the IMethod it returns decides what is allowed
 * for a model type. Collections are read from the model, merged or rebuilt, and written back with
 * its setters.
 */
package com.quadetro.aris.client.components.configuration.logic.filter;

import com.quadetro.aris.client.common.gui.controls.aris.table.ABPMN20FilterMethod;
import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AItemAttributesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AAssignmentContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AAttributeContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACxnOccContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedCxnOccContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedSymbolContent;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.container.AArrayConverter;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class ABPMN20FilterUpdate {
   private AFilterModel m_filterModel;

   ABPMN20FilterUpdate(AFilterModel filterModel) {
      this.m_filterModel = filterModel;
   }

   int[] addBPMN20ModelTypes(int[] modelTypeNums) {
      // The HashSet drops duplicate numbers, so the returned array follows set order, not input
      // order.
      HashSet modelTypeNumSet = new HashSet(AArrayConverter.convertIntArray(modelTypeNums));
      Iterator iterator = modelTypeNumSet.iterator();

      while(iterator.hasNext()) {
         int num = ((Integer)iterator.next()).intValue();
         // The three fixed numbers are added to the set being iterated, so the loop must break
         // right after adding: the fail-fast HashSet iterator would throw on the next call to
         // next(). As a result they are added at most once.
         if (ABPMN20FilterMethod.isBPMN20Model(this.getMethod(), num) && this.mustAddBPMN20ModelTypes(modelTypeNumSet)) {
            modelTypeNumSet.add(246);
            modelTypeNumSet.add(247);
            modelTypeNumSet.add(251);
            break;
         }
      }

      return AArrayConverter.convertIntegerCollection(modelTypeNumSet);
   }

   private boolean mustAddBPMN20ModelTypes(HashSet<Integer> selectedModelTypeNumSet) {
      // True when at least one of 246, 247 and 251 is missing. For {246, 247} it returns true, and
      // adding all three again leaves the existing two unchanged.
      return !selectedModelTypeNumSet.contains(246) || !selectedModelTypeNumSet.contains(247) || !selectedModelTypeNumSet.contains(251);
   }

   void updateBPMN20Dependencies(int[] modelTypeNums) {
      for(int i = 0; i < modelTypeNums.length; ++i) {
         int number = modelTypeNums[i];
         if (ABPMN20FilterMethod.isBPMN20Model(this.getMethod(), number)) {
            this.addBPMN20Dependencies(number);
            // Runs once per BPMN 2.0 type in the array, so two such types register the same
            // assignment content twice.
            this.addBPMN20Assignments();
         }
      }

   }

   private void addBPMN20Dependencies(int modelTypeNum) {
      this.addBPMN20ObjectTypes(modelTypeNum);
      this.addBPMN20CxnDefTypes(modelTypeNum);
      this.addBPMN20Symbols(modelTypeNum);
      this.addBPMN20CxnSymbolTypes(modelTypeNum);
      this.addBPMN20Attributes(modelTypeNum);
   }

   private void addBPMN20ObjectTypes(int modelTypeNum) {
      Set objTypesForBPMN20 = this.getBPMNAllowedObjDefs(modelTypeNum);
      Collection objTypes = AArrayConverter.convertIntArray(this.m_filterModel.getObjTypes());
      objTypes.addAll(objTypesForBPMN20);
      this.m_filterModel.setObjTypes(AArrayConverter.convertIntegerCollection(objTypes));
   }

   private Set<Integer> getBPMNAllowedObjDefs(int modelTypeNum) {
      return this.m_filterModel.getAllowedObjDefs(new int[]{modelTypeNum});
   }

   private void addBPMN20CxnDefTypes(int modelTypeNum) {
      Set cxnDefTypes = this.getAllowedBPMNCxnDefs(modelTypeNum);
      Collection cxnTypes = AArrayConverter.convertIntArray(this.m_filterModel.getCxnTypes());
      cxnTypes.addAll(cxnDefTypes);
      // 761 is added even when the method does not allow it; AFilterChecker.getAllowedCxnDefs adds
      // the same number for BPMN 2.0 models.
      cxnTypes.add(761);
      this.m_filterModel.setCxnTypes(AArrayConverter.convertIntegerCollection(cxnTypes));
   }

   private Set<Integer> getAllowedBPMNCxnDefs(int modelTypeNum) {
      return this.getBPMNCxnDefs(modelTypeNum, this.getBPMNAllowedObjDefs(modelTypeNum));
   }

   private Set<Integer> getBPMNCxnDefs(int modelTypeNum, Set<Integer> bpmnObjDefs) {
      // The same object type set serves as both source and target, so only connections between two
      // object types of this model type are returned.
      return this.getMethod().getAllowedCxns(AArrayConverter.getSet(new int[]{modelTypeNum}), 10009, bpmnObjDefs, 10009, bpmnObjDefs, false);
   }

   private void addBPMN20Symbols(int modelTypeNum) {
      Set bpmnSymbols = this.m_filterModel.getAllowedSymbols(modelTypeNum);
      // A fresh collection replaces the model type's symbol list rather than merging with it.
      // User-defined symbols are left out.
      ACloneableCollection symbols = new ACloneableCollection();
      Iterator iterator = bpmnSymbols.iterator();

      while(iterator.hasNext()) {
         Integer symbolNum = (Integer)iterator.next();
         if (!this.getMethod().isUserDefinedSymbol(symbolNum)) {
            symbols.add(new AOrderedSymbolContent(symbolNum));
         }
      }

      this.m_filterModel.getModelObjOccMap().setSymbolNums(modelTypeNum, symbols);
   }

   private void addBPMN20CxnSymbolTypes(int modelTypeNum) {
      Set cxnTypes = this.m_filterModel.getAllowedCxnTypes(modelTypeNum);
      ACloneableCollection cxnSymbolTypes = new ACloneableCollection();
      Iterator iterator = cxnTypes.iterator();

      while(iterator.hasNext()) {
         ACxnOccContent cxnType = (ACxnOccContent)iterator.next();
         // Keeps a connection occurrence only when neither its source nor its destination symbol
         // is user-defined. The result then replaces the model type's connection occurrence map.
         if (this.isStandardConnection(cxnType)) {
            cxnSymbolTypes.add(new AOrderedCxnOccContent(cxnType));
         }
      }

      this.m_filterModel.getModelCxnOccMap().setCxnOccMap(modelTypeNum, cxnSymbolTypes);
   }

   private boolean isStandardConnection(ACxnOccContent cxnSymbol) {
      return !this.getMethod().isUserDefinedSymbol(cxnSymbol.getSourceSymbolTypeNum()) && !this.getMethod().isUserDefinedSymbol(cxnSymbol.getDestinationSymbolTypeNum());
   }

   private void addBPMN20Assignments() {
      // Always registers the same fixed content (246, 10009) under key 22, whatever model type
      // triggered it.
      this.m_filterModel.getObjDefAssignedModelsMap().addAssignedModel(22, new AAssignmentContent(246, 10009));
   }

   private void addBPMN20Attributes(int modelTypeNum) {
      this.addBPMN20ObjDefAttributes(modelTypeNum);
      this.addBPMN20CnxDefAttributes(modelTypeNum);
   }

   private void addBPMN20ObjDefAttributes(int modelTypeNum) {
      AItemAttributesMap objDefAttributesMap = this.m_filterModel.getObjDefAttributesMap();
      Set bpmnObjDefs = this.getBPMNAllowedObjDefs(modelTypeNum);
      Iterator iterator = bpmnObjDefs.iterator();

      while(iterator.hasNext()) {
         Integer objDef = (Integer)iterator.next();
         // Uses the kind number 10009, the one AFilterChecker.getAllowedObjTypeAttributes uses.
         // The third argument false sits in the slot AFilterChecker fills with includeGroups.
         Collection attrTypeNums = this.getMethod().getAllowedAttrTypeNums(10009, objDef.intValue(), false, true);
         this.addBPMN20Attributes(objDef.intValue(), attrTypeNums, objDefAttributesMap);
      }

      // The map is fetched, changed through addBPMN20Attributes and then stored back.
      this.m_filterModel.setObjDefAttributesMap(objDefAttributesMap);
   }

   private void addBPMN20CnxDefAttributes(int modelTypeNum) {
      AItemAttributesMap cnxDefAttributesMap = this.m_filterModel.getCxnDefAttributesMap();
      // Recomputes the object and connection definitions instead of reusing those from
      // addBPMN20CxnDefTypes. 10008 below matches AFilterChecker.getAllowedCxnTypeAttributes.
      Set cnxDefs = this.getBPMNCxnDefs(modelTypeNum, this.getBPMNAllowedObjDefs(modelTypeNum));
      Iterator iterator = cnxDefs.iterator();

      while(iterator.hasNext()) {
         Integer cnxDef = (Integer)iterator.next();
         Collection attrTypeNums = this.getMethod().getAllowedAttrTypeNums(10008, cnxDef.intValue(), false, true);
         this.addBPMN20Attributes(cnxDef.intValue(), attrTypeNums, cnxDefAttributesMap);
      }

      this.m_filterModel.setCxnDefAttributesMap(cnxDefAttributesMap);
   }

   private IMethod getMethod() {
      return this.m_filterModel.getMethod();
   }

   private void addBPMN20Attributes(int itemTypeNum, Collection<Integer> bpmnAttrTypeNums, AItemAttributesMap attrMap) {
      // Merges rather than replaces: existing attributes stay, and an offered one is appended only
      // if its type number is not yet used and isBPMN20Attribute accepts it. For current {A} and
      // offered {A, B, C}, with C rejected, only B is added.
      ACloneableCollection currentAttrTypeNums = attrMap.getCollection(itemTypeNum);
      Set usedAttrTypeNums = new HashSet();
      Iterator iterator = currentAttrTypeNums.iterator();

      while(iterator.hasNext()) {
         AAttributeContent currentAttr = (AAttributeContent)iterator.next();
         usedAttrTypeNums.add(currentAttr.getAttrTypeNum());
      }

      iterator = bpmnAttrTypeNums.iterator();

      while(iterator.hasNext()) {
         int bpmnAttrTypeNum = ((Integer)iterator.next()).intValue();
         AAttributeContent attr = new AAttributeContent(bpmnAttrTypeNum);
         if (!usedAttrTypeNums.contains(attr.getAttrTypeNum()) && ABPMN20FilterMethod.isBPMN20Attribute(bpmnAttrTypeNum)) {
            currentAttrTypeNums.add(attr);
         }
      }

      attrMap.setAttributes(itemTypeNum, currentAttrTypeNums);
   }
}
