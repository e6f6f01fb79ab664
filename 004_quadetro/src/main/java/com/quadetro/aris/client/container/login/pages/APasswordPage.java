package com.quadetro.aris.client.container.login.pages;

import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogElementID;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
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
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Presents the password and optionally user and database page.
 */
public class APasswordPage extends ADefaultWizardPage implements ActionListener
{
    /** the login context */
    protected final ALoginContext m_loginContext;

    /** resource bundle with all UI texts */
    private final IResourceBundle m_bundle;

    /** database name label */
    private ALabel m_databaseField;

    /** user name text field */
    private ATextField m_userNameField;

    /** password text field */
    private APasswordField m_passwordField;

    /** radio button for using single sign on */
    private ARadioButton m_useSSO;

    /** radio button for using possibly available system login */
    private ARadioButton m_systemLogin;

    /** A reference to the container */
    protected IClientContainer m_container;

    /** the label component of the user field */
    protected ALabel m_lableUser;

    /** the label component of the password field */
    protected ALabel m_lablePW;

    /** Flag to indicate a password change */
    private boolean m_bNewPasswordEntered = false;

    /**
     * Password page constructor.
     * 
     * @param title
     *            the page title
     * @param loginContext
     *            the common login context
     * @param bundle
     *            the resource bundle
     * @param container
     *            the client container
     */
    public APasswordPage(String title, ALoginContext loginContext, IResourceBundle bundle, IClientContainer container)
    {
        // The page is built inside the constructor, so a subclass's createControls override runs
        // before the subclass's own constructor body.
        super(title);

        m_loginContext = loginContext;
        m_bundle = bundle;
        m_container = container;

        initGUI();
        fireStateHasChanged();
    }

    /**
     * @return if the password is already saved
     */
    protected boolean isPasswordSaved()
    {
        // A non-empty stored password counts as saved. A null value from the context would throw
        // here.
        return m_loginContext.getPassword().length() != 0;
    }

    /**
     * Initializes the GUI.
     */
    private void initGUI()
    {
        createControls();

        // Controls must exist first, because the panel layout places the fields created there.
        m_Panel = createPagePanel();
    }

    /**
     * Create all controls.
     */
    protected void createControls()
    {
        m_databaseField = new ALabel(m_loginContext.getDatabaseName());

        m_userNameField = new ATextField(m_loginContext.getUserName());
        m_userNameField.setName(AContainerDialogElementID.TEXTFIELD_PASSWORDPAGE_USERNAME.toString());

        // Any edit to the user name re-evaluates validity, since isInValidState requires it to be
        // non-empty.
        m_userNameField.getDocument().addDocumentListener(new DocumentListener()
        {
            public void changedUpdate(DocumentEvent e)
            {
                fireStateHasChanged();
            }

            public void insertUpdate(DocumentEvent e)
            {
                fireStateHasChanged();
            }

            public void removeUpdate(DocumentEvent e)
            {
                fireStateHasChanged();
            }
        });

        // A saved password is shown only as an eight-asterisk placeholder, never as its stored
        // value. The listener is attached after this text is set, so the placeholder alone does
        // not count as a new password.
        m_passwordField = new APasswordField(isPasswordSaved() ? "********" : ""); //$NON-NLS-1$ //$NON-NLS-2$
        m_passwordField.setName(AContainerDialogElementID.TEXTFIELD_PASSWORDPAGE_PASSWORD.toString());

        // if the entered password in the field is still "********",
        // nothing has been changed
        m_passwordField.getDocument().addDocumentListener(new DocumentListener()
        {
            public void changedUpdate(DocumentEvent e)
            {
                // Any edit sets the flag, even retyping the same asterisks; the field content is
                // then encrypted in place of the stored password.
                m_bNewPasswordEntered = true;
            }

            public void insertUpdate(DocumentEvent e)
            {
                m_bNewPasswordEntered = true;
            }

            public void removeUpdate(DocumentEvent e)
            {
                m_bNewPasswordEntered = true;
            }
        });
    }

