package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

import javax.swing.plaf.basic.BasicSplitPaneDivider;

/**
 * A split pane of the GUI framework.
 */
public interface ISplitPane extends ISwingComponent {

	void addComponent(IJComponentSupport component);

	void addComponent(IJComponentSupport component, Object constraints);

	void removeComponent(IJComponentSupport component);

	void removeAllComponents();

	BasicSplitPaneDivider getDivider();

	void setLastSplitFixed(boolean fixed);

	void setOneTouchExpandable(boolean oneTouchExpandable);

	void setOrientation(int orientation);
}
