/*
 * A checkable table of symbol types, where each row shows a type's name, icon and tooltip, and
 * names and tooltips are cached per type number. The constructor fills both caches for the
 * user-defined symbols among the method's allowed symbols. The renderer and the table model apply
 * the same test: a row is enabled when some selected model type is allowed and allows either the
 * symbol or its original symbol. The renderer stores that result in the row's items, and the
 * model's editability check reads it back through isEnabled.
 */
package com.quadetro.aris.client.common.gui.controls.aris.table;

import com.quadetro.aris.client.common.gui.controls.aris.ASymbolIconProvider;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.table.ACheckableTable;
import com.quadetro.framework.gui.table.ACheckableTableCellItem;
import com.quadetro.framework.gui.table.ACheckableTableModel;

import java.awt.Component;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JTable;

public class ASymbolTypeCheckableTable extends AMethodTypeCheckableTable {
  private ASymbolIconProvider m_symbolProvider;
  private HashMap<Integer,String> m_SymbolNumToNameMap;
  private HashMap<Integer,String> m_AttrToToolTip;

  /**
   * Kept as passed; with an empty array every type row is rendered disabled and its checkbox is
   * not editable.
   */
  private int[] m_nSelectedModelTypes;
    
  public ASymbolTypeCheckableTable(Locale locale, IMethod method, ASymbolIconProvider symbolProvider, int[] selectedModelTypes) 
  {
    super(locale, method);
    m_symbolProvider = symbolProvider;
    m_nSelectedModelTypes = selectedModelTypes;
    m_SymbolNumToNameMap = new HashMap<Integer,String>();
    m_AttrToToolTip = new HashMap<Integer,String>();
    // Must run after both maps exist, because it fills them and getToolTipForType reads the
    // tooltip map.
    initUserDefSymbolMap();
  }
    
  private void initUserDefSymbolMap()
  {
    for(Integer symbolTypeNum : m_method.getAllowedSymbolNums())
    {
      if (m_method.isUserDefinedSymbol(symbolTypeNum))
      {
        m_SymbolNumToNameMap.put(symbolTypeNum,m_method.getSymbolName(symbolTypeNum));
        m_AttrToToolTip.put(symbolTypeNum,getToolTipForType(symbolTypeNum));
      }
    }
  }

  /**
   * Looks up names lazily: the first call for a number asks the method and stores the result, so
   * later calls skip the method.
   */
  protected String getTypeName(int typeNum) {

    String sName;
    if (m_SymbolNumToNameMap.containsKey(typeNum))
      sName = m_SymbolNumToNameMap.get(typeNum);
    else
    {
      sName = getMethod().getSymbolName(typeNum);
      m_SymbolNumToNameMap.put(typeNum,sName);
    }
    return sName;
  }

  protected Icon getIconForType(int typeNum) {
    return m_symbolProvider.getListBoxIcon(typeNum);
  }

  protected String getToolTipForType(int typeNum) {
    String sToolTipText;
    if (m_AttrToToolTip.containsKey(typeNum))
      sToolTipText = m_AttrToToolTip.get(typeNum);
    else{
      // A cache miss builds the tooltip through the list box item factory and stores it, so each
      // type's tooltip is built once per table.
      sToolTipText = AListBoxItemFactory.getToolTipText(getNameInfoFactory(),30002,typeNum,getInterfaceLocale(),
                                                                                                false);
      m_AttrToToolTip.put(typeNum,sToolTipText);
    }
    return sToolTipText;
  }   

  /**
   * Checkbox cells show their own tooltip, type cells show the cached type tooltip, and any other
   * cell shows an empty string.
   */
  protected String getToolTipText(int row, int column) {
    Object cellValue = getValueAt(row, column);
    if (cellValue instanceof ACheckableTableCellItem) {
      ACheckableTableCellItem item = (ACheckableTableCellItem) cellValue;
      return item.getToolTipText();
    }
    if (cellValue instanceof ATableItemType) {
      ATableItemType item = (ATableItemType) cellValue;
      return getToolTipForType(item.getTypeNum());
    }
    return "";
  }

 
  protected ACheckableTable.AItemTableRenderer createAItemTableRenderer(){
    return new ACheckableTable.AItemTableRenderer()
    {
      public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
      {
        Component component = super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
        // A read-only table keeps the default rendering and never changes the enabled state of any
        // item.
        if (!isReadOnly()){
          boolean isEnabled = false;
          // Column 1 holds the type item and column 0 holds the checkbox, which is read further
          // down.
          Object obj = getValueAt(row,1);
          ATableItemType tableItem=null;
          if (obj instanceof ATableItemType){
            tableItem = (ATableItemType)obj;
              // Walks the model types from last to first and stops at the first match. For
              // example, with {5, 7}, type 7 is tested first, and type 5 only if 7 fails.
              for (int i=m_nSelectedModelTypes.length-1;i>=0;i--)
              {
                isEnabled = getMethod().isAllowedModel(m_nSelectedModelTypes[i]) && 
                  (getMethod().isAllowedSymbol(tableItem.getTypeNum(),m_nSelectedModelTypes[i]) ||
                   getMethod().isAllowedSymbol(getMethod().getOrgSymbolNum(tableItem.getTypeNum())
                     ,m_nSelectedModelTypes[i]));// or its original symbol type
                if (isEnabled)
                  break;
              }
          }else{
            // Rows without a type item stay enabled.
            isEnabled = true;
          }

          obj = getValueAt(row,0);
          if (obj instanceof ACheckableTableCellItem){
            ACheckableTableCellItem cb = (ACheckableTableCellItem)obj;
            cb.setEnabled(isEnabled);
          }  
          // Storing the result here lets isCellEditable in the table model refuse rows that the
          // renderer disabled.
          if (tableItem!=null)
            tableItem.setEnabled(isEnabled);
          
          component.setEnabled(isEnabled); 
        }
        return component;

      }
    };
  }

  protected ACheckableTableModel createCheckableTableModel(){
    return new ACheckableTableModel() {

      public boolean isCellEditable(int row, int column) 
      {
        // Only the checkbox column gets the extra checks; other columns use the base rule.
        if (column < 1) {
          Object obj = getValueAt(row, 1);  
          if (obj instanceof ATableItemType) 
          {   
            ATableItemType model = (ATableItemType) obj;
            boolean isEnabled = super.isCellEditable(row, column);
            // Even when the base model allows the edit, a row that was last rendered disabled
            // stays locked.
            if (!model.isEnabled())
              isEnabled = false;

            if (isEnabled)
            {
              isEnabled = false;
              // As in the renderer, the symbol type itself and its original symbol type are
              // checked here.
              for (int i=m_nSelectedModelTypes.length-1;i>=0;i--)
              {
                isEnabled = getMethod().isAllowedModel(m_nSelectedModelTypes[i]) && 
                  (getMethod().isAllowedSymbol(model.getTypeNum(),m_nSelectedModelTypes[i]) ||
                   getMethod().isAllowedSymbol(getMethod().getOrgSymbolNum(model.getTypeNum())
                     ,m_nSelectedModelTypes[i]));
                if (isEnabled)
                  break;
              }
            }
            return isEnabled;
          }
        }else
          return super.isCellEditable(row, column);
        
        // Reached when column 1 of a checkbox row holds no type item, so the base rule decides.
        return super.isCellEditable(row, column);
      }
    };
  }
}
