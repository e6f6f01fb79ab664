/*
 * Asks for a proxy user name and password in a modal dialog and returns what was typed. Call
 * startDialog first, then read the page's fields through the getters.
 */
package com.quadetro.aris.client.container.welcome;

import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Window;

public class ADialogProxyUserAndPassword
{
	private ADialogProxyUserAndPasswordHandler m_handler;
	private AActionDialog m_dialog;

	public ADialogProxyUserAndPassword(Window window, IResourceBundle bundle)
	{
		m_dialog = new AActionDialog(window, new ADialogProxyUserAndPasswordHandler(bundle));
		// Takes the handler back from the dialog so the getters can reach its page's fields.
		m_handler = (ADialogProxyUserAndPasswordHandler)m_dialog.getHandler();
	}

	public String getUserNameForProxy()
	{
		return m_handler.m_page.m_userNameField.getText();
	}

	public String getPasswordForProxy() {
		String password = new String(m_handler.m_page.m_passWordField.getPassword());
		if (password.length() == 0) {
			password = "";
		}

		return password;
	}

	public boolean startDialog()
	{
		return m_dialog.startDialog();
	}

}
