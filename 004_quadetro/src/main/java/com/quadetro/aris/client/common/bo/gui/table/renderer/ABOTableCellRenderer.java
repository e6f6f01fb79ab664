/*
 * Base label renderer for table cells. For an IBORatioNode it shows the node's formatted string
 * and enables or disables the label from the node. For any other value it shows empty text. In
 * both cases ABOCellFormat then formats the label. The renderers that extend it change the
 * alignment or wrap the label, and rely on this method for the text and the formatting.
 */
package com.quadetro.aris.client.common.bo.gui.table.renderer;

import com.quadetro.aris.client.common.bo.gui.table.ABOCellFormat;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * class for default table cell rendering if another cell renderer is required
 * one should extend this class.
 * 
 */
public class ABOTableCellRenderer extends DefaultTableCellRenderer {

  public ABOTableCellRenderer() {
    setOpaque(true);
    // The inherited constructor passed the component name to setName, which stored it as text.
    super.setName(getText());
    super.setText("");
  }


  public Component getTableCellRendererComponent(final JTable table,
                                                 final Object value,
                                                 final boolean isSelected,
                                                 final boolean hasFocus,
                                                 final int row,
                                                 final int column) {
    // The default renderer sets colors, border and text from value.toString(); the text is
    // overwritten just below.
    Component result = super.getTableCellRendererComponent(table,
                                                           value,
                                                           isSelected,
                                                           hasFocus,
                                                           row,
                                                           column);

    if (value instanceof IBORatioNode) {
      result.setEnabled(((IBORatioNode) value).isEnabled());

      if (result instanceof JLabel) {
        ((JLabel) result).setText(((IBORatioNode) value).getFormattedStringValue(false,
                                                                                 false));
      }
    } else {
      // Non-node values, null included, show nothing instead of their toString text.
      if (result instanceof JLabel) {
        ((JLabel) result).setText("");
      }
    }

    ABOCellFormat cellFormat = new ABOCellFormat((JComponent) result);
    cellFormat.formatCell(table,
                          row,
                          table.convertColumnIndexToModel(column),
                          value,
                          isSelected,
                          hasFocus);

    return result;
  }


  /**
   * sets a fixed gap of 6 between icon and text
   */
  public void setIconTextGap() {
    super.setIconTextGap(6);
  }


  /**
   * Overload of JLabel.setText(String), not an override; null leaves the current text unchanged,
   * and any other value is shown as its toString text with CR and LF removed by ATextHelper.
   */
  public void setText(Object value) {
    if (value != null) {
      // remove linefeed & carriage return from string
      super.setText(ATextHelper.removeCrLf(value.toString()));
    }
  }


  /**
   * Overrides Component.setName so that a name becomes the label text; the component name itself
   * is never set through this method.
   */
  public void setName(String text) {
    super.setText(text);
  }

}
