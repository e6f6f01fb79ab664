package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Interface zur Umwandlung eines lokalen Datenbanknutzers
 * in einen LDAP-Nutzer.
 */
public interface IUser2LDAPUserConverter {

	/**
	 * Wandelt einen lokalen Datenbanknutzer in einen LDAP-Nutzer um.
	 */
	public void convert2LDAP() throws AAOMException;

}
