package com.quadetro.aris.client.components.boruleseditor.logic.view.editor;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * CellEditor Klasse fuer verboten Attibute
 * und allen Elementen die Editiert werden sollen
 * dieses ViewType hat
 * 
 * 
 * 
 */
public class ABORuleseditorDisableTableCellEditor extends DefaultCellEditor implements IBORuleseditorTableCellEditor
{
  /**
   * Konstruktor
   */
  public ABORuleseditorDisableTableCellEditor()
  {
    // Cells of this type accept no real input.
    super(new JTextField());
  }

  /**
   * Editor vor bereiten
   */
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
  {
    return editorComponent;
  }

  /**
   * Liefert den Value
   */
  public Object getCellEditorValue()
  {
    // A commit always hands the model an empty string, never the typed text.
    return "";
  }

}