    /**
     * Creates the database page panel.
     * 
     * @return the created panel
     */
    private ALayoutablePanel createPagePanel()
    {
        final ALabelPanel panel = new ALabelPanel(getBundle());

        panel.add(new AInfoPane(getString("ID_CLIENT_ALOGINWIZARD_APASSWORD_USER_DIALOG_INFO_LABEL.STR")));

        // The database row is left out for ESR servers.
        if (m_loginContext.getServerContext().getServerMode() != AServerMode.ESR) // Database selection only for ARIS
                                                                                  // servers
        {
            panel.add("ID_CLIENT_ALOGINWIZARD_APASSWORD_USER_DIALOG_DATABASE_LABEL.DBI", ALabelPosition.LEFT,
                    getDatabaseField());
        }

        // insert the SSO line with radio buttons
        if (m_loginContext.isUseSSO())
        {
            // Insert the SSO radio buttons
            m_useSSO = new ARadioButton(
                    m_bundle.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_PROXY_PAGE.USESSO.OBTN")); //$NON-NLS-1$
            // SSO starts selected, and the two buttons form one group, so exactly one of them is
            // selected.
            m_useSSO.setSelected(true);
            m_useSSO.addActionListener(this);
            m_useSSO.setMnemonic(m_bundle.getMnemonic("ID_CLIENT_LOGINWIZARD_SERVERPAGE_PROXY_PAGE.USESSO.OBTN")); //$NON-NLS-1$ 
            m_systemLogin = new ARadioButton(
                    m_bundle.getString("ID_CLIENT_LOGINWIZARD_SERVERPAGE_PROXY_PAGE.USESYSTEM.OBTN")); //$NON-NLS-1$
            m_systemLogin.addActionListener(this);
            m_systemLogin.setSelected(false);
            m_systemLogin.setMnemonic(m_bundle.getMnemonic("ID_CLIENT_LOGINWIZARD_SERVERPAGE_PROXY_PAGE.USESYSTEM.OBTN")); //$NON-NLS-1$
            // group them
            ButtonGroup buttonGroup = new ButtonGroup();
            buttonGroup.add(m_useSSO);
            buttonGroup.add(m_systemLogin);
            // create a new row
            ARow buttonRow = new ARow();
            buttonRow.add(m_useSSO, AResizing.NONE);
            buttonRow.add(m_systemLogin, AResizing.NONE);
            // set default for fields and insert
            m_userNameField.setText("system"); //$NON-NLS-1$
            // Because the name was set to "system" just above, the page counts as valid even while
            // the fields are hidden.
            m_userNameField.setEditable(false);
            m_passwordField.setEditable(false);
            panel.add(buttonRow);
        }

        ARow userField = new ARow();
        m_lableUser = new ALabel(m_bundle.getString("ID_CLIENT_ALOGINWIZARD_APASSWORD_USER_DIALOG_USER_LABEL.DBI")); //$NON-NLS-1$
        char mnemonic = m_bundle.getMnemonic("ID_CLIENT_ALOGINWIZARD_APASSWORD_USER_DIALOG_USER_LABEL.DBI");
        AGuiHelper.setDisplayedMnemonic(m_lableUser, mnemonic);
        m_lableUser.setLabelFor(m_userNameField);
        userField.add(m_lableUser, AResizing.NONE, AAnchor.WEST);
        userField.add(m_userNameField, AResizing.HORIZONTAL, AAnchor.WEST);
        panel.add(userField);

        ARow passwordField = new ARow();
        m_lablePW = new ALabel(m_bundle.getString("ID_CLIENT_ALOGINWIZARD_APASSWORD_USER_DIALOG_PASSWORD_LABEL.DBI")); //$NON-NLS-1$
        char mnemonicPW = m_bundle.getMnemonic("ID_CLIENT_ALOGINWIZARD_APASSWORD_USER_DIALOG_PASSWORD_LABEL.DBI");
        AGuiHelper.setDisplayedMnemonic(m_lablePW, mnemonicPW);
        m_lablePW.setLabelFor(m_passwordField);
        passwordField.add(m_lablePW, AResizing.NONE, AAnchor.WEST);
        passwordField.add(m_passwordField, AResizing.HORIZONTAL, AAnchor.WEST);
        panel.add(passwordField);

        final ARow savePasswordRow = getExtendedRow();
        if (savePasswordRow != null)
        {
            panel.add(savePasswordRow);
        }

        // a preset user name cannot be changed;
        // blank the password field
        String user = m_container.getEnvironmentController().getQuotedParameter(IAppletParameters.PRESET_USERNAME);
        // With a preset user name, the field is read-only and the password is blanked. Clearing
        // the text fires the password listener, so saveData encrypts the field content instead of
        // keeping the stored password.
        if (user != null && user.length() > 0)
        {
            m_userNameField.setEditable(false);
            m_passwordField.setText(""); //$NON-NLS-1$
        }

        panel.fillGap();

        // Passing false hides the user and password fields to match the preselected SSO button;
        // the context keeps useSSO true.
        if (m_loginContext.isUseSSO())
        {
            // by default we use SSO
            setSSOState(false);
        }

        return panel;
    }

    /**
     * @return database component
     */
    protected JComponent getDatabaseField()
    {
        return m_databaseField;
    }

    /**
     * Overwrite this method to add a row with extended informations in panel creation.
     * 
     * @return the extended row
     */
    protected ARow getExtendedRow()
    {
        // Null means no extra row is added. ADatabasePage returns the save-password row here.
        return null;
    }

    /**
     * Saves the page data to the login context.
     */
    public void saveData()
    {
        // user and password are only stored if SSO is not used
        if ((m_useSSO == null) || (!m_useSSO.isSelected()))
        {
            // m_useSSO is null when SSO was not offered. While SSO is selected, the context keeps
            // its previous user and password.
            m_loginContext.setUserName(getNewUser());
            m_loginContext.setPassword(getNewPassword()); // Store Encrypted
        }
    }

    /**
     * @return the encrypted new password, or the stored one if nothing was entered
     */
    private String getNewPassword()
    {
        // Without an edit, the context's password is returned unchanged, so a value already in
        // stored form is not encrypted a second time.
        if (m_bNewPasswordEntered)
        {
            return APasswordHelper.encryptPassword(String.valueOf(m_passwordField.getPassword())); // Encrypt pwd string
        }
        return m_loginContext.getPassword();
    }

    /**
     * @return a new user
     */
    private String getNewUser()
    {
        return m_userNameField.getText();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.BASE;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isInValidState()
    {
        // Only the user name is required; an empty password is accepted.
        return (m_userNameField.getText().length() != 0);
    }

    /** {@inheritDoc} */
    @Override
    public String getHelpId()
    {
        // ESR is checked first, so it takes precedence over the BO help topic.
        if (m_loginContext.getServerContext().getServerMode() == AServerMode.ESR)
        {
            return getBundle().getString("HID_CLIENT_LOGINWIZARD_PASSWORD_ESR.HLP");
        }

        if (AContainerHelper.isBO(m_container))
        {
            // link to PCA-Ressource
            return getBundle().getString("HID_PCA_ASS_PCADATENBANKWAEHLEN.HLP");
        }
        else
        {
            return getBundle().getString("HID_CLIENT_LOGINWIZARD_PASSWORD.HLP");
        }
    }

    /**
     * Sets the focus to the password field and selects it's content
     */
    public void setFocusOnPassword()
    {
        m_passwordField.requestFocus();
        m_passwordField.selectAll();
    }

    /**
     * @return the resource bundle
     */
    protected IResourceBundle getBundle()
    {
        return m_bundle;
    }

    /**
     * Shortcut to the bundle's getString method.
     * 
     * @param id
     *            a string id
     * @return the queries string
     */
    protected String getString(String id)
    {
        return getBundle().getString(id);
    }

    /**
     * Shortcut to the bundle's getMnemonic method.
     * 
     * @param id
     *            a mnemonic id
     * @return the queried mnemonic
     */
    protected char getMnemonic(String id)
    {
        return getBundle().getMnemonic(id);
    }

    /** {@inheritDoc} */
    @Override
    public void actionPerformed(ActionEvent event)
    {
        // True when system login was clicked, which shows the credential fields.
        if (event.getSource() == m_useSSO || event.getSource() == m_systemLogin)
        {
            // toggle the state
            setSSOState(event.getSource() == m_systemLogin);
        }
    }

    /**
     * Shows or hides the user and password fields and stores the SSO selection.
     * 
     * @param SSO
     *            if the user and password fields are shown (system login selected)
     */
    private void setSSOState(boolean SSO)
    {
        // apply changes
        m_passwordField.setVisible(SSO);
        // Despite its name, the parameter true means system login: the fields are shown and the
        // password is editable. Only called when the SSO buttons exist, since m_useSSO is
        // dereferenced below.
        m_passwordField.setEditable(SSO);
        m_userNameField.setVisible(SSO);
        m_lablePW.setVisible(SSO);
        m_lableUser.setVisible(SSO);
        // Read from the button rather than the parameter, so the stored flag is the inverse of SSO
        // here.
        m_loginContext.setUseSSO(m_useSSO.isSelected());
    }
}
