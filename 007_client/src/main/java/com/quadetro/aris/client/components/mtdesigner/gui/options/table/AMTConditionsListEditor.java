package com.quadetro.aris.client.components.mtdesigner.gui.options.table;

import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.table.core.editor.AListEditor;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JTable;

/**
 * Editor for the operator combo box of the MT conditions table
 *
 */
public class AMTConditionsListEditor extends AListEditor {
  
  AMTConditionsInputTable m_table = null;
  int m_row = 0;
  int m_column = 0;

  /**
   * The table is passed to every listener this editor creates.
   */
  public AMTConditionsListEditor(AMTConditionsInputTable table) {
    m_table = table;
  }
  

  /**
   * @see com.quadetro.framework.gui.table.core.editor.AListEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
   */
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
    // The listener reads these fields when it fires, so it reports the most recently edited cell,
    // not the cell it was added for.
    m_row = row;
    m_column = column;

    AComboBox comp = (AComboBox)super.getTableCellEditorComponent(table, value, isSelected, row, column);
    
    comp.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        // react on selection of a new index (old selection changes to deselected)
        if ( e.getStateChange() == ItemEvent.SELECTED ) {
          m_table.updateTableBySelectedOperator(m_row, m_column, e.getItem().toString());
        }
      }
    });
    
    return comp;
  }

}
