/*
 * Radio button UI shared by all radio buttons through one static instance. It draws a focus
 * rectangle widened to the left. It computes the preferred size from the laid-out icon and text
 * plus the insets and two extra pixels of height. ARadioButton instances use their own icon-text
 * gap.
 */
package com.quadetro.framework.gui.plaf;

import com.quadetro.framework.gui.ARadioButton;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalRadioButtonUI;

public class ARadioButtonUI extends MetalRadioButtonUI {

	private final static ARadioButtonUI radiobuttonUI = new ARadioButtonUI();

	/**
	 * These scratch rectangles and insets are static and overwritten by every getPreferredSize
	 * call. That method therefore relies on being called from one thread at a time.
	 */
	private static Rectangle prefViewRect = new Rectangle();

	private static Rectangle prefIconRect = new Rectangle();

	private static Rectangle prefTextRect = new Rectangle();

	private static Insets prefInsets = new Insets(0, 0, 0, 0);

	public static ComponentUI createUI(final JComponent b) {
		return radiobuttonUI;
	}

	@Override
	protected void paintFocus(final Graphics g, final Rectangle t, final Dimension d) {
		g.setColor(getFocusColor());
		// The rectangle starts 3 pixels left of the text bounds t, is 4 pixels wider and 1 pixel
		// taller.
		g.drawRect((t.x - 3), t.y, t.width + 4, t.height + 1);
	}

	@Override
	public Dimension getPreferredSize(final JComponent c) {
		if (c.getComponentCount() > 0) {
			// A null result makes the component fall back to its layout manager when it has
			// children.
			return null;
		}

		final AbstractButton b = (AbstractButton) c;
		final String text = b.getText();

		Icon buttonIcon = b.getIcon();
		if (buttonIcon == null) {
			buttonIcon = getDefaultIcon();
		}
		final FontMetrics fm = b.getFontMetrics(b.getFont());

		prefViewRect.y = 0;
		prefViewRect.x = 0;
		// An effectively unbounded view keeps the label from being clipped; only the icon and text
		// bounds are used afterwards.
		prefViewRect.width = 32767;
		prefViewRect.height = 32767;
		prefIconRect.x = (prefIconRect.y = (prefIconRect.width = prefIconRect.height = 0));
		prefTextRect.x = (prefTextRect.y = (prefTextRect.width = prefTextRect.height = 0));

		SwingUtilities.layoutCompoundLabel(
			c,
			fm,
			text,
			buttonIcon,
			b.getVerticalAlignment(),
			b.getHorizontalAlignment(),
			b.getVerticalTextPosition(),
			b.getHorizontalTextPosition(),
			prefViewRect,
			prefIconRect,
			prefTextRect,
			(text == null) ? 0 : getDefaultTextIconGap(b));

		// Union of icon and text bounds. Example: a 13x13 icon at (0,0) and 40x16 text at (17,-1)
		// give x = 0, x2 = 57, y = -1, y2 = 15, so the size is 57x16.
		final int x = Math.min(prefIconRect.x, prefTextRect.x);
		final int x2 = Math.max(prefIconRect.x + prefIconRect.width, prefTextRect.x + prefTextRect.width);
		final int y = Math.min(prefIconRect.y, prefTextRect.y);
		final int y2 = Math.max(prefIconRect.y + prefIconRect.height, prefTextRect.y + prefTextRect.height);
		final int width = x2 - x;
		final int height = y2 - y;

		prefInsets = b.getInsets(prefInsets);

		final int w = width + (prefInsets.left + prefInsets.right);
		// Two extra pixels of height are added beyond the insets.
		final int h = height + ((prefInsets.top + prefInsets.bottom) + 2);

		return new Dimension(w, h);
	}

	@Override
	public int getDefaultTextIconGap(final AbstractButton b) {
		if (b instanceof ARadioButton) {
			return b.getIconTextGap();
		}
		return super.getDefaultTextIconGap(b);
	}
}
