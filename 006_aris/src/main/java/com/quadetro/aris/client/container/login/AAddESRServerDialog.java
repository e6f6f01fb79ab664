package com.quadetro.aris.client.container.login;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.explorer.logic.ANetwork;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.container.controller.AServerAccessController;
import com.quadetro.aris.client.container.gui.properties.ALoginWizardBundle;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogElementID;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogID;
import com.quadetro.aris.client.container.login.aris.ALoginWizard;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AESRServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.swing.JTextField;

/**
 * The <code>AAddESRServerDialog</code> is a modal dialog to get the name of a new ESR
 * server to be added. In contrast to the AAddServerDialog, the port of the server
 * can be edited.
 * 
 */
public class AAddESRServerDialog
{

    /**
     * getNewServerName sets both fields before show runs. The inner page reads m_container in
     * apply.
     */
    private IClientContainer m_container;
    private String           m_helpID;

    /**
     * Flag for checking connection
     */
    private static boolean   m_tryToConnect = false;

    /**
     * Shows the dialog to get the server name of the new server to be added.
     * Connection tries are made, if the user has checked the appropriated check box.
     * 
     * @param helpID The help context ID.
     * @param defaultName default server name of the new server.
     * @param container the parent client container.
     * @param serverNameNeeded true if the reserved name local is allowed
     * @return new server name or null, if the dialog has been canceled
     */
    public static String getNewServerName(String helpID,
                                          String defaultName,
                                          IClientContainer container,
                                          boolean serverNameNeeded)
    {
        // A fresh instance per call keeps m_container and m_helpID tied to this one dialog. The
        // constructor is private, so this is the only way in.
        AAddESRServerDialog dialog = new AAddESRServerDialog();
        dialog.m_helpID = helpID;
        dialog.m_container = container;
        return dialog.show(defaultName, container, serverNameNeeded);
    }

    /** 
     * Private constructor, use getNewServerName.
     */
    private AAddESRServerDialog()
    {
    }

    /**
     * Implementation to show the Add server dialog
     * @param defaultName default name
     * @param container client container
     * @param serverNameNeeded true if the reserved name local is allowed
     * @return server name or null
     */
    private String show(String defaultName,
                        IClientContainer container,
                        final boolean serverNameNeeded)
    {
        // get resource bundle for the given locale
        final IResourceBundle res = createBundle(container
            .getLocaleController()
            .getInterfaceLocale());
        // The texts are static and are filled only once, from the bundle of the first dialog
        // shown. Later dialogs reuse them even if the interface locale has changed since then.
        if (errorExists == null)
        {
            errorExists = res
                .getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_SERVER_EXIST_MESSAGE.DBI");
            // The message key is the same one AAddServerDialog uses, but this title key is the ESR
            // one. Each class caches its own copy.
            titleExists = res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ESR_SERVER_EXIST.DBT");
        }

        // create the page
        final AServerNamePage page = new AServerNamePage(res,
            res.getString(m_helpID),
            serverNameNeeded);
        // setText fires no key event, so the key listener does not signal a state change for the
        // default name.
        page.m_serverNameField.setText(defaultName);
        page.m_esrServerPortField.setValue(ARegistry.getInstance().getIntProperty(AUserSectionType.LOGIN, AUserPropertyType.ESR_SERVER_PORT.concatPrefix(page.getServerName()), 54004));

        // create the action dialog
        AActionDialog dialog = new AActionDialog(container.getParentFrame(),
            new ADefaultActionDialogHandler(res
                .getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDESRSERVER_DIALOG.DBT"),
                "ConnectESRServer",
                page,
                true /* resizable */));

        // return the server name or null
        return dialog.startDialog(AContainerDialogID.ADD_SERVER_DIALOG.toString()) ? page
            .getServerName() : null;
    }

    /**
     * Returns a resource bundle with the given Locale.
     * 
     * @param locale Locale for the login wizard.
     * @return the created resource bundle, <code>null</code> if none exists
     */
    private IResourceBundle createBundle(Locale locale)
    {
        IResourceBundle res;
        try
        {
            // Any exception while loading the bundle is swallowed, and null is returned instead.
            res = ALoginWizardBundle.getBundle(locale);
        }
        catch (Exception e)
        {
            res = null;
        }
        return res;
    }

    /**
     * Error message if server already exists.
     */
    private static String errorExists;
    private static String titleExists;

    /**
     * @return message
     */
    public static String getErrorMessage()
    {
        // Null until show has run once in this class. apply uses it for the duplicate-server
        // message.
        return errorExists;
    }

    /**
     * The title paired with getErrorMessage. It is also null until show has run once.
     */
    public static String getErrorTitle()
    {
        return titleExists;
    }

    /**
     * The <code>AServerNamePage</code> is a dialog page for the <code>AAddESRServerDialog</code>.
     */
    class AServerNamePage extends ADefaultPage
    {

        /**
         * The field to get the server name from the user.
         */
        JTextField   m_serverNameField;

        /**
         * The Resource bundle.
         */
        IResourceBundle m_Res;
        
