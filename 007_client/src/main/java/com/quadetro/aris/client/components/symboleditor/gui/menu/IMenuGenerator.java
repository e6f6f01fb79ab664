/*
 * Contract for building a menu tree: addMenu returns submenus that serve as parents, addMenuItem
 * attaches actions under them, addSeparator starts a new group and updateMenuStatus refreshes the
 * item states.
 */
package com.quadetro.aris.client.components.symboleditor.gui.menu;

import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;

public interface IMenuGenerator
  {

    IMenu addMenu( IMenu parent, String title, char accelerator );

    IMenuItem addMenuItem( IMenu parent, String title, StandardActionBase action, AMenuActionConfig configuration );

    IMenuItem addMenuItem( IMenu parent, StandardActionBase action, AMenuActionConfig configuration );

    void updateMenuStatus();

    void addSeparator( IMenu menu );
  }
