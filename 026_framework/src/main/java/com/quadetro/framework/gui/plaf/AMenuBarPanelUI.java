/*
 * Paints a panel as a menu bar background. One shared delegate sets the border and background
 * colour on install. Each opaque update fills the panel with that colour, blends the rightmost 256
 * pixels from it to white, and draws a shadow line along the bottom before calling paint.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.PanelUI;

public class AMenuBarPanelUI extends PanelUI {

	private static final int GRADIENT_WIDTH = 256;

	/**
	 * One stateless instance serves every panel, so no per-component state may be kept here.
	 */
	private static AMenuBarPanelUI g_sharedInstance = new AMenuBarPanelUI();

	public static ComponentUI createUI(final JComponent c) {
		return g_sharedInstance;
	}

	public void installUI(final JComponent c) {
		super.installUI(c);
		c.setBorder(UIManager.getBorder("MenuBarPanel.border"));
		c.setBackground(ALookAndFeel.getMenuBarBackground());
	}

	public void update(final Graphics g, final JComponent c) {
		if (c.isOpaque()) {
			// With a 200-pixel-wide panel x is -56, so the solid fill draws nothing and the
			// gradient covers the whole width.
			paintBackground((Graphics2D) g, c, c.getWidth() - GRADIENT_WIDTH);
		}
		paint(g, c);
	}

	private static void paintBackground(final Graphics2D g, final JComponent com, final int x) {
		// h stops one pixel short of the height, leaving the last row for the shadow line drawn at
		// the end.
		final int h = com.getHeight() - 1;
		g.setColor(com.getBackground());
		g.fillRect(0, 0, x, h);
		final Paint originalPaint = g.getPaint();
		g.setPaint(new GradientPaint(x, 0, com.getBackground(), com.getWidth(), h, ALookAndFeel.getWhite()));
		g.fillRect(x, 0, com.getWidth(), h);
		g.setPaint(originalPaint);
		g.setColor(ALookAndFeel.getControlShadow());
		g.drawLine(0, h, com.getWidth() - 1, h);
	}
}
