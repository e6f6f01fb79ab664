/*
 * Builds a user property page where a checkbox switches password entry on and the new password is
 * typed twice. The panel starts with both password fields disabled. The checkbox listener records
 * the selection in m_changePassword, enables or disables the fields and notifies the dialog, and
 * key releases in the fields also notify it. The checkbox is enabled only when the logged-in user,
 * read through the database context, is a system user or is the user shown. The page writes no
 * password itself; it exposes getNewPassword, isChangePassword and isInValidState.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.pages;

import com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.AChangeUserPassword;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class AUserPasswordPropertiesPage extends ADefaultPropertyAndOptionPage
{
    private AChangeUserPassword m_functionBlock;
    private IUser m_user;

    private APasswordField m_newPassword;
    private APasswordField m_newPasswordRetype;
    /**
     * Mirrors the checkbox selection and is updated only by the checkbox listener; starting false
     * matches the fields disabled in createPanel.
     */
    private boolean m_changePassword = false;
    private IDatabaseContext m_dbContext;

    private ACheckBox m_changePasswordChk;

    public AUserPasswordPropertiesPage (AChangeUserPassword p_functionBlock,
        String p_sName, IUser p_user, IDatabaseContext p_dbContext)
    {
        super(p_sName);
        m_functionBlock = p_functionBlock;

        m_user = p_user;
        // Assigned before the panel is built, since createPanel reads the logged-in user through
        // this context.
        m_dbContext = p_dbContext;
        // Built last because the panel constructor also needs m_functionBlock, m_user and
        // m_dbContext.
        m_Panel = new AChangeUserPasswordPanel();
    }

    public String getPageId() { return "UserPasswordProperties"; }

    private String getS (String p_sID)
    {
        return m_functionBlock.getBundle().getString(p_sID);
    }

    /**
     * Only the two password fields are toggled; the checkbox keeps its own enabled state.
     */
    private void setStates(boolean p_stateChange)
    {
        m_newPassword.setEnabled(p_stateChange);
        m_newPasswordRetype.setEnabled(p_stateChange);
    }

    public String getUserName ()
    {
        return m_user.getName();
    }

    public String getFullName ()
    {
        return m_user.getFullName();
    }

    public boolean isSystemUser()
    {
        return m_user.isSystemUser();
    }

	public String getNewPassword()
	{
		// Returns null rather than the field contents while the checkbox is off, so text typed
		// before unchecking is not returned.
		return m_changePassword ? String.valueOf(m_newPassword.getPassword()) : null;
	}

    public String getHelpId()
    {
        return getS ("HID_RESET_PASSWORD.HLP");
    }

    public boolean isChangePassword()
    {
        return m_changePassword;
    }

    /**
     * With the checkbox off the page is always valid; with it on, it is valid only when both
     * entries match exactly, so two empty fields pass while "abc" and "abd" fail.
     */
    public boolean isInValidState()
    {
        if (!isChangePassword())
        {
            return true;
        }

        String pw1 = String.valueOf(m_newPassword.getPassword());
        String pw2 = String.valueOf(m_newPasswordRetype.getPassword());

        return pw1.equals(pw2);
    }

    class AChangeUserPasswordPanel extends ALabelPanel
    {
        public AChangeUserPasswordPanel()
        {
            super( m_functionBlock.getBundle() );

            m_newPassword       = new APasswordField("");
            m_newPasswordRetype = new APasswordField("");
            m_changePasswordChk =
                new ACheckBox(
                    getS("ID_ADMIN_CHANGE_USER_PASSWORD_CHANGE_PASSWORD.DBI"));

            AGuiHelper.setMnemonic(m_changePasswordChk,
                m_functionBlock.getBundle()
                    .getMnemonic("ID_ADMIN_CHANGE_USER_PASSWORD_CHANGE_PASSWORD.DBI"));

            // Runs after the three components exist, since setTestIds names each of them.
            setTestIds();

            createPanel();
        }

        private void createPanel ()
        {
            m_newPassword.addKeyListener (getKeyListener());
            m_newPasswordRetype.addKeyListener (getKeyListener());

            // The fields begin disabled to match m_changePassword starting false.
            setStates(false);

            // The logged-in user is fetched twice, once for each test; a non-system user viewing
            // another user gets a disabled checkbox and so can never enable the password fields.
            try
            {
                // only system user can change passwords of other users
                m_changePasswordChk.setEnabled(
                    AFunctionPrivilegeHelper.getLoggedInUser(m_dbContext).isSystemUser()
                ||  m_user.equals(AFunctionPrivilegeHelper.getLoggedInUser(m_dbContext)));
            }
            catch (AAdminException e)
            {
                // If the lookup fails, the stack trace is printed and the checkbox keeps the
                // enabled state it was constructed with.
                ADebug.printStackTrace(e);
            }

            m_changePasswordChk.addActionListener(getActionListener());

            add(
                "ID_ADMIN_CHANGE_USER_PASSWORD_USERNAME.DBI",
                ALabelPosition.LEFT,
                new ALabel (getUserName ()),
                AResizing.HORIZONTAL);
            // The checkbox is added without a row label, since its own text comes from the bundle
            // key given to its constructor.
            add(m_changePasswordChk, AResizing.HORIZONTAL);
            add(
                "ID_ADMIN_CHANGE_USER_PASSWORD_NEW_PASSWORD.DBI",
                ALabelPosition.LEFT,
                m_newPassword,
                AResizing.HORIZONTAL);
            add(
                "ID_ADMIN_CHANGE_USER_PASSWORD_NEW_PASSWORD_RETYPE.DBI",
                ALabelPosition.LEFT,
                m_newPasswordRetype,
                AResizing.HORIZONTAL);

            fillGap();
        }

        private ActionListener getActionListener()
        {
            return new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Reading isSelected keeps m_changePassword in step with the box on every
                    // click, before the fields are toggled and the dialog is notified.
                    m_changePassword = m_changePasswordChk.isSelected();
                    setStates(m_changePassword);
                    fireStateHasChanged();
                }
            };
        }

        private KeyListener getKeyListener ()
        {
            return new KeyAdapter ()
            {
                // Unlike the checkbox listener, key releases only notify the dialog and change no
                // field of this page.
                public void keyReleased (KeyEvent e) { fireStateHasChanged(); }
            };
        }
    }

    /**
     * Gives each component a fixed name from AAdminDialogElementID; it must run only after the
     * panel constructor has created the components, or it would throw a NullPointerException.
     */
    private void setTestIds ()
    {
        m_newPassword.setName (AAdminDialogElementID.PASSWORDFIELD_TYPE_PASSWD_ID.toString ());
        m_newPasswordRetype.setName (AAdminDialogElementID.PASSWORDFIELD_RETYPE_PASSWD_ID.toString ());
        m_changePasswordChk.setName (AAdminDialogElementID.CHECKBOX_CHANGE_PASSWD_ID.toString ());
    }
}
