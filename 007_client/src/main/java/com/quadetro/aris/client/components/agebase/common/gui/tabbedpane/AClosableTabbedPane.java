/*
 * Tabbed pane with close buttons on which only tabs whose component implements IClosableTab can be
 * closed.
 */
package com.quadetro.aris.client.components.agebase.common.gui.tabbedpane;

import com.quadetro.framework.gui.ATabbedPane;

import java.awt.Component;

import javax.swing.Icon;

public class AClosableTabbedPane extends ATabbedPane {
	public AClosableTabbedPane() {
		super();

		setShowCloseButton(true);
		setShowCloseButtonOnTab(true);
		setShowCloseButtonOnSelectedTab(true);
		setShowIconsOnTab(true);
	}

	@Override
	public void insertTab(final String title, final Icon icon, final Component component, final String tip, final int index) {
		super.insertTab(title, icon, component, tip, index);

		setClosable();
	}

	@Override
	public void removeTabAt(final int index) {
		super.removeTabAt(index);

		setClosable();
	}

	private void setClosable() {
		// Flags are recomputed for every tab after each insert or removal, since both shift the
		// indices of the tabs after them.
		for (int i = 0; i < getTabCount(); i++) {
			setTabClosableAt(i, getComponentAt(i) instanceof IClosableTab);
		}
	}
}
