package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;
import com.quadetro.kernel.interfaces.modules.framework.support.IMenuItemSupport;

import java.awt.Component;

import javax.swing.event.PopupMenuListener;

/**
 * A popup menu of the GUI framework.
 */
public interface IPopupMenu extends ISwingComponent {

	void addComponent(IJComponentSupport component);

	void addComponent(IJComponentSupport component, Object constraints);

	void removeComponent(IJComponentSupport component);

	void removeAllComponents();

	void addMenuItem(IMenuItemSupport menuItem);

	Component add(Component comp);

	void addSeparator();

	Component[] getComponents();

	Component getInvoker();

	void show(Component invoker, int x, int y);

	void addPopupMenuListener(PopupMenuListener l);
}
