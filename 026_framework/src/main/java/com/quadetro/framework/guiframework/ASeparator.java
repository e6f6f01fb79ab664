/*
 * Swing separator exposed through the ISeparator interface; its accessors return the separator
 * itself, and addSeparator does nothing.
 */
package com.quadetro.framework.guiframework;

import com.quadetro.annotations.Internal;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISeparator;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JSeparator;

@Internal
final class ASeparator extends JSeparator implements ISeparator{

	/**
	 * Calling this leaves the separator unchanged.
	 */
	@Deprecated
	public void addSeparator() {
	}

	public JComponent getJComponent() {
		return this;
	}
	@Deprecated
	public Component getAWTComponent() {
		return this;
	}

	@Deprecated
	public Container getAWTContainer() {
		return this;
	}

}
