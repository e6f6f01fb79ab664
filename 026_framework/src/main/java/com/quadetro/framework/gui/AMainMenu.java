package com.quadetro.framework.gui;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;

/**
 * JMenu that configures itself as "main menu", only appropriate in case the associated aris look has 
 * been installed
 */
public class AMainMenu extends AMenu
{
	public AMainMenu(String label)
	{
		super(label);
		// Runs after super, so it removes the empty alignment icon that the mnemonic constructor
		// of AMenu sets.
		setIcon(null);
	}

	public AMainMenu(String label, char mnemonic)
	{
		super(label, mnemonic);
		setIcon(null);
	}

    /**
     * Returns the foreground color, which is menuItemEnabledColor in case no action is currently triggered
     * on this component, and black otherwise
     * @see javax.swing.JComponent#getForeground()
     */
    @Override
    public Color getForeground()
    {
    	// Black while the popup is open or the pointer is over the menu. getMousePosition is null
    	// when the pointer is outside it.
    	return isPopupMenuVisible() || getMousePosition() != null ? ALookAndFeel.getBlack() : ALookAndFeel.getMenuItemEnabledColor();
    }

	/** 
	 * @see javax.swing.JMenu#getUIClassID()
	 */
	@Override
	public String getUIClassID()
	{
		return "MainMenuUI";
	}
}
