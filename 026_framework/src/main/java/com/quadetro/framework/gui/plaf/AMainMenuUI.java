/*
 * Swing menu delegate created through createUI when UIDefaults maps a menu's UI class to this
 * type. installDefaults colours the menu with the menu bar background, pads it 3/4/3/4 and uses
 * the panel colour as the selection background; the inner border draws edges only while the menu
 * is selected.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicMenuUI;

public class AMainMenuUI extends BasicMenuUI {
  public static ComponentUI createUI (JComponent c) {
    return new AMainMenuUI();
  }

  protected void installDefaults() {
    super.installDefaults();
    menuItem.setBackground(ALookAndFeel.getMenuBarBackground());

    menuItem.setBorder(new MenuBorder(3,4,3,4));
    // Protected field from the basic menu item delegate, used when painting the selected menu
    // item.
    selectionBackground = ALookAndFeel.getPanelBackgroundColor();
  }

  /**
   * Similar to a menu - border. Paints only the top, left and right edges,
   * and only while the menu is selected.
   */
  private class MenuBorder extends APopupMenuBorder {
    public MenuBorder(final int top, final int left, final int bottom,
                      final int right) {
      super(top, left, bottom, right);
    }

    public void paintBorder(Component c, Graphics g, int x, int y, int width,
                            int height) {

      // The open menu reads as joined to its popup below, since no bottom edge is drawn.
      if (AMainMenuUI.this.menuItem.getModel().isSelected()) {
        paintTopEdge(g, x, y, width);
        paintLeftEdge(g, x, y, height);
        paintRightEdge(g, x, width, y, height);
      }
    }
  }
}
