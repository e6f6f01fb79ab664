/*
 * Checks login data for a client session and returns the authenticated user, or throws
 * ServerException.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;

abstract interface IAuthenticationCheck {
	public abstract IAuthenticatedUser doCheck(ILoginData paramILoginData,
			ASession paramASession) throws ServerException;
}
