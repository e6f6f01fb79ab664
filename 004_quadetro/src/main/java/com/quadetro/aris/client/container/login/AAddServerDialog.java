/*
 * Asks the user for the name of a server and returns it trimmed, or null when the dialog is not
 * confirmed. The static getNewServerName builds an instance, stores the help key and the
 * container, and calls show. show loads the login wizard bundle for the interface locale, builds
 * an AServerNamePage and runs it in an AActionDialog. The page checks the name while the user
 * types and rejects LOCAL unless that name is allowed. On apply it may connect to the server when
 * the connection-test checkbox is ticked. Static fields keep the checkbox choice and the
 * server-exists message and title from one dialog to the next.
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

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Dialog used to get the name of a server to add to the configuration
 * of the framework.
 *
 */
public class AAddServerDialog {

    /**
     * Holds the help key passed to getNewServerName until show resolves it. The page constructor
     * then replaces it with the resolved text, which getHelpId returns.
     */
    private String m_helpID;
    /**
     * Set by getNewServerName before show runs; apply uses it to reach the server access
     * controller.
     */
    private IClientContainer m_container;

    /**
     * Static, so the connection-test choice made in one dialog is preselected in the next for as
     * long as the class stays loaded; starts false.
     */
    private static boolean m_tryToConnect = false;
    

    /**
     * Returns the trimmed name the user confirmed, or null when startDialog reports no
     * confirmation. p_newScrName prefills the text field, and p_localAllowed decides whether the
     * name LOCAL is accepted.
     */
    public static String getNewServerName(String p_helpID, String p_newScrName, IClientContainer p_container, boolean p_localAllowed) {
        AAddServerDialog l_dlg = new AAddServerDialog();
        l_dlg.m_helpID = p_helpID;
        l_dlg.m_container = p_container;
        return l_dlg.show(p_newScrName, p_container, p_localAllowed);
    }

    private AAddServerDialog() {
        super();
    }

