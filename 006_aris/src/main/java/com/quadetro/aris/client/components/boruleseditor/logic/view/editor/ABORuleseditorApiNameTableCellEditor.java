/*
 * Cell editor that shows a button labelled with the API name. A click on the button opens the
 * modal chooser over the cell value's API table and writes a changed choice back into the same
 * cell value object. getTableCellEditorComponent must run first, because it binds m_CurrentValue,
 * which the click handler reads.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.view.editor;

import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorApiNameCellValue;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorTableTuple;
import com.quadetro.aris.client.components.boruleseditor.logic.view.ABORuleseditorApiNameChooserDialog;
import com.quadetro.framework.gui.table.core.ASelectionTable;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;

/**
 * CellEditor zur anzeige und darstellung eines ApiNames
 * 
 * 
 * 
 */
public class ABORuleseditorApiNameTableCellEditor extends DefaultCellEditor implements IBORuleseditorTableCellEditor
{
  /**
   * Cell value of the row being edited; getCellEditorValue returns this same object, changed in
   * place.
   */
  private ABORuleseditorApiNameCellValue m_CurrentValue;

  /**
   * Konstruktor
   * 
   * @param p_ApiValue
   */
  public ABORuleseditorApiNameTableCellEditor(String p_ApiValue)
  {
    // The checkbox only serves the super constructor; the button replaces it as the editor
    // component right after.
    super(new JCheckBox());
    JButton editor = new JButton(p_ApiValue);
    editorComponent = editor;
    // Editing starts on a double click, and a further click on the button opens the chooser.
    setClickCountToStart(2);
    initApiNameChooser(editor);
  }

  /**
   * Initialisiert sich aus dem Dialog
   * 
   * @param p_Editor
   */
  private void initApiNameChooser(final JButton p_Editor)
  {
    p_Editor.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {

        String selectedValue = (String) m_CurrentValue.getValue();
        p_Editor.setName(selectedValue);

        // Erzeugen des neues Chooser Diaolg
        ASelectionTable apiTable = (ASelectionTable)m_CurrentValue.getApiTable();
        // The dialog's constructor blocks until the user applies or cancels, so its value can be
        // read on the next line.
        ABORuleseditorApiNameChooserDialog dialog = new ABORuleseditorApiNameChooserDialog(selectedValue, apiTable);
        String newValue = dialog.getValue();
        // A null result, or one equal to the current string value, cancels editing so an unchanged
        // pick never commits; choosing the same name again leaves the cell untouched.
        if(newValue == null || m_CurrentValue.getStringValue().equals(newValue))
        {
          cancelCellEditing();
          return;
        }
        // Wert setzten
        m_CurrentValue.setValue(newValue);
        stopCellEditing();
      }
    });
  }

  /**
   * cancel cell editing
   */
  public void cancelCellEditing()
  {
    // Only notifies the editor's listeners that editing was cancelled.
    fireEditingCanceled();
  }

  /**
   * Get tree cell editor value.
   */
  public Object getCellEditorValue()
  {
    return m_CurrentValue;
  }

  /**
   * Liefert den Editor
   */
  public Component getTableCellEditorComponent(JTable tree, Object value, boolean isSelected, int row, int column)
  {
    m_CurrentValue = (ABORuleseditorApiNameCellValue) ((ABORuleseditorTableTuple)value).getCellValue();

    // Button zur Darstellung leimen
    return editorComponent;
  }
}
