/*
 * Renders a connection cell as a closed combo box showing just the cell's own value. One combo box
 * is reused for every cell: each call empties it, adds that single value and selects it. The value
 * then gets drawn through ASymbolCxnLabelRenderer's list path, and the table framework sets
 * border, colors and orientation.
 */
package com.quadetro.aris.client.components.visioimport.gui.panels.components.renderer;

import com.quadetro.aris.client.components.visioimport.gui.panels.components.ADefaultTableValue;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.renderer.ABaseRenderer;

import java.awt.Component;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class ASymbolCxnComboBoxRenderer extends ABaseRenderer implements TableCellRenderer
{
  /**
   * Same empty one-pixel border as the final constant below, but mutable.
   */
  protected static Border noFocusBorder = new EmptyBorder( 1, 1, 1, 1 );

  private static final Border SAFE_NO_FOCUS_BORDER	= new EmptyBorder( 1, 1, 1, 1 );

  private final AComboBox		m_combobox;

  public ASymbolCxnComboBoxRenderer()
  {
    m_combobox = new AComboBox();
    m_combobox.setModel(new DefaultComboBoxModel<Object>());
    
    m_combobox.setRenderer(new ASymbolCxnLabelRenderer());
  }

  public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int rows, int column )
  {
    final ADefaultTableValue tableValue = (ADefaultTableValue) value;

    m_combobox.removeAllItems();
    DefaultComboBoxModel model = (DefaultComboBoxModel) m_combobox.getModel();
    // The combo holds exactly one element, so index 0 below is always that value.
    model.addElement(tableValue.getValue());
    
    m_combobox.setSelectedIndex(0);
    // Turned off before adjustColors runs, so the combo box does not paint its own opaque
    // background.
    m_combobox.setOpaque( false );

    ATableControlManager.setBorder( m_combobox, hasFocus );

    adjustColors( m_combobox, isSelected, table, true, rows );

    AGuiHelper.adaptToTableColumnOrientation( m_combobox, table, column );

    return m_combobox;
  }

  private static Border getNoFocusBorder()
  {
    // When a security manager is present the final constant is returned, so the mutable static
    // cannot be used.
    if( System.getSecurityManager() != null )
    {
      return SAFE_NO_FOCUS_BORDER;
    }
    else
    {
      return noFocusBorder;
    }
  }
}
