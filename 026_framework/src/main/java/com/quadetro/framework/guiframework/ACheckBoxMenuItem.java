/*
 * Provides a Swing checkbox menu item that returns itself from every accessor. This lets framework
 * code use it as a menu item, a button, a component or an AWT container without casting.
 */
package com.quadetro.framework.guiframework;

import com.quadetro.annotations.Internal;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBoxMenuItem;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenuItem;

/**
 * @see JCheckBoxMenuItem
 *
 */
@Internal
final class ACheckBoxMenuItem extends JCheckBoxMenuItem implements ICheckBoxMenuItem
{
    /* @see com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBoxMenuItem#getMenuItem() */
	@Override
	public JMenuItem getMenuItem() 	{ return this; }
	public AbstractButton getAbstractButton() 	{ return this; }
	public JComponent getJComponent() 	{ return this; }
	public Container getAWTContainer() 	{ return this; }
	public Component getAWTComponent() 	{ return this; }
}
