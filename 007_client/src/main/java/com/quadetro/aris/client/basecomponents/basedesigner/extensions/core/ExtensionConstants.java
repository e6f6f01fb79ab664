package com.quadetro.aris.client.basecomponents.basedesigner.extensions.core;

import com.quadetro.aris.client.common.IConstants;

/**
 * Class with constants of the extension framework.
 */
public class ExtensionConstants {

	/**
	 * Specified, about how many pixels a graphical element is shifted, if it is
	 * inserted as a copy in the same document.
	 */
	public static int DUPLICATE_PRESENTATIONS_OFFSET_X = 50;

	/**
	 * Specified, about how many pixels a graphical element is shifted, if it is
	 * inserted as a copy in the same document.
	 */
	public static int DUPLICATE_PRESENTATIONS_OFFSET_Y = 50;

	/**
	 * Size of the connection selection box, taken from the client constants.
	 */
	public static int SELECT_CXNBOX_SIZE = IConstants.SELECT_CXNBOX_SIZE;
}
