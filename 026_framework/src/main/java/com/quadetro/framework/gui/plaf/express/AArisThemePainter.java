/*
 * Paints menu, button and dockable frame title backgrounds for a JIDE-based look and feel, with
 * colors taken from ALookAndFeel. Button and menu painting share paintMenuOrButtonBackground,
 * which draws three state values and returns false for the rest so the caller can fall back. Title
 * panes get a vertical gradient overlaid with a wide filled arc by paintBow, which also recolors
 * the pane's text black or white through changeForeground.
 */
package com.quadetro.framework.gui.plaf.express;

import com.quadetro.framework.gui.AMainMenu;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.jidesoft.plaf.basic.BasicPainter;
import com.jidesoft.swing.JideSwingUtilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JComponent;

public class AArisThemePainter extends BasicPainter{

	public void paintMenuItemBackground(JComponent b, Graphics g, Rectangle rect, int component, int state, boolean popup) {
		// For the main menu in states 2 and 0 the whole rect is filled with no outline, unlike the
		// inset fill plus border that the shared helper draws.
		if (b instanceof AMainMenu  && (state == 2 || state == 0)) {
			g.setColor(ALookAndFeel.getMenuItemSelectionBackground());
			g.fillRect(rect.x, rect.y, rect.width, rect.height);
			b.setBackground(ALookAndFeel.getMenuItemSelectionBackground());
		} else if (!paintMenuOrButtonBackground(g, rect, state)) {
		}		
	} 

	/**
	 * States 2, 3 and 1 use the selection color at full, one-step and two-step darkness, e.g.
	 * (200,100,50) becomes (180,90,45) and then (162,81,40); each fills the rect inset by one
	 * pixel and outlines it in a brighter tone.
	 */
	static boolean paintMenuOrButtonBackground(Graphics g, Rectangle rect, int state) {
		if (state == 2) {
			g.setColor(ALookAndFeel.getMenuItemSelectionBackground());
			g.fillRect(rect.x + 1, rect.y + 1, rect.width - 1, rect.height - 2);

			//highlight
			g.setColor(ALookAndFeel.getMenuItemSelectionBackground().brighter());
			g.drawRect(rect.x, rect.y, rect.width, rect.height - 1);
			return true;
		} else if (state == 3) {
			g.setColor(darkerSelection(ALookAndFeel.getMenuItemSelectionBackground()));
			g.fillRect(rect.x + 1, rect.y + 1, rect.width - 1, rect.height - 2);

			//highlight
			g.setColor(ALookAndFeel.getMenuItemSelectionBackground().brighter());
			g.drawRect(rect.x, rect.y, rect.width, rect.height - 1);
			return true;
		} else if (state == 1) {
			g.setColor(darkerSelection(darkerSelection(ALookAndFeel.getMenuItemSelectionBackground())));
			g.fillRect(rect.x + 1, rect.y + 1, rect.width - 1, rect.height - 2);

			//highlight
			g.setColor(ALookAndFeel.getMenuItemSelectionBackground().brighter());
			g.drawRect(rect.x, rect.y, rect.width, rect.height - 1);
			return true;
		}
		return false;
	}

	@Override
	public void paintButtonBackground(JComponent b, Graphics g, Rectangle rect, int component, int state, boolean popup) {
		// Falls back to JIDE's default painting only for states the shared helper does not draw.
		if (!paintMenuOrButtonBackground(g, rect, state)) {
			super.paintButtonBackground(b, g, rect, component, state, popup);
		}
	}

	@Override
	public void paintDockableFrameTitlePane(JComponent realTitlePane, Graphics g, Rectangle rect, int component, int state) {		
		super.paintDockableFrameTitlePane(realTitlePane, g, rect, component, state);
		// State 3 counts as active, giving the focused title color and black text; otherwise the
		// bow uses the color the superclass left on g.
		paintBow(realTitlePane, g, rect, state == 3, true, false);				
	}
	
	public static void fillGradient(Graphics g, Shape area, Color color1, Color color2, boolean vertical) {
		JideSwingUtilities.fillGradient((Graphics2D) g, area, color1, color2, vertical);
	}
	
	public static void paintBow(JComponent realTitlePane,
			Graphics g, Rectangle rect, boolean active, boolean bSetFgColor, boolean bRoundRect) {
		
		// When inactive, the base color is whatever g currently holds, so callers must set it
		// before calling.
		Color groundColor = active ? ALookAndFeel.getFocusedTitleBarBackground() : g.getColor();					
		Color groundBrighter = groundColor.brighter();
		
		if (bRoundRect) {
			RoundRectangle2D.Double rrect = new RoundRectangle2D.Double(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight(), 15, 15);
			JideSwingUtilities.fillGradient((Graphics2D) g, rrect, groundBrighter, groundColor, true);			
		}
		else 
			JideSwingUtilities.fillGradient((Graphics2D) g, rect, groundBrighter, groundColor, true);	
		
		g.setColor(groundColor);
		final double WIDTHFACTOR = 0.67; //the width share of the bow compared to its whole length 
		final double THICKNESSFACTOR = 1.2;
		final double BOWFACTOR = 1.8;
		final int X = -rect.width / 20; 
		final int Y = rect.height / 3;
		// For a 400-pixel-wide rect, X is -20, the inner cast gives 321 and times 1.8 gives WIDTH
		// 577, so the arc's ellipse runs past the rect's right edge.
		final int WIDTH = (int) ((int) (rect.getWidth() * WIDTHFACTOR * THICKNESSFACTOR) * BOWFACTOR);		
		final int HEIGHT = rect.height * 2; 
		final int START = 20; //start angle is fix (in degrees)
		final int EXTEND = 145; //extend or "length" of the bow (in degrees)
		
		// The previous antialiasing hint is saved and restored at the end so the smooth arc does
		// not change later painting on g.
		Object antiAliase = ((Graphics2D)g).getRenderingHint(RenderingHints.KEY_ANTIALIASING);		
		((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);		
		
		g.fillArc(X, Y, WIDTH, HEIGHT, START, EXTEND);
		
		if (bSetFgColor)		
			changeForeground(realTitlePane,
				active ? ALookAndFeel.getBlack() : ALookAndFeel.getWhite());
		
		((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, antiAliase);
	}


	static void changeForeground(JComponent realTitlePane, Color color) {
		// Colors are compared by RGB value; AMainMenu keeps its own foreground, but the recursion
		// still visits its children.
		if (realTitlePane.getForeground().getRGB() != color.getRGB() && !(realTitlePane instanceof AMainMenu))
			realTitlePane.setForeground(color);

		for (Component c : realTitlePane.getComponents()) {
			if (c instanceof JComponent)
				changeForeground((JComponent)c, color);
		}
	}

	/**
	 * Matches the white text that paintBow applies to inactive title panes.
	 */
	public Color getDockableFrameTitleBarInactiveForeground() {
		return ALookAndFeel.getWhite();
	}

	public Color getDockableFrameTitleBarActiveForeground() {
		return ALookAndFeel.getBlack();
	}
	
	private static Color darkerSelection(Color c) {
		return new Color(Math.max((int) (c.getRed() * 0.9), 0), 
				Math.max((int) (c.getGreen() * 0.9), 0), 
				Math.max((int) (c.getBlue() * 0.9), 0));
	}
}
