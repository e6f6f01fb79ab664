/*
 * Lets the option tree veto a selection or collapse; returning false keeps the current page.
 */
package com.quadetro.framework.gui.dialog.helpers;

import com.quadetro.framework.gui.dialog.pages.IPage;

public interface IPageChangeListener {
	public boolean canLeavePage(IPage page);
}
