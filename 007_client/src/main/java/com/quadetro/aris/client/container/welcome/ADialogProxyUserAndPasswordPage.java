/*
 * Builds the single page of the proxy-credentials dialog as a vertical stack of rows: an optional
 * red warning, an info text, the user name row and the password row. The handler passes itself in
 * so the page can take its texts and mnemonics from the handler's bundle and check the dialog
 * counter. The two fields are package-visible because the handler and the outer dialog read them
 * directly.
 */
package com.quadetro.aris.client.container.welcome;

import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.Color;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ADialogProxyUserAndPasswordPage extends ADefaultPage
{
	ATextField m_userNameField;
	APasswordField m_passWordField;

	public ADialogProxyUserAndPasswordPage(ADialogProxyUserAndPasswordHandler handler)
	{
		ALayoutablePanel panel = new ALayoutablePanel();
		// a repeated dialog means the previous proxy credentials were rejected
		if (ADialogProxyUserAndPasswordHandler.g_nNumberDialog > 1)
		{
			ARow rowWarning = new ARow();
			ATextArea warningArea = new AInfoPane(handler.m_bundle.getString("ProxySettings.UserAndOrPasswordWrong.WRG"));
			rowWarning.add(warningArea, AResizing.HORIZONTAL);
			warningArea.setForeground(Color.red);
			panel.add(rowWarning, ASpace.LINESPACE, ASpace.LINESPACE);
		}
		ARow rowInfo = new ARow();
		rowInfo.add(new AInfoPane(handler.m_bundle.getString("ProxySettings.UserAndPasswordForProxyNeeded.INF")), AResizing.HORIZONTAL);
		panel.add(rowInfo, ASpace.LINESPACE, ASpace.LINESPACE);
		m_userNameField = new ATextField();
		// Each key release fires a state change, so the dialog learns of every edit as it is
		// typed; this matters because finishing depends on the user name.
		m_userNameField.addKeyListener(new KeyAdapter()
		{

			public void keyReleased(KeyEvent keyEvent)
			{
				fireStateHasChanged();
			}
		});

		ALabel userLabel = new ALabel(handler.m_bundle.getString("ProxySettings.ProxyUser.DBI"));
		userLabel.setMnemonic(handler.m_bundle.getMnemonic("ProxySettings.ProxyUser.DBI"));
		userLabel.setLabelFor(m_userNameField);
		ARow rowUser = new ARow();
		rowUser.add(userLabel, AResizing.NONE);
		rowUser.add(m_userNameField, AResizing.HORIZONTAL);
		panel.add(rowUser, ASpace.LINESPACE, ASpace.LINESPACE);
		ARow rowPassword = new ARow();
		ALabel passwordLabel = new ALabel(handler.m_bundle.getString("ProxySettings.Password.DBI"));
		passwordLabel.setMnemonic(handler.m_bundle.getMnemonic("ProxySettings.Password.DBI"));
		rowPassword.add(passwordLabel, AResizing.NONE);
		m_passWordField = new APasswordField("");
		passwordLabel.setLabelFor(m_passWordField);
		// The password field fires the same notice, though canFinish does not look at the
		// password.
		m_passWordField.addKeyListener(new KeyAdapter()
		{

			public void keyReleased(KeyEvent keyEvent)
			{
				fireStateHasChanged();
			}
		});

		rowPassword.add(m_passWordField, AResizing.HORIZONTAL);
		panel.add(rowPassword, ASpace.LINESPACE, ASpace.LINESPACE);
		// The panel is installed only after all rows are added, and fillGap then runs on the
		// completed panel.
		super.setPanel(panel);
		panel.fillGap();
	}

	/**
	 * No help id, in line with the handler hiding help.
	 */
	public String getHelpId()
	{
		return null;
	}
}
