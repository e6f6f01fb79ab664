package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import java.awt.Component;

/**
 * An element of the GUI framework that is shown as an AWT component.
 */
public interface IAWTComponent {

	/**
	 * @return the AWT component that represents this element
	 */
	Component getAWTComponent();

	void setVisible(boolean visible);

	boolean isVisible();
}
