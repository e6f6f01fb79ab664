package com.quadetro.framework.gui.plaf;

import java.awt.Cursor;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * Shows a button as a link: its text in the link color, underlined, without border and background,
 * with the hand cursor.
 */
public class ALinkButtonUI extends BasicButtonUI {

	public static ComponentUI createUI(JComponent c) {
		return new ALinkButtonUI();
	}

	@Override
	protected void installDefaults(AbstractButton b) {
		super.installDefaults(b);
		b.setBorderPainted(false);
		b.setContentAreaFilled(false);
		b.setFocusPainted(false);
		b.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		b.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	@Override
	protected void paintText(Graphics g, AbstractButton b, Rectangle textRect, String text) {
		FontMetrics fm = g.getFontMetrics(b.getFont());
		g.setColor(b.isEnabled() ? ALookAndFeel.getLinkButtonColor() : ALookAndFeel.getInactiveControlTextColor());
		int baseline = textRect.y + fm.getAscent();
		g.drawString(text, textRect.x, baseline);
		g.drawLine(textRect.x, baseline + 1, textRect.x + fm.stringWidth(text) - 1, baseline + 1);
	}
}
