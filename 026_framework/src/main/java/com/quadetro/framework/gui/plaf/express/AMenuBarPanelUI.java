/*
 * Paints the panel that hosts the menu bar. A single shared UI instance sets the menu bar border
 * and background on install. On each paint it makes all nested components transparent, paints the
 * panel, draws the theme bow over the whole area, and finally draws a lighter line along the top
 * and left edges.
 */
package com.quadetro.framework.gui.plaf.express;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

public class AMenuBarPanelUI extends BasicPanelUI {
    /**
     * One stateless instance serves every panel, because the UI keeps no per-component data.
     */
    private static final AMenuBarPanelUI menuBarPanelUI = new AMenuBarPanelUI();

    public static ComponentUI createUI(JComponent c) {
        return menuBarPanelUI;
    }

    
    protected void installDefaults(JPanel p) {
        super.installDefaults(p);
        p.setBorder(UIManager.getBorder("MenuBarPanel.border"));
        p.setBackground(ALookAndFeel.getMenuBarBackground());
    }

    public void paint(Graphics g, JComponent c) {
        // Every descendant is made non-opaque before painting, so the bow painted behind them
        // stays visible.
        changeBgOpaque(c);
        super.paint(g, c);
        
        AArisThemePainter.paintBow(c, g, new Rectangle(0,0, c.getWidth(), 
                                                        c.getHeight()), false, true, false);
        Color bg = ALookAndFeel.getMenuBarBackground();
        // Keeps the background's hue and saturation but sets brightness to 0.9; for example, pure
        // red (255, 0, 0) gives a highlight of (230, 0, 0).
        float[] hsv = Color.RGBtoHSB(bg.getRed(), bg.getGreen(),bg.getBlue(), null);
        g.setColor(Color.getHSBColor(hsv[0], hsv[1], 0.9f));
        g.drawLine(0,0, c.getWidth()-1, 0);
        g.drawLine(0,0, 0, c.getHeight()-1);
    }
    
    private static void changeBgOpaque(JComponent c) {
        Component[] children = c.getComponents();
        for(Component child : children) {
            if(child instanceof JComponent) {
                ((JComponent)child).setOpaque(false);
                changeBgOpaque((JComponent)child);
            }
        }
    }
}
