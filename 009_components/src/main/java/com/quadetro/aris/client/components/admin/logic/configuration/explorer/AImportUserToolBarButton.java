/*
 * A toolbar button, labeled from the given bundle with the import-external-user icon, that runs
 * the supplied operation handler when clicked and is always enabled.
 */
package com.quadetro.aris.client.components.admin.logic.configuration.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

class AImportUserToolBarButton extends AToolBarBaseItem implements IToolBarButton {
    private final IOperationHandler m_executer;

    public AImportUserToolBarButton(IResourceBundle bundle, final IOperationHandler executer) {
        super(bundle.getString("ID_ADMIN_TABLE_BUTTON_IMPORT_USER.BTN"),
              bundle.getString("ID_ADMIN_TABLE_BUTTON_IMPORT_USER.BTN.TTP"),
              AIconType.IMPORT_EXTERNAL_USER.getIcon());

        // The handler is fixed at construction; each click runs this same handler.
        this.m_executer = executer;
    }

    public void execute(IExplorerComponent component) {
        // Ignores the explorer component and the current selection; all work happens in the
        // handler.
        m_executer.execute();
    }

    @Override
    public boolean isEnabled(ISelectionController selectionController) {
        // No privilege or selection check: the button is enabled whatever is selected.
        return true;
    }
}
