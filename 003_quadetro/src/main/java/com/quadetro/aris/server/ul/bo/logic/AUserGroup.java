/*
 * User group business object whose members are held by OID in relation 80. Assignment and removal
 * both first load the current members through getUsers and compare OIDs. As a result, assigning
 * the same user twice adds one entry, and removing a non-member does nothing.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IUser;
import com.quadetro.aris.server.ul.bo.IUserGroup;

final class AUserGroup extends AUserBase implements IUserGroup {
	public AUserGroup(IDBObject objectNetHandle, ABOObjectNet net) {
		super(objectNetHandle, net);
	}

	public void assignUser(IUser user) throws AULException {
		IUser[] assignedUsers = getUsers();

		for (int i = 0; i < assignedUsers.length; ++i) {
			if (assignedUsers[i].getOID().equals(user.getOID()))
				return;
		}

		try {
			getDbObject().addToRelation(
				80,
				user.getOID());
		} catch (OLException x) {
			throw new AULException(32405L, x);
		}
	}

	public IUser[] getUsers() throws AULException {
		IDBObject[] userGroupHandles = getRelation(80);
		IUser[] users = new IUser[userGroupHandles.length];
		ABOObjectNet net = (ABOObjectNet) getNet();

		for (int i = 0; i < userGroupHandles.length; ++i)
			users[i] = (IUser) ABOObjectFactory.createBOObject(userGroupHandles[i], net);

		return users;
	}

	public void unAssignUser(IUser user) throws AULException {
		IUser[] assignedUsers = getUsers();

		try {
			// Every matching entry triggers a removeFromRelation call. The member list was read
			// before the loop, so these removals do not change the array being iterated.
			for (int i = 0; i < assignedUsers.length; ++i) {
				if (assignedUsers[i].getOID().equals(user.getOID())) {
					getDbObject().removeFromRelation(
						80,
						user.getOID());
				}
			}
		} catch (OLException x) {
			throw new AULException(32406L, x);
		}
	}
}
