package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.support.IAbstractButtonSupport;

import javax.swing.AbstractButton;

/**
 * A group of buttons of which only one is selected.
 */
public interface IButtonGroup {

	void add(AbstractButton b);

	void addButton(IAbstractButtonSupport button);

	void removeButton(IAbstractButtonSupport button);
}
