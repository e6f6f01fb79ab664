/*
 * Supplies close-button images for title bars, loaded once from icon resources when the class
 * initializes and chosen by the active and rollover flags.
 */
package com.quadetro.framework.gui.plaf.express;

import javax.swing.ImageIcon;

public class ACloseIcon {

	private static ImageIcon close = new ImageIcon(ACloseIcon.class.getResource("icons/xclose.png"));
	private static ImageIcon closeActive = new ImageIcon(ALookAndFeelHelper.class.getResource("icons/xclose_click.png"));
	private static ImageIcon closeRollover = new ImageIcon(ALookAndFeelHelper.class.getResource("icons/xclose_over.png"));
	/**
	 * Active rollover loads the same image file as plain rollover, so those two cases look alike.
	 */
	private static ImageIcon closeActiveRollover = new ImageIcon(ALookAndFeelHelper.class.getResource("icons/xclose_over.png"));
	
	public static ImageIcon getCloseIcon(boolean bTitleBarActive, boolean bIsRollover) {
		if (bTitleBarActive)
			return bIsRollover ? closeActiveRollover : closeActive;
		else
			return bIsRollover ? closeRollover : close;
	}
}
