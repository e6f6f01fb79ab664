/*
 * Abstract base for business rules designer popup menu actions built on Swing's AbstractAction.
 * Its three constructors forward nothing, a name, or a name and icon to AbstractAction, so a
 * subclass only sets those properties and implements actionPerformed.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Abstrakte Basisklasse für Actions-Objekte, die als PopupMenu-Eintrag dienen
 */
public abstract class ABRDesignerPopupActionCommand extends AbstractAction
{   
  /**
   * Konstruktor
   */
  protected ABRDesignerPopupActionCommand()
  {
    super();
  } 

  /**
   * Konstruktor
   */
  protected ABRDesignerPopupActionCommand(String name)
  {
    super(name);
  } 

  /**
   * Konstruktor
   */
  protected ABRDesignerPopupActionCommand(String name, Icon icon)
  {
    super(name, icon);
  } 
}
