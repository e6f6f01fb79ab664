/*
 * Wizard page that edits the user name and password held in the ALoginContext it is given. The
 * constructor builds the controls and the layout and then reports the page state. The page counts
 * as valid whenever the user name field is not empty, and it writes back to the context only in
 * saveData. A stored password is never put into the field: the field starts with a fixed mask, and
 * the stored value is kept unless the field is edited, in which case the typed text is encrypted.
 * When the context asks for SSO, two radio buttons switch between SSO and a system login and hide
 * the credential fields while SSO is selected. Subclasses can replace the database component and
 * add a row through getExtendedRow.
 */
package com.quadetro.aris.client.container.login.pages;

import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogElementID;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.common.crypt.APasswordHelper;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Wizard page for entering user name and password.
 */
public class APasswordPage extends ADefaultWizardPage implements ActionListener {

    /**
     * Shared with the wizard. It is read while the page is built and written by saveData and
     * setSSOState.
     */
    protected final ALoginContext m_loginContext;

    private final IResourceBundle m_bundle;

    private ALabel m_databaseField;

    private ATextField m_userNameField;

    private APasswordField m_passwordField;
    
    /**
     * Created only when the context asks for SSO at build time, and null otherwise. saveData
     * checks for null, and actionPerformed compares event sources against it.
     */
    private ARadioButton m_useSSO;
    
    private ARadioButton m_systemLogin;

    protected IClientContainer m_container;
    
    /**
     * Kept as fields so that setSSOState can hide them together with their input fields.
     */
    protected ALabel m_lableUser;

    protected ALabel m_lablePW;    

    /** Is there a new password entered. */
    private boolean m_bNewPasswordEntered = false;

    /**
     * Creates a new instance of this wizard page.
     * 
     * @param title
     *            The title of the wizard page
     * @param loginContext
     *            The login context to operate on
     * @param bundle
     *            A resource bundle
     * @param container
     *            The client container
     */
    public APasswordPage(String title, ALoginContext loginContext,
            IResourceBundle bundle, IClientContainer container) {
        super(title);
        m_loginContext = loginContext;
        m_bundle = bundle;
        m_container = container;
        // Builds the controls before the first state report, because isInValidState reads the user
        // name field.
        initGUI();
        fireStateHasChanged();
    }

    protected boolean isPasswordSaved()
    {
        // A non-empty stored password makes the field start with the mask instead of empty text.
        return m_loginContext.getPassword().length() != 0;
    }    
    
    /**
     * Initializes the GUI.
     */
    private void initGUI() {
        // The controls must exist first, because createPagePanel lays out the fields that
        // createControls creates.
        createControls();
        m_Panel = createPagePanel();
    }

    /**
     * Creates the input controls of this page.
     */
    protected void createControls() {
        // Captures the database name once. Later changes to the context do not update this label.
        m_databaseField = new ALabel(m_loginContext.getDatabaseName());
        
        m_userNameField = new ATextField(m_loginContext.getUserName());
        m_userNameField.setName(AContainerDialogElementID.TEXTFIELD_PASSWORDPAGE_USERNAME
            .toString());
        
        // Every edit to the user name reports a state change, so the page's validity is checked
        // again as the user types.
        m_userNameField.getDocument().addDocumentListener(new DocumentListener() {

            public void changedUpdate(DocumentEvent e) {
                fireStateHasChanged();
            }

            public void insertUpdate(DocumentEvent e) {
                fireStateHasChanged();
            }

            public void removeUpdate(DocumentEvent e) {
                fireStateHasChanged();
            }
        });

        // The mask is set before the listener below is attached, so only user edits count as a new
        // password.
        m_passwordField = new APasswordField(isPasswordSaved() ? "********" : "");
        m_passwordField.setName(AContainerDialogElementID.TEXTFIELD_PASSWORDPAGE_PASSWORD
            .toString());
        m_passwordField.getDocument().addDocumentListener(
            new DocumentListener() {

                public void changedUpdate(DocumentEvent e) {
                    m_bNewPasswordEntered = true;
                }

                public void insertUpdate(DocumentEvent e) {
                    m_bNewPasswordEntered = true;
                }

                public void removeUpdate(DocumentEvent e) {
                    m_bNewPasswordEntered = true;
                }
            });
    }

