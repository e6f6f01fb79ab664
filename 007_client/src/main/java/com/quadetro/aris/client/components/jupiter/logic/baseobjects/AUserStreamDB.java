package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.common.constants.UserGroup;
import com.quadetro.aris.client.components.jupiter.jupiterom.IUser;
import com.quadetro.aris.client.components.jupiter.logic.database.ADBConnection;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class AUserStreamDB {
	static String insert = "insert into user (username, password, usergroup, mothertongue, administrator) values(?, ?, ?, ?, ?);";
	static String delete = "delete from user where username = ?;";
	static String changePassword = "update user set password = ? where username = ?;";
	static String selectByID = "select * from user where userID = ?";

	/**
	 * writes the {@link IUser} and its infos to the databases user table
	 * 
	 * @param user
	 *            the IUser object to write
	 */
	public void write(IUser user) {
		try (PreparedStatement statement = ADBConnection.getConnection().prepareStatement(insert)) {
			statement.setString(1, user.getName());
			statement.setString(2, user.getPassword());
			statement.setInt(3, user.getUsergroup().getGroupNum());
			if (user.getMothertongue() != null) {
				statement.setInt(4, user.getMothertongue().getID());
			} else {
				statement.setNull(4, Types.INTEGER);
			}
			int admin = 0;
			if (user.isAdministrator()) {
				admin = 1;
			}
			statement.setInt(5, admin);
			statement.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * deletes the {@link AUser} from the databases user table
	 * 
	 * @param name
	 *            of the user that will be deleted
	 */
	public static void delete(String name) throws SQLException {
		PreparedStatement statement = ADBConnection.getConnection().prepareStatement(delete);
		statement.setString(1, name);
		statement.executeUpdate();
	}

	/**
	 * changes the password of the {@link AUser} in the databases user table
	 * 
	 * @param name
	 *            the name of the IUser
	 * @param newpass
	 *            the new password
	 */
	public static void changePassword(String name, String newpass) {
		try {
			PreparedStatement statement = ADBConnection.getConnection().prepareStatement(changePassword);
			statement.setString(2, name);
			statement.setString(1, newpass);
			statement.executeUpdate();
		} catch (SQLException e) {
			for (SQLException ex = e; ex != null; ex = ex.getNextException()) {
				System.err.println(ex.toString());
				System.err.println("SQL-State: " + ex.getSQLState());
				System.err.println("ErrorCode: " + ex.getErrorCode());
			}
		}
	}

	/**
	 * loads an {@link AUser} from the database depending on its id
	 * 
	 * @param id
	 *            of the user to load
	 * @return loaded user as {@link IUser}
	 */
	public static IUser load(int id) {
		AUser user = null;
		try (PreparedStatement statement = ADBConnection.getConnection().prepareStatement(selectByID)) {
			statement.setInt(1, id);
			ResultSet rset = statement.executeQuery();
			if (rset.next()) {
				user = new AUser(id, rset.getString("username"), rset.getString("password"), UserGroup.getUserGroupById(rset.getInt("usergroup")),
						rset.getBoolean("administrator"), AJupiterEnvironment.getEnvironment().getLanguages().getLanguageByID(rset.getInt("mothertongue")));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return user;
	}

}