    private String show(String p_newScrName, IClientContainer p_container, boolean p_localAllowed) {
        Locale l_locale = p_container.getLocaleController().getInterfaceLocale();
        IResourceBundle l_res = createBundle(l_locale);
        // The exists message and title are looked up only once, in the locale of the first call,
        // and then kept for getErrorMessage and getErrorTitle.
        if(errorExists==null) {
            errorExists = l_res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_SERVER_EXIST_MESSAGE.DBI");
            titleExists = l_res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_SERVER_EXIST.DBT");
        }

        // At this point m_helpID still holds the key; it is resolved through the bundle before the
        // page overwrites the field with the result.
        AServerNamePage l_page = new AServerNamePage(l_res, l_res.getString(m_helpID), p_localAllowed);
        l_page.m_serverNameField.setText(p_newScrName);

        ADefaultActionDialogHandler l_handler = new ADefaultActionDialogHandler(l_res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_DIALOG.DBT"), "ConnectServer", l_page, true);
        AActionDialog l_dlg = new AActionDialog(p_container.getParentFrame(), l_handler);
        // When the parent frame is not visible, the dialog is set always on top.
        if(!p_container.getParentFrame().isVisible())
            l_dlg.setAlwaysOnTop(true);
        // The name is read only after startDialog returns true, so a cancelled dialog gives null
        // whatever text was typed.
        if (l_dlg.startDialog(AContainerDialogID.ADD_SERVER_DIALOG.toString()))
            return l_page.getServerName();
        return null;
    }

    /**
     * Throws IllegalStateException with the cause when the bundle cannot be loaded for the locale.
     */
    private IResourceBundle createBundle(Locale p_locale) {
        try {
            return ALoginWizardBundle.getBundle(p_locale);
        }
        catch (Exception exc) {
            throw new IllegalStateException("Resource bundle could not be loaded for locale " + p_locale, exc);
        }
    }


    /**
     * The single page of the dialog, holding the description, the name field and the
     * connection-test checkbox. It is an inner class so it can use the outer container, the help
     * field and the static connect flag.
     */
    class AServerNamePage extends ADefaultPage {
        JTextField m_serverNameField;
        IResourceBundle m_Res;
        boolean     m_localAllowed;

        AServerNamePage(IResourceBundle p_res, String p_helpID, boolean p_localAllowed) {
            super();
            m_localAllowed = p_localAllowed;
            // This assigns the outer dialog's m_helpID, because the page declares no field of that
            // name.
            m_helpID = p_helpID;
            m_Res = p_res;

            m_serverNameField = new JTextField();
            m_serverNameField.setName(AContainerDialogElementID.TEXTFIELD_PROXY_SERVER_NAME.toString());
            // fireStateHasChanged is called after every key release, so state derived from the
            // text, such as isInValidState, can be re-evaluated while the user types.
            m_serverNameField.addKeyListener(
                new KeyAdapter() {
                    public void keyReleased(KeyEvent p_e) {
                        fireStateHasChanged();
                    }
                });

            ALabelPanel l_lpanel = new ALabelPanel(m_Res);
            l_lpanel.add(new AInfoPane(m_Res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_DESCRIPTION.STR")));
            l_lpanel.add("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_SERVERNAME.DBI", ALabelPosition.LEFT, m_serverNameField);

            final ACheckBox l_checkBox = new ACheckBox(m_Res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_CONNECTIONTEST.DBI"));
            l_checkBox.setName(AContainerDialogElementID.CHECKBOX_CONNECTION_TEST.toString());
            // Preselected from the static flag, so the choice made in the previous dialog carries
            // over.
            l_checkBox.setSelected(m_tryToConnect);
            AGuiHelper.setMnemonic(l_checkBox, m_Res.getMnemonic("ID_CLIENT_LOGINWIZARD_SERVERPAGE_ADDSERVER_CONNECTIONTEST.DBI"));
            registerListener(l_checkBox);

            ARow l_row = new ARow();
            l_row.add(1, l_checkBox, AResizing.NONE);
            l_lpanel.add(l_row);

            l_lpanel.fillGap();
            m_Panel = l_lpanel;
        }

        /**
         * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getHelpId()
         */
        public String getHelpId() {
            return m_helpID;
        }

        /**
         * Each toggle writes the checkbox state straight into the static flag, so apply reads the
         * current choice and later dialogs inherit it.
         */
        private void registerListener(final ACheckBox p_checkBox) {
            p_checkBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    m_tryToConnect = p_checkBox.isSelected();
                }
            });
        }

        /**
         * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getPreferredSize()
         */
        public ADialogPageSize getPreferredSize() {
            return ADialogPageSize.SMALLEST;
        }

        /**
         * Trims surrounding whitespace, so " srv1 " becomes "srv1" and a blank entry becomes
         * empty.
         */
        private String getServerName() {
            return m_serverNameField.getText().trim();
        }

        /**
         * For example, with m_localAllowed false, " Local " trims to "Local" and matches, so the
         * page is invalid. A whitespace-only entry is invalid in either case.
         */
        public boolean isInValidState() {
            String l_serverName = getServerName();
            // Valid only for a non-empty name that is not "LOCAL" in any letter case, unless
            // m_localAllowed.
            return ((l_serverName.length() != 0) && (m_localAllowed || !(l_serverName.equalsIgnoreCase("LOCAL"))));
        }

        /**
         * Returns true without connecting when the server is already connected or the test is off.
         * Otherwise it calls connectServer and returns false, with focus back on the field, when
         * that throws AServerAccessException.
         */
        public boolean apply() {
            IServerAccessController l_controller = m_container.getServerAccessController();
            String l_serverName = getServerName();
            // The comparison ignores case as in isInValidState, so "Local" and "LOCAL" are refused
            // here with an information message and focus returns to the field.
            if(!m_localAllowed)
                if(l_serverName.equalsIgnoreCase("local")) {
                    AOptionPane.showMessageDialog(getGuiPanel(), m_Res.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_SERVER_LOCAL_NOT_ALLOWED_MESSAGE.DBI"), null, JOptionPane.INFORMATION_MESSAGE);
                    m_serverNameField.requestFocus();
                    return false;
                }

            // The context is fetched by the trimmed name; its isConnected state decides whether a
            // connection attempt is needed.
            IServerContext l_ctx = l_controller.getServerContext(l_serverName);
            if(l_ctx.isConnected() || !m_tryToConnect)
                return true;

            // A failed connection only stops apply; the exception is neither shown nor rethrown
            // here.
            try {
                l_controller.connectServer(l_ctx);
                return true;
            } catch (AServerAccessException e) {
                m_serverNameField.requestFocus();
                return false;
            }
        }
    }

    /**
     * Null until the first call to show fills it from the bundle.
     */
    private static String errorExists;

    private static String titleExists;

    /**
     * Both getters expose the strings cached by show to code outside this dialog; they return null
     * if no dialog has been shown yet.
     */
    public static String getErrorMessage() {
        return errorExists;
    }

    public static String getErrorTitle() {
        return titleExists;
    }
}
