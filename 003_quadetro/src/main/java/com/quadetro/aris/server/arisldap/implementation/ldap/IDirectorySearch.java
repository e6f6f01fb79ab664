/*
 * Callback that runs one search against a given context and base; the shown implementations keep
 * their results in their own fields.
 */
package com.quadetro.aris.server.arisldap.implementation.ldap;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;

public interface IDirectorySearch {
	    
	    public void search(String searchbase, SearchControls sc, DirContext ctx) throws NamingException;
}
