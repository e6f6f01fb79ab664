/*
 * Wraps a single component in a JIDE SimpleScrollPane so that it can be used through the
 * IScrollPane interface, with each accessor returning the scroll pane itself.
 */
package com.quadetro.framework.guiframework;

import com.quadetro.annotations.Internal;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IScrollPane;
import com.jidesoft.swing.SimpleScrollPane;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;

@Internal
final class ASimpleScrollPane extends SimpleScrollPane implements IScrollPane {

	ASimpleScrollPane(Component component) {
		super(component);
	}

	public Container getAWTContainer() {
		return this;
	}


	public JComponent getJComponent() {
		return this;
	}

	public Component getAWTComponent() {
		return this;
	}

}
