package com.quadetro.aris.server.arisldap.implementation.ldap;

import com.quadetro.aris.server.common.externalidentityservice.ExtUserNotFoundException;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.naming.directory.SearchControls;

public class ALDAPObjectProvider
{

    public ALDAPObjectProvider(ALDAPConnection connection)
    {
        m_Connection = connection;
    }

    /**
     * Returns the full DN of the entry that the filter matches for uniqueVal, searching the whole
     * subtree under the connection's search base.
     */
    public String findObject(String uniqueVal, String filter, ALDAPConnection.SearchHint hint)
        throws ExtUserNotFoundException, NamingException
    {
        SearchControls ctrl = new SearchControls();
        // At most two entries are requested, and no attributes are requested, because only the
        // entry's name is used.
        ctrl.setCountLimit(2L);
        ctrl.setSearchScope(SearchControls.SUBTREE_SCOPE);
        ctrl.setReturningAttributes(new String[0]);
        AObjectSearch search = new AObjectSearch(filter, uniqueVal);
        m_Connection.search(ctrl, search, hint);
        String res = search.getNameInNamespace();
        // A null name means nothing matched. That case is logged at FINE and raised as
        // ExtUserNotFoundException with code 42452, so callers never receive null.
        if(res == null)
        {
            if (LOGGER.isLoggable(Level.FINE)) LOGGER.fine("object not found (object: '"+uniqueVal+"' filter: '"+filter+"')");
            throw new ExtUserNotFoundException(42452, "could not find object: " + uniqueVal);
        } else
        {
            if (LOGGER.isLoggable(Level.FINE)) LOGGER.fine("object found (object: '"+uniqueVal+"' filter: '"+filter+"') : "+res);
            return res;
        }
    }

    private ALDAPConnection m_Connection;
    private static final Logger LOGGER = Logger.getLogger(ALDAPObjectProvider.class.getName());
    
}
