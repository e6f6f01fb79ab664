/*
 * List renderer for ITextIconValue items that shows each item's own text and icon. New instances
 * come from getInstance, because the constructor is private.
 */
package com.quadetro.aris.client.components.visioimport.gui.panels.components.renderer;

import com.quadetro.aris.client.components.visioimport.gui.panels.components.ITextIconValue;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class ATextIconListCellRenderer extends DefaultListCellRenderer
{
  
  private ATextIconListCellRenderer()
  {
  
  }

  @Override
  public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
  {
    ITextIconValue wrapper = (ITextIconValue)value;
   
    // The default renderer sets colors, font and border. Its text and icon are then replaced from
    // the wrapper, so every value must implement ITextIconValue, and a null value fails.
    super.getListCellRendererComponent(list, (ITextIconValue) value, index, isSelected, cellHasFocus);
    setIcon(wrapper.getIcon());
    setText(wrapper.getText());
    
    return this;
  }

  public static ATextIconListCellRenderer getInstance()
  {
    // Returns a new renderer on every call, so no state is shared between lists.
    return new ATextIconListCellRenderer();
  }
}
