/*
 * Renders password cells with one APasswordField reused for every cell. Each call sets the field's
 * editability, border, colors and text, because these settings would otherwise carry over from the
 * previously rendered cell.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class APasswordRenderer implements TableCellRenderer {
  /**
   * One border with no insets, shared by all renderers for cells without focus.
   */
  private static final EmptyBorder EMPTY_BORDER = new EmptyBorder(0, 0, 0, 0);

  private final APasswordField m_passwordField;  
  public APasswordRenderer () {
    m_passwordField = new APasswordField("");
  }

  @Override
  public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    m_passwordField.setEditable(false);

    if(hasFocus) {
      // A focused cell gets the look and feel's focus border, so the frame matches other table
      // cells.
      m_passwordField.setBorder(ALookAndFeel.getTableCellFocusHighlightBorder());
    } 
    else {
      m_passwordField.setBorder(EMPTY_BORDER);
    }
    if (isSelected) {
      // Selected cells take the table's selection colors; others take its normal colors.
      m_passwordField.setBackground(table.getSelectionBackground());
      m_passwordField.setForeground(table.getSelectionForeground());
    }
    else {
      m_passwordField.setBackground(table.getBackground());
      m_passwordField.setForeground(table.getForeground());
    }     

    // Only an APasswordValue updates the text. For any other value the field is left empty.
    if(value instanceof APasswordValue) {
      APasswordValue passwordValue = (APasswordValue) value;
      m_passwordField.setText(passwordValue.getDisplayString(null));
    }
    else {
      m_passwordField.setText("");
    }
    return m_passwordField;
  }
}
