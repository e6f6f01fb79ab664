/*
 * Supplies the OIS parts to the external identity service framework from one action input given at
 * construction. It reports service ID 2, builds a new database settings handler or group
 * assignment page on each call, and keeps one user import handler for all calls. The import
 * handler reads its button text from the bundle and starts the user import wizard on demand.
 */
package com.quadetro.aris.client.components.oracle.gui.ois;

import com.quadetro.aris.client.common.externalidentityservice.IExtServiceDatabasePropertyPageHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceUserImportActionHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExternalIdentityServiceHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExternalUserGroupAssignmentPage;
import com.quadetro.aris.client.common.externalidentityservice.groupassignment.AEISUserGroupAssignmentPage;
import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.AImportActionInput;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.gui.ois.settings.AOISDatabaseSettingsPageHandler;
import com.quadetro.aris.client.components.oracle.gui.ois.userimport.AImportOISUserWizardHandler;
import com.quadetro.aris.client.components.oracle.logic.AOISServerProxy;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.dialogframework.ADialogFramework;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialog;

public class AOISServiceHandler implements IExternalIdentityServiceHandler {


    private final IActionInput m_actionInput;

    private IOISUserImportActionHandler m_importHandler;

    public AOISServiceHandler(IActionInput input) {
        m_actionInput = input;
    }

    /**
     * A fixed value; it does not depend on the action input or the database.
     */
    public short getExternalIdentityServiceID() {
        // external identity service ID of OIS
        return 2;
    }

    public IExtServiceDatabasePropertyPageHandler getDatabasePropPageHandler(INodeId databaseId) {
        return new AOISDatabaseSettingsPageHandler(m_actionInput, databaseId);
    }

    /**
     * Built on the first call and stored, so every later call on this handler returns the same
     * import handler.
     */
    public IExtServiceUserImportActionHandler getUserImportActionHandler() {
        if (null == m_importHandler) {
            m_importHandler = new IOISUserImportActionHandler(m_actionInput);
        }
        return m_importHandler;
    }

    /**
     * Each call builds a fresh AImportActionInput with a new proxy from
     * AOISServerProxy.createProxy for the given database, plus the client component and bundle of
     * the shared input.
     */
    public IExternalUserGroupAssignmentPage getUserGroupAssignmentPropPageHandler(INodeId databaseId) {
        return new AEISUserGroupAssignmentPage(
            new AImportActionInput(
                    AOISServerProxy.createProxy(databaseId), m_actionInput.getClientComponent(), databaseId,
                    m_actionInput.getBundle()));
    }

    /**
     * Gives the import button its label and tooltip and starts the user import wizard; it needs
     * only the action input.
     */
    private static class IOISUserImportActionHandler implements IExtServiceUserImportActionHandler {

        private final IActionInput m_actionInput;

        public IOISUserImportActionHandler(IActionInput input) {
            m_actionInput = input;
        }

        public String getImportName() {
            return m_actionInput.getString("ID_TABLE_BUTTON_IMPORT_LDAP_USER.BTN"); //$NON-NLS-1$
        }

        public String getImportToolTip() {
            return m_actionInput.getString("ID_TABLE_BUTTON_IMPORT_LDAP_USER.BTN.TTP"); //$NON-NLS-1$
        }

        /**
         * Builds the wizard handler for the target group and opens it on the container's parent
         * frame. The result is false when createWizardDialog returns null, and otherwise it is
         * whatever startDialog returns.
         */
        public boolean startUserImport(INodeId targetGroup) {
            IClientContainer container = m_actionInput.getIClientContainer();

            AImportOISUserWizardHandler handler = new AImportOISUserWizardHandler(m_actionInput, targetGroup);

            IDialogFrameworkDialog dlg = ADialogFramework.createWizardDialog(container.getParentFrame(), handler);

            return ((null != dlg) && dlg.startDialog());
        }
    }

}
