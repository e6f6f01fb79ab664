package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.aris.client.components.oracle.config.ConnectionType;

import java.net.Authenticator;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.URL;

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
		// Only the hosts of the profile's own URLs get the credentials, not another host that a
		// document links to.
		if (profile.getConnectionType() == ConnectionType.CT_HTTP && profile.isUseAuthentication()
				&& (isHostOf(profile.getUrlToUddi()) || isHostOf(profile.getUrlToWsil())))
		{
			return new PasswordAuthentication(profile.getUsername(), profile.getPassword().toCharArray());
		}
		// For any other profile or host, the base class answer applies, which is null.
		return super.getPasswordAuthentication();
	}

	/**
	 * @return true if the host asking for the credentials is the host of the given URL
	 */
	private boolean isHostOf(String url)
	{
		try
		{
			return new URL(url).getHost().equalsIgnoreCase(getRequestingHost());
		}
		catch (MalformedURLException e)
		{
			// an empty or broken URL names no host
			return false;
		}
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
