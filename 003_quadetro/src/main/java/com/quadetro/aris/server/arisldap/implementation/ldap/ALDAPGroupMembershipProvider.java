/*
 * Works out which directory groups a user belongs to, in one of two ways, over the connection
 * passed to the constructor. getLDAPGroupsForUser resolves the user's DN with ALDAPObjectProvider,
 * then searches for groups matching a filter built from that DN, and repeats the search for each
 * newly found group until no new ones turn up, so direct and nested groups are both returned.
 * getLDAPGroupsForUserFromUserSide reads an assignment attribute on the user entry and keeps only
 * the values that also appear in a browse search over groups. Both throw ExtUserNotFoundException
 * when the user entry cannot be found.
 */
package com.quadetro.aris.server.arisldap.implementation.ldap;

import com.quadetro.aris.server.common.externalidentityservice.ExtUserNotFoundException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;

public class ALDAPGroupMembershipProvider
{

    public ALDAPGroupMembershipProvider(ALDAPConnection connection)
    {
        m_Connection = connection;
    }
	
    public Set<String> getLDAPGroupsForUser(String userDN, String userFilter, String userGroupFilter)
    	throws NamingException, ExtUserNotFoundException
    {
        
        if (LOGGER.isLoggable(Level.FINE)) 
        	LOGGER.fine("looking group membership (user: '"+userDN+"' userfilter: '"+userFilter+"' usergroupfilter: +'"+userGroupFilter+"')");
        
        // A null or empty filter falls back to DEFAULT_GROUP_FILTER, which matches group entries
        // whose member attribute holds the user's DN.
        if (userGroupFilter == null || userGroupFilter.length() == 0)
        	userGroupFilter = DEFAULT_GROUP_FILTER; 
        
        ALDAPObjectProvider objprov = new ALDAPObjectProvider(m_Connection);
        // The group filter gets the DN found here, not the userDN value passed in; if no entry
        // matches userFilter, findObject throws and no group search runs.
        String userDn = objprov.findObject(userDN, userFilter, ALDAPConnection.SearchHint.USER);

        SearchControls ctrl = new SearchControls();
        ctrl.setSearchScope(SearchControls.SUBTREE_SCOPE);
        // No attributes are requested, because only the names of the matching entries are used.
        ctrl.setReturningAttributes(new String[0]);
        AParamFilterDirectorySearch search = new AParamFilterDirectorySearch(userGroupFilter, userDn);
        m_Connection.search(ctrl, search, ALDAPConnection.SearchHint.USERGROUP);
        // res starts with the direct groups and grows as nested groups are found; it is the set
        // that is returned.
        Set res = search.getResult();
        // resolve nested group memberships until no new groups are found
        for(Set<String> leftOverGroups = new HashSet<String>(res); !leftOverGroups.isEmpty();)
        {
            // Only groups first seen in this round are searched in the next round. Example: the
            // user is in A, A is in B, and B is in A. Round one searches A and finds B, which is
            // new. Round two searches B and finds A, which is already in res, so the next round is
            // empty and the loop ends.
            Set<String> newLeftOverGroups = new HashSet<String>();
            String nextGroup;
            for(Iterator<String> it = leftOverGroups.iterator(); it.hasNext();)
            {
                nextGroup = it.next();
                search = new AParamFilterDirectorySearch(userGroupFilter, nextGroup);
                m_Connection.search(ctrl, search, ALDAPConnection.SearchHint.USERGROUP);
                for(Iterator<String> it2 = search.getResult().iterator(); it2.hasNext();)
                {
                    String ug = it2.next();
                    // Checking res and not leftOverGroups is what stops cycles and keeps any group
                    // from being searched twice.
                    if(!res.contains(ug))
                    {
                        res.add(ug);
                        newLeftOverGroups.add(ug);
                    }
                }

            }

            leftOverGroups = newLeftOverGroups;
        }

        if (LOGGER.isLoggable(Level.FINE)) LOGGER.fine("group membership for user: '"+userDN+"' total#"+res.size());
        if (LOGGER.isLoggable(Level.FINE))
        {
            Iterator<String> it = res.iterator();
            while(it.hasNext()) LOGGER.fine("membership: "+it.next());
        }
        
        return res;
        
    }	
	
	public Set<String> getLDAPGroupsForUserFromUserSide(
			String userDN, String userFilter, String userToUserGroupAssignmentAttribute, 
			String userGroupBrowseFilter) throws NamingException,
			ExtUserNotFoundException
	{

		if (LOGGER.isLoggable(Level.FINE)) 
			LOGGER.fine("looking group membership (user: '" + userDN + "' userfilter: '"
					+ userFilter + "' userToUserGroupAssignmentAttribute: '"
					+ userToUserGroupAssignmentAttribute	+ "' userGroupBrowseFilter: +'"
					+ userGroupBrowseFilter + "')");

		ALDAPObjectProvider objprov = new ALDAPObjectProvider(m_Connection);
		// The user entry is located first and then read only for the assignment attribute, so a
		// missing user throws before the group browse runs.
		String userObjectDn = objprov.findObject(userDN, userFilter, ALDAPConnection.SearchHint.USER);
		ALDAPObjectInfo objInfo = m_Connection.getObjectInfo(userObjectDn,	userToUserGroupAssignmentAttribute);

		SearchControls ctrl = new SearchControls();
		ctrl.setSearchScope(SearchControls.SUBTREE_SCOPE);
		ctrl.setReturningAttributes(new String[0]);
		// This filter takes no parameter, so it lists every group under the search base that it
		// matches, and membership is decided locally against the user's attribute values.
		AFilterDirectorySearch search = new AFilterDirectorySearch(userGroupBrowseFilter);
		m_Connection.search(ctrl, search, ALDAPConnection.SearchHint.USERGROUP);
		
		Set<String> browseResults = search.getResult();
		
		Attributes attrs = objInfo.getAttributes();
		Set<String> assignedGroups = new HashSet<String>();
		Attribute assignmentAttr = attrs.get(userToUserGroupAssignmentAttribute);
		// If the user entry lacks the attribute, values is null and the loop does not run, so an
		// empty set is returned. Example: the attribute holds cn=A and cn=X, and the browse
		// returns cn=A and cn=B, so the result is {cn=A}.
		for (NamingEnumeration values = assignmentAttr == null ? null : assignmentAttr.getAll(); values != null && values
				.hasMoreElements();)
		{
			// Each value is cast to String, and it counts only if browseResults contains that
			// exact string.
			String objectDn = (String) values.nextElement();
			if (browseResults.contains(objectDn))
			{
				assignedGroups.add(objectDn);
			}
		}
				
        if (LOGGER.isLoggable(Level.FINE)) LOGGER.fine("group membership for user: '"+userDN+"' total#"+assignedGroups.size());
        if (LOGGER.isLoggable(Level.FINE))
        {
            Iterator<String> it = assignedGroups.iterator();
            while(it.hasNext()) LOGGER.fine("membership: "+it.next());
        }
		
		return assignedGroups;
	}	
    
    private ALDAPConnection m_Connection;
    /**
     * The {0} placeholder is filled from the DN that is passed alongside the filter into
     * AParamFilterDirectorySearch.
     */
    private static final String DEFAULT_GROUP_FILTER = "(&(objectClass=group)(member={0}))"; //$NON-NLS-1$
    private static final Logger LOGGER = Logger.getLogger(ALDAPGroupMembershipProvider.class.getName());

}
