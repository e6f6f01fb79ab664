package com.quadetro.aris.server.arisldap.implementation.ldap;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Simple helper class hold the CI name of the first object returned by an ldap search relying on a filter.
 * you can extends these class to add more results by overwriting the search method
 *
 */
class AObjectSearch implements IDirectorySearch {

    private final static Logger LOGGER = Logger.getLogger(AObjectSearch.class.getName());
    
	private String m_UserFilter;
	private String m_User;
	private String m_nameInNamespace;
	
	/**
	 * The filter goes to DirContext.search with the user as its only argument, so it must refer to
	 * the user as {0}. JNDI escapes the argument before inserting it.
	 */
	public AObjectSearch(String userFilter, String user) {
		m_UserFilter = userFilter;
		m_User = user;
	}

	public void search(String searchbase, SearchControls sc, DirContext ctx) throws NamingException {
		NamingEnumeration<SearchResult> result= ctx.search(searchbase, m_UserFilter, new Object[] {m_User}, sc);
		try {
        if( !result.hasMore() ){
        	// Cleared so that a repeated search with no hit does not leave the previous name
        	// readable.
        	m_nameInNamespace = null;
            return;
        }

        SearchResult sr = result.next();

        m_nameInNamespace = sr.getNameInNamespace(); // CI name
        
        // just a plausibility check in case of ambiguous search results
        if( result.hasMore() ){
        	String exceptionMsg =  "the ldap search for filter '" + m_UserFilter + "' and parameter '" + m_User + "' returns more than one result! Please adapt the filter that the result is unique!\n" +
        		"results are: " + m_nameInNamespace + " " + result.next().getNameInNamespace();
        	Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, exceptionMsg);
        	
        	if ( LOGGER.isLoggable(Level.FINE)) {
                LOGGER.fine(exceptionMsg);
        	}
        }
		} finally {
			result.close();
		}

	}

	public String getNameInNamespace() {
		return m_nameInNamespace;
	}

}
