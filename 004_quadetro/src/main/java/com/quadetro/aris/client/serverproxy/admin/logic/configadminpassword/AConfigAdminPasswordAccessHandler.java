/*
 * Changes and checks the password of the configuration administrator account, which the server
 * addresses by the fixed name CFGADMIN. Both methods encrypt the plain password with
 * APasswordHelper before sending it. They use the session id and server admin interface from
 * AAdminAccessHandlerBase. Any ServerException is wrapped in an AAdminException, so callers deal
 * with only one exception type.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.configadminpassword;

import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IConfigAdminPasswordAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBase;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxyArchitect;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.utils.crypt.APasswordHelper;

// Handler fuer Aenderung des Konfigurationsadministratorpasswortes
public class AConfigAdminPasswordAccessHandler extends AAdminAccessHandlerBase 
implements IConfigAdminPasswordAccessHandler {

	// ------------------------------------------------------------------------
	// constructor
	// ------------------------------------------------------------------------

	public AConfigAdminPasswordAccessHandler(AAdminProxyArchitect proxyArchitect) {
		super(proxyArchitect);
	}

	// ------------------------------------------------------------------------
	// public
	// ------------------------------------------------------------------------

	// setzt das Konfigurationsadministratorpasswort auf das uebergebene
	public void changeConfigAdminPassword(String new_password) 
	throws AAdminException {

		try {
			// The account name selects which administrator password the server changes, and it
			// must stay the same as the name in testConfigAdminPassword.
			getServerAdmin().ChangeAdminUserPassword(getSessionId(), 
					"CFGADMIN", APasswordHelper.encryptPassword(new_password));
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
	}

	// testet, ob dem uebergebenen Passwort das aktuelle entspricht
	// liefert true im Falle der Uebereinstimmung
	public boolean testConfigAdminPassword(String passwd) throws AAdminException {

		try {
			// The comparison happens on the server and receives only the encrypted form. The
			// returned boolean is the server's answer.
			return getServerAdmin().TestAdminUserPassword(getSessionId(), 
					"CFGADMIN", APasswordHelper.encryptPassword(passwd));
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
	}
}
