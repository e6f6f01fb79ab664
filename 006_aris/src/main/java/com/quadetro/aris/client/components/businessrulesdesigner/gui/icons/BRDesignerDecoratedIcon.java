package com.quadetro.aris.client.components.businessrulesdesigner.gui.icons;

import com.quadetro.aris.client.components.businessrulesdesigner.resources.BRDesignerIconFactory;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Represents an icon that can be enhanced by an error or a warning.
 */
public class BRDesignerDecoratedIcon implements Icon {
	/**
	 * Shared by all instances; the decoration icons below are loaded once, when the class is
	 * initialised.
	 */
	private static BRDesignerIconFactory mIconFactory = BRDesignerIconFactory.getInstance();

	private static final Icon mErrorIcon = mIconFactory.getIcon("ErrorDecor.gif");
	private static final Icon mWarningIcon = mIconFactory.getIcon("WarningDecor.gif");
	
	private static final int DECORATION_X_OFFSET = 0;
	/**
	 * Decorations are drawn flush left and 8 pixels down; for an icon painted at (10, 20), a
	 * decoration lands at (10, 28).
	 */
	private static final int DECORATION_Y_OFFSET = 8;

	private ImageIcon mOriginalIcon;
	private boolean mErrorDecoration;
	private boolean mWarningDecoration;
	
	/**
	 * Constructor.
	 * 
	 * @param iconName file name of the icon
	 */
	public BRDesignerDecoratedIcon(String iconName) {
		// The factory's result must be an ImageIcon, or this cast throws ClassCastException.
		mOriginalIcon = (ImageIcon)mIconFactory.getIcon(iconName);
		clearDecorationFlags();
	}

	/**
	 * Clear the decoration flags.
	 */
	public void clearDecorationFlags() {
		mErrorDecoration = false;
		mWarningDecoration = false;
	}

	/**
	 * Set the decoration flags.
	 * 
	 * @param errorDecoration true to show an error decoration, false otherwise
	 * @param warningDecoration true to show a warning decoration, false otherwise
	 */
	public void setDecorationFlags(boolean errorDecoration, boolean warningDecoration) {
		// The flags take effect on the next paint. Instances handed out by BRDesignerIconsStorage
		// are shared, so a change here affects every place that paints this instance.
		mErrorDecoration = errorDecoration;
		mWarningDecoration = warningDecoration;
	}

	/* (non-Javadoc)
	 * @see javax.swing.Icon#getIconHeight()
	 */
	public int getIconHeight() {
		// Width and height are those of the undecorated icon; a decoration never enlarges the
		// reported size.
		return mOriginalIcon.getIconHeight();
	}

	/* (non-Javadoc)
	 * @see javax.swing.Icon#getIconWidth()
	 */
	public int getIconWidth() {
		return mOriginalIcon.getIconWidth();
	}

	/* (non-Javadoc)
	 * @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics, int, int)
	 */
	public void paintIcon(Component c, Graphics g, int x, int y) {
		// draw original icon first
		mOriginalIcon.paintIcon(c, g, x, y);

		// draw at most one decoration; the error decoration takes precedence over the warning
		if (mErrorDecoration) {
			mErrorIcon.paintIcon(c, g, x + DECORATION_X_OFFSET, y + DECORATION_Y_OFFSET);
		}
		else if (mWarningDecoration) {
			mWarningIcon.paintIcon(c, g, x + DECORATION_X_OFFSET, y + DECORATION_Y_OFFSET);
		}
	}
}
