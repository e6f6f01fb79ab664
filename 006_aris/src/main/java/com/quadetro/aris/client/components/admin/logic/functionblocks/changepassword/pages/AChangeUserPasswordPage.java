/*
 * A dialog page for changing one user's password. Its inner panel shows the user name and fields
 * for the old password, the new password and a retype of it. Each key release in any field fires a
 * state change and marks the page as edited. apply() skips everything if nothing was typed,
 * rejects a mismatched retype, and asks before a system user gets an empty password. It then
 * passes the old and new passwords to the user object, and any exception from that call is
 * reported as an invalid password.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.pages;

import com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.AChangeUserPassword;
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

/**
 * Password change page. The user enters the old password and the new password twice;
 * the new password is set if the old password is valid.
 */
public class AChangeUserPasswordPage extends ADefaultPropertyAndOptionPage {
	private AChangeUserPassword m_functionBlock;
	private IUser m_user;
	
	private APasswordField m_newPassword;
	private APasswordField m_oldPassword;
	private APasswordField m_newPasswordRetype;
	
    /**
     * Set only by the key listener and never reset; apply() relies on it to return true without
     * checks when no key was released in any field.
     */
    private boolean m_dataChangedByUser = false;
	
	public AChangeUserPasswordPage(AChangeUserPassword functionBlock, String label, IUser user) {
		super(label);	
		m_functionBlock = functionBlock;
		m_user = user;
		// The panel constructor reads m_functionBlock and m_user (through getUserName), so both
		// must be assigned before this line.
		m_Panel = new AChangeUserPasswordPanel();		
	}

	public String getPageId() {		
		return "ChangeUserPassword"; //$NON-NLS-1$
	}	
	
	private String getS(String key) {
		return m_functionBlock.getBundle().getString(key);
	}	

	class AChangeUserPasswordPanel extends ALabelPanel {

		public AChangeUserPasswordPanel() {
			super(m_functionBlock.getBundle());
			
			// The fields must exist before createPanel(), which attaches listeners to them and
			// adds them to the layout.
			m_newPassword = new APasswordField(""); //$NON-NLS-1$
			m_newPasswordRetype = new APasswordField(""); //$NON-NLS-1$
			m_oldPassword = new APasswordField(""); //$NON-NLS-1$
			createPanel();
			setSize();
		}

		private void createPanel() {
			m_oldPassword.addKeyListener(getKeyListener());
			m_newPassword.addKeyListener(getKeyListener());
			m_newPasswordRetype.addKeyListener(getKeyListener());
			add("ID_ADMIN_CHANGE_USER_PASSWORD_USERNAME.DBI", ALabelPosition.LEFT, new ALabel(AChangeUserPasswordPage.this.getUserName()), AResizing.HORIZONTAL); //$NON-NLS-1$
			add("ID_ADMIN_CHANGE_USER_PASSWORD_OLD_PASSWORD.DBI", ALabelPosition.LEFT, m_oldPassword, AResizing.HORIZONTAL); //$NON-NLS-1$
			add("ID_ADMIN_CHANGE_USER_PASSWORD_NEW_PASSWORD.DBI", ALabelPosition.LEFT, m_newPassword, AResizing.HORIZONTAL); //$NON-NLS-1$
			add("ID_ADMIN_CHANGE_USER_PASSWORD_NEW_PASSWORD_RETYPE.DBI", ALabelPosition.LEFT, m_newPasswordRetype, AResizing.HORIZONTAL); //$NON-NLS-1$
			fillGap();
		}


		/**
		 * The page's getPreferredSize() reads this panel's width and height, so the panel is given
		 * its preferred size here, at construction.
		 */
		private void setSize() {
			addNotify();
			setSize(getPreferredSize());
			validate();
		}

		/**
		 * gets an instance of KeyListener
		 * @return listener that marks the page data as changed by the user
		 */
	    private KeyListener getKeyListener() {	   
	    	return new KeyAdapter() {

				@Override
				public void keyReleased(KeyEvent e) {
					AChangeUserPasswordPage.this.fireStateHasChanged();
					m_dataChangedByUser = true;
				}
			};
	    }
	}

