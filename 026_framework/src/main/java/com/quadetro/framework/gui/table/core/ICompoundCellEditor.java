package com.quadetro.framework.gui.table.core;

/**
 * If a table value is rendered as a composite panel that consists of multiple components (like text fields or combo
 * boxes), an implementation for this interface must be supplied to be able to determine a sub control of the panel that
 * should become the initial focus.
 * <p>
 * The table will invoke the method after the panel is initialised as an editor component and before it is displayed.
 * Then it has to mark focusable controls as "forced focus" by calling the appropriate methods in the {@link ATableControlManager}.
 * 
 */
public interface ICompoundCellEditor
{
   /**
    * Returns nothing. The chosen subcontrol is made known only through ATableControlManager.
    */
   public void actionOnDesiredSubControl();
}
