package com.quadetro.aris.client.components.boanalyser.gui.table;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

/**
 * Table cell renderer that wraps its text over several lines.
*/
public class AMultiLineCellRenderer
extends JTextArea
implements TableCellRenderer
{
  /** Cell renderer used for the rows header cells. */
  public static final TableCellRenderer ROWS_RENDERER =
    new AMultiLineCellRenderer();

  /**
   * Set the cell's colors and border and enable word wrapping.
  */
  private AMultiLineCellRenderer()
  {
    setForeground(ALookAndFeel.getBlack());
    setBorder(ALookAndFeel.getTableHeaderBorder());
    setLineWrap(true);
    setWrapStyleWord(true);
  }


  public void updateUI()
  {
    // JTextArea.updateUI restores look-and-feel defaults, so foreground and border are reapplied
    // after it.
    super.updateUI();
    setForeground(ALookAndFeel.getBlack());
    setBorder(ALookAndFeel.getTableHeaderBorder());
  }


  public Component getTableCellRendererComponent
                   (JTable   table,
                    Object   value,
                    boolean  isSelected,
                    boolean  hasFocus,
                    int      row,
                    int      column)
  {
    if (value != null)
      setText(value.toString());
    else
      setText("");

    // Background is set on every call because the same component paints every cell. Unselected
    // cells use the disabled control color.
    if (isSelected)
      setBackground(ALookAndFeel.getControlSelectionColor());
    else
      setBackground(ALookAndFeel.getControlDisabledColor());
    return this;
  }
}
