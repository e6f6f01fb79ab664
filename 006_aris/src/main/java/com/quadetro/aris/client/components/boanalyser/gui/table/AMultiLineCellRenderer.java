/*
 * Renders row header cells as a text area that wraps long values across lines, in the header or
 * selection colour. One shared instance is reused for every cell.
 */
package com.quadetro.aris.client.components.boanalyser.gui.table;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class AMultiLineCellRenderer extends JTextArea implements TableCellRenderer {
  public static final TableCellRenderer ROWS_RENDERER = new AMultiLineCellRenderer();

  private static final Color HEADER_COLOR = UIManager.getColor("TableHeader.background");
  private static final Color SELECTED_COLOR = UIManager.getColor("A_CONTROL_SELECTION_COLOR");

  private AMultiLineCellRenderer() {
    setForeground(UIManager.getColor("TableHeader.foreground"));
    setBorder(UIManager.getBorder("TableHeader.cellBorder"));
    // Word-style wrapping breaks lines between words rather than in the middle of a word.
    setLineWrap(true);
    setWrapStyleWord(true);
  }


  public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int column) {


    if (null != value){
      // A null value clears the text of the previously rendered cell.
      setText(value.toString());

    } else {
      setText("");
    }
    // The background is set on every call, because otherwise the shared instance would keep the
    // colour of the last cell it drew.
    setBackground(getBackground(isSelected));
    return this;
  }

  private static Color getBackground(boolean isSelected) {
    return (isSelected ? SELECTED_COLOR : HEADER_COLOR);
  }

}
