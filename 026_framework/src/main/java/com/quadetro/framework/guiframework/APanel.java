/*
 * Plain Swing panel exposed through the IPanel interface. Its accessors return the panel itself,
 * and its add and remove methods unwrap each IJComponentSupport to its JComponent before handing
 * it to the standard container methods.
 */
package com.quadetro.framework.guiframework;

import com.quadetro.annotations.Internal;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPanel;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JPanel;

@Internal
final class APanel extends JPanel implements IPanel{
	public JComponent getJComponent() {
		return this;
	}

	@Deprecated
	public Container getAWTContainer() {
		return this;
	}

	@Deprecated
	public Component getAWTComponent() {
		return this;
	}

	public void addComponent(IJComponentSupport support) {
		super.add(support.getJComponent());
	}

	/**
	 * The constraints pass unchanged to whatever layout the panel currently holds.
	 */
	public void addComponent(IJComponentSupport support, Object constraints) {
		super.add(support.getJComponent(),constraints);
	}

	public void removeComponent(IJComponentSupport support) {
		super.remove(support.getJComponent());
	}

	public void removeAllComponents() {
		super.removeAll() ;
	}
}
