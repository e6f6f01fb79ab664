package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.jupiterom.IUser;
import com.quadetro.aris.client.components.jupiter.jupiterom.IUsers;

import java.util.HashMap;

public class AUsers implements IUsers {
	private HashMap<Integer, IUser> users;

	AUsers() {
		users = new HashMap<Integer, IUser>();
	}

	/**
	 * adds an user to the HashMap of Users and therefore lists this user
	 * 
	 * @param user
	 *            to be allowed as an AUser object
	 */
	void addUser(AUser user) {
		users.put(user.getID(), user);
	}

	/**
	 * returns an user, which is an IUser depending on its id
	 * 
	 * @param id
	 *            of the user as an int
	 * @return user of the id
	 */
	public IUser getUserByID(int id) {
		return users.get(id);
	}

	/**
	 * returns all users out of the databse as IUser
	 * 
	 * @return HashMap users
	 */
	public HashMap<Integer, IUser> getUsers() {
		return users;
	}

	/**
	 * sets the parameter users to one exact object users
	 * 
	 * @param users
	 *            to set
	 */
	public void setUsers(HashMap<Integer, IUser> users) {
		this.users = users;
	}
}
