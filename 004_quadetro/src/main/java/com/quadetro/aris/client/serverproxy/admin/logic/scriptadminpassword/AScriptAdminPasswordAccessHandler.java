/*
 * Changes and checks the password of the admin user "REPORTADMIN" on the server, using the current
 * session. Both methods encrypt the given password with APasswordHelper before sending it. Both
 * also wrap any ServerException in an AAdminException, so callers deal with a single exception
 * type.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.scriptadminpassword;

import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IScriptAdminPasswordAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBase;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxyArchitect;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.utils.crypt.APasswordHelper;

public class AScriptAdminPasswordAccessHandler extends AAdminAccessHandlerBase implements
		IScriptAdminPasswordAccessHandler {

	public AScriptAdminPasswordAccessHandler(AAdminProxyArchitect proxy) {
		super(proxy);
	}

	public void changeScriptAdminPassword(String sNewPassword)
			throws AAdminException {
		try {
			// The password goes to the server only in encrypted form, together with the session
			// id.
			getServerAdmin().ChangeAdminUserPassword(getSessionId(),
					"REPORTADMIN",
					APasswordHelper.encryptPassword(sNewPassword));
		} catch (ServerException ex) {
			throw new AAdminException(ex);
		}
	}

	public boolean testScriptAdminPassword(String sPassword)
			throws AAdminException {
		try {
			return getServerAdmin().TestAdminUserPassword(getSessionId(),
					"REPORTADMIN",
					APasswordHelper.encryptPassword(sPassword));
		} catch (ServerException ex) {
			throw new AAdminException(ex);
		}
	}
}
