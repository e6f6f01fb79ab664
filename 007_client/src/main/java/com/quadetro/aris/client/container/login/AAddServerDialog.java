/*
 * Shows a modal dialog that asks for a server name, with an optional connection test, and returns
 * the trimmed name, or null on cancel. The static entry point creates an outer instance carrying
 * the help ID and container, which the inner page reads to build its form. The page's validity
 * check runs on every key release; apply runs on confirm, turns down LOCAL when it is not allowed
 * and, if the shared test flag is set, tries to connect. A failed connection keeps the dialog
 * open, and nothing else is recorded.
 */
package com.quadetro.aris.client.container.login;

import com.quadetro.aris.client.container.gui.properties.ALoginWizardBundle;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogElementID;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogID;
import com.quadetro.aris.client.framework.controller.IServerAccessController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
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
 * This class allows to add a new server using a simple dialog. There are input fields and
 * checkboxes.
 */
public class AAddServerDialog
{

    private IClientContainer m_container;
    private String m_helpID;
    /**
     * Static, so the test checkbox keeps its last state for every later dialog of this class in
     * the JVM.
     */
    private static boolean m_tryToConnect = false; // do not try to connect by default
    /**
     * Set on the first show only and never read inside this class; it is exposed through the
     * static getters.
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
    public static String getNewServerName(String p_helpID, String p_serverName, IClientContainer p_container, boolean p_localAllowed) {
        // The page is a non-static inner class that reads this instance's m_helpID and
        // m_container, so both are set before show.
        AAddServerDialog epd = new AAddServerDialog();
        epd.m_helpID = p_helpID;
        epd.m_container = p_container;
        return epd.show(p_serverName, p_container, p_localAllowed);
    }


    /**
     * Constructor
     */
    private AAddServerDialog() {}
    


    /**
     * Pre-fills the name, runs the dialog modally and returns the page's trimmed name only when
     * the dialog was confirmed.
     */
    private String show(String serverName, IClientContainer container, boolean p_localAllowed) {

        // create a new resource bundle:
        Locale loc = container.getLocaleController().getInterfaceLocale();
        IResourceBundle bundle = createBundle(loc);

        // obtain error message
        if(errorExists == null){
        	errorExists = bundle.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_SERVER_EXIST_MESSAGE.DBI");
        	titleExists = bundle.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_SERVER_EXIST.DBT");
        }
        
        // create pages
        AServerNamePage page = new AServerNamePage(bundle, bundle.getString(m_helpID), p_localAllowed);

        page.m_serverNameField.setText(serverName);
        ADefaultActionDialogHandler dh =
            new ADefaultActionDialogHandler(
                bundle.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_DIALOG.DBT"),
                "ConnectServer",
                page,
                true);
        
    	AActionDialog actionDialog = new AActionDialog(container.getParentFrame(), dh);
    	// When the parent frame is hidden, the dialog is kept always on top so it is not left
    	// behind other windows.
    	if (!container.getParentFrame().isVisible()) 
    		actionDialog.setAlwaysOnTop(true);
    	// Blocks until closed; true requires apply to have returned true.
    	if (actionDialog.startDialog(AContainerDialogID.ADD_SERVER_DIALOG.toString()))
        {
            return page.getServerName();
        }

        return null;
    }

    /**
     * Any failure loading the bundle becomes an IllegalStateException instead of a null bundle.
     */
    private IResourceBundle createBundle(Locale p_loc) {
        try {
            return ALoginWizardBundle.getBundle(p_loc);
        } catch(Exception e) {
        	throw new IllegalStateException("Resource bundle could not be loaded for locale " + p_loc, e);
        }
    }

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
         * Constructor
         */
        AServerNamePage(IResourceBundle p_res, String p_helpID, boolean p_localAllowed) {
            m_localAllowed = p_localAllowed;

        	// Overwrites the outer instance's help ID with the resolved help text that getHelpId
        	// returns.
        	m_helpID = p_helpID;
            m_Res = p_res;
            m_serverNameField = new JTextField();
            m_serverNameField.setName(AContainerDialogElementID.TEXTFIELD_PROXY_SERVER_NAME.toString());
            // Each key release asks the dialog to re-run isInValidState.
            m_serverNameField.addKeyListener(
                new KeyAdapter()
                {
                    public void keyReleased(KeyEvent p_event) {
                        fireStateHasChanged();
                    }
                });

            ALabelPanel labelPan = new ALabelPanel(m_Res);
            labelPan.add(new AInfoPane(m_Res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_DESCRIPTION.STR")));
            labelPan.add("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_SERVERNAME.DBI", ALabelPosition.LEFT, m_serverNameField);
            ACheckBox checkBox = new ACheckBox(m_Res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_CONNECTIONTEST.DBI"));
            checkBox.setName(AContainerDialogElementID.CHECKBOX_CONNECTION_TEST.toString());
            checkBox.setSelected(m_tryToConnect);
            AGuiHelper.setMnemonic(checkBox, m_Res.getMnemonic("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_CONNECTIONTEST.DBI"));
            // Toggling writes the static flag at once, even if the dialog is later cancelled.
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
            return m_serverNameField.getText().trim();
        }

        public boolean isInValidState()
        {
            String serverName = getServerName();
            // A blank name is always invalid; "local" in any case is valid only when
            // m_localAllowed is true. So with local not allowed, " Local " keeps the confirm
            // action disabled.
            return (serverName.length() != 0) && (m_localAllowed || !serverName.equalsIgnoreCase("LOCAL")); 
        }


        /**
         * Returns false, with focus back on the name field, when the name is a disallowed local
         * one or a test connection throws AServerAccessException; otherwise returns true. A
         * successful test leaves the server connected.
         */
        public boolean apply() {
            IServerAccessController sa = m_container.getServerAccessController();
            String serverName = getServerName();
            // Also guards the case where apply is reached despite the validity check, and explains
            // the refusal with a message.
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
            IServerContext server = sa.getServerContext(serverName);

            // Already connected contexts, and every context when the test is off, are accepted
            // without a connection attempt.
            if (!server.isConnected())
            {
                // we only try to connect if it makes sense
                if (m_tryToConnect)
                {
                    try
                    {
                        sa.connectServer(server);
                    }
                    catch (AServerAccessException p_serverAccessException)
                    {
                        // An access failure shows no message here; it only keeps the dialog open
                        // with focus on the name field.
                        m_serverNameField.requestFocus();
                        return false;
                    }
                }
            }

            return true;
        }


    }
}
