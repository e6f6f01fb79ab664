/*
 * Runs one LDAP search with the filter fixed at construction and adds the full name of every entry
 * found to a set that getResult returns. Repeated search calls add to the same set, so a name
 * found twice appears once.
 */
package com.quadetro.aris.server.arisldap.implementation.ldap;

import java.util.HashSet;
import java.util.Set;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

class AFilterDirectorySearch implements IDirectorySearch {

    private String m_Filter;
    private Set<String> m_result = new HashSet<String>();

    public AFilterDirectorySearch(String aFilter) {
        m_Filter = aFilter;
    }

    public Set<String> getResult() {
        return m_result;
    }

    @SuppressWarnings("unchecked")
    public void search(String sBase, SearchControls searchCntrols, DirContext ctx) throws NamingException {
        // The search base and controls come from the caller, so a single instance can be run
        // against different bases.
        NamingEnumeration<SearchResult> results = ctx.search(sBase, m_Filter, searchCntrols);
        while (results.hasMore()) {
            SearchResult object = results.next() ;
            String fullName = object.getNameInNamespace();
            m_result.add(fullName);
        }
    }
}
