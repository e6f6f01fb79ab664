/*
 * Provides a panel UI that paints a fixed 132-pixel-high header: a 33-pixel bow band, a 66-pixel
 * band in the bow's color, a 2-pixel red stripe, then 31 pixels of panel background. One shared
 * instance serves every panel.
 */
package com.quadetro.framework.gui.plaf.express;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

public class ADecoratedLayoutablePanelUI extends BasicPanelUI {
	private static final ADecoratedLayoutablePanelUI decoratedLayoutablePanelUI = new ADecoratedLayoutablePanelUI();

	public static ComponentUI createUI(JComponent c) {
		return decoratedLayoutablePanelUI;
	}
	
	@Override
	protected void installDefaults(JPanel p) {
		super.installDefaults(p);
		p.setBackground(ALookAndFeel.getTitleBarBackgroundColor());
	}
	
	@Override
	public void paint(Graphics g,JComponent c){
		super.paint(g, c);
		AArisThemePainter.paintBow(c, g, new Rectangle(0, 0, c.getWidth(), 33), false /*active*/, true /*bSetFgColor*/, false /*round*/);
		// paintBow leaves its ground color set on g, so this band continues the bow's base color;
		// with active false, that base is the color g held on entry.
		g.fillRect(0, 33, c.getWidth(), 66);
		g.setColor(new Color(230, 0, 65));
		g.fillRect(0, 99, c.getWidth(), 2);
		g.setColor(ALookAndFeel.getPanelBackgroundColor());
		g.fillRect(0, 101, c.getWidth(), 31);
	}
	
	
	@Override
	public Dimension getPreferredSize(JComponent c) {
		// The band heights 33 + 66 + 2 + 31 add up to 132, matching the painted header.
		return new Dimension(1024, 132); 
	}
	
	@Override
	public Dimension getMinimumSize(JComponent c) {
		return new Dimension(1024, 132);
	}
}
