/*
 * Gives menu items a disabled icon derived from their normal icon. This happens once when defaults
 * are installed and again whenever the item's icon property changes. The change handler is added
 * in installListeners and removed in uninstallListeners, and each item gets its own UI instance
 * and handler.
 */
package com.quadetro.framework.gui.plaf;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicMenuItemUI;

public class AMenuItemUI extends BasicMenuItemUI {

	private PropertyChangeListener iconChangeHandler;

	public static ComponentUI createUI(final JComponent c) {
		return new AMenuItemUI();
	}

	@Override
	protected void installDefaults() {
		super.installDefaults();
		if (menuItem.getIcon() != null) {
			createIcons(menuItem, menuItem.getIcon());
		}
	}

	@Override
	protected void installListeners() {
		super.installListeners();
		iconChangeHandler = new PropertyChangeHandler();
		menuItem.addPropertyChangeListener(iconChangeHandler);
	}

	@Override
	protected void uninstallListeners() {
		super.uninstallListeners();
		menuItem.removePropertyChangeListener(iconChangeHandler);
		iconChangeHandler = null;
	}

	/**
	 * A null icon is skipped, leaving any earlier disabled icon in place. A zero-width icon is
	 * replaced by the UIManager icon "A_EMPTY_ICON" before the disabled version is built.
	 */
	private static void createIcons(final AbstractButton button, Icon icon) {
		if (icon != null) {
			if (icon.getIconWidth() == 0) {
				icon = UIManager.getIcon("A_EMPTY_ICON");
			}
			button.setDisabledIcon(AIconHelper.createDisabledIcon(icon));
		}
	}

	private static class PropertyChangeHandler implements PropertyChangeListener {
		public void propertyChange(final PropertyChangeEvent e) {
			// Only "icon" changes are handled; a removed icon arrives as null and createIcons
			// ignores it.
			if (e.getPropertyName().equals("icon")) {
				AMenuItemUI.createIcons((AbstractButton) e.getSource(), (Icon) e.getNewValue());
			}
		}
	}
}
