/*
 * Gives access to a menu entry's GUI action and lets callers switch whether it is enabled and
 * visible.
 */
package com.quadetro.aris.client.components.symboleditor.gui.menu;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;

/**
 * Item created by {@link IMenuGenerator}<br>
 *
 */
public interface IMenuItem
  {
    AGuiAction getGuiAction();
    public void setEnabled( boolean b );


    public void setVisible( boolean b );

  }
