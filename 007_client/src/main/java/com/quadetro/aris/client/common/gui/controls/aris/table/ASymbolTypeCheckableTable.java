package com.quadetro.aris.client.common.gui.controls.aris.table;

import com.quadetro.aris.client.common.gui.controls.aris.ASymbolIconProvider;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.table.ACheckBoxTableRenderer;
import com.quadetro.framework.gui.table.ACheckableTable;
import com.quadetro.framework.gui.table.ACheckableTableCellItem;

import java.awt.Component;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JTable;

/**
 * Checkable table of symbol types whose rows are enabled or greyed out according to the model
 * types last passed to setSelectedModelTypes. Names and tooltips are cached per symbol number in
 * two maps: user-defined allowed symbols are added at construction, and other symbols are added
 * when their rows are created. Both cell renderers call renderItem on every paint, which checks
 * again whether the row's symbol fits any selected model type and writes the result into the check
 * and type cells. Icons come from the ASymbolIconProvider supplied by the caller.
 */
public class ASymbolTypeCheckableTable extends AMethodTypeCheckableTable {
   
   private ASymbolIconProvider m_symbolProvider;
   /**
    * Starts empty, so until setSelectedModelTypes is called every row renders disabled.
    */
   private int[] m_nSelectedModelTypes;
   private HashMap<Integer, String> m_SymbolNumToNameMap;
   private HashMap<Integer, String> m_AttrToToolTip;

   // public interface
   public ASymbolTypeCheckableTable(Locale locale, IMethod method,
         ASymbolIconProvider symbolProvider) {
      super(locale, method);
      m_symbolProvider = symbolProvider;
      m_nSelectedModelTypes = new int [0];
      m_SymbolNumToNameMap = new HashMap<Integer, String>();
      m_AttrToToolTip = new HashMap<Integer, String>();
      // Must run after both maps are created, since it fills them; its tooltip calls rely on the
      // name info factory that the parent constructor has already built.
      initUserDefSymbolMap();
   }

   public void setSelectedModelTypes(int[]nSelectedModelTypes) {
      // Only stores the array reference; rows pick up the change the next time they are rendered.
      m_nSelectedModelTypes = nSelectedModelTypes;
   }

   //private interface
   private void initUserDefSymbolMap() {
   	Iterator<Integer> iterNums = m_method.getAllowedSymbolNums().iterator();
      while (iterNums.hasNext()) {
         Integer nSymbolNum = iterNums.next();
         // Only user-defined symbols are cached here; other symbols are looked up on first use.
         boolean bIsUserDefiened = m_method.isUserDefinedSymbol(nSymbolNum);
         if (bIsUserDefiened) {
            m_SymbolNumToNameMap.put(nSymbolNum, m_method.getSymbolName(nSymbolNum));
            m_AttrToToolTip.put(nSymbolNum, getToolTipForType(nSymbolNum));
         }
      }
      
   }
   
   /**
    * Cache-through lookup: on a miss the method supplies the name and the map stores it, so later
    * calls for the same number do not query the method.
    */
   @Override
   protected String getTypeName(int typeNum) {
      String strSymbolName = "";
      if (m_SymbolNumToNameMap.containsKey(typeNum)) {
         strSymbolName = m_SymbolNumToNameMap.get(typeNum);
      } else {
            strSymbolName = getMethod().getSymbolName(typeNum);
            m_SymbolNumToNameMap.put(typeNum, strSymbolName);
      }
      return strSymbolName;
   }

   @Override
   protected Icon getIconForType(int typeNum /* symbol type */) {
      return m_symbolProvider.getListBoxIcon(typeNum);
   }

   /**
    * Same caching as getTypeName; on a miss the text is built by AListBoxItemFactory for the
    * symbol class code, with false as the last argument, and then stored.
    */
   @Override
   protected String getToolTipForType(int typeNum /* symbol type */) {
	   
      String strToolTipText = "";
      
      if (m_AttrToToolTip.containsKey(typeNum)) {
         strToolTipText = m_AttrToToolTip.get(typeNum);
      } else {
         // 30002 is the symbol type class
         strToolTipText = AListBoxItemFactory.getToolTipText(getNameInfoFactory(),
               30002, typeNum, getInterfaceLocale(), false);
         m_AttrToToolTip.put(typeNum, strToolTipText);
      }
      
      return strToolTipText;
   }

