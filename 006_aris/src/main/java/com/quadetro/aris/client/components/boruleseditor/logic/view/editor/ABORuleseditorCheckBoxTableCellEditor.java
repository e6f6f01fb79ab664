/*
 * Edits a Boolean cell value with a centred checkbox. The checkbox is loaded from the tuple's cell
 * value when editing starts, and getCellEditorValue writes the checkbox state back into that same
 * cell value object and returns it.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.view.editor;

import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorTableTuple;
import com.quadetro.aris.client.components.boruleseditor.logic.data.IBORuleseditorCellValue;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Klasse zum darstellen von BooleanCellValues in der Tabelle
 * 
 * 
 * 
 */
public class ABORuleseditorCheckBoxTableCellEditor extends DefaultCellEditor implements IBORuleseditorTableCellEditor
{
  /**
   * Cell value of the cell being edited, set anew each time editing starts.
   */
  private IBORuleseditorCellValue m_Value;

  /**
   * Konstruktor
   */
  public ABORuleseditorCheckBoxTableCellEditor()
  {
    super(new JCheckBox());
  }

  /**
   * Editor vor bereiten
   */
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
  {

    ABORuleseditorTableTuple tableTuple = (ABORuleseditorTableTuple) value;
    setValue(tableTuple);
    JCheckBox checkBox = (JCheckBox) editorComponent;
    // The cell value must hold a non-null Boolean; anything else fails on the cast or the
    // unboxing.
    checkBox.setSelected(((Boolean) tableTuple.getCellValue().getValue()).booleanValue());
    checkBox.setHorizontalAlignment(SwingConstants.CENTER);
    editorComponent.setBackground(Color.WHITE);
    return editorComponent;
  }

  /**
   * Liefert den Value
   */
  public Object getCellEditorValue()
  {
    IBORuleseditorCellValue value = getValue();
    // Changes the stored cell value instead of creating a new one, so the model sees the new state
    // through the shared object.
    value.setValue(((JCheckBox) editorComponent).isSelected());
    return value;
  }

  private IBORuleseditorCellValue getValue()
  {
    return m_Value;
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
}
