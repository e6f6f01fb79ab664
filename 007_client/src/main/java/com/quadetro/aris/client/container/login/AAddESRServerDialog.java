/*
 * Shows a modal dialog that asks for the name and port of an ESR server to add, and returns the
 * trimmed name, or null when the dialog is cancelled. The static entry point builds a throwaway
 * outer instance and hands it the help ID and container. The inner page reads both through that
 * instance and builds the form. The dialog framework then calls the page's validity check while
 * the user types, and calls apply on confirm. Apply rejects names already in the network, saves
 * the port in the registry and switches the server context to ESR mode. When the shared
 * connection-test flag is on, it also tries to connect and records the result in the ESR login
 * value store.
 */
package com.quadetro.aris.client.container.login;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.explorer.logic.ANetwork;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.container.controller.AServerAccessController;
import com.quadetro.aris.client.container.gui.properties.ALoginWizardBundle;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogElementID;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogID;
import com.quadetro.aris.client.container.login.aris.ALoginWizard;
import com.quadetro.aris.client.container.login.esr.AESRServerLoginValues;
import com.quadetro.aris.client.container.login.esr.AESRServerLoginValuesStorer;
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
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.swing.JTextField;

public class AAddESRServerDialog
{

    private IClientContainer m_container;
    private String m_helpID;
    /**
     * Static, so the checkbox choice carries over to every later dialog of this class in the same
     * JVM; the page's checkbox listener is the only writer.
     */
    private static boolean m_tryToConnect = false; // do not try to connect by default
    /**
     * Filled on the first show and never reset, so the message and title keep the interface
     * language that was active on that first call.
     */
    private static String errorExists = null;
    private static String titleExists;

    /**
     * Get a server name using a dialog with text field and several options.
     * @param p_helpID the help-ID
     * @param p_serverName the value of the server name text field at dialog startup
     * @return a valid server name or null if the dialog has been cancelled by the user
     * @param p_container {@link IClientContainer} the client container.
     * 
     */
    public static String getNewServerName(String p_helpID, String p_serverName , IClientContainer p_container, boolean p_localAllowed) {
        // The inner page is a non-static inner class and reads m_helpID and m_container from this
        // instance, so both must be set before show builds the page.
        AAddESRServerDialog epd = new AAddESRServerDialog();
        epd.m_helpID = p_helpID;
        epd.m_container = p_container;
        return epd.show(p_serverName, p_container, p_localAllowed);
    }


    /**
     * Constructor
     */
    private AAddESRServerDialog() {}
    


    /**
     * Builds the page, fills in the given name and the stored port, and runs the dialog modally;
     * the page's apply does the work on confirm, and this method only returns its name.
     */
    private String show(String serverName, IClientContainer container, boolean p_localAllowed) {

        // create a new resource bundle:
        Locale loc = container.getLocaleController().getInterfaceLocale();
        // createBundle turns any loading failure into an IllegalStateException, so a missing
        // bundle aborts the dialog instead of returning null.
        IResourceBundle bundle = createBundle(loc);

        // obtain error message
        if(errorExists == null){
	    	// Cached in static fields so that getErrorMessage and getErrorTitle, which apply uses
	    	// for the duplicate-server message, have text to show.
	    	errorExists = bundle.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_SERVER_EXIST_MESSAGE.DBI");
	        titleExists = bundle.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ESR_SERVER_EXIST.DBT");
        }

        // create pages
        AServerNamePage page = new AServerNamePage(bundle, bundle.getString(m_helpID), p_localAllowed);
        page.m_serverNameField.setText(serverName);
        // Reads the port a second time: the constructor's read ran while the name field was still
        // empty, so only this one uses the key for the given server name, with 54004 as the
        // fallback.
        page.m_esrServerPortField.setValue(ARegistry.getInstance().getIntProperty(
        		AUserSectionType.LOGIN, AUserPropertyType.ESR_SERVER_PORT.concatPrefix(page.getServerName()), 54004));
        
        // The last argument is passed as true, and the label ConnectESRServer is distinct from the
        // plain server dialog's ConnectServer.
        ADefaultActionDialogHandler dh =
            new ADefaultActionDialogHandler(
                bundle.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDESRSERVER_DIALOG.DBT"),
                "ConnectESRServer",
                page,
                true);

        AActionDialog actionDialog = new AActionDialog(container.getParentFrame(), dh);
    	// startDialog blocks until the dialog closes; true means the user confirmed and apply
    	// returned true, so the name returned below is the one apply accepted.
    	if (actionDialog.startDialog(AContainerDialogID.ADD_ESR_SERVER_DIALOG.toString()))
        {
            return page.getServerName();
        }

        return null;
    }

