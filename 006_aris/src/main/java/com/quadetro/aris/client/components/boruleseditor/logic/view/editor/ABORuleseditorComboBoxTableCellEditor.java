/*
 * Edits a combo-box cell by rebuilding its item list each time editing starts. When editing stops,
 * it refreshes every tree node that refers to the edited tuple's node. getTableCellEditorComponent
 * records the table, row, column and cell value, which reinitComboBox, getCellEditorValue and
 * stopCellEditing all reuse, so it must run before them. The table's model must be an
 * ABORuleseditorDataTable, and the tree's model a DefaultTreeModel.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.view.editor;

import com.quadetro.aris.client.components.boruleseditor.logic.ABORuleseditorDomTree;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorComboBoxCellValue;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorComboBoxes;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorDataTable;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorManager;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorNodeDataProxy;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorNodeElement;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorTableTuple;
import com.quadetro.aris.client.components.boruleseditor.logic.data.IBORuleseditorCellValue;

import java.awt.Component;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.tree.DefaultTreeModel;

/**
 * ComboBox Klasse Editor fuer die Darstellung der Tabelle
 * 
 * 
 * 
 */
public class ABORuleseditorComboBoxTableCellEditor extends DefaultCellEditor implements IBORuleseditorTableCellEditor
{

  /**
   * Cell value of the edited cell; getValue casts it to the combo-box type.
   */
  private IBORuleseditorCellValue m_Value;

  /**
   * Row of the edited cell, kept for the rebuild and for the check after stopping.
   */
  private int m_X;

  /**
   * Column of the edited cell, used together with m_X.
   */
  private int m_Y;

  private JTable m_Table;

  /**
   * Tree whose nodes are repainted after a successful stop.
   */
  private ABORuleseditorDomTree m_Tree;

  /**
   * Konstruktor
   * 
   * @param pTree
   */
  public ABORuleseditorComboBoxTableCellEditor(ABORuleseditorDomTree pTree)
  {
    super(new JComboBox());
    setClickCountToStart(2);
    m_Tree = pTree;
  }

  /**
   * Editor vor bereiten
   */
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
  {
    // initialisiert welchen CellValue ich veraendern moechte
    // und die Position in der Tabelle
    setTable(table);
    setX(row);
    setY(column);
    setValue(value);

    // initial Abfuellung ComboBox
    JComboBox comboBox = (JComboBox) editorComponent;
    // Rebuilt on every edit start, so the items reflect the table's current state rather than an
    // earlier edit.
    reinitComboBox(comboBox);
    return editorComponent;
  }

  private void reinitComboBox(JComboBox comboBox)
  {
    // entferne alle Items
    comboBox.removeAllItems();

    // hole mein Model
    ABORuleseditorDataTable boxTable = (ABORuleseditorDataTable) m_Table.getModel();

    // die Box, die der Strukturknoten des Tuples definiert, fuer diese Position aktualisieren
    ABORuleseditorTableTuple boxTuple = (ABORuleseditorTableTuple) boxTable.getValueAt(m_X, m_Y);
    // The box to refresh is named by the Box attribute of the tuple's structure node in the
    // project DOM. It is updated with the table's parent and this row and column.
    String boxName = ABORuleseditorManager.getProject().getStructure().getDom().getAttribute(boxTuple.getStructureNode(), "Box");

    ABORuleseditorComboBoxes.theInstance().getBox(boxName).update(boxTable.getParent(), m_X, m_Y);

    // The item names come from the box looked up by the tuple's box type. They are stored on the
    // cell value and then copied from there into the combo box, so the cell value and the editor
    // hold the same list.
    String[] selectionName = ABORuleseditorComboBoxes.theInstance().getBox(boxTuple.getBoxType()).getSelectionNames();
    getValue().setItems(selectionName);
    for(String item : getValue().getItems())
    {
      comboBox.addItem(item);
    }
    // A current value that is missing from the new list does not become the selection, because the
    // combo box is not editable.
    comboBox.setSelectedItem(getValue().getValue());
  }

  /**
   * Liefert den Value
   */
  public Object getCellEditorValue()
  {
    // Writes the chosen item into the shared cell value and returns that same object.
    getValue().setValue(((JComboBox) editorComponent).getSelectedItem());
    return getValue();
  }

  private ABORuleseditorComboBoxCellValue getValue()
  {
    return (ABORuleseditorComboBoxCellValue) m_Value;
  }

  /**
   * Wert fuer aktuele Celle setzten
   * 
   * @param table
   */
  private void setValue(Object table)
  {
    m_Value = ((ABORuleseditorTableTuple) table).getCellValue();
  }

  /**
   * Setzt die Tabelle
   * 
   * @param pTable
   */
  private void setTable(JTable pTable)
  {
    m_Table = pTable;
  }

  /**
   * Setzt die X Position
   * 
   * @param pX
   */
  private void setX(int pX)
  {
    m_X = pX;
  }

  /**
   * Setzt die Y Position
   * 
   * @param pY
   */
  private void setY(int pY)
  {
    m_Y = pY;
  }

  /**
   * Update des Nodes im UI
   * 
   */
  public boolean stopCellEditing()
  {
    // super.stopCellEditing fires editingStopped, which lets the table store the value before the
    // tree is refreshed.
    boolean stopValue = super.stopCellEditing();
    if(stopValue == true)
    {
      ABORuleseditorDataTable table = (ABORuleseditorDataTable) m_Table.getModel();
      ABORuleseditorTableTuple tuple = null;
      // m_X ist die Zeile, m_Y die Spalte
      if(m_X < table.getRowCount() && m_Y < table.getColumnCount())
      {
        // The row and column are bounds-checked because the model may have changed during the
        // stop; with 3 rows and m_X = 3, no tuple is read and the method returns early.
        tuple = (ABORuleseditorTableTuple) table.getValueAt(m_X, m_Y);
      }
      if(tuple==null)
      {
        return stopValue;
      }
      // Alle nodes updaten
      HashSet<ABORuleseditorNodeElement> nodeRefList = (HashSet<ABORuleseditorNodeElement>) ABORuleseditorNodeDataProxy.theInstance().getNodeRefList(
          tuple.getValue().getNode());
      // Each node element that references the tuple's node gets nodeChanged, so every place in the
      // tree that shows that node repaints its new value.
      Iterator<ABORuleseditorNodeElement> iterator = nodeRefList.iterator();
      while(iterator.hasNext())
      {
        ABORuleseditorNodeElement element = iterator.next();
        ((DefaultTreeModel) m_Tree.getModel()).nodeChanged(element);
      }
    }
    return stopValue;
  }

}
