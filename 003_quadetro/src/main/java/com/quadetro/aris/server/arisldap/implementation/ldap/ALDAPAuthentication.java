package com.quadetro.aris.server.arisldap.implementation.ldap;

import com.quadetro.aris.server.common.externalidentityservice.ExtInvalidCredentialsException;
import com.quadetro.aris.server.common.externalidentityservice.ExtUserNotFoundException;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.AuthenticationException;
import javax.naming.NamingException;
import javax.naming.ldap.LdapContext;

public class ALDAPAuthentication {
    private static final Logger LOGGER = Logger.getLogger(ALDAPAuthentication.class.getName());
    ALDAPConnection m_Connection;


    public ALDAPAuthentication( ALDAPConnection aConnection) {
        m_Connection = aConnection;
    }

    /**
     * check credentials and return user dn
     * @param aUserName user to check (either DN or uniqueness criterion!)
     * @param aPassword password of user; null skips the credential check
     * @param aIdentityCriterion criterion used to look up the user
     * @return userDN
     * @throws com.quadetro.aris.server.common.externalidentityservice.ExtUserNotFoundException user not found in LDAP
     * @throws NamingException if LDAP error occurs
     * @throws ExtInvalidCredentialsException if credentials are invalid
     */
    public String authenticate(
	    String aUserName,
	    String aPassword,
	    String aIdentityCriterion) throws NamingException, ExtUserNotFoundException, ExtInvalidCredentialsException {
	if (LOGGER.isLoggable(Level.FINE)) {
	    LOGGER.fine("authenticate user: '" + aUserName
		    + "' via filter: '"+ aIdentityCriterion + "'");
	}
	
	ALDAPObjectProvider provider = new ALDAPObjectProvider(m_Connection);
	String dn = provider.findObject(
		aUserName,
		aIdentityCriterion,
		ALDAPConnection.SearchHint.USER);

	if( aPassword == null ) {
	    if (LOGGER.isLoggable(Level.FINE)) {
		LOGGER.fine("authenticated user: " + dn);
	    }
	    return dn;
	}
	if( aPassword.length() == 0 ) {
	    if (LOGGER.isLoggable(Level.FINE)) {
		LOGGER.fine("authentication invalid credentials(blank passwort)");
	    }
	    throw new ExtInvalidCredentialsException(42453, "invalid credentials for " + aUserName);
	}
	LdapContext ctx = null;
	try {
	    ctx = m_Connection.connectAs(dn, aPassword);
	} catch ( AuthenticationException ex ) {
	    if (LOGGER.isLoggable(Level.FINE)) {
		LOGGER.fine("authentication invalid credentials");
	    }
	    throw new ExtInvalidCredentialsException(42453, "invalid credentials for " + aUserName);
	} finally {
	    if (ctx != null) {
		ctx.close();
	    }
	}
	if (LOGGER.isLoggable(Level.FINE)) {
	    LOGGER.fine("authenticated user: " + dn);
	}
	return dn;
    }
}
