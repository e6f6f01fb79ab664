package com.quadetro.aris.client.components.ldap.umc;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.externalidentityservice.ICommonExtServiceSettings;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceDatabasePropertyPageHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceInfo;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceInfoImpl;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.ldap.ALdapProxyHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.ldap.ILdapClientServerProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.kernel.adapter.modules.framework.dialogframework.ADialogFrameworkPageHandlerAdapter;

/**
 * Handler to implement the database settings page for UMC
 */
class AUMCDatabaseSettingsPageHandler extends ADialogFrameworkPageHandlerAdapter implements IExtServiceDatabasePropertyPageHandler {

    /**
     * Filled from the server in addToIdentityDialog, edited through the page, and written back by
     * saveChanges.
     */
    private final AUMCSettings m_UMCSettings;
    private final IActionInput m_input;
    private final INodeId m_selectedNodeId;

    /**
     * Null until addToIdentityDialog runs. saveChanges must only be called after that.
     */
    private AUMCSettingsPage m_settingPage;

    // Constructor
    /**
     * ctor
     * 
     * @param input The action input
     * @param nodeId the associated node
     */
    public AUMCDatabaseSettingsPageHandler(IActionInput input, INodeId nodeId) {
        m_input = input;
        m_selectedNodeId = nodeId;
        m_UMCSettings = new AUMCSettings();
        m_settingPage = null;
    }

    /*
     * IExtServiceDatabasePropertyPageHandler
     */
    /**
     * {@inheritDoc}
     */
    public IExtServiceInfo getExternalIdentityServiceInfo() {
        return new IExtServiceInfoImpl(m_input.getString("DLG.PROPERTIES.PAGE.GENERAL_SETTINGS.UMC_SYSTEM.OBTN"),
                m_input.getMnemonic("DLG.PROPERTIES.PAGE.GENERAL_SETTINGS.UMC_SYSTEM.OBTN"));
    }

    /**
     * {@inheritDoc}
     */
    public ICommonExtServiceSettings getExternalIdentityServiceCommonSettings() {
        return m_UMCSettings.getCommonSettings();
    }

    /**
     * {@inheritDoc}
     */
    public void setExternalIdentityServiceCommonSettings(ICommonExtServiceSettings commonSettings) {
        m_UMCSettings.setCommonSettings(commonSettings);
    }

    /**
     * {@inheritDoc}
     */
    public void addToIdentityDialog(IExternalTreeNode superDialog) {

        // Read the settings first
        readUMCSettings();

        // The page is built after the read, so it shows the server values. If the read failed, it
        // shows the defaults of a new AUMCSettings.
        m_settingPage = new AUMCSettingsPage(m_input, m_UMCSettings);
        superDialog.addChildNode(m_settingPage);
    }

    /**
     * {@inheritDoc}
     */
    public void saveChanges() {
        // Page values have to reach m_UMCSettings first, because the save request is built from
        // them.
        m_settingPage.applyChanges();
        // Failures are shown in a dialog and not thrown, so the caller cannot tell whether the
        // save succeeded.
        new ASaveUMCSettings("DLG.UMC_SETTINGS.PAGE.SAVING.ERR").callServer();
    }

    /**
     * Read the UMC Settings from the server.
     */
    private void readUMCSettings() {
        new AReadUMCSettings("DLG.UMC_SETTINGS.PAGE.READING.ERR").callServer();
    }

    // The classes
    /**
     * A specific Server Call wrapper to read the UMC settings from the server.<br>
     * It sets the read values to the corresponding fields.
     */
    class AReadUMCSettings extends AServerCall {
        /**
         * ctor
         * 
         * @param messageID The message id used if the server call fails.
         */
        AReadUMCSettings(String messageID) {
            super(messageID);
        }

        /**
         * {@inheritDoc}
         */
        protected void doit() throws ServerException {

            // The proxy and the database context were fixed when this call object was constructed.
            VUMCSettings serverResponse = getProxy().loadUMCSettings(getDatabaseContext());
            m_UMCSettings.setServerURL(serverResponse.m_ServerURL);
            // The server stores the negation: mapping is used when it is not disabled.
            m_UMCSettings.setUseMapping(!serverResponse.m_UserGroupMappingDisabled);
            m_UMCSettings.getCommonSettings().setAutoCreateUser(serverResponse.m_AutoCreateUser);
            m_UMCSettings.getCommonSettings().setDefaultGroup(serverResponse.m_defaultUserGroup);
            m_UMCSettings.getCommonSettings().setIsActive(serverResponse.m_isUMCActive);
        }
    }

    /**
     * This Server Call stores the given UMC settings to the server
     */
    class ASaveUMCSettings extends AServerCall {
        /**
         * Constructor
         * @param messageID current message id
         */
        ASaveUMCSettings(String messageID) {
            super(messageID);
        }

        /**
         * {@inheritDoc}
         */
        protected void doit() throws ServerException {
            VUMCSettings settings = new VUMCSettings();
            settings.m_isUMCActive = m_UMCSettings.getCommonSettings().isActive();
            settings.m_AutoCreateUser = m_UMCSettings.getCommonSettings().autoCreateUser();
            settings.m_defaultUserGroup = m_UMCSettings.getCommonSettings().getDefaultGroup();
            settings.m_ServerURL = m_UMCSettings.getServerURL();
            // Inverted back to the server form: disabled when mapping is not used.
            settings.m_UserGroupMappingDisabled = !m_UMCSettings.useMapping();
            getProxy().saveUMCSettings(getDatabaseContext(), settings);
        }
    }

    /**
     * Inner class to wrap the Server Access.
     */
    abstract class AServerCall {
        private ILdapClientServerProxy m_proxy;
        private IDatabaseContext m_databaseContext;
        private String m_messageID;

        /**
         * ctor
         * 
         * @param messageID The message to use if the server call fails
         */
        AServerCall(String messageID) {
            // An unusable node makes this throw IllegalArgumentException in the constructor,
            // outside the catch in callServer, so it reaches the caller.
            m_proxy = ALdapProxyHelper.getProxy(m_selectedNodeId);
            m_databaseContext = m_selectedNodeId.getDatabaseContext();
            m_messageID = messageID;
        }

        /**
         * The functionality or the server call.
         * 
         * @throws ServerException
         */
        abstract protected void doit() throws ServerException;

        /**
         * To make the server call.<br>
         * This functionally is done by the doit method. In case of an error, this Method displays an error
         * dialog to the GUI. The message should containing the error identifier.
         */
        void callServer() {
            try {
                // The finally block below resets the wait cursor on success and on failure.
                AGuiHelper.setWaitCursor(m_input.getParentFrame(), true);
                doit();

            }
            catch (Exception exp) {
                // Any exception, including runtime ones, is logged and reported with the text for
                // m_messageID.
                IClientLogger.Logger.severe(exp.getMessage());
                // 0 is the error message type
                AOptionPane.showMessageDialog(m_input.getParentFrame(), m_input.getString(m_messageID), m_input.getString("DLG.ERROR.UMC_SETTINGS.DBT"),
                        0);
            }
            finally {
                AGuiHelper.setWaitCursor(m_input.getParentFrame(), false);
            }
        }

        /**
         * @return the ldap server proxy used for this server call
         */
        protected ILdapClientServerProxy getProxy() {
            return m_proxy;
        }

        /**
         * @return the database context for the server call
         */
        protected IDatabaseContext getDatabaseContext() {
            return m_databaseContext;
        }
    }
}
