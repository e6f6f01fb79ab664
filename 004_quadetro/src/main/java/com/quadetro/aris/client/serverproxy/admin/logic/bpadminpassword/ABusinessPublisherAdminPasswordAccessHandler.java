package com.quadetro.aris.client.serverproxy.admin.logic.bpadminpassword;

import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IBusinessPublisherAdminPasswordAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBase;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxyArchitect;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.utils.crypt.APasswordHelper;

// Handler fuer Aenderung des Business Publisher Administratorpasswortes
public class ABusinessPublisherAdminPasswordAccessHandler 
	extends AAdminAccessHandlerBase implements IBusinessPublisherAdminPasswordAccessHandler
{

	// ------------------------------------------------------------------------
	// constructor
	// ------------------------------------------------------------------------

	public ABusinessPublisherAdminPasswordAccessHandler(AAdminProxyArchitect proxyArchitect) {
		super(proxyArchitect);
	}

	// ------------------------------------------------------------------------
	// public
	// ------------------------------------------------------------------------

	// setzt das Business Publisher Administratorpasswort auf das uebergebene
	public void changeBusinessPublisherAdminPassword(String new_password) 
	throws AAdminException
	{
		try {
			getServerAdmin().ChangeAdminUserPassword(getSessionId(), 
					"BUSINESSPUBLISHERADMIN", APasswordHelper.encryptPassword(new_password));
		} catch (ServerException e) {
			throw new AAdminException(e);
		} catch (BadOperationException e) {
			// older versions do not support this operation
			throw new AAdminException("Bad operation -> using older ARIS server version");
		}
	}

	// testet, ob dem uebergebenen Passwort das aktuelle entspricht
	// liefert true im Falle der Uebereinstimmung
	public boolean testBusinessPublisherAdminPassword(String passwd) 
	throws AAdminException
	{
		try {
			return getServerAdmin().TestAdminUserPassword(getSessionId(), 
					"BUSINESSPUBLISHERADMIN", APasswordHelper.encryptPassword(passwd));
		} catch (ServerException e) {
			throw new AAdminException(e);
		} catch (BadOperationException e) {
			// older versions do not support this operation;
			// the password is then treated as valid
			return true;
		}
	}

}
