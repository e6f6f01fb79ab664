/*
 * Wizard page that collects a community user name and password, each limited to 60 characters, and
 * offers links to a registration page and a password recovery page. Each key release in either
 * field fires a state change. isInValidState requires both fields to be non-empty. apply copies
 * the field contents into the userName and passWord fields that the getters return, and
 * checkRegistration sends the current field contents to ACommunityRegistrationChecker.
 */
package com.quadetro.aris.client.container.welcome;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ALinkButton;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.editor.ALimitedTextField;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.net.MalformedURLException;
import java.net.URL;

/**  
 * Enter credentials for the community account
 */

public class ACredentialsPage extends ABasePage
{

	/**
	 * Set only by apply and null until apply has run, so the getters return the text as of the
	 * last apply, not the live field.
	 */
	private String userName;
	private String passWord;
	private final ATextField userNameField;
	private final APasswordField passWordField;
	private static final int MAX_ALLOWED_CHARS = 60;

	public ACredentialsPage(final IClientContainer container)
	{
		super(container);

		m_Panel.add(new AInfoPane(getBundle().getString("Home.Credentials.DBI")), AResizing.HORIZONTAL);

		userNameField = new ALimitedTextField(MAX_ALLOWED_CHARS);
		// Fires the page state on every key release so isInValidState can be evaluated again while
		// the user types, not only when the page is left.
		userNameField.addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyReleased(KeyEvent e)
			{
				// update interface
				fireStateHasChanged();
			}
		});
		ARow row = new ARow();
		ALabel text = new ALabel(getBundle().getString("Home.Credentials.Nickname.DBI"));
		text.setMnemonic(getBundle().getMnemonic("Home.Credentials.Nickname.DBI"));
		text.setLabelFor(userNameField);
		row.add(text, AResizing.NONE);
		row.add(userNameField, AResizing.HORIZONTAL);
		m_Panel.add(row, ASpace.LINESPACE, ASpace.LINESPACE);

		ARow pwrow = new ARow();
		text = new ALabel(getBundle().getString("Home.Credentials.Password.DBI"));
		text.setMnemonic(getBundle().getMnemonic("Home.Credentials.Password.DBI"));
		pwrow.add(text, AResizing.NONE);
		// Uses the custom field so the password has the same 60-character cap as the user name
		// field.
		passWordField = new ALimitedPasswordField("", MAX_ALLOWED_CHARS);
		text.setLabelFor(passWordField);
		passWordField.addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyReleased(KeyEvent e)
			{
				// update interface
				fireStateHasChanged();
			}
		});
		pwrow.add(passWordField, AResizing.HORIZONTAL);
		m_Panel.add(pwrow, ASpace.LINESPACE, ASpace.LINESPACE);

		// empty lines
		m_Panel.add(new ARow(new ALabel()), ASpace.LINESPACE, ASpace.LINESPACE);
		m_Panel.add(new ARow(new ALabel()), ASpace.LINESPACE, ASpace.LINESPACE);

		// label "not a member?"
		text = new ALabel(getBundle().getString("Home.Credentials.NotAMember.DBI"));
		row = new ARow();
		row.add(text, AResizing.NONE);
		m_Panel.add(row);

		// link "click here"
		row = new ARow();
		ALinkButton btn = new ALinkButton(getBundle().getString("Home.Credentials.ClickHere.DBI"));
		// Opens the registration address taken from the bundle through the environment controller;
		// if the address is malformed it is only logged and nothing opens.
		btn.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				try
				{
					container.getEnvironmentController().showDocument(new URL(getBundle().getString("Home.Comunity.Register.ZZZ")));
				}
				catch (MalformedURLException e)
				{
					AClientDebug.printStackTrace(e);
				}
			}
		});
		row.add(btn, AResizing.NONE);
		m_Panel.add(row);

		// link "password recovery"
		row = new ARow();
		btn = new ALinkButton(getBundle().getString("Home.Credentials.PasswordRecovery.DBI"));
		btn.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				try
				{
					container.getEnvironmentController().showDocument(new URL(getBundle().getString("Home.Comunity.RecoverPassword.ZZZ")));
				}
				catch (MalformedURLException e)
				{
					AClientDebug.printStackTrace(e);
				}
			}
		});
		row.add(btn, AResizing.NONE);
		m_Panel.add(row);

		// fill the rest of the dialog
		m_Panel.fillGap();
		// Focus starts in the user name field, the first input on the page.
		userNameField.requestFocus();

	}

	public boolean isInValidState()
	{		
		// Example: the name "bob" with an empty password gives false, and both fields non-empty
		// give true. Only the length is checked, so a single space counts as input.
		return (userNameField.getText().length() > 0 && passWordField.getPassword().length > 0);
	}

	public boolean isDataChangedByUser()
	{		
		// True as soon as either field holds any character, unlike isInValidState, which needs
		// both.
		return (userNameField.getText().length() > 0 || new String(passWordField.getPassword()).length() > 0);
	}
	
	public String getTitle()
	{
		return getBundle().getString("Home.Credentials.DBT");
	}

	@Override
	public String getHelpId()
	{
		return getBundle().getString("Home.CredentialsPage.HLP");
	}

	public String getUserName()
	{
		return userName;
	}
	
	public String getPassWord()
	{
		return passWord;
	}

	@Override
	public boolean apply()
	{		
		userName = userNameField.getText();
		passWord = new String(passWordField.getPassword());
		return true;
	}

	public ACommunityRegistrationChecker.CommunityCheckStatus checkRegistration()
	{
		// Reads the fields directly, so it works even before apply. It blocks until the XML-RPC
		// call returns, which is why the wizard runs it on a worker thread.
		return ACommunityRegistrationChecker.checkUser(userNameField.getText(), new String(passWordField.getPassword()));		
	}
}
