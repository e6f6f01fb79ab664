/*
 * Base for lightweight Swing components handled through ISwingComponent. Each accessor returns the
 * component itself, so subclasses such as AMultiSplitPane need not implement them.
 */
package com.quadetro.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISwingComponent;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;

@Deprecated
abstract class ASwingComponent extends JComponent implements
		ISwingComponent {

	public JComponent getJComponent() {
		return this;
	}

	public Container getAWTContainer() {
		return this;
	}

	public Component getAWTComponent() {
		return this;
	}

}
