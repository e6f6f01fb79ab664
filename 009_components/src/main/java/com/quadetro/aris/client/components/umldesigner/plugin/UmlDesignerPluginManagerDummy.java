/*
 * Plugin manager that does nothing: destroy has no effect, and both menu queries return an empty
 * list, so callers get no plugin actions but never a null list.
 */
package com.quadetro.aris.client.components.umldesigner.plugin;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.actions.UmlPluginPopupAction;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;

import java.util.Collections;
import java.util.List;

public final class UmlDesignerPluginManagerDummy implements UmlDesignerPluginManager {

    @Override
    public void destroy() {
        // do nothing
    }

    @Override
    public List<UmlPluginPopupAction> getContextMenuActions(final IUmlDesignerContainer container, final UmlDesignerWorkingSet umlDesignerWorkingSet) {
        // Collections.emptyList() is immutable, so callers must not add to the result; both
        // arguments are ignored here and may be null.
        return Collections.emptyList();
    }

    @Override
    public List<UmlPluginPopupAction> getMainMenuActions(final IUmlDesignerContainer container) {
        return Collections.emptyList();
    }
}
