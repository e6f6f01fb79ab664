/*
 * Changes and checks the database administrator password under the fixed account name DBADMIN, and
 * checks a named user's password against one database. All three server calls run in the session
 * from AAdminAccessHandlerBase. Each call sends the password only after APasswordHelper has
 * encrypted it, and turns a ServerException into an AAdminException.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.dbadminpassword;

import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IDbAdminPasswordAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBase;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.utils.crypt.APasswordHelper;

// Handler fuer Aenderung des Datenbankadministratorpasswortes
public class ADbAdminPasswordAccessHandler extends AAdminAccessHandlerBase 
implements IDbAdminPasswordAccessHandler {

	// ------------------------------------------------------------------------
	// constructor
	// ------------------------------------------------------------------------

	public ADbAdminPasswordAccessHandler(AAdminProxy serverProxy) {
		super(serverProxy);
	}

	// ------------------------------------------------------------------------
	// private
	// ------------------------------------------------------------------------

	// liefert derzeit eine leere ID des AdminUsers
	private String getAdminUserID() {

		return "";
	}

	// ------------------------------------------------------------------------
	// public
	// ------------------------------------------------------------------------

	// setzt das Datenbankadministratorpasswort auf das uebergebene
	public void changeDbAdminPassword(String new_password) throws 
	AAdminException {

		try {
			// The account name decides whose password the server changes, and it must match the
			// name used in testDbAdminPassword.
			getServerAdmin().ChangeAdminUserPassword(getSessionId(),
					"DBADMIN", APasswordHelper.encryptPassword(new_password));
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
	}

	// testet, ob dem uebergebenen Passwort das aktuelle entspricht
	// liefert true im Falle der Uebereinstimmung
	public boolean testDbAdminPassword(String passwd) throws AAdminException {

		try {
			// Only the encrypted form reaches the server, which does the comparison and returns
			// true on a match.
			return getServerAdmin().TestAdminUserPassword(getSessionId(), 
					"DBADMIN", APasswordHelper.encryptPassword(passwd));
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
	}

	// testet, ob das uebergebene Passwort mit dem des Datenbankusers uebereinstimmt
	// liefert true im Erfolgsfalle
	public boolean testSystemUserOnDb(IDatabaseContext ctx, String user_name, 
			String passwd) throws AAdminException {
		try {
			// The target database is described by its name and a type string. BO databases give
			// "bo", and every other type gives "aris".
			return getServerAdmin().testUserPassword(getSessionId(),
					new DbInfo(ctx.getDatabaseName(), 
							ctx.getDatabaseType() == ADatabaseType.BO ? "bo" : "aris"),
					user_name, APasswordHelper.encryptPassword(passwd), true);
		} catch (ServerException e) {
			throw new AAdminException(e);
		}

	}
}
