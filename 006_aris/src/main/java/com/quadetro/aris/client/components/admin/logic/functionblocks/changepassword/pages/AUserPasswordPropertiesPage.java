package com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.pages;

import com.quadetro.aris.client.components.admin.logic.functionblocks.changepassword.AChangeUserPassword;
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

/**
 * Password properties page to change user's password
 * 
 */
public class AUserPasswordPropertiesPage extends ADefaultPropertyAndOptionPage {

	/** parent function block */
	private AChangeUserPassword m_functionBlock;
	/** user associated to this page */
	private IUser m_user;
	
	/** new password */
	private APasswordField m_newPassword;
	/** password for user to confirm new password */
	private APasswordField m_newPasswordRetype;	
	/** flag to indicate whether user wants to change password */
	private boolean m_changePassword = false;	
	/** database context */
	private IDatabaseContext m_dbContext;	
	/** change password checkbox */
	private ACheckBox m_changePasswordChk;	
	
	/**
	 * Constructor
	 * 
	 * @param functionBlock parent function block
	 * @param label page label
	 * @param user user associated to the page
	 * @param dbContext database context
	 */
	public AUserPasswordPropertiesPage(AChangeUserPassword functionBlock, String label,
			IUser user, IDatabaseContext dbContext) {
		super(label);	
		m_functionBlock = functionBlock;
		m_user = user;
		m_dbContext = dbContext;
		// The panel constructor reads m_functionBlock, m_user and m_dbContext, so it must run
		// after they are assigned.
		m_Panel = new AChangeUserPasswordPanel();		
	}

	public String getPageId() {		
		return "UserPasswordProperties"; //$NON-NLS-1$
	}
	
	private String getS(String key) {
		return m_functionBlock.getBundle().getString(key);
	}	

	class AChangeUserPasswordPanel extends ALabelPanel {

		public AChangeUserPasswordPanel() {
			super(m_functionBlock.getBundle());
			
			m_newPassword = new APasswordField(""); //$NON-NLS-1$
			m_newPasswordRetype = new APasswordField(""); //$NON-NLS-1$
			m_changePasswordChk = new ACheckBox(AUserPasswordPropertiesPage.this.getS("ID_ADMIN_CHANGE_USER_PASSWORD_CHANGE_PASSWORD.DBI")); //$NON-NLS-1$
			AGuiHelper.setMnemonic(m_changePasswordChk, m_functionBlock.getBundle().getMnemonic("ID_ADMIN_CHANGE_USER_PASSWORD_CHANGE_PASSWORD.DBI")); //$NON-NLS-1$
			createPanel();
		}

		private void createPanel() {
			m_newPassword.addKeyListener(getKeyListener());
			m_newPasswordRetype.addKeyListener(getKeyListener());

			// The new-password fields start disabled and are enabled only while the checkbox is
			// selected.
			setStates(false);

			// Disable change password checkbox if current user is not a system user and the edited user is not the current user
			try {
				// Enabled only when the logged-in user is a system user or is the edited user. If
				// the lookup throws, the exception is only logged and the enabled state is left
				// unchanged.
				m_changePasswordChk.setEnabled(
						AFunctionPrivilegeHelper.getLoggedInUser(m_dbContext).isSystemUser()
								|| m_user.equals(AFunctionPrivilegeHelper.getLoggedInUser(m_dbContext))); 
			} catch (AAdminException e) {
				ADebug.printStackTrace(e);
			}

			m_changePasswordChk.addActionListener(getActionListener());
			add("ID_ADMIN_CHANGE_USER_PASSWORD_USERNAME.DBI", ALabelPosition.LEFT, new ALabel(AUserPasswordPropertiesPage.this.getUserName()), AResizing.HORIZONTAL); //$NON-NLS-1$
			add(m_changePasswordChk, AResizing.HORIZONTAL);
			add("ID_ADMIN_CHANGE_USER_PASSWORD_NEW_PASSWORD.DBI", ALabelPosition.LEFT, m_newPassword, AResizing.HORIZONTAL); //$NON-NLS-1$
			add("ID_ADMIN_CHANGE_USER_PASSWORD_NEW_PASSWORD_RETYPE.DBI", ALabelPosition.LEFT, m_newPasswordRetype, AResizing.HORIZONTAL); //$NON-NLS-1$
			fillGap();
		}

		private ActionListener getActionListener() {	        
			return new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// m_changePassword mirrors the checkbox and drives getNewPassword and
					// isInValidState.
					m_changePassword = m_changePasswordChk.isSelected();
					setStates(m_changePassword);
					AUserPasswordPropertiesPage.this.fireStateHasChanged();
				}
			};
		}

		/**
		 * gets an instance of KeyListener
		 * 
		 * @return listener that notifies the page about state changes
		 */
		private KeyListener getKeyListener() {
			return new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					// This only notifies the page after each keystroke. No data-changed flag is
					// kept on this page.
					AUserPasswordPropertiesPage.this.fireStateHasChanged();
				}
			};
		}
	}
	
	private void setStates(boolean enabled) {
		m_newPassword.setEnabled(enabled);	
		m_newPasswordRetype.setEnabled(enabled);		
	}
	
	public String getUserName() {
		return m_user.getName();
	}
	
	public String getFullName() {
		return m_user.getFullName();
	}
	
	public boolean isSystemUser() {
		return m_user.isSystemUser();
	}
	
	public String getNewPassword() {
		// null means the password is not to be changed, which is distinct from an empty string
		// when the box is ticked with empty fields.
		return m_changePassword ? String.valueOf(m_newPassword.getPassword()) : null;
	}
	
	public String getHelpId() {
		return getS("HID_RESET_PASSWORD.HLP"); //$NON-NLS-1$
	}
	
	public boolean isChangePassword() {		
		return m_changePassword;
	}

	public boolean isInValidState() {
		// Always valid while the checkbox is unchecked. When it is checked, both fields must
		// match, and two empty fields also match.
		return !isChangePassword() || String.valueOf(m_newPassword.getPassword()).equals(String.valueOf(m_newPasswordRetype.getPassword()));
	} 	
}
