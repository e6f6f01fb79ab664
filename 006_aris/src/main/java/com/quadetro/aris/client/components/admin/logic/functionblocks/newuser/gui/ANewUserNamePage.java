package com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.gui;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.AAttrDefHelper;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Used for the wizard page. It is used, to get the username, the fullname, password, password confirm and credentials from the user.<br>
 *
 */
public class ANewUserNamePage extends ADefaultWizardPage {
    /**
     * Controls for the GUI
     */
    protected IResourceBundle m_bundle;
    protected ATextField m_userNameField;
    protected ATextField m_fullNameField;
    protected APasswordField m_passwordField;
    protected APasswordField m_passwordRetypeField;
    protected ACheckBox m_systemUser;

    protected IClientContainer m_container;
    protected INodeId m_nodeId;
    
    /**
     * To create all strings which are NLS based we need a resourceBundle.
     * The title is shown in the GUI and the IClientContainer and INodeID is used to determinate the current working node and model. 
     * @param title
     * @param container
     * @param bundle
     * @param nodeId
     */

    
    public ANewUserNamePage(String title, IClientContainer container, IResourceBundle bundle, INodeId nodeId) {
        super(title);
        m_bundle = bundle;
        m_container = container;
        m_nodeId = nodeId;
        initGUI();
    }
    
    /**
     * Init the gui: creates the controls, then the panel.
     *
     */
    private void initGUI() {
        createControls();
        m_Panel = createPanel();
    }
    
    /**
     * Create the text field for the user name, limited to the maximum attribute length of the current method.
     *
     */
    protected ATextField createTextField() {
        // getMethod() may be null if neither the page node nor the first selected node has a
        // connected database. This runs during construction, from createControls.
        return AControlFactory.createLimitedTextField(null, "", AAttrDefHelper.getMaxAttrLen(10, 1, getMethod()));
	}

    private void createControls() {
        // Created through the overridable createTextField, so a subclass can drop the length
        // limit.
        m_userNameField = createTextField();
        m_userNameField.setName(AAdminDialogElementID.TEXTFIELD_USER_NAME.toString());

        m_fullNameField = new ATextField();
        m_fullNameField.setName(AAdminDialogElementID.TEXTFIELD_USER_FULLNAME.toString());

        m_passwordField = new APasswordField("");
        m_passwordField.setName(AAdminDialogElementID.TEXTFIELD_USER_PASSWD.toString());
        m_passwordRetypeField = new APasswordField("");
        m_passwordRetypeField.setName(AAdminDialogElementID.TEXTFIELD_USER_CONFIRMPASSWD.toString());
        m_systemUser = new ACheckBox();
        m_systemUser.setText(m_bundle.getString("ID_ADMIN_NEW_USER_SYSTEMUSER.CHK.DBI"));    
        m_systemUser.setName(AAdminDialogElementID.CHECKBOX_SYSTEM_USER.toString());
        // If the logged-in user cannot be read, the exception is only logged and setEnabled is
        // skipped, so the checkbox keeps the enabled state it was created with.
        try {
            // only allow to create new system users if executing user is system user as well.
            IUser user = AFunctionPrivilegeHelper.getLoggedInUser(m_nodeId.getDatabaseContext());
            m_systemUser.setEnabled(user.isSystemUser());
        } 
        catch (AAdminException e) {
            ADebug.printStackTrace(e);
        }
        
        // Listeners go on last, because they reference every control created above.
        installControlListeners();
    }

    /**
     * Uses the method of the page's own node first, then that of the first node selected in the
     * container. Returns null if neither yields one.
     */
    private IAttributeMethod getMethod() {
        IAttributeMethod method = getMethodFromNode(m_nodeId);
        if (null != method) {
            return method;
        }

        INodeId[] selectedNodes = m_container.getSelectionController().getSelectedNodes();
        if (null == selectedNodes || 0 == selectedNodes.length)
            return null;

        return getMethodFromNode(selectedNodes[0]);
    }

    /**
     * Returns null for a null node and for a missing or disconnected database context. The login
     * info is cast to IArisLoginInfo without a check.
     */
    private static IAttributeMethod getMethodFromNode(INodeId nodeId) {
        if (null == nodeId)
            return null;
        IDatabaseContext databaseContext = nodeId.getDatabaseContext();
        if (null != databaseContext && databaseContext.isConnected()) {
            IArisLoginInfo loginInfo = (IArisLoginInfo)databaseContext.getLoginInfo();
            return loginInfo.getCurrentMethod();
        }
        return null;
    }

