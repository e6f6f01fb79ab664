package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IUser;
import com.quadetro.aris.server.ul.aris.IUserGroup;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Object in module, this class is only used in module
 */
final class AUserGroup extends AUserBase implements IUserGroup {

	/**
	 * Group state lives in the database object; the net is used to build IUser wrappers for
	 * related users.
	 */
	public AUserGroup( IDBObject dbObject, AUserObjectNet net )
	{
		super( dbObject, net );
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.ul.aris.IUserGroup#assignUser(com.quadetro.aris.server.ul.aris.IUser)
	 */
	public void assignUser(IUser user) throws AULException 
	{
		// Set by the scan below so that addToRelation is only called when relation 521 does not
		// already hold this user.
		boolean bRelationExists = false;
		
		// The explicit null check below rejects a null user whatever the assertion does.
		ADebug.Assert ( user != null ) ;
		
		if ( user == null )
		{
			throw new AULException ( 30108L , null ) ;
		}
		
		// see whether we are using an external identity service
		final IExternalIdentityService externalSystemAccess =
			getUserObjectManager().getExternalSystemAccess();
		// if it is enabled and the relationship exists in the external service, then
		// there is nothing to do
		if (null != externalSystemAccess) {
			// check the group/user relationship
			if (externalSystemAccess.getUserGroupHandler().getUsersForGroup(getOID()).contains(user.getOID())) {
				// the relationship already exists
				return;
			}
		}
		
		// When no external service is set, or it does not list this user, the database relation is
		// checked and created here.
		try 
		{
			// check whether the relation group to user (521) exists in the db
			for ( Iterator users = getRelationCollection( 521 ).iterator() ; users.hasNext() ; ) 
			{
				// Users are matched by OID only, not by object identity.
				IDBObject relationOfDB = (IDBObject) users.next() ;
				if ( user.getOID().equals ( relationOfDB.getOID() ) ) 
				{
					bRelationExists = true ;
					break ;
				}
			}
		
			// if the relation does not exist, create it
			if ( ! bRelationExists ) 
			{
				getDbObject().addToRelation(521, user.getOID());
			}
		}
		catch ( OLException ole ) 
		{
			ole.printStackTrace();
			// The object-layer failure is kept as the cause.
			throw new AULException ( 30420L , ole ) ;
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.ul.aris.IUserGroup#unassignUser(com.quadetro.aris.server.ul.aris.IUser)
	 */
	public void unassignUser(IUser user) throws AULException 
	{
		ADebug.Assert ( user != null ) ;
		
		if ( user == null )
		{
			throw new AULException ( 30108L , null ) ;
		}
		
		try 
		{
			boolean bRoleFound = false ;
			// Only database users are checked, so a user known only to the external service is
			// left as is and the call returns without change.
			IUser[] users = getDbUsers() ;
		
			// check whether the relation group to user exists in the db
			for ( int i = 0 ; i < users.length ; i++ ) 
			{
				final IUser relationOfDB = users[i] ;
				if ( relationOfDB.getOID().equals ( user.getOID() ) )
				{
					bRoleFound = true ;
					break ;
				}
			}
		
			if ( ! bRoleFound ) 
			{
				// relation doesn't exist any more in the db, return
				return ;
			}
			else 
			{
				// object found, remove from group
				getDbObject().removeFromRelation(521, user.getOID());
			}
		}
		catch ( OLException ole ) 
		{
			ole.printStackTrace();
			throw new AULException ( 30421L , ole ) ;
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.ul.aris.IUserGroup#getUsers()
	 */
	public IUser[] getUsers() throws AULException 
	{
		// we get the users from two different sources
		// here we need a set to eliminate duplicates
		final Set aUsersSet = new HashSet();
		// An empty default makes contains() false for every net user when there is no external
		// service.
		Collection users = new HashSet();
		// an external identity service
		final IExternalIdentityService externalSystemAccess =
			getUserObjectManager().getExternalSystemAccess();
		if (null != externalSystemAccess) {
			users = externalSystemAccess.getUserGroupHandler().getUsersForGroup(getOID());
		}
		// Externally listed users are returned only if they are also loaded in this net under item
		// kind 10006.
		final IArisObject[] arisUsers= getNet().getArisItemKind(10006);
		for (int u = 0; u < arisUsers.length; u++) {
			final IUser arisUser = (IUser)arisUsers[u];
			if (users.contains(arisUser.getOID())) {
				aUsersSet.add(arisUser);
			}
		}
		// the data base needs to be accessed
		aUsersSet.addAll(Arrays.asList(getDbUsers()));
		// Duplicates collapse only as far as the IUser objects' equals and hashCode treat them as
		// equal; the array order follows the HashSet and is unspecified.
		return (IUser[])aUsersSet.toArray(new IUser[aUsersSet.size()]);
	}
	
	
	/**
	 * @return the users which are in the data base
	 * @throws AULException
	 */
	public IUser[] getDbUsers() throws AULException {
		// The array is sized from the collection and filled in iteration order, one wrapper per
		// related object; an empty relation gives an empty array.
		final Collection collection = getRelationCollection(521);
		int i = 0;
		final IUser[] users = new IUser[collection.size()];
		for (Iterator j = collection.iterator(); j.hasNext(); i++) {
			users[i] = (IUser)AArisObjectFactory.createArisObject(
				(IDBObject)j.next(), getUserObjectNet());
		}
		return users;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.ul.aris.IArisObject#getItemTypeNum()
	 */
	public int getItemTypeNum() throws AULException 
	{
		// Every user group reports item type 0.
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.ul.aris.IArisObject#hasPrivilege(int)
	 */
	public boolean hasFunctionPrivilege(int functionNum) throws AULException 
	{
		return hasFunctionPrivilege ( getFunctionPrivilege() , functionNum ) ;
	}  
	
	/**
	 * getLDAPUserGroupIDs() gets the external userGroupIDs associated with a UserGroup (ARIS userGroup),
	 * as stored in the database.
	 */
	public String getLDAPUserGroupIDs() throws AULException
	{
		String ldapGroupIDs = null;

		try {
			ldapGroupIDs = getDbObject().getString(5);
		} catch (OLException ole) {
			ole.printStackTrace();
			throw new AULException(30106L, ole);
		}

		return ldapGroupIDs;
	}

	/**
	 * setLDAPUserGroupIDs stores external userGroupIDs into database.
	 * The value has a maximum length of 1000 characters. <br>
	 * For details see {@link AUserGroup#getLDAPUserGroupIDs() getLDAPUserGroupIDs}
	 * @param ldapGroupIDs
	 * @throws AULException
	 */
	public void setLDAPUserGroupIDs(String ldapGroupIDs) throws AULException
	{
		// ldapGroupIDs must not be null, since length() is called on it; 1000 characters pass,
		// 1001 are rejected with 30108.
		if (ldapGroupIDs.length() > 1000) {
			throw new AULException(30108L, null);
		}

		try {
			getDbObject().setString(5, ldapGroupIDs);

		} catch (OLException ole) {
			ole.printStackTrace();
			throw new AULException(30106L, ole);
		}
	}

}