    private IResourceBundle createBundle(Locale p_loc) {
        try {
            return ALoginWizardBundle.getBundle(p_loc);
        } catch(Exception e) {
        	throw new IllegalStateException("Resource bundle could not be loaded for locale " + p_loc, e);
        }
    }

    /**
     * Both return null until show has run at least once.
     */
    public static String getErrorMessage(){ return errorExists; }
    public static String getErrorTitle(){ return titleExists; }

    /**
     * Inner class which is used to define the content of the page.
     * 
     */
    class AServerNamePage extends ADefaultPage
    {
        JTextField m_serverNameField;
        IResourceBundle m_Res;
        boolean m_localAllowed;

        /**
         * Accepts 0 through 65535; its value is written to the registry only in apply, after the
         * name checks pass.
         */
        private AIntField m_esrServerPortField;

        /**
         * Constructor
         */
        AServerNamePage(IResourceBundle p_res, String p_helpID, boolean p_localAllowed) {
            m_localAllowed = p_localAllowed;

        	// The page declares no m_helpID of its own, so this overwrites the outer instance's
        	// field with the resolved help text; getHelpId then returns that text.
        	m_helpID = p_helpID;
            m_Res = p_res;
            m_serverNameField = new JTextField();
            m_serverNameField.setName(AContainerDialogElementID.TEXTFIELD_SERVER_NAME.toString());
            // Each key release makes the dialog recheck isInValidState, so the confirm action
            // follows the text as it is typed.
            m_serverNameField.addKeyListener(
                new KeyAdapter()
                {
                    public void keyReleased(KeyEvent p_event) {
                        fireStateHasChanged();
                    }
                });

            m_esrServerPortField = new AIntField(
        			0, 65535, 
        			m_Res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDESRSERVER_PORT.STR"));
            m_esrServerPortField.setName(AContainerDialogElementID.INT_FIELD_ESR_SERVER_PORT.toString());
            // The name field is empty at this point, so the key is built from an empty name.
            m_esrServerPortField.setValue(ARegistry.getInstance().getIntProperty(
        			AUserSectionType.LOGIN, AUserPropertyType.ESR_SERVER_PORT.concatPrefix(getServerName()), 
					54004));
            
            ALabelPanel labelPan = new ALabelPanel(m_Res);
            labelPan.add(new AInfoPane(m_Res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_DESCRIPTION.STR")));
            labelPan.add("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_SERVERNAME.DBI", ALabelPosition.LEFT, m_serverNameField);
            labelPan.add("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDESRSERVER_PORT.DBI", ALabelPosition.LEFT, m_esrServerPortField);
            ACheckBox checkBox = new ACheckBox(m_Res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_CONNECTIONTEST.DBI"));
            checkBox.setName(AContainerDialogElementID.CHECKBOX_CONNECTION_TEST.toString());
            // Starts from the static flag, so the box shows whatever was last chosen in any
            // earlier dialog.
            checkBox.setSelected(m_tryToConnect);
            AGuiHelper.setMnemonic(checkBox, m_Res.getMnemonic("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_CONNECTIONTEST.DBI"));
            registerListener(checkBox);
            ARow row = new ARow();
            row.add(1, checkBox, AResizing.NONE);
            labelPan.add(row);
            labelPan.fillGap();
            m_Panel = labelPan;
        }

        public String getHelpId()
        {
            return m_helpID;
        }

        /**
         * The listener writes the outer static field directly, so a toggle takes effect at once,
         * even if the dialog is cancelled.
         */
        private void registerListener(final ACheckBox p_checkBox)
        {
            p_checkBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent p_event) {
                    m_tryToConnect = p_checkBox.isSelected();
                }
            });
        }

        public ADialogPageSize getPreferredSize()
        {
            return ADialogPageSize.SMALLEST;
        }

        /**
         * Gets the current server name from the input field.
         * @return String the server name
         */
        private String getServerName() {
            // Trimming makes "  srv  " and "srv" the same name for the checks, the server lookup,
            // the registry key and the returned value.
            return m_serverNameField.getText().trim();
        }

        public boolean isInValidState()
        {
            String serverName = getServerName();
            // Unlike apply, this check rejects LOCAL in any letter case whatever m_localAllowed
            // says. An empty or blank name is also invalid, so "  local " (trimmed to "local")
            // keeps the confirm action disabled.
            return (serverName.length() != 0) && !serverName.equalsIgnoreCase("LOCAL"); 
        }


        /**
         * Returns false to keep the dialog open after showing a message. Returns true to close it;
         * that happens once a duplicate-free server has been configured and, if the connection
         * test is on, passes the test.
         */
        public boolean apply() {
            AServerAccessController sa = (AServerAccessController) m_container.getServerAccessController();

            String serverName = getServerName();
            if (!m_localAllowed && serverName.equalsIgnoreCase("local")) {
            	AOptionPane.showMessageDialog(
        			this.getGuiPanel(), 
        			m_Res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_SERVER_LOCAL_NOT_ALLOWED_MESSAGE.DBI"),
        			null, 
        			1
        		);
            	
            	m_serverNameField.requestFocus();
            	return false;
            }
            
            // The server context is looked up by name before the duplicate check, because
            // isContained compares whole contexts with equals.
            IServerContext server = sa.getServerContext(serverName);

            // check if this server is already in the network
            if(isContained(server)) {
            	// Shows the cached static error text, so a duplicate name leaves the dialog open
            	// with focus back on the name field.
            	AOptionPane.showMessageDialog(
            			m_container.getParentFrame(), 
            			getErrorMessage(),
            			getErrorTitle(),
            			0);
            	m_serverNameField.requestFocus();
            	return false;
            }

            // The port is saved before any connection attempt. It stays in the registry even when
            // the connection test below fails and the dialog stays open.
            ARegistry.getInstance().setIntProperty(
            		AUserSectionType.LOGIN, AUserPropertyType.ESR_SERVER_PORT.concatPrefix(getServerName()), m_esrServerPortField.getValue());

            // switch the server context to ESR mode
            server.setServerMode(AServerMode.ESR);

            // A context that is already connected skips the test and is accepted as is.
            if (!server.isConnected())
            {
                // we only try to connect if it makes sense
                if (m_tryToConnect)
                {
                    try
                    {
                        try {
                        	// connectServer can fail two ways: a RuntimeException is reported with
                        	// the missing-files message, and an AServerAccessException goes to the
                        	// outer catch.
                        	sa.connectServer(server);
                        } catch (RuntimeException re) {
                         	AOptionPane.showMessageDialog(
                    			m_container.getParentFrame(), 
                    			m_Res.getString("ID_CLIENT_LOGINWIZARD_ESR_MISSING_SAP_FILES.DBI"),
                    			null, 
                    			1
                     		);
                        	return false;
                        }
                        
                        // A successful test connection is closed again; only the outcome is kept,
                        // as a login value with both server and user/password marked OK.
                        if(server.isConnected()) {
                        	sa.disconnectServer(server);
                        }
                        AESRServerLoginValues sv = new AESRServerLoginValues(server.getServerName()); 
                        sv.setServerOK(true);
                        sv.setUserPasswordOK(true);
						AESRServerLoginValuesStorer.getInstance().addValue(sv);
                        return true;
                    }
                    catch (AServerAccessException p_serverAccessException)
                    {
                    	// Inspects the cause of the cause. A message containing the
                    	// bean-not-initialized text marks credentials as accepted but the server
                    	// as not ready, and keeps the dialog open.
                    	Throwable e =  p_serverAccessException.getCause(); 
                    	if(e != null){
                    		e = e.getCause(); // dive into another layer
                    		if(e != null){
                    			// Both getMessage calls must be non-null for indexOf to run, so a
                    			// cause without a message falls through to the checks below.
                    			if(e.getMessage() != null && e.getMessage().indexOf("The server is not properly initialized (the bean implementation is null") != -1){
                    				// user/password ok, server not ready -> lets store the information:
                                    AESRServerLoginValuesStorer.getInstance().setUserPasswordOK(server.getServerName(), true);
                    				AESRServerLoginValuesStorer.getInstance().setServerOK(server.getServerName(), false);
                    				AMessageDialog.showWarningDialogComponent(m_container.getParentFrame(), 
                    						ATextHelper.FormatString(m_Res.getString("ID_CLIENT_ESRLOGIN_NEWSTART.DBI"), server.getServerName()));
                    				return false;
                    			}
                    		}
                    	}
                    	// An ESR-specific access failure shows the same missing-files message as
                    	// the RuntimeException path above.
                    	if (p_serverAccessException instanceof AESRServerAccessException) {
    	                 	AOptionPane.showMessageDialog(
                    			m_container.getParentFrame(), 
                    			m_Res.getString("ID_CLIENT_LOGINWIZARD_ESR_MISSING_SAP_FILES.DBI"),
                    			null, 
                    			1
                     		);
                          return false;
                        } else if (sa.isESRServerConnectable()) {
                            // Other access failures still count as success when the controller
                            // reports the ESR server connectable. Then only serverOK is recorded,
                            // user/password is left unset, and the context is disconnected before
                            // the value is stored.
                            AESRServerLoginValues sv = new AESRServerLoginValues(server.getServerName()); 
                            sv.setServerOK(true);
                            sa.disconnectServer(server);
        					AESRServerLoginValuesStorer.getInstance().addValue(sv);
                        	return true;
                        }
                    	
                        // Any other failure keeps the dialog open with no message.
                        return false;
                    }
                }
            }

            // Reached when the server was already connected or the connection test is off.
            return true;
        }

        /**
         * Start the visual ESR Login Wizard (currently unused).
         * @param server the ServerContext object
         * @throws AUserCancelException if the user cancels the wizard
         */
        private void startWizard(IServerContext server) throws AUserCancelException {
            // Reads the stored ESR user, password and auto-login setting through the outer
            // getOptions, which asks for the ARIS database type.
            ALoginOptions alo = getOptions();
            ALoginContext loginContext = new ALoginContext();
            loginContext.setUserName(alo.getUserName(AUserPropertyType.ESR_USER));
            loginContext.setPassword(alo.getPassword(AUserPropertyType.ESR_PASSWORD));
            loginContext.setUseLogin(alo.getAutoLogin(AUserPropertyType.ESR_USE_LOGIN_DATA));
            // An empty stored database language is replaced with the interface locale's language
            // code.
            String lang = alo.getESRDbLanguage();
            if(lang.length() == 0) // fall back to the interface language
            	lang = m_container.getLocaleController().getInterfaceLocale().getLanguage();
            loginContext.setDefaultDbLanguageId(lang);
            loginContext.setDefaultFilterId(alo.getESRFilterGUID());
            loginContext.setServerContext(server);
            ALoginWizard alw = new ALoginWizard(m_container, loginContext, false);
                alw.startWizard();
        }
        
        /**
	 	 * Return true if the given serverContext is already contained in network, false otherwise.
	 	 * @param server AserverContext
	 	 * @returns boolean true if the given serverContext is already contained in network, false otherwise
	 	 */
		private boolean isContained(IServerContext server) {
			// Compares each network server with equals, so what counts as a duplicate is decided
			// by the server context's equals.
			boolean contained = false;
			ANetwork network = getNetwork();
			IServerContext[] currentServers = network.getServers();
			
			for(int i = 0; i < currentServers.length; ++i){
				if(currentServers[i].equals(server)){
					contained = true;
					break;
				}
			}
	        return contained;
		}
	
		/**
		 * Get the current network object.
		 * @return	ANetwork	the current network
		 */
		private ANetwork getNetwork() {
			// Resolves the network for the container on each call, so every duplicate check sees
			// the current list of servers.
			return ANetwork.getNetwork(m_container);
		}

    }

    // Gets the login options for the ARIS database type.
    private ALoginOptions getOptions() {
        return ALoginOptions.getOptions(m_container, ADatabaseType.ARIS);
    }
}
