/*
 * A Metal-based tree UI that draws dashed connector lines in the control-shadow color, square
 * minus and plus handles, and fixed 18-pixel rows. installUI applies these settings after the
 * superclass has installed its defaults, so they replace them. Both handle icons paint through
 * drawMinusIcon, and the collapsed one adds a vertical stroke on top. createKeyListener swaps in a
 * key handler that lets the standard typed-key handling run first and then adjusts scrolling so
 * the first selected row is in view.
 */
package com.quadetro.framework.gui.plaf;


import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.Serializable;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.plaf.metal.MetalTreeUI;
import javax.swing.tree.TreePath;

public class ATreeUI extends MetalTreeUI {

  public static ComponentUI createUI(JComponent c) {
    return new ATreeUI();
  }

  public void installUI(JComponent c) {
    super.installUI(c);

    c.putClientProperty("JTree.lineStyle", "Angled");
    c.setBorder(UIManager.getBorder("Tree.border"));

    setExpandedIcon(ExpandedIcon.createExpandedIcon());
    setCollapsedIcon(CollapsedIcon.createCollapsedIcon());

    // The right indent is the left indent plus seven pixels of gap before the label, so a left
    // indent of 7 gives 14.
    setRightChildIndent(getLeftChildIndent() + DISTANCE_TO_ICON);
    setRowHeight(ROW_HEIGHT);
  }

  static protected final int PLUS_MINUS_SIZE = 9;
  static protected final int HALF_SIZE = 4;

  // extra indent between the expand handle and the node label
  private static final int DISTANCE_TO_ICON = 7;
  private static final int ROW_HEIGHT = 18;

  /**
   * Fills an 8x8 box with the component background, or white when that is null, then outlines it.
   * drawRect with 8 covers 9 pixels, which matches PLUS_MINUS_SIZE. The black bar runs from x+2 to
   * x+6 at y+4, and the graphics color is left black on return.
   */
  static void drawMinusIcon(Component c, Graphics g, int x, int y) {
    Color bg = c.getBackground();
    if (bg != null)
      g.setColor(bg);
    else
      g.setColor(ALookAndFeel.getWhite());

    //   paint rectangle for minus
    g.fillRect(x, y, 8, 8);
    g.setColor(ALookAndFeel.getControlShadow());
    g.drawRect(x, y, 8, 8);
    g.setColor(ALookAndFeel.getBlack());
    g.drawLine(x + 2, y + 4, x + 6, y + 4);
  }

  protected void paintVerticalLine(Graphics g, JComponent c, int x, int top, int bottom) {
    g.setColor(ALookAndFeel.getControlShadow());
    drawDashedVerticalLine(g, x, top, bottom);
  }

  protected void paintHorizontalLine(Graphics g, JComponent c, int y, int left, int right) {
    // A line starting at x 0 is skipped entirely, so nothing is drawn for rows whose connector
    // would begin at the left edge.
    if (left == 0) {
      return;
    }
    g.setColor(ALookAndFeel.getControlShadow());
    // The dashes run two pixels past right.
    drawDashedHorizontalLine(g, y, left, right + 2);
  }

  /**
   * Leaves never get a handle, and every other row does, except as the root check below decides.
   */
  protected boolean shouldPaintExpandControl(TreePath path, int row, boolean isExpanded, boolean hasBeenExpanded, boolean isLeaf) {
    if (isLeaf) {
      return false;
    }
    // the root row only gets a handle when root handles are shown
    if (path.getPathCount() - 1 == 0) {
      if (!getShowsRootHandles()) {
        return false;
      }
    }
    return true;
  }

  public static class ExpandedIcon implements Icon, Serializable {

    protected ExpandedIcon() {
    }

    public static Icon createExpandedIcon() {
      return new ExpandedIcon();
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
      drawMinusIcon(c, g, x, y);
    }

    public int getIconWidth() {
      return ATreeUI.PLUS_MINUS_SIZE;
    }

    public int getIconHeight() {
      return ATreeUI.PLUS_MINUS_SIZE;
    }
  }

  /**
   * Only paintIcon is overridden, so the width and height come from ExpandedIcon.
   */
  public static class CollapsedIcon extends ExpandedIcon {

    protected CollapsedIcon() {
    }

    public static Icon createCollapsedIcon() {
      return new CollapsedIcon();
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
      drawMinusIcon(c, g, x, y);
      // Draws a stroke at x+4 from y+2 to y+6, crossing the bar at y+4 to form a plus. It uses the
      // black color that drawMinusIcon leaves set.
      g.drawLine(x + HALF_SIZE, y + 2, x + HALF_SIZE, y + PLUS_MINUS_SIZE - 3);
    }
  }

  private class AKeyHandler extends BasicTreeUI.KeyHandler {
    public void keyTyped(KeyEvent e) {
      super.keyTyped(e);
      // Keys typed with Alt, Ctrl or Meta, and the space key, get only the default handling with
      // no extra scrolling.
      if (e.isAltDown() || e.isControlDown() || e.isMetaDown() || e.getKeyChar() == ' ') {
        return;
      }
      int[] selectedRows = tree.getSelectionRows();
      if (selectedRows != null && selectedRows.length > 0) {
        Rectangle selectedRowRect = tree.getRowBounds(selectedRows[0]);
        Rectangle visibleRect = tree.getVisibleRect();
        // Only the first selected row is considered. If it is fully out of view its whole bounds
        // are scrolled to.
        if (!selectedRowRect.intersects(visibleRect)) {
          tree.scrollRectToVisible(selectedRowRect);
        }
        else {
          // When the row is already partly visible, the rectangle keeps the current x and width
          // and takes only the row's y and height. Scrolling is then vertical and leaves the
          // horizontal position unchanged.
          tree.scrollRectToVisible(new Rectangle(visibleRect.x, selectedRowRect.y, visibleRect.width, selectedRowRect.height));
        }
      }
    }
  }

  protected KeyListener createKeyListener() {
    return new AKeyHandler();
  }
}
