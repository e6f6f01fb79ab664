/*
 * Popup menu for a symbol toolbar button that offers edges; it opens to the left of the button and
 * reports which edge the last chosen item carries.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.framework.gui.AGuiHelper;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

public class DefaultSymbolToolBarButtonPopupMenu extends BaseSymbolToolBarButtonPopupMenu {
  private static int MAX_TEXT_LENGTH = 25;

  // edges ending at this symbol
  private IEdgeMetaInfo[] m_possibleEdgesToButton = null;
  // edges starting from this symbol
  private IEdgeMetaInfo[] m_possibleEdgesFromButton = null;

  /**
   * Constructor.
   */
  public DefaultSymbolToolBarButtonPopupMenu(final SymbolToolBar symbolToolBar) {
    super(symbolToolBar);
  }

  /**
   * {@inheritDoc}
   */
  protected Point getCorrectPosition(final Component invoker, final Dimension buttonSize) {
    // x shifts the menu one button width left of the invoker. E.g. index 3, height 24 and 6
    // entries give y = -(3*24)/6 = -12; AGuiHelper.fitOnScreen then adjusts the point before it is
    // returned.
    final int position = getSelectedIndex();
    final int x = 0 - buttonSize.width;
    final int y = -(position * buttonSize.height) / this.getNumEntries();
    Point location = new Point(x, y);
    location = AGuiHelper.fitOnScreen(invoker, this, location);
    return location;
  }

  public IEdgeMetaInfo getLastSelectedEdge() {
    // The item at m_lastSelectedIndex carries the edge chosen, in either direction.
    return ((PopupActionListener) m_items[m_lastSelectedIndex].getActionListeners()[0]).getEdgeBehindMenuItem();
  }

  protected int getMaxTextLength() {
    return MAX_TEXT_LENGTH;
  }
}
