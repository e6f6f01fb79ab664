/*
 * Paints a separator by filling its whole bounds with the rollover border colour that the chooser
 * buttons use for their outer border.
 */
package com.quadetro.framework.guiframework.plaf;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.SeparatorUI;

public class AActionChooserSeparatorUI extends SeparatorUI {
  @Override public void paint(Graphics g, JComponent c) {
    g.setColor(ALookAndFeel.getButtonBorderRollover());
    g.fillRect(0, 0, c.getWidth(), c.getHeight());
  }
}
