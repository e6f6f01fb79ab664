package com.quadetro.kernel.interfaces.modules.framework.support;

import javax.swing.AbstractButton;

/**
 * An element of the GUI framework that is shown as a Swing button.
 */
public interface IAbstractButtonSupport {

	/**
	 * @return the Swing button that represents this element
	 */
	AbstractButton getAbstractButton();
}