        /**
         * TRUE if the reserved name local may be used
         */
        boolean m_localAllowed;
        
        /**
         * Field where the port of the ESR server is specified
         */
        private AIntField m_esrServerPortField;

        /**
         * Creates the page.
         * 
         * @param res the resource bundle.
         * @param helpID the help context ID.
         * @param serverNameNeeded TRUE if the reserved name local may be used
         */
        AServerNamePage(IResourceBundle res, String helpID, boolean serverNameNeeded)
        {
            // apply refuses "local" only when this is false. isInValidState rejects "local"
            // regardless of it.
            m_localAllowed = serverNameNeeded;

            m_helpID = helpID;
            m_Res = res;
            
            // create the field to get the server name and listen to its changes
            m_serverNameField = new JTextField();
            // This field carries the same component name as the server name field in
            // AAddServerDialog.
            m_serverNameField.setName(AContainerDialogElementID.TEXTFIELD_PROXY_SERVER_NAME.toString());
            m_serverNameField.addKeyListener(new KeyAdapter()
            {

                public void keyReleased(KeyEvent e)
                {
                    // Signals a state change on every key release, so the validity check follows
                    // the text as it is typed.
                    fireStateHasChanged();
                }
            });
            
            // create the integer field to get the port of the ESR server
            m_esrServerPortField = new AIntField(0, 65535, m_Res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDESRSERVER_PORT.STR"));
            // AIntField is given the bounds 0 to 65535. The start value is the stored port for
            // this server name in the LOGIN section, or 54004 if none is stored. The name field is
            // still empty here, so show repeats the lookup once defaultName is set.
            m_esrServerPortField.setValue(ARegistry.getInstance().getIntProperty(AUserSectionType.LOGIN, AUserPropertyType.ESR_SERVER_PORT.concatPrefix(getServerName()), 54004));

            // create the dialog page with the server name field
            ALabelPanel panel = new ALabelPanel(m_Res);
            AInfoPane infoPane = new AInfoPane(m_Res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_DESCRIPTION.STR"));
            panel.add(infoPane);
            panel.add("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_SERVERNAME.DBI",
                      ALabelPosition.LEFT,
                      m_serverNameField);
            panel.add("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDESRSERVER_PORT.DBI",
                    ALabelPosition.LEFT,
                    m_esrServerPortField);
            
            // create the descriptive label and check box for the connection test
            ACheckBox connectionTestBox = new ACheckBox(m_Res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_CONNECTIONTEST.DBI"));
            connectionTestBox.setName(AContainerDialogElementID.CHECKBOX_CONNECTION_TEST.toString());
            // m_tryToConnect is static, so the box starts with the choice made in the previous ESR
            // dialog during this run. It is kept only in memory.
            connectionTestBox.setSelected(m_tryToConnect);
            
            AGuiHelper.setMnemonic(connectionTestBox, res.getMnemonic("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_CONNECTIONTEST.DBI"));
            registerListener(connectionTestBox);

            ARow row = new ARow();
            row.add(1, connectionTestBox, AResizing.NONE);
            panel.add(row);
            panel.fillGap();

            m_Panel = panel;
        }

        public String getHelpId()
        {
            return m_helpID;
        }
        
        /**
         * Register listeners to the check box.
         * @param p_checkBox the new check box whose selection acts should
         * be tracked.
         */
        private void registerListener(final ACheckBox p_checkBox)
        {
            
            p_checkBox.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Writes the static flag on every toggle. apply reads the flag, not the
                    // checkbox.
                    m_tryToConnect = p_checkBox.isSelected();
                }
            });
        }

        public ADialogPageSize getPreferredSize()
        {
            return ADialogPageSize.SMALLEST;
        }

        private String getServerName()
        {
            // The name is trimmed, so "  srv1 " becomes "srv1". That trimmed name is both the
            // dialog's result and the registry key prefix for the port.
            return m_serverNameField.getText().trim();
        }

        /**
         * Returns whether we are in a valid state, that is, if the server name is not
         * the empty name or the reserved name <code>local</code>.
         * 
         * @return <code>true</code> if and only if the server name is valid
         */
        public boolean isInValidState()
        {
            String serverName = getServerName();
            // An empty name, or "local" in any letter case, is invalid. Trimming happens first, so
            // " Local " is rejected too.
            return serverName.length() != 0
                && !serverName.equalsIgnoreCase("LOCAL");
        }

