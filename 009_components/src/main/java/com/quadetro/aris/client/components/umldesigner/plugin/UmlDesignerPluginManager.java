/*
 * Declares what a UML designer plugin manager must offer: popup actions for the main menu of a
 * container, context-menu actions for a container and its working set, and a destroy hook.
 */
package com.quadetro.aris.client.components.umldesigner.plugin;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.actions.UmlPluginPopupAction;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;

import java.util.List;

public interface UmlDesignerPluginManager {

    void destroy();

    List<UmlPluginPopupAction> getMainMenuActions(IUmlDesignerContainer container);

    List<UmlPluginPopupAction> getContextMenuActions(IUmlDesignerContainer container, UmlDesignerWorkingSet umlDesignerWorkingSet);
}
