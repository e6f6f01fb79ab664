/*
 * Draws an ASymbol as a colored rounded box followed by its name, for both list cells and table
 * cells. The label acts as its own icon, so each call to init stores the symbol that paintIcon
 * draws next. A selected cell gets the selection background.
 */
package com.quadetro.aris.client.components.bodesigner.navigation;

import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbol;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.table.TableCellRenderer;

public class ASymbolCellRenderer extends JLabel implements Icon, ListCellRenderer, TableCellRenderer {
  private ASymbol m_symbol = null;

  public ASymbolCellRenderer() {
    setIconTextGap(6);
    // Registering itself as the icon lets paintIcon use m_symbol, which is set per cell in init.
    setIcon(this);
    setOpaque(true);
  }

  public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
  {
    init(value, isSelected);
    return this;
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    init(value, isSelected);
    return this;
  }

  private void init(Object value, boolean isSelected)
  {
    if (value != null) {
      this.m_symbol = ((ASymbol)value);
      setText(this.m_symbol.getSymbolName());
    } else {
      setText("");
    }
    if (isSelected)
      setBackground(ALookAndFeel.getControlSelectionColor());
    else
      setBackground(ALookAndFeel.getWhite());
  }

  public void paintIcon(Component c, Graphics g, int x, int y)
  {
    if (this.m_symbol == null)
      return;
    // Offset by 2 pixels and 4 shorter than the icon, the drawn box is 20 by 12.
    Rectangle r = new Rectangle(x + 2, y + 2, getIconWidth(), getIconHeight() - 4);
    g.setColor(this.m_symbol.getFillColor());
    g.fillRoundRect(r.x, r.y, r.width, r.height, 2, 2);
    g.setColor(Color.black);
    g.drawRoundRect(r.x, r.y, r.width, r.height, 2, 2);
  }

  public int getIconWidth() {
    return 20;
  }

  public int getIconHeight() {
    return 16;
  }

  public String getToolTipText(MouseEvent event)
  {
    return this.m_symbol.getSymbolName();
  }
}
