/*
 * Renders time values: the numeric renderer first builds and formats the right-aligned label,
 * which then gets a one-pixel empty border. For an IBORatioNode the label is wrapped in a panel
 * built by ABOTableHelper.createStartStopControl. The panel takes over the label's tooltip and is
 * formatted again with ABOCellFormat, because the panel, not the label, is returned for the table
 * to paint. Other values get the label itself.
 */
package com.quadetro.aris.client.common.bo.gui.table.renderer;

import com.quadetro.aris.client.common.bo.gui.table.ABOCellFormat;
import com.quadetro.aris.client.common.bo.gui.table.ABOTableHelper;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.framework.gui.APanel;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;

/**
 * ABOTimespanCellRenderer is a rendering helper class for rendering of time
 * values
 * 
 * 
 */
public class ABOTimespanCellRenderer extends ABONumericTableCellRenderer {

  public Component getTableCellRendererComponent(final JTable table,
                                                 final Object value,
                                                 final boolean isSelected,
                                                 final boolean hasFocus,
                                                 final int row,
                                                 final int column) {

    Component component = super.getTableCellRendererComponent(table,
                                                              value,
                                                              isSelected,
                                                              hasFocus,
                                                              row,
                                                              column);
    ((JComponent) component).setBorder(new EmptyBorder(1, 1, 1, 1));

    if (value instanceof IBORatioNode) {
      APanel alternativeComponent = ABOTableHelper.createStartStopControl(component,
                                                                          (IBORatioNode) value);
      // The tooltip is read from the label after formatting, so the panel shows the same one.
      alternativeComponent.setToolTipText(((JComponent) component).getToolTipText());

      ABOCellFormat cellFormat = new ABOCellFormat(alternativeComponent);
      cellFormat.formatCell(table,
                            row,
                            table.convertColumnIndexToModel(column),
                            value,
                            isSelected,
                            hasFocus);
      return alternativeComponent;
    }

    return component;

  }

}
