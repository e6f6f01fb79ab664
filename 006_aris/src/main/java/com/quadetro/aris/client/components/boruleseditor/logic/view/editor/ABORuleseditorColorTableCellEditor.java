/*
 * Edits a colour cell value through a button. A double click starts editing, and a click on the
 * button opens a JColorChooser seeded with the current colour. The chosen colour is written into
 * the cell value object that getCellEditorValue returns.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.view.editor;

import com.quadetro.aris.client.components.boruleseditor.logic.ABORuleseditorResourceBundle;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorColorCellValue;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorTableTuple;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JTable;

/**
 * CellEditor zur anzeige und darstellung einer Farbe
 * 
 * 
 * 
 */
public class ABORuleseditorColorTableCellEditor extends DefaultCellEditor implements IBORuleseditorTableCellEditor
{
  /**
   * Bound in getTableCellEditorComponent; the click handler and getCellEditorValue both depend on
   * it having been set first.
   */
  private ABORuleseditorColorCellValue m_CurrentColor;

  /**
   * Konstruktor
   */
  public ABORuleseditorColorTableCellEditor()
  {
    // The checkbox only serves the super constructor; the button replaces it as the editor
    // component.
    super(new JCheckBox());
    JButton editor = new JButton("");
    editorComponent = editor;
    setClickCountToStart(2);
    initColorChooser(editor);
  }

  /**
   * Initialisiert sich aus dem ColorChooser
   * 
   * @param p_ColorChooser
   */
  private void initColorChooser(final JButton p_ColorChooser)
  {
    p_ColorChooser.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {

        // The cell value must hold a Color, which also becomes the button background and the
        // chooser's starting colour.
        Color startColor = (Color) m_CurrentColor.getValue();

        // Farbe setzten
        editorComponent.setBackground(startColor);
        
        Color newColor = JColorChooser.showDialog(editorComponent, ABORuleseditorResourceBundle.getBundle().getString("ABORuleseditorColorTableCellEditor.ChooseColor.DBI"),
          startColor);
        // showDialog returns null when the user cancels, so the colour stays as it was. Editing is
        // still stopped afterwards, so a cancelled chooser commits the unchanged value instead of
        // cancelling the edit.
        if(newColor != null)
        {
          m_CurrentColor.setValue(newColor);
        }
        stopCellEditing();
      }
    });

  }

  /**
   * Liefert den Value
   */
  public Object getCellEditorValue()
  {
    return m_CurrentColor;
  }

  /**
   * Liefert den Editor
   */
  public Component getTableCellEditorComponent(JTable tree, Object value, boolean isSelected, int row, int column)
  {
    m_CurrentColor = (ABORuleseditorColorCellValue)((ABORuleseditorTableTuple)value).getCellValue();

    // Button zur Darstellung leimen
    return editorComponent;
  }
}
