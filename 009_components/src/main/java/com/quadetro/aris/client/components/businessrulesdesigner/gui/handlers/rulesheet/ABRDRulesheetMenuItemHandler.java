package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;

import javax.swing.JMenuItem;

/**
 * Extends the {@link ABRDesignerRulesheetHandler} with a {@link JMenuItem}.
 *
 */
abstract public class ABRDRulesheetMenuItemHandler extends ABRDesignerRulesheetHandler {
	/**
	 * Null after the parent-only constructor until setMenuItem is called, so callers of
	 * getMenuItem must handle null.
	 */
	protected JMenuItem mMenuItem;

	/**
	 * Constructable by subclasses.
	 *
	 * @param parent
	 * @param menuItem
	 */
	public ABRDRulesheetMenuItemHandler(BRDesignerComponent parent, JMenuItem menuItem) {
		super(parent);
		mMenuItem = menuItem;
	}

	/**
	 * Constructor without menu item, constructable by subclasses.
	 *
	 * @param parent
	 */
	protected ABRDRulesheetMenuItemHandler(BRDesignerComponent parent) {
		super(parent);
		// The menu item is attached later through setMenuItem.
		mMenuItem = null;
	}

	/**
	 *
	 * @param menuItem
	 */
	public void setMenuItem(JMenuItem menuItem) {
		mMenuItem = menuItem;
	}

	/**
	 *
	 * @return the stored menu item
	 */
	public JMenuItem getMenuItem() {
		return mMenuItem;
	}

}
