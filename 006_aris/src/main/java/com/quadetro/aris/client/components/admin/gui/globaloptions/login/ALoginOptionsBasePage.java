/*
 * Backs an options-dialog page for stored login data. A checkbox turns use of a user name, a user
 * password and a database admin password on or off, and edits to those fields are tracked so apply
 * can persist them. The constructor runs loadData, then hooks listeners onto the four controls,
 * then enables or disables the three fields from the checkbox. An overriding loadData must
 * therefore assign the controls and the stored values before the listeners are attached.
 * Subclasses supply loadData and saveData, and the getNew... methods turn field contents into
 * values to store.
 */
package com.quadetro.aris.client.components.admin.gui.globaloptions.login;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.common.crypt.APasswordHelper;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ALoginOptionsBasePage extends ADefaultPropertyAndOptionPage
{
    protected AAdminComponent m_component;
    protected ACheckBox m_useData;
    protected ATextField m_userNameField;
    protected APasswordField m_userPasswordField;
    protected String m_userName;
    protected String m_userPassword;
    protected APasswordField m_dbAdminPasswordField;
    protected String m_dbAdminPassword;
    /**
     * Set by any edit to the matching password field, including a deletion; while false, the
     * getters return the stored value instead of encrypting the field text.
     */
    private boolean m_bNewUserPasswordEntered = false;
    private boolean m_bNewDBAdminPasswordEntered = false;
    protected Object[][] m_userControls;
    protected ALoginContext m_loginContext;
    protected IResourceBundle m_bundle;
    /**
     * Set by every listener below and never reset in this class; it is the only condition apply
     * checks before calling saveData.
     */
    protected boolean m_isDataChangedByUser;

    public ALoginOptionsBasePage(String text, AAdminComponent component)
    {
        super(text);
        this.m_component = component;
        this.m_bundle = this.m_component.getBundle();

        init();
    }

    public String getHelpId()
    {
        return "";
    }

    /**
     * Listeners go on only after loadData, and the initial enabled state comes from whatever
     * checkbox value loadData left.
     */
    private void init()
    {
        loadData();
        installControlListeners();
        setControlStates(this.m_useData.isSelected());
    }

    protected void loadData()
    {
    }

    protected String getResourceString(String str)
    {
        return this.m_bundle.getString(str);
    }

    /**
     * Enables or disables the three fields together; the checkbox itself stays enabled so the user
     * can switch back.
     */
    protected void setControlStates(boolean isLogin)
    {
        JComponent[] components = {this.m_userNameField, this.m_userPasswordField, this.m_dbAdminPasswordField};

        for (int i = 0; i < components.length; ++i)
        {
            components[i].setEnabled(isLogin);
        }
    }

    protected void installControlListeners()
    {
        installUseDataCheckBoxListener();
        installUserNameFieldListener();
        installUserPasswordFieldListener();
        installDBAdminPasswordFieldListener();
    }

    private void installUseDataCheckBoxListener()
    {
        // Toggling the checkbox re-enables or disables the fields, marks the page changed and
        // notifies the dialog, even if no field text changes.
        this.m_useData.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                ALoginOptionsBasePage.this.setControlStates(ALoginOptionsBasePage.this.m_useData.isSelected());
                ALoginOptionsBasePage.this.m_isDataChangedByUser = true;
                fireStateHasChanged();
            }
        });
    }

    private void installUserPasswordFieldListener()
    {
        // Any insert, removal or attribute change counts as a new password; unlike the user-name
        // listener, this one does not call fireStateHasChanged.
        this.m_userPasswordField.getDocument().addDocumentListener(new DocumentListener()
        {
            public void changedUpdate(DocumentEvent event)
            {
                ALoginOptionsBasePage.this.m_bNewUserPasswordEntered = true;
                ALoginOptionsBasePage.this.m_isDataChangedByUser = true;
            }

            public void insertUpdate(DocumentEvent event)
            {
                ALoginOptionsBasePage.this.m_bNewUserPasswordEntered = true;
                ALoginOptionsBasePage.this.m_isDataChangedByUser = true;
            }

            public void removeUpdate(DocumentEvent event)
            {
                ALoginOptionsBasePage.this.m_bNewUserPasswordEntered = true;
                ALoginOptionsBasePage.this.m_isDataChangedByUser = true;
            }
        });
    }

    private void installUserNameFieldListener()
    {
        // User-name edits both notify the dialog and mark the page changed.
        this.m_userNameField.getDocument().addDocumentListener(new DocumentListener()
        {
            public void changedUpdate(DocumentEvent event)
            {
                fireStateHasChanged();
                ALoginOptionsBasePage.this.m_isDataChangedByUser = true;
            }

            public void insertUpdate(DocumentEvent event)
            {
                fireStateHasChanged();
                ALoginOptionsBasePage.this.m_isDataChangedByUser = true;
            }

            public void removeUpdate(DocumentEvent event)
            {
                fireStateHasChanged();
                ALoginOptionsBasePage.this.m_isDataChangedByUser = true;
            }
        });
    }

    private void installDBAdminPasswordFieldListener()
    {
        this.m_dbAdminPasswordField.getDocument().addDocumentListener(new DocumentListener()
        {
            public void changedUpdate(DocumentEvent event)
            {
                ALoginOptionsBasePage.this.m_bNewDBAdminPasswordEntered = true;
                ALoginOptionsBasePage.this.m_isDataChangedByUser = true;
            }

            public void insertUpdate(DocumentEvent event)
            {
                ALoginOptionsBasePage.this.m_bNewDBAdminPasswordEntered = true;
                ALoginOptionsBasePage.this.m_isDataChangedByUser = true;
            }

            public void removeUpdate(DocumentEvent event)
            {
                ALoginOptionsBasePage.this.m_bNewDBAdminPasswordEntered = true;
                ALoginOptionsBasePage.this.m_isDataChangedByUser = true;
            }
        });
    }

    /**
     * False when there is no login context; otherwise true only for a non-empty stored password.
     */
    protected boolean isPasswordSaved()
    {
        if (this.m_loginContext == null)
        {
            // No Login saved
            return false;
        }
        return this.m_loginContext.getPassword().length() != 0;
    }

    protected void saveData()
    {
    }

    /**
     * Without a login context it returns null, whatever was typed. If the field was touched, the
     * current text is encrypted, so clearing the field yields the encryption of an empty string
     * rather than the stored value.
     */
    protected String getNewUserPassword()
    {
        if (this.m_loginContext == null)
        {
            // No Login data 
            return null;
        }

        if (this.m_bNewUserPasswordEntered)
        {
            return getEncryptedPassword(this.m_userPasswordField);
        }
        return this.m_loginContext.getPassword();
    }

    /**
     * Unlike the user password, there is no context check here; if the field was untouched, the
     * value held in m_dbAdminPassword is returned as is.
     */
    protected String getNewDBAdminPassword()
    {
        if (this.m_bNewDBAdminPasswordEntered)
        {
            return getEncryptedPassword(this.m_dbAdminPasswordField);
        }
        return this.m_dbAdminPassword;
    }

    protected String getEncryptedPassword(APasswordField field)
    {
        // The char array from getPassword is turned into a String before APasswordHelper encrypts
        // it.
        return APasswordHelper.encryptPassword(String.valueOf(field.getPassword()));
    }

    protected String getNewUser()
    {
        return this.m_userNameField.getText();
    }

    /**
     * Builds a two-cell row: the label in cell 1 keeps its size, and the component in cell 2
     * stretches horizontally.
     */
    protected ARow createRow(String text, JComponent component)
    {
        ARow row = new ARow();
        ALabel label = new ALabel(text);
        // For a text field with a browse button, the label is linked to the inner text field
        // rather than to the composite component.
        if (component instanceof ATextBrowseButton) {
            label.setLabelFor(((ATextBrowseButton) component).getTextField());
        } else {
            label.setLabelFor(component);
        }
        row.add(1, label, AResizing.NONE);
        row.add(2, component, AResizing.HORIZONTAL);
        return row;
    }

    /**
     * An empty stored admin password counts as not saved.
     */
    protected boolean isDBAdminPasswordSaved()
    {
        return this.m_dbAdminPassword.length() != 0;
    }

    @Override
    public boolean isDataChangedByUser()
    {
        return this.m_isDataChangedByUser;
    }

    public void reload()
    {
    }

    @Override
    public boolean apply()
    {
        // Saving is skipped when no listener has flagged a change; true is returned either way.
        if (isDataChangedByUser())
        {
            saveData();
        }
        return true;
    }

    /**
     * Reads a string from the registry for the given section and property, falling back to an
     * empty string when none is stored.
     */
    protected String getProperty(AUserSectionType sectTypeLOGIN, AUserPropertyType propTypeLOGIN_USER) {
        return ARegistry.getInstance().getStringProperty(sectTypeLOGIN, propTypeLOGIN_USER, "");
    }

    protected void setProperty(AUserSectionType sectTypeLOGIN, AUserPropertyType propTypeLOGIN_USER, String value) {
        ARegistry.getInstance().setProperty(sectTypeLOGIN, propTypeLOGIN_USER, value);
    }
    
    @Override
	public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.NORM;
	}
}
