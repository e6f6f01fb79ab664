package com.quadetro.kernel.interfaces.modules.framework.support;

import javax.swing.JComponent;

/**
 * An element of the GUI framework that is shown as a Swing component.
 */
public interface IJComponentSupport {

	/**
	 * @return the Swing component that represents this element
	 */
	JComponent getJComponent();
}