   /**
    * Check cells report their own tooltip, type cells go through the cached getToolTipForType, and
    * any other cell gives an empty string.
    */
   protected String getToolTipText(int row, int column) {
      Object objCell = getValueAt(row, column);
      String strToolTip = "";
      if (objCell instanceof ACheckableTableCellItem) {
         strToolTip = ((ACheckableTableCellItem) objCell).getToolTipText();
      } else if (objCell instanceof ATableItemType) {
         strToolTip = getToolTipForType(((ATableItemType) objCell).getTypeNum());
      }
      
      return strToolTip;
   }

   protected ACheckableTable.AItemTableRenderer createAItemTableRenderer() {
      return new AItemTableRenderer() {

         // Renders as the superclass does, then updates the row's enabled state as a side effect.
         @Override
         public Component getTableCellRendererComponent(JTable table, Object value,
               boolean isSelected, boolean hasFocus, int row, int column) {
            super.getTableCellRendererComponent(table, value, isSelected,
                  hasFocus, row, column);
            renderItem(row);
            return this;
         }

      };
   }
   
   protected ACheckBoxTableRenderer createACheckBoxTableRenderer() {
      ACheckBoxTableRenderer checkBoxRenderer = new ACheckBoxTableRenderer() {

         // The check box is enabled exactly when renderItem reports the row as enabled.
         @Override
         public Component getTableCellRendererComponent(JTable table, Object value,
               boolean isSelected, boolean hasFocus, int row, int column) {
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
                  row, column);
            boolean bEnabled = renderItem(row);
            setEnabled(bEnabled);
            return this;
         }
      };
      return checkBoxRenderer;
   }
   
   /**
    * Expects the check cell in column 0 and the type cell in column 1. A row is enabled if some
    * selected model type is allowed and admits the symbol. When any selected model is BPMN 2.0,
    * only user-defined symbols stay enabled. Take selected models {A, B}, where B is BPMN 2.0 and
    * built-in symbol 7 is allowed in A: isAllowed gives true, then the BPMN rule disables the row.
    * The result is written into both cells.
    */
   private boolean renderItem(int row) {
      ACheckableTableCellItem checkItem = getCheckItem(getValueAt(row, 0));
      ATableItemType tableItem = getTableItem(getValueAt(row, 1));
      
      // read-only table or row without check and type cell
      if (isReadOnly() || null == tableItem || null == checkItem) {
         return false;
      }
      
      boolean bEnabled = isAllowed(tableItem);
      
      if (bEnabled && ABPMN20FilterMethod.containsBPMN20Model(getMethod(), m_nSelectedModelTypes) &&
    		  !getMethod().isUserDefinedSymbol(tableItem.getTypeNum())){
    	  bEnabled = false;
      }
      
      checkItem.setEnabled(bEnabled);
      tableItem.setEnabled(bEnabled);
      return bEnabled;
   }
   
   private boolean isAllowed(ATableItemType aTableItem) {
      
      // Returns true at the first selected model type that accepts the symbol; an empty selection
      // yields false.
      final int[] nSelectedModelTypes = m_nSelectedModelTypes;
      for (int nSelectedModelType : nSelectedModelTypes) {
         if (isAllowedModelAndSymbol(nSelectedModelType, aTableItem.getTypeNum())) {
            return true;
         }
      }
      
      return false;
   }

   private boolean isAllowedModelAndSymbol(int nSelectedModelType, int nTypeNum) {
      return getMethod().isAllowedModel(nSelectedModelType) && isAllowedSymbol(nSelectedModelType, nTypeNum);
   }
   
   /**
    * A symbol also passes when the number getOrgSymbolNum maps it to is allowed in the model, so a
    * symbol whose own number is not allowed can still count.
    */
   private boolean isAllowedSymbol(int nSelectedModelType, int nSymbolType) {
      return getMethod().isAllowedSymbol(nSymbolType, nSelectedModelType) 
      // Allow dangling references too
      || isDanglingSymbolReferenceAlllowed(nSelectedModelType, nSymbolType);
   }

   // Allow dangling symbol references.
private boolean isDanglingSymbolReferenceAlllowed(int nSelectedModelType,
      int nSymbolType) {
   return getMethod().isAllowedSymbol(getMethod().getOrgSymbolNum(nSymbolType), nSelectedModelType);
}
   
   /**
    * Any other cell value gives null, which renderItem treats as a row to disable.
    */
   private ATableItemType getTableItem(Object objCell) {
     return objCell instanceof ATableItemType ? (ATableItemType) objCell : null;
   }

   private ACheckableTableCellItem getCheckItem(Object objCell) {
      return objCell instanceof ACheckableTableCellItem ? (ACheckableTableCellItem) objCell: null;
   }
   
}
