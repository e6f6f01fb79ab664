/*
 * Renders a table header cell as a centred list of lines. The value's text is split to fit the
 * cell width, each piece becomes one list entry, and the cell is drawn in the header or selection
 * colour. A single shared instance serves every header cell, so each call resets the list data and
 * background rather than keeping anything from the cell drawn before.
 */
package com.quadetro.aris.client.components.boanalyser.gui.table;

import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class AColumnHeaderRenderer extends JList implements TableCellRenderer {
  /**
   * This is the only instance there is, since the constructor is private.
   */
  public static final TableCellRenderer RENDERER = new AColumnHeaderRenderer();

  private static final Color HEADER_COLOR = UIManager.getColor("TableHeader.background");
  private static final Color SELECTED_COLOR = UIManager.getColor("A_CONTROL_SELECTION_COLOR");

  private AColumnHeaderRenderer() {
    setForeground(UIManager.getColor("TableHeader.foreground"));
    setBorder(UIManager.getBorder("TableHeader.cellBorder"));
    // DefaultListCellRenderer is a JLabel, so the casts in setAlignment hold; it has to be
    // installed before setAlignment runs.
    setCellRenderer(new DefaultListCellRenderer());

    setAlignment();
  }

  private void setAlignment() {
    ((JLabel) getCellRenderer()).setVerticalAlignment(SwingConstants.CENTER);
    ((JLabel) getCellRenderer()).setHorizontalAlignment(SwingConstants.CENTER);
  }


  public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int column) {


    if (null != value){
      // A null value leaves the header empty.
      setListData(createListData(table, value.toString(), row, column));
    } else {
      setListData(new Object[0]);
    }
    setBackground(getBackground(isSelected));
    return this;
  }

  private Object[] createListData(JTable table, String text, int row, int column) {

    ArrayList lines = new ArrayList();

    // Four pixels of the cell width are kept clear before splitting, so a 104-pixel cell wraps its
    // text at 100. ATextHelper fills the lines list with the pieces.
    ATextHelper.splitString(text,
        getCellWidth(table, row, column) - 4, table.getFont(), lines);

    return lines.toArray();
  }


  private static int getCellWidth(JTable table, int row, int column) {
    return table.getCellRect(row, column, false).width;
  }

  private static Color getBackground(boolean isSelected) {
    return (isSelected ? AColumnHeaderRenderer.SELECTED_COLOR :
        AColumnHeaderRenderer.HEADER_COLOR);
  }

}
