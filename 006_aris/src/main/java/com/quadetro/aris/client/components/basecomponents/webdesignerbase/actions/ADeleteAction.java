/*
 * Adapts a shared DeletePresentationsAction to a tab item. The constructor copies its name and
 * icon, and enablement and execution are handed to it, so this action is enabled exactly when the
 * wrapped one is.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common.DeletePresentationsAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

public class ADeleteAction extends StandardActionBase {
    private DeletePresentationsAction m_deletePresentationsAction;
    private AAbstractTabItem m_tabItem;

    public ADeleteAction(AAbstractTabItem tabItem, IDesignerComponentAccess designerComponentAccess,
            IResourceBundle bundle, DeletePresentationsAction action) {
        // The display name comes from the wrapped action, so both appear with the same label.
        super(designerComponentAccess, bundle, action.getName(), null);
        m_tabItem = tabItem;
        m_deletePresentationsAction = action;
        setIcon(m_deletePresentationsAction.getIcon());
    }

    /**
     * Delegated on every call rather than cached, so it always matches the wrapped action.
     */
    public ActionState getState() {
        return m_deletePresentationsAction.getState();
    }

    public void actionPerformed(ActionEvent e) {
        m_tabItem.getSelectionAsNodes();
        m_deletePresentationsAction.actionPerformed(e);
    }

}