    /**
     * Create the panel with all control in intended order.
     * @return the panel
     */
    protected ALayoutablePanel createPanel() {
        ALabelPanel panel = new ALabelPanel(m_bundle);
        
        // Rows appear in this order; the system-user checkbox is added separately below.
        Object[][] items = new Object[][] {
            /* label key, component */
            { "ID_ADMIN_NEW_USER_USERNAME.DBI",         m_userNameField },
            { "ID_ADMIN_NEW_USER_FULLNAME.DBI",         m_fullNameField },
            { "ID_ADMIN_NEW_USER_PASSWORD.DBI",         m_passwordField },
            { "ID_ADMIN_NEW_USER_PASSWORD_RETYPE.DBI",  m_passwordRetypeField }};
        
        for (Object[] item : items) {
            JComponent component = (JComponent) item[1];
            panel.add((String) item[0], ALabelPosition.LEFT, component, AResizing.HORIZONTAL);
        }
        
        // Added without a label row, because the checkbox shows its own text.
        panel.add(m_systemUser, AResizing.NONE);
        panel.fillGap();
        return panel;
    }

    /**
     * Install all nessesary controllListener.
     *
     */
    private void installControlListeners() {
        m_userNameField.getDocument().addDocumentListener(new ADocumentListener());
        m_fullNameField.getDocument().addDocumentListener(new ADocumentListener());
        m_passwordField.getDocument().addDocumentListener(new ADocumentListener());
        m_passwordRetypeField.getDocument().addDocumentListener(new ADocumentListener());
        installSystemUserCheckBoxListener();
    }
    
    /** Listener that notifies the wizard about text changes in a field. */
    private class ADocumentListener implements DocumentListener {
        
        public void changedUpdate(DocumentEvent arg0) {
            fireStateHasChanged();
        }

        public void insertUpdate(DocumentEvent e) {
            fireStateHasChanged();
        }

        public void removeUpdate(DocumentEvent e) {
            fireStateHasChanged();
        }
    }

    /**
     * Install the listener on the system user.
     * 
     *
     */
    private void installSystemUserCheckBoxListener() {
        m_systemUser.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fireStateHasChanged();
            }
        });
    }
    
    /**
     *  get the username from the gui.
     * @return the username without leading and trailing whitespace
     */
    public String getUserName() {
        // The user name is trimmed; the full name and the passwords are not.
        return m_userNameField.getText().trim();
    }
    
    /**
     * get the full name from the gui.
     * @return the full name 
     */
    public String getFullName() {
        return m_fullNameField.getText();
    }
    
    /**
     * get the userpassword from the gui wizard.
     * @return the typed password.
     */
    public String getUserPassword() {
        // Converts the char array to a String. Leading and trailing blanks are kept.
        return String.valueOf(m_passwordField.getPassword());
    }
    
    /**
     * Check if the user was defined as a system user or not.
     * @return true if it is a system user, false if it is not.
     */
    public boolean isSystemUser() {
        return m_systemUser.isSelected();
    }
    
    /**
     * Displays a message box that the password and its confirmation do not match
     * and clears both password fields.
     *
     */
    public void showPasswordWarning() {
        AOptionPane.showMessageDialog(
                m_container.getParentFrame(),
                getResourceString("ID_ADMIN_NEW_USER_PASSWORD_MATCH.WRG"),
                getResourceString("ID_ADMIN_NEW_USER_PASSWORD_MATCH.DBT"),
                JOptionPane.WARNING_MESSAGE);
        // Clearing both fields fires their document listeners, so the wizard re-evaluates the
        // page.
        m_passwordField.setText("");
        m_passwordRetypeField.setText("");
    }
    
    /**
     * Displays a warning if no password was defined 
     * for the system user.
     * @return the option chosen by the user in the yes/no dialog
     */
    public int showSystemPasswordWarning() {
        // Returns the JOptionPane option constant for the button the user picked.
        return AOptionPane.showConfirmDialog(
                m_container.getParentFrame(),
                getResourceString("ID_ADMIN_NEW_USER_SYSTEM_PASSWORD_BLANK.WRG"),
                getResourceString("ID_ADMIN_NEW_USER_MANAGEMENT.DBT"),
                JOptionPane.YES_NO_OPTION);

    }
    
    /**
     * Checks if the password is confirmed correctly.
     * @return true if correct, else false
     */
    public boolean isPasswordConfirmed() {
        // Exact comparison: two empty fields count as confirmed, and "a " does not match "a".
        return String.valueOf(m_passwordField.getPassword()).equals(
               String.valueOf(m_passwordRetypeField.getPassword()));
    }

    /**
     * Checks if the password is blank.
     * @return true if password is blank, else false
     */
    public boolean isPasswordBlank() {
        // Only a completely empty field is blank; a password of spaces is not.
        return (String.valueOf(m_passwordField.getPassword()).equals(""));
    }

    /**
     * shortcut to the resource bundle lookup
     * @param key the key to look up in the nls
     * @return the string for the key
     */
    private String getResourceString(String key) {
        return m_bundle.getString(key);
    }

    /**
     * returns the help-id of this page.
     */
    public String getHelpId() {
        return getResourceString("HID_NEW_USER_NAME_PAGE.HLP");
    }
}
