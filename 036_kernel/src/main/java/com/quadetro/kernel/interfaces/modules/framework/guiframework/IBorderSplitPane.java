package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import java.awt.Component;

/**
 * A split pane that holds its components at the borders and in the center, like a BorderLayout.
 */
public interface IBorderSplitPane extends ISwingComponent {

	/**
	 * Where a component is placed.
	 */
	enum EPosition {
		NORTH, SOUTH, EAST, WEST, CENTER
	}

	void addSplitComponent(Component component, EPosition position);
}
