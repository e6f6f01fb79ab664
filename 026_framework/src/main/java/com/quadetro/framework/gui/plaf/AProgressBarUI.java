package com.quadetro.framework.gui.plaf;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicProgressBarUI;

/**
 * The framework's UI of a progress bar.
 */
public class AProgressBarUI extends BasicProgressBarUI {

	public static ComponentUI createUI(JComponent c) {
		return new AProgressBarUI();
	}

	/**
	 * Paints the bouncing box of an indeterminate progress bar.
	 */
	protected void paintIndeterminate(Graphics g) {
		paintIndeterminate(g, progressBar);
	}
}
