package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

import java.awt.Component;

/**
 * A tabbed pane of the GUI framework whose tabs can be hidden and shown again.
 */
public interface ITabbedPane extends IJComponentSupport {

	void addTab(String title, Component component);

	Component getSelectedComponent();

	boolean isComponentInForeground(Component component);

	boolean isComponentVisible(Component component);

	void setComponentVisible(Component component, boolean visible);
}
