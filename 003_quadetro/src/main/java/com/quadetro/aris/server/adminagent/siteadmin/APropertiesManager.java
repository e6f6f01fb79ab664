package com.quadetro.aris.server.adminagent.siteadmin;

import com.quadetro.aris.common.crypt.AOneWayPasswordHelper;
import com.quadetro.aris.server.common.cfg.AServerSettings;

/**
 * Stores and checks the site admin password, kept one-way encrypted
 * in the server settings
 */
public class APropertiesManager {
	private APropertiesManager () {
		
	}
	
	/**
	 * Created lazily on the first call. The method is synchronized so concurrent first calls still
	 * share one instance.
	 */
	public static synchronized APropertiesManager theInstance () {
		if (g_theInstance == null) {
			g_theInstance = new APropertiesManager ();
		}
		
		return g_theInstance;
	}
	
	public void changePwd (String pwd) {
		final AServerSettings settings = AServerSettings.getInstance();
		settings.setSiteAdminPassword (AOneWayPasswordHelper.crypt (pwd));
	}
	
	/**
	 * Compares one-way encrypted forms, so this relies on crypt returning the same output for the
	 * same input. If no password is stored, every check fails.
	 */
	public boolean testPwd (String pwd) {
		// make sure that pwd is encrypted 
		final AServerSettings settings = AServerSettings.getInstance();
		
		final String compare = settings.getSiteAdminPassword ();
		if (compare == null) {
			return false;
		}
		return (compare.equals (AOneWayPasswordHelper.crypt (pwd)));
	}
	
	private static APropertiesManager g_theInstance = null;

}
