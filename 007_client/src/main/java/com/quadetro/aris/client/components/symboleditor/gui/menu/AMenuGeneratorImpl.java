/*
 * Builds menus by wrapping each added action in a GUI action and registering it with the GUI bar
 * under a path of menu titles. Menus are path values produced by addMenu, and items are wrapped
 * actions stamped with the current section number. addSeparator raises that number, so items added
 * afterwards land in a new group. Every created item is kept so that updateMenuStatus can reapply
 * the state of each one.
 */
package com.quadetro.aris.client.components.symboleditor.gui.menu;

import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;

import java.util.ArrayList;

public class AMenuGeneratorImpl implements IMenuGenerator
  {

    private IGuiBarAccess      m_guiBarAccess;

    /**
     * Grows with each addMenuItem call and is never cleared; updateMenuStatus walks it in
     * insertion order.
     */
    private ArrayList<AMenuItemImpl> m_allMenuItems  = new ArrayList<AMenuItemImpl>();

    /**
     * Section number stamped on each new item; it starts at 1100 and only ever rises, by one per
     * addSeparator call.
     */
    private int                m_currentGuiSection = 1100;


    public AMenuGeneratorImpl( IGuiBarAccess guiBarAccess )
      {
        m_guiBarAccess = guiBarAccess;
      }

    public IMenu addMenu( IMenu parentMenu, String title, char accelerator )
      {
        AMenuImpl parentMenuImpl = (AMenuImpl) parentMenu;
        // A null parent stands for the top level, an empty path, so the new menu's path holds only
        // its own title.
        if (parentMenuImpl==null){
            parentMenuImpl = new AMenuImpl();
        }
        return parentMenuImpl.addMenuItem( title, accelerator );
      }

    public IMenuItem addMenuItem( IMenu parentMenu, String title, StandardActionBase action, AMenuActionConfig configuration )
      {
        // Unlike addMenu, a null parent is not replaced here, so the parent should be a menu
        // returned by addMenu.
        AMenuImpl parentMenuImpl = (AMenuImpl) parentMenu;

        AMenuItemImpl menuItemImpl = new AMenuItemImpl( action );
        m_allMenuItems.add( menuItemImpl );
        AGuiAction guiAction = menuItemImpl.getGuiAction();
        // Overrides the section the item set on itself, so items added after a separator carry the
        // raised number.
        guiAction.setGuiSection( m_currentGuiSection );

        if (configuration != null){
            guiAction.setActionConfig( configuration );
        }

        m_guiBarAccess.addGuiAction( parentMenuImpl.m_pathItems, guiAction );

        return menuItemImpl;
      }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.symboleditor.gui.menu.IMenuGenerator#addMenuItem(com.quadetro.aris.client.components.symboleditor.gui.menu.IMenu, com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase, com.quadetro.aris.client.common.gui.actions.AMenuActionConfig)
     */
    public IMenuItem addMenuItem (IMenu parentMenu, StandardActionBase action, AMenuActionConfig configuration)
      {
        // The menu title is taken from the action's own name.
        return addMenuItem( parentMenu, action.getName(), action, configuration );
      }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.symboleditor.gui.menu.IMenuGenerator#updateMenuStatus()
     */
    public void updateMenuStatus()
      {
        for (AMenuItemImpl menuItemImpl : m_allMenuItems)
          {
            // Sets each action's state to the value it already reports, which makes it apply that
            // state again.
            menuItemImpl.getGuiAction().setState( menuItemImpl.getGuiAction().getState() );
          }
      }

    public void addSeparator( IMenu menu )
      {
        m_currentGuiSection++;
      }
  }
