package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.common.constants.UserGroup;
import com.quadetro.aris.client.components.jupiter.jupiterom.IJupiterObject;
import com.quadetro.aris.client.components.jupiter.jupiterom.IUsers;
import com.quadetro.aris.client.components.jupiter.logic.database.ADBConnection;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class AUsersStreamDB {
	private static String selectUsers = "select * from user;";

	/**
	 * loads all {@link AUser} objects from the database
	 * 
	 * @return IUsers as the {@link AUser}'s loaded from database
	 */
	public static IUsers load() {

		AUsers users = new AUsers();

		boolean admin = false;
		try (PreparedStatement statement = ADBConnection.getConnection().prepareStatement(selectUsers);
				ResultSet rset = statement.executeQuery()) {
			while (rset.next()) {
				admin = rset.getInt("administrator") == 1;
				users.addUser(new AUser(rset.getInt("userID"), rset.getString("username"), rset.getString("password"), UserGroup.getUserGroupById(rset.getInt("usergroup")), admin));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return users;
	}
	

	/**
	 * writes the given {@link IJupiterObject}
	 * 
	 * @param user
	 *            the IJupiterObject object to write
	 */
	public int write(IJupiterObject user) {
		return 0;
	}

	/**
	 * deletes the id of the {@link AUser}
	 * 
	 * @param id
	 *            of the AUser to be deleted
	 * @return always 0
	 */
	public int delete(int id) {
		return 0;
	}

}
