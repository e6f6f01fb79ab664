/*
 * Renders the cells of a dimension matrix table. Column 0 is styled like the table header. Every
 * other column shows an icon for a connected node: one icon for a locked node and another for an
 * unlocked one. Each cell is enabled according to the given minimal access right and the lock
 * rule. Its tooltip lists the node's read, write and delete rights. The tooltip text is built
 * during each render call and kept in m_toolTipText, which getToolTipText then returns.
 */
package com.quadetro.aris.client.components.bodatamanagement.gui;

import com.quadetro.aris.client.common.bo.logic.ABOAccessRightsHelper;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOCachedObject;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.plaf.ATableCellRenderer;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;

public class ABODataMgtCellRenderer extends ATableCellRenderer {
  /**
   * Icons are static but reassigned by every constructor through initIcons, so all instances share
   * the most recently loaded pair.
   */
  private static Icon m_hasDataIcon;
  private static Icon m_hasLockedDataIcon;
  private Dimension m_cellSize;
  private final Color m_firstColumnColor;
  private Border m_firstColumnBorder;
  /**
   * Holds the tooltip text of the cell rendered most recently; it is overwritten on every render
   * call.
   */
  private String m_toolTipText = "";
  private final IResourceBundle m_bundle;
  private int m_minimalRight;
  private boolean m_bAllowLocked = true;

  public ABODataMgtCellRenderer(Color firstColumnColor, Border firstColumnBorder, IResourceBundle bundle, int minimalRight, boolean bAllowLocked)
  {
    m_firstColumnColor = firstColumnColor;
    m_firstColumnBorder = firstColumnBorder;
    m_bundle = bundle;
    m_toolTipText = m_bundle.getString("Table.NoDataAvailable.TTP");
    m_minimalRight = minimalRight;
    m_bAllowLocked = bAllowLocked;
    initIcons();
  }

  private void initIcons()
  {
    m_hasDataIcon = AIconType.BO_DIMENSIONS_LIST.getIcon();
    m_hasLockedDataIcon = AIconType.BO_LOCKEDDIMENSIONS_LIST.getIcon();
    // Square cell of icon-height by icon-height, used as the preferred size of every data cell.
    m_cellSize = new Dimension(m_hasDataIcon.getIconHeight(), m_hasDataIcon.getIconHeight());
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    // Calls the base class first so its colours and text are in place, then overrides text, icon,
    // enabled state and size per column.
    Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    // Resets the enabled state so that a previous disabled cell does not carry over to this one.
    setEnabled(true);
    if (column > 0)
    {
      ADebug.Assert(comp instanceof JLabel);
      ((JLabel)comp).setText("");
      // Values in data columns are node ids; a null value or a disconnected database shows an
      // empty cell with the "no data" tooltip.
      if ((value != null) && (((INodeId)value).getDatabaseContext().isConnected()))
      {
        // The tooltip and enabled state are computed before the icon; all three query the explorer
        // proxy for the same cell value.
        addRightToToolTip(table, row, column);
        setEnabledState(table, row, column);

        ((JLabel)comp).setIcon(islocked(table, row, column) ? m_hasLockedDataIcon : m_hasDataIcon);
      }
      else
      {
        m_toolTipText = m_bundle.getString("Table.NoDataAvailable.TTP");
        ((JLabel)comp).setIcon(null);
      }
      // Zero is the Swing constant for centre alignment.
      setHorizontalAlignment(0);

      setPreferredSize(m_cellSize);
    }
    if (column == 0)
    {
      comp.setBackground(m_firstColumnColor);
      if ((comp instanceof JComponent)) {
        ((JComponent)comp).setBorder(m_firstColumnBorder);
      }
      // Takes the base class tooltip here, because this class's own getToolTipText only returns
      // the stored field.
      m_toolTipText = super.getToolTipText();
    }
    return comp;
  }

  private void setEnabledState(JTable table, int row, int column)
  {
    setEnabled(isEnabled(table, row, column));
  }

  private static boolean islocked(JTable table, int row, int column)
  {
    Object elem = table.getValueAt(row, column);
    if ((elem instanceof INodeId))
    {
      INodeId id = (INodeId)elem;

      // A node counts as locked when the explorer proxy reports it as not enabled.
      return !AServerProxyFactory.getBOExplorerProxy(id.getServerContext()).isEnabled(id);
    }
    return false;
  }

  private boolean isEnabled(JTable table, int row, int column)
  {
    // Looks up the explorer object for the node id stored in the cell; a cell without such an
    // object is shown enabled.
    IBOExplorerObject obj = AServerProxyFactory.getBOExplorerProxy(((INodeId)table.getValueAt(row, column)).getServerContext()).getExplorerObject((INodeId)table
      .getValueAt(row, column));
    if (obj == null) {
      return true;
    }
    // Equivalent to (m_bAllowLocked or not locked) and the rights check. For example, with locked
    // nodes disallowed, a locked node is disabled even when it has every right.
    return ((m_bAllowLocked) || ((!m_bAllowLocked) && (!islocked(table, row, column)))) && (ABOAccessRightsHelper.hasMinimalRight(m_minimalRight, obj.getAccessRights()));
  }

  private void addRightToToolTip(JTable table, int row, int column)
  {
    INodeId id = (INodeId)table.getValueAt(row, column);

    // A node without a cached object gets an empty tooltip rather than a rights list.
    ABOCachedObject obj = AServerProxyFactory.getBOExplorerProxy(id.getServerContext()).getCachedObject(id);
    if (obj == null)
    {
      m_toolTipText = "";
      return;
    }
    int rights = obj.getAccessRights();

    boolean anyRight = false;

    // Appends one string per flag that is set. Rights 3 set flags 1 and 2, giving the prefix plus
    // the read and write strings. Rights 0 give the prefix plus the "none" string.
    m_toolTipText = m_bundle.getString("Table.Rights.Str");
    if (AFlagHelper.getFlag(rights, 1))
    {
      m_toolTipText += m_bundle.getString("Table.RightsRead.Str");
      anyRight = true;
    }
    if (AFlagHelper.getFlag(rights, 2))
    {
      m_toolTipText += m_bundle.getString("Table.RightsWrite.Str");
      anyRight = true;
    }
    if (AFlagHelper.getFlag(rights, 4))
    {
      m_toolTipText += m_bundle.getString("Table.RightsDelete.Str");
      anyRight = true;
    }
    if (!anyRight) {
      m_toolTipText += m_bundle.getString("Table.RightsNone.Str");
    }
  }

  public String getToolTipText()
  {
    return m_toolTipText;
  }
}
