/*
 * Gives popup menus a two-pixel empty border with a one-pixel line on each side, each side in its
 * own look-and-feel colour. For popups invoked by a top-level menu or an AComboButton, the top
 * line starts at the invoker's right edge. Subclasses can change the insets through the protected
 * constructor and override any edge painter.
 */
package com.quadetro.framework.gui.plaf;

import com.quadetro.framework.gui.combutcon.AComboButton;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.border.EmptyBorder;

public class APopupMenuBorder extends EmptyBorder {

	public APopupMenuBorder() {
		this(2, 2, 2, 2);
	}

	protected APopupMenuBorder(final int top, final int left, final int bottom, final int right) {
		super(top, left, bottom, right);
	}

	/**
	 * Paints um die Ränder eines JPopupMenu Komponente (oder allgemein einer Komponente für die der
	 * Border zuständig ist).
	 */
	public void paintBorder(final Component c, final Graphics g, final int x, final int y, final int w, final int h) {
		// For a popup, its invoker decides where the top line starts; any other component is
		// tested itself. A null invoker fails both instanceof checks and counts as not top level.
		final Component parentMenu = c instanceof JPopupMenu ? ((JPopupMenu) c).getInvoker() : c;

		final int topEdgeX = getTopEdgeX(parentMenu);
		paintTopEdge(g, topEdgeX, y, w);
		paintLeftEdge(g, x, y, h);
		paintRightEdge(g, x, w, y, h);
		paintBottomEdge(g, x, y, h, w);
	}

	private static int getTopEdgeX(final Component parentMenu) {
		// Example: a top-level menu 60 pixels wide makes the top line start at x = 59, while
		// nested menus start at 0.
		return isTopLevel(parentMenu) ? parentMenu.getWidth() - 1 : 0;
	}

	private static boolean isTopLevel(final Component parentMenu) {
		return parentMenu instanceof JMenu && ((JMenu) parentMenu).isTopLevelMenu() || parentMenu instanceof AComboButton;
	}

	protected void paintTopEdge(final Graphics g, final int x, final int y, final int width) {
		g.setColor(ALookAndFeel.getGroupBoxBorderColor());
		g.drawLine(x, y, x + width - 1, y);
	}

	protected void paintLeftEdge(final Graphics g, final int x, final int y, final int height) {
		g.setColor(ALookAndFeel.getControlShadow());
		g.drawLine(x, y, x, y + height - 1);
	}

	protected void paintRightEdge(final Graphics g, final int x, final int width, final int y, final int height) {
		g.setColor(ALookAndFeel.getControlDarkShadow());
		g.drawLine(x + width - 1, y, x + width - 1, y + height - 1);
	}

	protected void paintBottomEdge(final Graphics g, final int x, final int y, final int height, final int width) {
		g.setColor(ALookAndFeel.getBlack());
		g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
	}

}
