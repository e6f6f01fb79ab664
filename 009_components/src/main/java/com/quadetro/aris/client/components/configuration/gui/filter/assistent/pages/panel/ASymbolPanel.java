/*
 * Lets the filter assistant pick symbol types for the model types chosen in a method list box, and
 * writes the choice back into a model-to-symbol map. activate must run first: it stores that map,
 * resets the inner panel, sets its object types and calls setFirstSelection and updateData. The
 * inner panel's update, given model type numbers, reads the map to offer the symbols those types
 * share, adds matching user-defined symbols, refreshes the object types and restores the checked
 * state. updateDataFromUserInputPanel takes the panel's check information and passes it with the
 * map to ASymbolDataTransfer.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.ASymbolIconProvider;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.aris.table.ASymbolTypeCheckableTable;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataSourcePanel;
import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AModelSymbolMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedSymbolContent;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ASymbolPanel extends ADefinitionPanel implements IUpdateData {
   private IFilterMetaInformation m_FilterMetaInformation;
   private AMethodListBoxLeftPanel m_leftPanel;
   /**
    * Set only by activate; getAllowedSymbols and getCheckInformation dereference it, so the inner
    * panel's update depends on activate having run.
    */
   private AModelSymbolMap m_ModelSymbolMap;
   private ASymbolIconProvider m_symbolProvider;
   private String m_label;
   /**
    * Set by setReadOnly; when true, update leaves the symbol table's enabled state as it is.
    */
   private boolean m_readOnly;
   /**
    * User-defined symbols among the method's allowed symbols, gathered once in the constructor;
    * update adds one of them only when its original symbol is already offered.
    */
   private ArrayList<Integer> m_userDefSymbols;

   public ASymbolPanel(AFilterInput input, String label) {
      super(input);
      this.m_label = label;
      this.m_FilterMetaInformation = input.getFilterInformation();
      this.m_symbolProvider = input.getSymbolProvider();
      this.m_userDefSymbols = new ArrayList();
      IMethod method = input.getMethod();
      final Set allowedSymbolNums = method.getAllowedSymbolNums();
      Iterator iter = allowedSymbolNums.iterator();
      while(iter.hasNext()) {
         Integer symbolNum = (Integer)iter.next();
         if (method.isUserDefinedSymbol(symbolNum)) {
            this.m_userDefSymbols.add(symbolNum);
         }
      }

      this.createPanels(this.m_label);
   }

   public void activate(AModelSymbolMap modelSymbolMap) {
      this.m_ModelSymbolMap = modelSymbolMap;
      // Clearing the remembered model types makes the next update recompute the object types, even
      // if the selection equals the one from the previous activation.
      AUpdateableSymbolPanel panelForUserInput = (AUpdateableSymbolPanel) this.getPanelForUserInput();
      panelForUserInput.reset();
      panelForUserInput.setObjectTypeNums(this.m_FilterMetaInformation.getObjTypes());
      this.setFirstSelection();
      this.updateData();
   }

   public AModelSymbolMap getModelObjOccMap() {
      this.updateData();
      return this.m_ModelSymbolMap;
   }

   protected AListBoxItemType[] getAllItems() {
      return this.getFactory().createModelListBoxItemTypes(this.m_FilterMetaInformation.getModelTypes());
   }

   /**
    * Data is the ACheckInformation built by the inner panel's getData; it goes with the model
    * types and the current map to the transfer.
    */
   public void updateDataFromUserInputPanel(int[] modelTypeNums, Object data) {
      ACheckInformation checkInformation = (ACheckInformation)data;
      ASymbolDataTransfer dataTransfer = new ASymbolDataTransfer();
      dataTransfer.updateData(checkInformation, modelTypeNums, this.m_ModelSymbolMap);
   }

   protected ALabelPanel createPanelForUserInput() {
      return new AUpdateableSymbolPanel(this.getBundle(), this.m_FilterMetaInformation.getMethod(), this.m_symbolProvider);
   }

   /**
    * Created on the first call and reused, so repeated calls return the same left panel.
    */
   protected ADataSourcePanel createDataSourcePanel() {
      if (this.m_leftPanel == null) {
         this.m_leftPanel = new AMethodListBoxLeftPanel(this.getBundle(), "ID_FILTER_WIZARD.SymbolPage.ModelTypes.DBI");
      }

      return this.m_leftPanel;
   }

   public IHasReadOnlyState[] getReadOnlyComponents() {
      return this.getPanelForUserInput().getReadOnlyComponents();
   }

   /**
    * Only stores the flag; it takes effect on the next update call.
    */
   public void setReadOnly(boolean readOnly) {
      this.m_readOnly = readOnly;
   }

   /**
    * Symbol chooser for the selected model types; it remembers the last selection so that object
    * types are recomputed only when the selection changes.
    */
   private class AUpdateableSymbolPanel extends AChooseSymbolsPanel implements IUpdateableTypePanel {
      private int[] m_lastModelTypeNums;

      AUpdateableSymbolPanel(IResourceBundle bundle, IMethod method, ASymbolIconProvider provider) {
         super(bundle, method, provider, ASymbolPanel.this);
      }

      /**
       * Packs the checked and unchecked types into one ACheckInformation, the form
       * updateDataFromUserInputPanel casts to.
       */
      public Object getData() {
         return new ACheckInformation(this.getCheckedTypes(), this.getUncheckedTypes());
      }

      ASymbolTypeCheckableTable getTable() {
         return this.m_SymbolTable;
      }

      /**
       * The loop stops as soon as a disallowed model type is found, which disables the table; with
       * no model types at all the table is enabled.
       */
      public void update(int[] modelTypeNums) {
         AGuiHelper.setWaitCursor(this, true);
         if (!ASymbolPanel.this.m_readOnly) {
            // the table is only enabled if every selected model type is allowed
            boolean allAllowed = true;

            for(int i = modelTypeNums.length - 1; i >= 0 && allAllowed; --i) {
               allAllowed &= this.m_Method.isAllowedModel(modelTypeNums[i]);
            }

            this.m_SymbolTable.setEnabled(allAllowed);
         }

         // Symbol numbers are needed both for the object types and for the table, so they are
         // computed before the change check.
         int[] symbolNums = this.getNewSymbolNumsFromModels(modelTypeNums);
         // Arrays.equals compares contents, so a new array with the same model types skips the
         // recomputation; after reset the stored value is null and the recomputation always
         // happens.
         if (!Arrays.equals(this.m_lastModelTypeNums, modelTypeNums)) {
            int[] objTypeNums;
            if (symbolNums.length > 0) {
               objTypeNums = this.getAllowedObjDefs(symbolNums);
            } else {
               objTypeNums = new int[0];
            }

            this.setObjectTypeNums(objTypeNums);
            this.m_lastModelTypeNums = modelTypeNums;
         }

         this.getTable().setSelectedModelTypes(modelTypeNums);
         this.setAllowedSymbolNumsForModels(symbolNums);
         // Check state comes from m_ModelSymbolMap, not from the table, so it reflects what is
         // stored in the map.
         this.updateCheckInformation(this.getCheckInformation(modelTypeNums));
         AGuiHelper.setWaitCursor(this, false);
      }

      void reset() {
         this.m_lastModelTypeNums = null;
      }

      /**
       * Maps each symbol to its object type through the method's symbol table; the set collapses
       * symbols sharing an object type, so symbols 10 and 11 both on type 5 give [5].
       */
      private int[] getAllowedObjDefs(int[] symbolNums) {
         HashSet objTypeNums = new HashSet();

         for(int i = 0; i < symbolNums.length; ++i) {
            try {
               objTypeNums.add(ASymbolPanel.this.m_input.getMethod().getSymbolTblEntry(symbolNums[i]).ObjTypeNum);
            } catch (AMethodException e) {
               // symbols without a symbol table entry are skipped
            }
         }

          int[] result = AArrayConverter.convertIntegerCollection(objTypeNums);
         return result;
      }

      private int[] getNewSymbolNumsFromModels(int[] modelTypeNums) {
         HashSet symbolNums = new HashSet();
         // Starts from the symbols every selected model type allows: for A allowing {1, 2, 3} and
         // B allowing {2, 3, 4} the set becomes {2, 3}; an empty selection gives an empty set.
         if (modelTypeNums.length > 0) {
            symbolNums.addAll(this.getAllowedSymbols(modelTypeNums[0]));
         }

         int i;
         for(i = 1; i < modelTypeNums.length; ++i) {
            symbolNums.retainAll(this.getAllowedSymbols(modelTypeNums[i]));
         }

         // User-defined symbols are dropped here and come back only through the two additions
         // below.
         Iterator iterator = symbolNums.iterator();

         while(iterator.hasNext()) {
            Integer symbolNum = (Integer)iterator.next();
            if (this.m_Method.isUserDefinedSymbol(symbolNum)) {
               iterator.remove();
            }
         }

         // A user-defined symbol stored in the meta-information's map for a selected model type is
         // added back when it is not one of m_userDefSymbols.
         AModelSymbolMap modelObjOccMap = ASymbolPanel.this.m_FilterMetaInformation.getModelObjOccMap();

         AOrderedSymbolContent content;
         for(i = modelTypeNums.length - 1; i >= 0; --i) {
            Iterator contentIterator = modelObjOccMap.getSymbolNums(modelTypeNums[i]).iterator();

            while(contentIterator.hasNext()) {
               content = (AOrderedSymbolContent)contentIterator.next();
               if (this.m_Method.isUserDefinedSymbol(content.getSymbolTypeNum()) && !ASymbolPanel.this.m_userDefSymbols.contains(content.getSymbolTypeNum())) {
                  symbolNums.add(content.getSymbolTypeNum());
               }
            }
         }

         // user defined symbols are added when their original symbol is present
         Iterator userDefIterator = ASymbolPanel.this.m_userDefSymbols.iterator();

         while(userDefIterator.hasNext()) {
            Integer userDefSymbol = (Integer)userDefIterator.next();
            // If user-defined 7 has original 2 and the set holds {2}, 7 is added, giving {2, 7}.
            int orgSymbolNum = this.m_Method.getOrgSymbolNum(userDefSymbol);
            if (symbolNums.contains(orgSymbolNum)) {
               symbolNums.add(userDefSymbol);
            }
         }

         int[] result = AArrayConverter.convertIntegerCollection(symbolNums);
         return result;
      }

      /**
       * Union of the symbols the meta-information allows for this model type and those already
       * stored for it in m_ModelSymbolMap, so stored symbols are offered even when not otherwise
       * allowed.
       */
      private HashSet<Integer> getAllowedSymbols(int modelTypeNum) {
         HashSet symbols = new HashSet();
         Iterator iterator = ASymbolPanel.this.m_FilterMetaInformation.getAllowedSymbols(modelTypeNum).iterator();

         Integer symbolNum;
         while(iterator.hasNext()) {
            symbolNum = (Integer)iterator.next();
            symbols.add(symbolNum);
         }

         iterator = ASymbolPanel.this.m_ModelSymbolMap.getSymbolNums(modelTypeNum).iterator();

         while(iterator.hasNext()) {
            AOrderedSymbolContent content = (AOrderedSymbolContent)iterator.next();
            symbolNum = content.getSymbolTypeNum();
            symbols.add(symbolNum);
         }

         return symbols;
      }

      private void updateCheckInformation(ACheckComputer computer) {
         ACheckInformation checkInformation = computer.getCheckInformation();
         this.checkTypes(checkInformation.getCheckedTypeNums());
         this.setUndefinedTypes(checkInformation.getUndefinedTypeNums());
      }

      /**
       * Feeds every symbol number stored for each selected model type into an ACheckComputer sized
       * by the number of model types; a symbol stored under two types is added twice.
       */
      private ACheckComputer getCheckInformation(int[] modelTypeNums) {
         ACheckComputer computer = new ACheckComputer(modelTypeNums.length);
         for(int i = 0; i < modelTypeNums.length; ++i) {
            Iterator iterator = ASymbolPanel.this.m_ModelSymbolMap.getSymbolNums(modelTypeNums[i]).iterator();

            while(iterator.hasNext()) {
               AOrderedSymbolContent content = (AOrderedSymbolContent)iterator.next();
               computer.addTypeNumber(content.getSymbolTypeNum());
            }
         }

         return computer;
      }
   }

   /**
    * Its one override wraps a symbol number in AOrderedSymbolContent, the entry type read back
    * from m_ModelSymbolMap elsewhere in this panel.
    */
   private static class ASymbolDataTransfer extends ADataTransfer {
      ACloneable createValue(int symbolNum) {
         return new AOrderedSymbolContent(symbolNum);
      }
   }
}