    /* (non-Javadoc)
     * @see com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage#isDataChangedByUser()
     */
    @Override
    public boolean isDataChangedByUser() {
        return m_dataChangedByUser;
    }

	
	private boolean isPasswordConfirmed() {
		// String.valueOf(char[]) compares the typed contents, so two empty fields count as
		// confirmed.
		return (String.valueOf(m_newPassword.getPassword())
				.equals(String.valueOf(m_newPasswordRetype.getPassword()))) ? true : false;
	}
	
	public String getUserName() {
		return m_user.getName();
	}

	public IUser getUser() {
		return m_user;
	}
	
	public String getFullName() {
		return m_user.getFullName();
	}
	
	public boolean isSystemUser() {
		return m_user.isSystemUser();
	}
	
	public String getNewPassword() {		
		return String.valueOf(m_newPassword.getPassword());
	}
	
	public String getOldPassword() {		
		return String.valueOf(m_oldPassword.getPassword());
	}
	
	public String getHelpId() {
		return getS("HID_CHANGE_USER_PASSWORD.HLP"); //$NON-NLS-1$
	}		
	
	public ADialogPageSize getPreferredSize() {
		return new ADialogPageSize(m_Panel.getWidth(), m_Panel.getHeight());
	}	

	@Override
	public boolean apply() {
		// nothing to store if the user has not changed anything
		if (!isDataChangedByUser()) {
			return true;
		}
		
		// On a mismatch both new-password fields are cleared so the user must type them again, and
		// false signals that apply failed.
		if (!isPasswordConfirmed()) {			
			
			AOptionPane.showMessageDialog(m_functionBlock.getContainer().getParentFrame(), 
					getS("ID_ADMIN_CHANGE_PASSWORD_DLG_PASSWORD_NOT_CONFIRMED.ERR"),  //$NON-NLS-1$
					getS("ID_ADMIN_CHANGE_PASSWORD_DLG.DBT"),  //$NON-NLS-1$
					0);
			
			m_newPassword.setText("");//$NON-NLS-1$
			m_newPasswordRetype.setText(""); //$NON-NLS-1$
			return false;
		}
		
		// An empty new password for a system user needs a yes/no confirmation; answering no
		// returns false without calling setPassword().
		if (isSystemUser() && String.valueOf(getNewPassword()).equals("")) { //$NON-NLS-1$
			 if (AOptionPane.showYesNoDialog(m_functionBlock.getContainer().getParentFrame(), 
					 getS("ID_ADMIN_CHANGE_PASSWORD_SYSTEM_USER.STR"), getS("ID_ADMIN_CHANGE_PASSWORD_DLG.DBT"),  //$NON-NLS-1$
					 0, false)) {
				 return setPassword();
			 } else {
				 return false;
			 }
		} else { 
			return setPassword();
		}
		
	}
	
	/**
	 * Only the old-password field is cleared, since the caught failure is treated as a wrong old
	 * password.
	 */
	private void showInvalidPasswordDialog() {
		AOptionPane.showMessageDialog(m_functionBlock.getContainer().getParentFrame(), 
				getS("ID_ADMIN_CHANGE_PASSWORD_DLG.ERR"),  //$NON-NLS-1$
				getS("ID_ADMIN_CHANGE_PASSWORD_DLG.DBT"),  //$NON-NLS-1$
				0);
		
		m_oldPassword.setText("");//$NON-NLS-1$
	}
	
	private boolean setPassword() {
			boolean result = true;
			
			// Every exception type from the user object is caught and shown as an invalid
			// password, so a failure of any other kind also produces that message.
			try {
				m_user.setPassword(getOldPassword(), getNewPassword());
			} catch (Exception e) {
				showInvalidPasswordDialog();
				result = false;
			}
			
			return result;
	}
	
}
