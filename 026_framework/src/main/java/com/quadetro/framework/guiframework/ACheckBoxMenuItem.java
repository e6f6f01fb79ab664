package com.quadetro.framework.guiframework;

import com.quadetro.annotations.Internal;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBoxMenuItem;

import javax.swing.JCheckBoxMenuItem;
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
}
