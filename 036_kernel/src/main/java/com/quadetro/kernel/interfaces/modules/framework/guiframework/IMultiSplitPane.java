package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

import java.awt.Component;

/**
 * A split pane that holds any number of components side by side.
 */
public interface IMultiSplitPane extends ISwingComponent {

	void addSplitComponent(Component component);

	void removeSplitComponent(Component component);

	void addComponent(IJComponentSupport component);

	void addComponent(IJComponentSupport component, Object constraints);

	void removeComponent(IJComponentSupport component);

	int getOrientation();

	void removeAllComponents();

	void setLastSplitFixed(boolean fixed);

	void setOneTouchExpandable(boolean oneTouchExpandable);

	void setOrientation(int orientation);
}
