package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

import java.awt.Component;
import java.awt.LayoutManager;

/**
 * A panel of the GUI framework.
 */
public interface IPanel extends ISwingComponent {

	void addComponent(IJComponentSupport component);

	void addComponent(IJComponentSupport component, Object constraints);

	void removeComponent(IJComponentSupport component);

	/**
	 * Removes all children.
	 */
	void removeAllComponents();

	Component add(Component comp);

	void add(Component comp, Object constraints);

	Component[] getComponents();

	LayoutManager getLayout();

	void setLayout(LayoutManager layout);

	/**
	 * Lays out the children again after they changed.
	 */
	void validate();
}
