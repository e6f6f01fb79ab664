package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.aris.client.components.oracle.config.ConnectionType;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * 
 * MyAuthenticator is a class that extends the Authenticator-class to provide authentication-data in case a credential-dialog appears.
 *
 */
public class MyAuthenticator extends Authenticator
{

	private final ConnectionProfile profile;

	/**
	 * Private, so instances are created only through setAuthenticator.
	 */
	private MyAuthenticator(ConnectionProfile prof)
	{
		profile = prof;
	}

	/**
	 * @see java.net.Authenticator#getPasswordAuthentication()
	 */
	@Override
	protected PasswordAuthentication getPasswordAuthentication()
	{
		if (profile.getConnectionType() == ConnectionType.CT_HTTP && profile.isUseAuthentication())
		{
			return new PasswordAuthentication(profile.getUsername(), profile.getPassword().toCharArray());
		}
		// For any other profile, the base class answer applies, which is null.
		return super.getPasswordAuthentication();
	}

	/**
	 * Setting this Authenticator for the remotes.
	 */
	public static void setAuthenticator(ConnectionProfile prof)
	{
		// Only an HTTP profile with authentication installs anything; otherwise the default
		// is cleared so no earlier profile's credentials remain in use.
		if (prof.getConnectionType() == ConnectionType.CT_HTTP && prof.isUseAuthentication())
		{
			MyAuthenticator aut = new MyAuthenticator(prof);
			// setDefault is JVM-wide and applies to every later URL connection, not only to this
			// profile's.
			Authenticator.setDefault(aut);
		}
		else
		{
			Authenticator.setDefault(null);
		}
	}

}
