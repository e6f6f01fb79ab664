/*
 * Metal toolbar delegate that turns on rollover mode for every toolbar by setting the client
 * property before the superclass reads its defaults.
 */
package com.quadetro.framework.gui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalToolBarUI;

public class AToolBarUI extends MetalToolBarUI
{
	public static ComponentUI createUI(JComponent c) {
		return new AToolBarUI();
	}

	@Override
    protected void installDefaults()
    {
        toolBar.putClientProperty("JToolBar.isRollover", Boolean.TRUE);
        super.installDefaults();
    }
	
}
