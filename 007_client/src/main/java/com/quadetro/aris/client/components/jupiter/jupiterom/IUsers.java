package com.quadetro.aris.client.components.jupiter.jupiterom;

import java.util.HashMap;

/**
 * The interface for the class Users from the Jupiter database
 */
public interface IUsers {

	/**
	 * get a user with the given id
	 * 
	 * @param id
	 * @return user
	 */
	public IUser getUserByID(int id);

	/**
	 * 
	 * @return the map with all the users
	 */
	public HashMap<Integer, IUser> getUsers();
}
