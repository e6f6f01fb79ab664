package com.quadetro.aris.client.common.gui.controls.aris.house;

import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JToggleButton;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicToggleButtonUI;

/**
 * Eine konkrete Ausprägung für einen Navigationsbutton ohne Rand und Innenabstand
 */
@SuppressWarnings("serial")
public class HouseButton
	extends JToggleButton
{
		
	/**
	 * ctr.
	 * 
	 * @param moImage ein ImageIcon des Buttons
	 * @param state   Anfangszustand des Buttons
	 */
	public HouseButton(Icon moImage, boolean state)
	{
		super(moImage,state);
		
		this.setMargin(new Insets(0,0,0,0));
		this.setBorder(new EmptyBorder(new Insets(0,0,0,0))); 
		// Replaces the look-and-feel UI with the basic one. A later updateUI call, as on a
		// look-and-feel switch, installs the look-and-feel UI again.
		this.setUI(new BasicToggleButtonUI()); // Windows -> Javainterner Button
	}	
}
