/*
 * Runs one parameterized LDAP search and collects the full distinguished name of every match in a
 * set. JNDI substitutes the parameter for {0} in the filter as a filter argument.
 */
package com.quadetro.aris.server.arisldap.implementation.ldap;

import java.util.HashSet;
import java.util.Set;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

class AParamFilterDirectorySearch implements IDirectorySearch {

	private String m_Filter;
	private String m_Param;
	/**
	 * Never cleared, so repeated search calls add to the same set; the HashSet collapses duplicate
	 * names.
	 */
	private Set<String> m_result=new HashSet<String>();

	public AParamFilterDirectorySearch(String filter, String param) {
		this.m_Filter=filter;
		this.m_Param=param;
	}
	
	public Set<String> getResult() {
		return m_result;
	}

	public void search(String searchbase, SearchControls sc, DirContext ctx) throws NamingException {
		 NamingEnumeration<SearchResult> result= ctx.search(searchbase, m_Filter, new Object[] {m_Param}, sc);
         while (result.hasMore()) {
             SearchResult sr = result.next();

             String dnFull=sr.getNameInNamespace();
             
             m_result.add(dnFull);
         }		
	}
}