        /**
         * Applies the changes to the login context.
         * 
         * @return <code>true</code> if the action was successful.
         */
        public boolean apply()
        {
            // The cast throws ClassCastException if the container's controller is another
            // implementation.
            AServerAccessController controller =
                (AServerAccessController) m_container.getServerAccessController();

            String serverName = getServerName();
            if (!m_localAllowed)
            {
                if (serverName.equalsIgnoreCase("local"))
                {
                    // Returns false, so nothing is stored and no connection is tried for "local".
                    AOptionPane.showMessageDialog(getGuiPanel(),
                        m_Res
                            .getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_SERVER_LOCAL_NOT_ALLOWED_MESSAGE.DBI"),
                        null,
                        1);
                    m_serverNameField.requestFocus();
                    return false;
                } // if
            }

            // check for already existing servers
            IServerContext context = controller.getServerContext(serverName);

            // Duplicates are found through IServerContext.equals against the servers already in
            // the network.
            if (isContained(context))
            {
                AOptionPane.showMessageDialog(m_container.getParentFrame(),
                    getErrorMessage(),
                    getErrorTitle(),
                    0);
                m_serverNameField.requestFocus();
                return false;
            }
           
            
            // The port is stored before the connection test. It therefore stays saved even if the
            // test later makes apply return false.
            ARegistry.getInstance().setIntProperty(AUserSectionType.LOGIN, AUserPropertyType.ESR_SERVER_PORT.concatPrefix(getServerName()), m_esrServerPortField.getValue());

            // The ESR mode is set before the connection test, so the test runs against the context
            // in ESR mode.
            context.setServerMode(AServerMode.ESR);
            /*
             * test the connection if the user asked for it
             */
            if (!context.isConnected() && m_tryToConnect)
                try
                {
                    // A RuntimeException from connectServer shows the missing-SAP-files message
                    // and makes apply return false.
                    try{
                        controller.connectServer(context);
                    }catch (RuntimeException e){
                        AOptionPane.showMessageDialog(m_container.getParentFrame(),
                            m_Res.getString("ID_CLIENT_LOGINWIZARD_ESR_MISSING_SAP_FILES.DBI"),
                            null,
                            1);
                        return false;
                    }
            
                    // disconnect right away after the test
                    if (context.isConnected())
                    {
                        // The connection only serves as a test, so a successful connect is dropped
                        // at once.
                        controller.disconnectServer(context);
                    }
                }
                catch (AServerAccessException e)
                {
                    // An ESR-specific access failure gets the missing-SAP-files message. Every
                    // other AServerAccessException gets the user/password message. Both cases
                    // return false.
                    if (e instanceof AESRServerAccessException){
                        AOptionPane.showMessageDialog(m_container.getParentFrame(),
                        m_Res.getString("ID_CLIENT_LOGINWIZARD_ESR_MISSING_SAP_FILES.DBI"),
                        null,
                        1);
                       
                        return false;
                    }
                    
                    if (e instanceof AServerAccessException){
                        AOptionPane.showMessageDialog(m_container.getParentFrame(),
                        m_Res.getString("ID_CLIENT_ALOGINWIZARD_PASSWORD_OR_USER_NOT_CORRECT.DBI"),
                        null,
                        1);
                       
                        return false;
                    }
                    
                    return false; 
                } // if
                            
            return true;
        }

        /**
         * Start the login wizard for the spec ESR server.
         * @param context the Server Context which represents the server.
         * @exception AUserCancelException if the user has cancelled the login wizard itself.
         */
        private void startWizard(IServerContext context)
            throws AUserCancelException
        {
            ALoginOptions options = AAddESRServerDialog.this.getOptions();

            //Benutzerdaten übertragen
            ALoginContext loginContext = new ALoginContext();
            loginContext.setUserName(options.getUserName(AUserPropertyType.ESR_USER));
            loginContext.setPassword(options.getPassword(AUserPropertyType.ESR_PASSWORD));
            loginContext.setUseLogin(options.getAutoLogin(AUserPropertyType.ESR_USE_LOGIN_DATA));

            //Datenbanksprache bestimmen und übertragen
            String dbLang = options.getESRDbLanguage();
            // An empty stored ESR database language falls back to the interface language code, for
            // example "de" for a German locale.
            if (dbLang.length() == 0)
            {
                dbLang = m_container.getLocaleController().getInterfaceLocale().getLanguage();
            }
            loginContext.setDefaultDbLanguageId(dbLang);

            //GUID des letzten Filters übertragen
            loginContext.setDefaultFilterId(options.getESRFilterGUID());

            loginContext.setServerContext(context);

            new ALoginWizard(m_container, loginContext, false).startWizard();
        }
        
        /**
         * Check whether the given server context is already contained in the server tree.
         * 
         * @param context the server context to check.
         * @return true if the server is already contained in the server tree, false if not.
         */
        private boolean isContained(IServerContext context)
        {
            // Linear scan that stops at the first equal server. An empty network means the server
            // is never a duplicate.
            IServerContext[] servers = getNetwork().getServers();
            for (int i = 0; i < servers.length; ++i)
            {
                if (servers[i].equals(context)) { return true; }
            }
            return false;
        }
        
        
        
        
        /** 
         * Returns the network of the client container.
         * @return the network of the client container.
         */
        private ANetwork getNetwork()
        {
            return ANetwork.getNetwork(m_container);
        }
    }
    
    private ALoginOptions getOptions(){
        // Options are loaded for ADatabaseType.ARIS, even though startWizard reads the
        // ESR-prefixed settings from them.
        return ALoginOptions.getOptions(m_container, ADatabaseType.ARIS);
    }
}
