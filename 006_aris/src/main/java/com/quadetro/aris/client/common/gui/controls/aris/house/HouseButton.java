package com.quadetro.aris.client.common.gui.controls.aris.house;

import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JToggleButton;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicToggleButtonUI;

/**
 * Basically this is a normal JToggleButton but the margin and the border 
 * are set in a way that allow the icon to be painted without margins.
 *
 */
public class HouseButton extends JToggleButton
{
  /**
   * Create a new instance of a HouseButton.
   * 
   * @param iconImg The initial icon.
   * @param selected The initial selected state.
   */
  public HouseButton(Icon iconImg, boolean selected)
  {
    super(iconImg, selected);
    
    // Zero margin and an empty border leave no gap around the icon, so the icons of neighbouring
    // buttons touch.
    setMargin(new Insets(0,0,0,0));
    setBorder(new EmptyBorder(new Insets(0,0,0,0)));
  }
  
  /**
   * {@inheritDoc}
   * 
   * @see javax.swing.AbstractButton#updateUI()
   */
  @Override
  public void updateUI()
  {
    // Always installs the basic UI, whatever the look and feel, also when the UI is reinstalled
    // after a look-and-feel change. JToggleButton calls updateUI while it is constructed, so this
    // holds from the start.
    setUI(new BasicToggleButtonUI());
  }

}
