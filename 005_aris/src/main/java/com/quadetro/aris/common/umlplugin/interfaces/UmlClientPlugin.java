package com.quadetro.aris.common.umlplugin.interfaces;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.List;

/**
 * A plugin that also adds UI entries: items for the main menu, and context menu items chosen from
 * the model elements passed in.
 */
public interface UmlClientPlugin extends UmlPlugin {

    /**
     * Returns a list of menu items to be added to the program's main menu, or an empty list if the plugin does not want to
     * add any main menu items.
     * 
     * @return List of objects of type UmlPluginMenuItem
     */
    public abstract List<UmlPluginMenuItem> getMainMenuItems();

    /**
     * Returns a list of menu items to be added to the context menu, or an empty list if the plugin does not want to add any
     * context menu items.
     * 
     * @param umlModelElements
     * @return List of objects of type UmlPluginMenuItem
     */
    public abstract List<UmlPluginMenuItem> getContextMenuItems(List<IUmlModelElement> umlModelElements);
}
