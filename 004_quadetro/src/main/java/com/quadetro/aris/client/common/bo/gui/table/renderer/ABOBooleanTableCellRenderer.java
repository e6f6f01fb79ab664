/*
 * Renders cells whose value is an IBORatioNode by reusing the one component supplied at
 * construction, which every such cell shares and which is reconfigured on each call; other values
 * are drawn by the inherited label renderer. For a node, ABOCellFormat formats the shared
 * component first, and then this renderer's own tooltip is copied onto it. When the component is
 * an ABOTriStateCheckbox, the node's boolean value is read and mapped to one of three states: 2
 * when no value is available, otherwise 1 for true and 0 for false.
 */
package com.quadetro.aris.client.common.bo.gui.table.renderer;

import com.quadetro.aris.client.common.bo.gui.ABOTriStateCheckbox;
import com.quadetro.aris.client.common.bo.gui.table.ABOCellFormat;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTable;

public class ABOBooleanTableCellRenderer extends ABOTableCellRenderer {
  /**
   * Shared by all ratio-node cells, so any property set on it in one call stays in place until a
   * later call sets it again.
   */
  private final JComponent m_Component;


  public ABOBooleanTableCellRenderer(final JComponent component) {
    m_Component = component;
  }


  @Override
  public Component getTableCellRendererComponent(final JTable table,
                                                final Object value,
                                                final boolean isSelected,
                                                final boolean hasFocus,
                                                final int row,
                                                final int column) {

    // Only IBORatioNode values use the shared component; anything else, null included, gets the
    // base renderer's label.
    return value instanceof IBORatioNode ? getRendererComponent(value,
                                                                table,
                                                                row,
                                                                column,
                                                                isSelected,
                                                                hasFocus)
                                         : super.getTableCellRendererComponent(table,
                                                                               value,
                                                                               isSelected,
                                                                               hasFocus,
                                                                               row,
                                                                               column);
  }


  private Component getRendererComponent(final Object value,
                                         final JTable table,
                                         final int row,
                                         final int column,
                                         final boolean isSelected,
                                         final boolean hasFocus) {

    ABOCellFormat cellFormat = new ABOCellFormat(m_Component);
    // The view column is converted to the model index before formatting, so the result does not
    // depend on how the columns are ordered in the view.
    cellFormat.formatCell(table,
                          row,
                          table.convertColumnIndexToModel(column),
                          value,
                          isSelected,
                          hasFocus);
    m_Component.setToolTipText(getToolTipText());

    if (m_Component instanceof ABOTriStateCheckbox) {
      boolean selected = false;
      try {
        // A calculation failure leaves selected false without logging, while type-mismatch and
        // out-of-range failures are logged and also leave it false; the state is still set below
        // from value availability.
        selected = ((IBORatioNode) value).getBooleanValue(false);
      } catch (ABOCannotCalculateException e) {
        // nothing to do
      } catch (ABOValueTypeMismatchException e) {
        ADebug.println(e.getMessage());
      } catch (ABOValueOutOfRangeException e) {
        ADebug.println(e.getMessage());
      }
      adjustTristateSelectionState(value, selected);

      final JCheckBox cb = (JCheckBox) m_Component;
      // JCheckBox does not paint its border by default, so this makes the border on the component
      // visible.
      cb.setBorderPainted(true);
    }
    return m_Component;
  }


  /**
   * state 2 means no value available, 1 selected, 0 not selected
   */
  private void adjustTristateSelectionState(final Object value,
                                            final boolean selected) {

    int state = 2;
    // Example: an available true value calls setSelected(true) and gives state 1; an unavailable
    // value skips setSelected and gives state 2, whatever selected was.
    if (((IBORatioNode) value).isValueAvailable()) {
      ((ABOTriStateCheckbox) m_Component).setSelected(selected);
      state = selected ? 1 : 0;
    }
    ((ABOTriStateCheckbox) m_Component).setState(state);
  }
}
