/*
 * Metal text field delegate whose caret is created by an ATextComponentHandler bound to the field;
 * one delegate is made per field, since each keeps its own handler.
 */
package com.quadetro.framework.gui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalTextFieldUI;
import javax.swing.text.Caret;
import javax.swing.text.JTextComponent;

public class ATextFieldUI extends MetalTextFieldUI
{
    private ATextComponentHandler m_handler;
    
    public static ComponentUI createUI(JComponent c) {
		return new ATextFieldUI();
	}

	@Override
    public void installUI(JComponent c)
    {
        // The handler must exist before super.installUI, because the Basic text UI asks
        // createCaret for a caret while it installs defaults.
        m_handler = new ATextComponentHandler((JTextComponent) c);
        m_handler.install();
        
        super.installUI(c);
    }

    @Override
    public void uninstallUI(JComponent c)
    {
        m_handler.uninstall();
        super.uninstallUI(c);
    }

    @Override
    protected Caret createCaret()
    {
        return m_handler.createCaret();
    }
}
