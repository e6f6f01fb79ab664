/*
 * Swing icon that paints a base image from the designer icon factory and can overlay an error or
 * warning marker on it. The first constructor loads the base image by file name with no
 * decoration. The second constructor reuses another instance's base image and sets its own flags,
 * so decorated variants share one loaded image. Size is always reported from the base image.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.icons;

import com.quadetro.aris.client.components.businessrulesdesigner.resources.BRDesignerIconFactory;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class BRDesignerDecoratedIcon implements Icon
{
	private static BRDesignerIconFactory mIconFactory = BRDesignerIconFactory.getInstance();
	/**
	 * The marker icons are static, so they are loaded once when the class initialises and shared
	 * by every instance.
	 */
	private static final Icon mErrorIcon = mIconFactory.getIcon("ErrorDecor.gif"); //$NON-NLS-1$
	private static final Icon mWarningIcon = mIconFactory.getIcon("WarningDecor.gif"); //$NON-NLS-1$

	private static final int DECORATION_X_OFFSET = 0;
	/**
	 * The marker is drawn 8 pixels below the icon's top-left corner and not shifted sideways, e.g.
	 * for an icon painted at (20, 40) it goes at (20, 48).
	 */
	private static final int DECORATION_Y_OFFSET = 8;

	private ImageIcon mOriginalIcon;
	private boolean mErrorDecoration;

	private boolean mWarningDecoration;

	public BRDesignerDecoratedIcon(String fileName) {
		// The cast requires the factory to return an ImageIcon for this file name, otherwise a
		// ClassCastException is thrown here.
		mOriginalIcon = (ImageIcon) mIconFactory.getIcon(fileName);
		mErrorDecoration = false;
		mWarningDecoration = false;
	}

	public BRDesignerDecoratedIcon(BRDesignerDecoratedIcon icon, boolean decorateError, boolean warnings) {
		// Only the base image reference is taken from the source icon; that icon's own decoration
		// flags are ignored.
		mOriginalIcon = icon.mOriginalIcon;
		mErrorDecoration = decorateError;
		mWarningDecoration = warnings;
	}

	public int getIconHeight()
	{
		// The marker is not counted, so a marker that extends past the base image's bounds is not
		// included in the reported size.
		return mOriginalIcon.getIconHeight();
	}

	public int getIconWidth()
	{
		return mOriginalIcon.getIconWidth();
	}

	public void paintIcon(Component c, Graphics g, int x, int y)
	{
		mOriginalIcon.paintIcon(c, g, x, y);
		// Error takes precedence: when both flags are set only the error marker is drawn, so a
		// (true, true) copy looks the same as a (true, false) one.
		if (mErrorDecoration)
			mErrorIcon.paintIcon(c, g, x + DECORATION_X_OFFSET, y + DECORATION_Y_OFFSET);
		else if (mWarningDecoration)
		    {
			mWarningIcon.paintIcon(c, g, x + DECORATION_X_OFFSET, y + DECORATION_Y_OFFSET);
		    }
	}
}
