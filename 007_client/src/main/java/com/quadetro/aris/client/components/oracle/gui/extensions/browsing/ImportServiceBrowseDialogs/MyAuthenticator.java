package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.aris.client.components.oracle.config.ConnectionType;

import java.net.Authenticator;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.URL;

/**
 * Authenticator zum Einrichten einer Benutzer-/Passwort-Authentifizierung 
 * für den Aufbau von HTTP-URL-Verbindungen. 
 *
 *
 */
public class MyAuthenticator extends Authenticator {
	private final ConnectionProfile profile;
	
	/**
	 * Private, so instances come only from setAuthenticator.
	 */
	private MyAuthenticator(ConnectionProfile profile) {
		this.profile = profile;
	}

    protected PasswordAuthentication getPasswordAuthentication() {
    	// Only the hosts of the profile's own URLs get the credentials, not another host that a
    	// document links to.
    	if(useAuthentication(profile) && (isHostOf(profile.getUrlToUddi()) || isHostOf(profile.getUrlToWsil()))) {
    		return new PasswordAuthentication(profile.getUsername(), profile.getPassword().toCharArray());
    	}
    	// Falls back to the Authenticator default, which supplies no credentials.
    	return super.getPasswordAuthentication();
    }

    /**
     * @return true if the host asking for the credentials is the host of the given URL
     */
    private boolean isHostOf(String url) {
    	try {
    		return new URL(url).getHost().equalsIgnoreCase(getRequestingHost());
    	} catch (MalformedURLException e) {
    		// an empty or broken URL names no host
    		return false;
    	}
    }

    /**
     * Sets the Authenticator if authentication is to be used
     *  
     * @param profile The connection-profile containing account information
     */
    public static void setAuthenticator(ConnectionProfile profile) {
    	// setDefault replaces the authenticator for the whole JVM and all later connections. If
    	// authentication is not used, the default is cleared so no earlier profile's credentials
    	// remain in use.
    	if(useAuthentication(profile))
    		Authenticator.setDefault(new MyAuthenticator(profile));
    	else
    		Authenticator.setDefault(null);
    }
    
    /**
     * For HTTP connections returns whether authentication via user/password
     * is set; for all other connection types returns true
     * 
     * @param profile The connection-profile
     * @return true if authentication is to be used else false
     */
    private static boolean useAuthentication(ConnectionProfile profile) {
    	// Every non-HTTP connection type counts as using authentication.
    	if(profile.getConnectionType() == ConnectionType.CT_HTTP) {
    		return profile.isUseAuthentication();
    	}
    	return true;
    }
}
