/*
 * Hands JavaMail a fixed user name and password, built once in the constructor, each time a
 * session asks this authenticator for credentials.
 */
package com.quadetro.aris.common.basedesigner.mail.implementation;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public class MailAuthenticator extends Authenticator
{

	public MailAuthenticator(String userName, String password)
	{
		m_authentication = new PasswordAuthentication(userName, password);
	}

	protected PasswordAuthentication getPasswordAuthentication()
	{
		return m_authentication;
	}

	private PasswordAuthentication m_authentication;
}