    /**
     * Creates the GUI for this wizard page.
     * 
     * @return The GUI
     */
    private ALayoutablePanel createPagePanel() {
        ALabelPanel panel = new ALabelPanel(getBundle());
        panel.add(new AInfoPane(
            getString("ID_CLIENT_ALOGINWIZARD_APASSWORD_USER_DIALOG_INFO_LABEL.STR")));

        JComponent databaseComp = null;
        // ESR servers get no database row. The context must already hold a server context when the
        // page is built.
        if (m_loginContext.getServerContext().getServerMode() != AServerMode.ESR) {
            panel.add(
                "ID_CLIENT_ALOGINWIZARD_APASSWORD_USER_DIALOG_DATABASE_LABEL.DBI",
                ALabelPosition.LEFT, getDatabaseField());
        }

        // SSO starts selected, the user name is fixed to "system", and both fields are made
        // read-only. The ButtonGroup allows only one of the two choices at a time.
        if (m_loginContext.isUseSSO())
        {
            m_useSSO = new ARadioButton(m_bundle.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_PROXY_PAGE.USESSO.OBTN"));
            m_useSSO.setSelected(true);
            m_useSSO.addActionListener(this);
            m_useSSO.setMnemonic(m_bundle.getMnemonic("ID_CLIENT_LOGINWIZARD_SERVERPAGE_PROXY_PAGE.USESSO.OBTN"));
            m_systemLogin = new ARadioButton(m_bundle.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_PROXY_PAGE.USESYSTEM.OBTN"));
            m_systemLogin.addActionListener(this);
            m_systemLogin.setSelected(false);
            m_systemLogin.setMnemonic(m_bundle.getMnemonic("ID_CLIENT_LOGINWIZARD_SERVERPAGE_PROXY_PAGE.USESYSTEM.OBTN"));
            ButtonGroup bg = new ButtonGroup();
            bg.add(m_useSSO);
            bg.add(m_systemLogin);
            ARow proxyServerCheckboxRow = new ARow();
            proxyServerCheckboxRow.add(m_useSSO, AResizing.NONE);
            proxyServerCheckboxRow.add(m_systemLogin, AResizing.NONE);
            m_userNameField.setText("system");
            m_userNameField.setEditable(false);
            m_passwordField.setEditable(false);
            panel.add(proxyServerCheckboxRow); 
        }
        
        ARow userRow = new ARow();
        m_lableUser = new ALabel(m_bundle.getString("ID_CLIENT_ALOGINWIZARD_APASSWORD_USER_DIALOG_USER_LABEL.DBI"));
        char mnemonic = m_bundle.getMnemonic("ID_CLIENT_ALOGINWIZARD_APASSWORD_USER_DIALOG_USER_LABEL.DBI"); 
        AGuiHelper.setDisplayedMnemonic(m_lableUser,mnemonic);
        m_lableUser.setLabelFor(m_userNameField);
        userRow.add(m_lableUser, AResizing.NONE, AAnchor.WEST);
        userRow.add(m_userNameField, AResizing.HORIZONTAL, AAnchor.WEST);

        panel.add(userRow);
        
        ARow passwordRow = new ARow();
        m_lablePW = new ALabel(m_bundle.getString("ID_CLIENT_ALOGINWIZARD_APASSWORD_USER_DIALOG_PASSWORD_LABEL.DBI"));
        char mnemonicPassword = m_bundle.getMnemonic("ID_CLIENT_ALOGINWIZARD_APASSWORD_USER_DIALOG_PASSWORD_LABEL.DBI"); 
        AGuiHelper.setDisplayedMnemonic(m_lablePW,mnemonicPassword);
        m_lablePW.setLabelFor(m_passwordField);
        passwordRow.add(m_lablePW, AResizing.NONE, AAnchor.WEST);
        passwordRow.add(m_passwordField, AResizing.HORIZONTAL, AAnchor.WEST);

        panel.add(passwordRow);

        // Null from getExtendedRow means no extra row is added.
        ARow extendedRow = getExtendedRow();
        if (extendedRow != null) {
            panel.add(extendedRow);
        }
        panel.fillGap();
        
        // Runs after the layout because it hides the labels created above. It also writes the SSO
        // selection, true at this point, back to the context.
        if (m_loginContext.isUseSSO()) {
            setSSOState(false);
        }        
        
        return panel;
    }

    /**
     * Returns the database component of this wizard page.
     * 
     * @return The database component
     */
    protected JComponent getDatabaseField() {
        return m_databaseField;
    }

    /**
     * @return Returns an additional row for this page, or <code>null</code>
     *         if there is none.
     */
    protected ARow getExtendedRow() {
        return null;
    }

    public void saveData() {
        // With SSO selected, the user and password in the context are left unchanged. Otherwise
        // both are taken from the fields.
        if (m_useSSO == null || !m_useSSO.isSelected()) {
            m_loginContext.setUserName(getNewUser());
            m_loginContext.setPassword(getNewPassword());
        }
    }

    /**
     * @return Returns the new password.
     */
    private String getNewPassword() {
        // If the field was never edited, the stored password goes back unchanged. If the user
        // selected the mask and typed "abc", the remove and insert events set the flag, and "abc"
        // is encrypted.
        return m_bNewPasswordEntered ? APasswordHelper
                .encryptPassword(String.valueOf(m_passwordField.getPassword()))
                : m_loginContext.getPassword();
    }

    /**
     * @return Returns the new user.
     */
    private String getNewUser() {
        return m_userNameField.getText();
    }

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.BASE;
    }

    /**
     * Returns <code>true</code> if the user name field is not empty.
     */
    @Override
    public boolean isInValidState() {
        // Only the length is checked, so a user name of a single space already makes the page
        // valid.
        return m_userNameField.getText().length() != 0;
    }

    /**
     * @return Returns the id of the help topic for this wizard page.
     */
    public String getHelpId() {
        // ESR servers get their own help topic. Otherwise isBO picks between two topics.
        if (m_loginContext.getServerContext().getServerMode() == AServerMode.ESR) {
            
            return getBundle().getString(
            "HID_CLIENT_LOGINWIZARD_PASSWORD_ESR.HLP");
        }
        return AContainerHelper.isBO(m_container) ? 
                getBundle().getString("HID_PCA_ASS_PCADATENBANKWAEHLEN.HLP") : getBundle()
                .getString("HID_CLIENT_LOGINWIZARD_PASSWORD.HLP");
    }

    public void setFocusOnPassword() {
        m_passwordField.requestFocus();
        // Selecting all lets the first keystroke replace the mask or the previous text.
        m_passwordField.selectAll();
    }

    /*
     * Convenience methods ============================================
     */

    /**
     * Returns the resource bundle.
     * 
     * @return The resource bundle
     */
    protected IResourceBundle getBundle() {
        return m_bundle;
    }

    /**
     * Returns the localized string with the given resource id.
     * 
     * @param resourceId
     *            The id of the resource
     * @return The string
     */
    protected String getString(String resourceId) {
        return getBundle().getString(resourceId);
    }

    /**
     * Returns the localized character in the given resource bundle with the
     * specified key.
     * 
     * @param resourceId
     *            The key of the resource
     * @return The char value
     */
    protected char getMnemonic(String resourceId) {
        return getBundle().getMnemonic(resourceId);
    }
    
    public void actionPerformed(ActionEvent e)
    {
        // Only the two SSO radio buttons are handled. Choosing the system login passes true, which
        // shows the fields.
        if ((e.getSource() == m_useSSO) || 
            (e.getSource() == m_systemLogin))
        {
            setSSOState((e.getSource() == m_systemLogin));
        }
    }    

    private void setSSOState(boolean state)
    {
        // Showing the fields makes the password editable again, but the user name stays read-only
        // with "system". The last line requires m_useSSO, so this method may run only when the SSO
        // controls exist.
        m_passwordField.setVisible(state);
        m_passwordField.setEditable(state);
        m_userNameField.setVisible(state);
        m_lablePW.setVisible(state);
        m_lableUser.setVisible(state);
        m_loginContext.setUseSSO(m_useSSO.isSelected());
    }

}
