package com.quadetro.framework.gui;

import com.quadetro.kernel.interfaces.modules.framework.guiframework.IRadioButtonMenuItem;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

/**
 * Radiobutton-implementation for Menu
 */
@SuppressWarnings("serial")
public class ARadioButtonMenuItem extends JRadioButtonMenuItem implements IRadioButtonMenuItem
{
   /**
    * Creates an initially unselected radio button menu item with no set text and no icon.
    * 
    * @see javax.swing.JRadioButtonMenuItem
    */
   public ARadioButtonMenuItem()
   {
      super();
   }

   /**
    * Creates a radio button menu item whose properties are taken from the <code>Action</code> supplied.
    * 
    * @param a an <code>Action</code>
    */
   public ARadioButtonMenuItem(Action a)
   {
      // Text, icon and enabled state are taken from the action and follow its later changes.
      super(a);
   }

   /**
    * Creates an initially unselected radio button menu item with the specified icon.
    * 
    * @param icon the icon of the button menu item
    */
   public ARadioButtonMenuItem(Icon icon)
   {
      super(icon);
   }

   /**
    * Creates a radio button menu item with the specified icon and selection state.
    * 
    * @param icon the icon for the button
    * @param selected the selection state of the button
    */
   public ARadioButtonMenuItem(Icon icon, boolean selected)
   {
      // The icon is shown without text; selected true starts the item selected.
      super(icon, selected);
   }

   /**
    * Creates an initially unselected radio button menu item with the specified text.
    * 
    * @param text the text of the radio button menu item
    */
   public ARadioButtonMenuItem(String text)
   {
      super(text);
   }

   /**
    * Creates an initially unselected radio button menu item with the specified icon and text.
    * 
    * @param text the text of the radio button menu item
    * @param icon the icon of the radio button menu item
    */
   public ARadioButtonMenuItem(String text, Icon icon)
   {
      super(text, icon);
   }

   /**
    * Creates a radio button menu item with the specified text, icon, and selection state.
    * 
    * @param text the text of the radio button menu item
    * @param icon the icon of the radio button menu item
    * @param selected the selection state of the button
    */
   public ARadioButtonMenuItem(String text, Icon icon, boolean selected)
   {
      super(text, icon, selected);
   }

   /**
    * Creates a radio button menu item with the specified text and selection state.
    * 
    * @param text the text of the radio button menu item
    * @param selected the selected state of the item
    */
   public ARadioButtonMenuItem(String text, boolean selected)
   {
      // Selection is not exclusive by itself; only a ButtonGroup makes items deselect each other.
      super(text, selected);
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.IAbstractButton#getAbstractButton
    * ()
    */
   @Override
   public AbstractButton getAbstractButton()
   {
      // Every framework accessor returns this item itself, so the abstract button, component,
      // container, JComponent and menu item views are all one object.
      return this;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.IHasAWTContainer#getAWTContainer
    * ()
    */
   @Override
   public Container getAWTContainer()
   {
      return this;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport#getJComponent
    * ()
    */
   @Override
   public JComponent getJComponent()
   {
      return this;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.IComponent#getAWTComponent
    * ()
    */
   @Override
   public Component getAWTComponent()
   {
      return this;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.quadetro.kernel.interfaces.modules.framework.guiframework.IMenuItem#getMenuItem()
    */
   @Override
   public JMenuItem getMenuItem()
   {
      // Callers that expect a plain JMenuItem get the radio item directly, including its selection
      // state.
      return this;
   }
}
