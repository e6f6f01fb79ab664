/*
 * Builds a dialog page where a user's password is changed by entering the old password and the new
 * one twice, then writes it through the IUser object. The constructor creates the inner panel,
 * which creates the three password fields and lays them out. A key release in any field marks the
 * page dirty and notifies the dialog. On apply, an untouched page succeeds without doing anything,
 * and a mismatched retype or a declined empty password for a system user stops the apply.
 * Otherwise setPassword writes and saves the password and reports any exception in a dialog.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.pages;

import com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.AChangeUserPassword;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class AChangeUserPasswordPage extends ADefaultPropertyAndOptionPage
{
	private AChangeUserPassword m_functionBlock;
	private IUser m_user;

	/**
	 * Created by the inner panel's constructor, so these three fields stay null until m_Panel has
	 * been assigned in the constructor.
	 */
	private APasswordField m_newPassword;
	private APasswordField m_oldPassword;
	private APasswordField m_newPasswordRetype;

	public AChangeUserPasswordPage(AChangeUserPassword p_functionBlock, String p_sName, IUser p_user)
	{
		super(p_sName);
		// Must be assigned before the panel is built, because the panel constructor reads its
		// bundle from the function block.
		m_functionBlock = p_functionBlock;
		
		m_user = p_user;
		// Built last: the panel uses m_functionBlock for its bundle and m_user for the name row,
		// so moving this line up would throw a NullPointerException.
		m_Panel = new AChangeUserPasswordPanel();
	}

	public String getPageId()
	{
		return "ChangeUserPassword";
	}

	private String getS(String p_sID)
	{
		return m_functionBlock.getBundle().getString(p_sID);
	}

	/**
	 * Set on the first key release in any of the three fields and never cleared in this class;
	 * apply skips every check while it is false.
	 */
	private boolean m_dataChangedByUser = false;

	public boolean isDataChangedByUser()
	{
		return m_dataChangedByUser;
	}

	private boolean isPasswordConfirmed()
	{
		// Compares the two new-password entries as strings, so two empty fields count as
		// confirmed.
		return String.valueOf(m_newPassword.getPassword()).equals(
			String.valueOf(m_newPasswordRetype.getPassword()));
	}

	public String getUserName()
	{
		return m_user.getName();
	}
	
	public IUser getUser()
	{
		return m_user;
	}

	public String getFullName()
	{
		return m_user.getFullName();
	}

    public boolean isSystemUser()
    {
        return m_user.isSystemUser();
    }

	public String getNewPassword()
	{
		return String.valueOf(m_newPassword.getPassword());
	}

	public String getOldPassword()
	{
		return String.valueOf(m_oldPassword.getPassword());
	}

	public String getHelpId()
	{
		return getS("HID_CHANGE_USER_PASSWORD.HLP");
	}

	public ADialogPageSize getPreferredSize()
	{
		return new ADialogPageSize(m_Panel.getWidth(), m_Panel.getHeight());
	}

	/**
	 * Returns false whenever the password is not written, and true when nothing was typed or
	 * setPassword succeeded.
	 */
	public boolean apply()
	{
		if (!isDataChangedByUser())
			return true;

		if (!isPasswordConfirmed())
		{
			AOptionPane.showMessageDialog(m_functionBlock.getContainer().getParentFrame(),
				getS("ID_ADMIN_CHANGE_PASSWORD_DLG_PASSWORD_NOT_CONFIRMED.ERR"),
				getS("ID_ADMIN_CHANGE_PASSWORD_DLG.DBT"),
					0);
            // Both new-password fields are cleared so they are retyped together, while the
            // old-password entry is kept.
            m_newPassword.setText("");
            m_newPasswordRetype.setText("");
			return false;
		}

        // An empty new password for a system user needs explicit confirmation: a system user with
        // a blank new field sees a yes/no dialog, and answering no returns false without touching
        // the password.
        if (isSystemUser() && String.valueOf (getNewPassword ()).equals ("") )
        {
            if (AOptionPane.showYesNoDialog( m_functionBlock.getContainer().getParentFrame(),
                getS("ID_ADMIN_CHANGE_PASSWORD_SYSTEM_USER.STR"),
                getS("ID_ADMIN_CHANGE_PASSWORD_DLG.DBT"), 0, false) )
            {
                return setPassword ();
            }
            else
            {
                return false;
            }

        }
        return setPassword ();
	}

	private void showInvalidPasswordDialog()
	{
        AOptionPane.showMessageDialog(m_functionBlock.getContainer()
                .getParentFrame(), getS("ID_ADMIN_CHANGE_PASSWORD_DLG.ERR"),
                getS("ID_ADMIN_CHANGE_PASSWORD_DLG.DBT"),
                0);
        // Only the old-password field is cleared, and the new entries stay as typed.
        m_oldPassword.setText("");
	}

    private boolean setPassword ()
    {
        boolean l_result = true;

        try
        {
            // Both calls run in one try in this order, so an exception from either is caught below
            // and the method returns false.
            m_user.setPassword( getOldPassword(), getNewPassword() );
            m_user.savePassword();
        }
        catch(Exception e)
        {
            showInvalidPasswordDialog();
            l_result = false;
        }

        return l_result;
    }

	class AChangeUserPasswordPanel extends ALabelPanel
	{
		public AChangeUserPasswordPanel()
		{
			super(m_functionBlock.getBundle());
			m_newPassword = new APasswordField("");
			m_newPassword.setName(AAdminDialogElementID.TEXTFIELD_USER_PASSWD.toString());
			m_newPasswordRetype = new APasswordField("");
			m_newPasswordRetype.setName(AAdminDialogElementID.TEXTFIELD_USER_CONFIRMPASSWD.toString());
			m_oldPassword = new APasswordField("");
			m_oldPassword.setName(AAdminDialogElementID.TEXTFIELD_USER_OLDPASSWD.toString());
			createPanel();
			// Sizing runs after createPanel so the preferred size covers all four rows.
			setSize();
		}

		private void createPanel()
		{
			m_oldPassword.addKeyListener(getKeyListener());
			m_newPassword.addKeyListener(getKeyListener());
			m_newPasswordRetype.addKeyListener(getKeyListener());

            add(
                "ID_ADMIN_CHANGE_USER_PASSWORD_USERNAME.DBI",
                ALabelPosition.LEFT,
                new ALabel(getUserName()),
                AResizing.HORIZONTAL);
            add(
                "ID_ADMIN_CHANGE_USER_PASSWORD_OLD_PASSWORD.DBI",
                ALabelPosition.LEFT,
                m_oldPassword,
                AResizing.HORIZONTAL);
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

		private void setSize()
		{
			// addNotify makes the panel displayable before its preferred size is read; that size
			// is then applied, and the page's getPreferredSize reports its width and height.
			addNotify();
			setSize(getPreferredSize());
			validate();
		}

		/**
		 * Each call returns a fresh listener, so each field gets its own instance.
		 */
		private KeyListener getKeyListener()
		{
			return new KeyAdapter()
			{
				public void keyReleased(KeyEvent e)
				{
					// Notifies the dialog and marks the page dirty, which switches on the checks
					// in apply.
					fireStateHasChanged();
					m_dataChangedByUser = true;
				}
			};
		}
	}
}
