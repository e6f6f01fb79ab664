package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialogType;

/**
 * This implements the configuration of the LDAP Server Settings.
 * It makes use of a AAuthenticationSettingsPageHandler
 */
final class ALdapClientCommonDialogsHandler implements
        ICommonDialogsHandler {

    /**
     * Created once in the constructor and reused for every dialog this handler adds pages to or
     * closes.
     */
    private AAuthenticationSettingsPageHandler m_databasePageHandler;
    /**
     * Set by addToCommonDialog so that commonDialogClosed knows which node the open dialog belongs
     * to. It stays null until a page has been added.
     */
    private INodeId m_selectedNodeId;

    /**
     * ctor
     * 
     * @param input The gui helper for the control
     */
    public ALdapClientCommonDialogsHandler(IActionInput input) {
        m_databasePageHandler = (new AAuthenticationSettingsPageHandler(input));
    }

    /**
     * To add the LDAP specific elements to the common dialog 
     * 
     * indeed only if it is a "Database" node.
     * 
     * @param dialogType The common dialog type as "remembered" by the Dialog Framework
     * @param parentDialog The parent node
     * @param event The clients event
     * @param isOModellingNode flag passed on to the page handler
     * @param clientData any datas
     */
    public void addToCommonDialog(ICommonDialogType dialogType, IExternalTreeNode parentDialog, IClientEvent event, boolean isOModellingNode, Object clientData) {
        // isCommonPageAvailable only returns true when exactly one non-null node is selected, so
        // index 0 below exists.
        if (isCommonPageAvailable(dialogType, event)) {
            // Overwrites the node of any earlier dialog, so only the most recently opened dialog
            // is tracked.
            m_selectedNodeId = event.getSelectedNodes()[0];
            if (m_selectedNodeId.getKind() == ANodeKind.DATABASE) {
                // The cast requires every dialog type passed here to also implement
                // IDialogFrameworkDialogType.
                m_databasePageHandler.addPagesToCommonDialog((IDialogFrameworkDialogType) dialogType, parentDialog, event, isOModellingNode);
            }

        }
    }

    /**
     * To determine if the common dialog(s) is available or not
     * 
     * @param dialogType The type of the dialog
     * @param event The client event
     * 
     * @return true if the common dialog is available, else false
     */
    public boolean isCommonPageAvailable(ICommonDialogType dialogType, IClientEvent event) {
        // True means the page is available. It starts as false, so every check that fails yields
        // false.
        boolean error = false;
        INodeId[] ids = null;
        if (event != null) {
            ids = event.getSelectedNodes();
        }
        // Only the container with index 0 is consulted.
        IClientContainer clientContainer = AARISClientContainer.getContainer(0);
        if (null != clientContainer) {
            if (clientContainer.getModuleController().isModuleSelected(AModuleType.ADMINISTRATION)) {
                // A null event, an empty selection or a multi-selection all yield false.
                if ((ids != null) && (ids.length == 1) && (ids[0] != null)) {
                    try {
                        ANodeKind nodeKind = ids[0].getKind();

                        // Only the global database properties dialog on a database node qualifies.
                        if (dialogType.equals(ACommonDialogsEnum.GLOBAL_DATABASE_PROPERTIES) && nodeKind.equals(ANodeKind.DATABASE)) {

                            // The logged-in user needs the database administration privilege on
                            // this database.
                            if (AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(ids[0].getDatabaseContext(),
                                    AFunctionPrivilegeHelper.ARIS_DBADMINISTRATION)) {
                                error = true;
                            }
                        }
                    }
                    catch (AAdminException ee) {
                        // A failing privilege lookup counts as not available and is not
                        // propagated.
                        error = false;
                    }
                }
            }
        }
        return error;
    }

    /** 
     * To react on a common dialogs closing
     * 
     * @param dialogType The dialog type as remembered by the Dialog Framework
     * @param canceled If the action was canceled or not
     */
    public void commonDialogClosed(ICommonDialogType dialogType, boolean canceled) {
        // Nothing is forwarded while no page has been added since construction.
        if (null != m_selectedNodeId) {
            if (m_selectedNodeId.getKind() == ANodeKind.DATABASE) {
                if (dialogType.equals(ACommonDialogsEnum.GLOBAL_DATABASE_PROPERTIES)) {
                    m_databasePageHandler.commonDialogClosed((IDialogFrameworkDialogType) dialogType, canceled);
                }
            }
        }

    }
}
