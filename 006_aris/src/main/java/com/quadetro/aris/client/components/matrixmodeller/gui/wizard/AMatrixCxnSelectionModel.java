/*
 * Table model for the connection selection table. Rows come from the table's filtered list,
 * getCxnInfos(true), which is rebuilt on each call, and row lookups go back through the table's
 * getInfoAt. Selection state lives in m_cxnToAdd, keyed by info and filled with false for every
 * unfiltered info at construction, so hidden infos keep their state when the filter changes. Edits
 * to column 0 (check flag) and column 4 (shortcut) go through selectCxnTypeInTable, and each edit
 * ends with a full data change event.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer.ACxnInfoHolder;
import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

public class AMatrixCxnSelectionModel extends AbstractTableModel implements ITableRefresher {
   private AMatrixCxnSelectionTable m_aMatrixCxnSelectionTable;
   private String[] m_ColumnHeader;
   /**
    * Maps each info to its check state. The map is handed out live by getCxnToAdd and written
    * directly by the table's popup actions.
    */
   private Map<ACxnInfo, Boolean> m_cxnToAdd;
   
   public AMatrixCxnSelectionModel(AMatrixCxnSelectionTable table, String[] colHeader){
	   m_aMatrixCxnSelectionTable = table;
       m_ColumnHeader = colHeader;
       m_cxnToAdd = new HashMap<ACxnInfo, Boolean>();
       
       
       //init the map  
       for (ACxnInfo info : m_aMatrixCxnSelectionTable.getCxnInfos(false)) {
    	   // Uses getCxnInfos(false), so infos hidden by the show-all filter also start unchecked.
    	   m_cxnToAdd.put(info, false);		
       }
   }
   
   
   @Override
   public Class<?> getColumnClass(int col) {
	 // The column class comes from the value in row 0. Column 0 gives Boolean from the map, and
	 // column 2 gives ACxnInfoHolder.
	 return this.getValueAt(0, col).getClass();
   }
   
   public int getColumnCount() {
	return m_ColumnHeader.length;
   }

   public int getRowCount() {
	   // The count follows the show-all filter, so it can change between calls after setShowAll.
	   return m_aMatrixCxnSelectionTable.getCxnInfos(true).size();
   }

   @Override
   public String getColumnName(int column) {
	return m_ColumnHeader[column];
	   
   }

   public Object getValueAt(int modelRowIndex, int modelColIndex) {
       ACxnInfo info = m_aMatrixCxnSelectionTable.getInfoAt(modelRowIndex);
       switch (modelColIndex) {
           case 0:
        	   // The value is null for an info that was not in the map when the model was built.
        	   return m_cxnToAdd.get(info);
           case 1:
               return info.getSourceSymbolData();
           case 2:
               // A new holder is created on every call, wrapping only the type name.
               return new ACxnInfoHolder(info.getCxnTypeName());
           case 3:
               return info.getTargetSymbolData();
           case 4:
        	   return info.getShortcut();
           case 5:
               return info.getDirectionIcon();
       }
       // Any column outside 0 to 5 shows an empty string.
       return "";
   }

   @Override
   public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
       Object selectedObj = aValue;
       selectCxnTypeInTable(selectedObj, rowIndex,  columnIndex);
       
       // This runs after selectCxnTypeInTable has already fired a full data change for columns 0
       // and 4.
       fireTableCellUpdated(rowIndex, columnIndex);
   }
   
   

   protected void selectCxnTypeInTable(Object aValue, int rowIndex, int columnIndex) {
       ACxnInfo info = m_aMatrixCxnSelectionTable.getInfoAt(rowIndex);
       switch (columnIndex) {
           case 0:
        	   // The Boolean editor set on the table supplies the value, so the cast expects a
        	   // Boolean.
        	   m_cxnToAdd.put(info, (Boolean)aValue);
        	   refreshContents();
        	   break;           
           case 4:
               info.setAlias((String)aValue);
               // The wizard is told which info got a new alias, after the alias has been set on
               // the info.
               m_aMatrixCxnSelectionTable.getMatrixContainer().getWizard().fireCxnShortcutChanged(info);
			   refreshContents();
               break;
       }
   }


  @Override 
  public boolean isCellEditable(int row, int col) {     
    // Only the check flag and the shortcut can be edited. The symbol, type and icon columns are
    // read-only.
    return (col == 0 ||
            col == 4);   
   }
   
   public void refreshContents() {
       fireTableDataChanged();
   }
   public Collection<ACxnInfo> getSelectedCxnInfos() {
	  Collection<ACxnInfo> cxnInfos = new ArrayList<ACxnInfo>();
	  for (ACxnInfo info : m_aMatrixCxnSelectionTable.getCxnInfos(true)) {
	      // Only infos listed under the current filter count, so a checked but hidden info is left
	      // out. The null test covers infos missing from the map.
	      if (m_cxnToAdd.get(info) != null && m_cxnToAdd.get(info).booleanValue()){
			  cxnInfos.add(info);
		  }
		  
	}
	  
      return cxnInfos;	   
	   
   }
   
   public Map<ACxnInfo, Boolean> getCxnToAdd() {
	return m_cxnToAdd;
   }
}
