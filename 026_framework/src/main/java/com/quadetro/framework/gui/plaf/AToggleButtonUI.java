/*
 * Shared toggle button delegate that treats a selected toggle as pressed, so a selected button
 * keeps the pressed look until it is deselected.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class AToggleButtonUI extends AButtonUI {

	private static final AToggleButtonUI g_toggleButtonUI = new AToggleButtonUI();
	
    public static ComponentUI createUI(JComponent c) {
    	return g_toggleButtonUI;
	}

	@Override
    protected boolean isPressed(ButtonModel model)
    {
        return model.isPressed() || model.isSelected() || model.isArmed();
    }

    @Override
    public void paint(Graphics g, JComponent c)
    {
        AbstractButton button = (AbstractButton) c;

        // The pressed background is painted first, then super.paint draws over it.
        if(isPressed(button.getModel()))
            paintButtonPressed(g, button);
        
        super.paint(g, c);
    }
}
