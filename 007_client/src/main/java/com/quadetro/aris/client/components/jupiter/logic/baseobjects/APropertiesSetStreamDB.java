/*
 * Database access for properties sets. Static methods load one set by ID, all sets of a component,
 * or set IDs by component or by property key. Instance methods look up an ID by name and
 * component, test whether a path is in use and remove one set-key entry. Each method prepares one
 * statement on the connection from ADBConnection and binds its parameters by position. All but
 * exist print SQL errors and return their default result instead of throwing.
 */
package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.jupiterom.IJupiterObject;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertiesSet;
import com.quadetro.aris.client.components.jupiter.logic.database.ADBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class APropertiesSetStreamDB {

	private static String selectPropSetsByCompID = "select * from propertiesset where componentid = ?;";

	private static String selectPropSetIDsByCompID = "select propertiessetid from propertiesset where componentid = ?;";

	/**
	 * Reads the entry table that links sets to keys, so a set ID appears once for each matching
	 * entry row.
	 */
	private static String selectPropSetIDsByKeyID = "select propertiessetid from propertiessetentry where keyid =?;";

	private static String selectByID = "select * from propertiesSet where propertiesSetID = ?";

	private static String selectByPath = "select * from propertiesSet where path = ?";

	private static String deleteEntry = "delete from propertiessetentry where propertiessetid = ? and keyid = ?;";

	private static String selectID = "select propertiessetid from propertiesset where name=? and componentid=?;";

	public APropertiesSetStreamDB() {

	}

	/**
	 * Returns null when no row has the given ID or the query fails; the set takes its ID from the
	 * argument rather than from the row.
	 */
	public static IPropertiesSet load(int ID) {

		APropertiesSet ret = null;

		try {
			Connection con = null;
			con = ADBConnection.getConnection();

			try (PreparedStatement preparedStatement = con.prepareStatement(selectByID)) {
			preparedStatement.setInt(1, ID);
			ResultSet rs = preparedStatement.executeQuery();

			if (rs.next()) {
				ret = new APropertiesSet(ID, rs.getString("name"), rs.getString("path"), rs.getInt("componentID"));
				con.close();
			}
			}

		} catch (

		SQLException e) {
			e.printStackTrace();
		}

		return ret;
	}

	/**
	 * Not yet implemented
	 */
	public int write(IJupiterObject data) {
		// TODO implement write
		return 0;
	}

	/**
	 * Not yet implemented
	 */
	public int delete(int id) {
		// TODO implement delete
		return 0;
	}

	/**
	 * Builds one APropertiesSet per row for the component, taking ID, name and path from the row
	 * and the component ID from the argument; an empty list means no rows or an SQL error.
	 */
	public static List<APropertiesSet> getPropSetList(int componentID) {

		List<APropertiesSet> ret = new ArrayList<APropertiesSet>();

		try {
			try (PreparedStatement ps = ADBConnection.getConnection().prepareStatement(selectPropSetsByCompID)) {

			ps.setInt(1, componentID);
			ResultSet rs = ps.executeQuery();

			while (rs.next()) {

				ret.add(new APropertiesSet(rs.getInt("propertiessetid"), rs.getString("name"), rs.getString("path"),
						componentID));
			}
			}

		} catch (SQLException e) {
			e.printStackTrace();
		}

		return ret;
	}

	public static List<Integer> getPropSetIDList(int componentID) {

		List<Integer> ret = new ArrayList<Integer>();

		try {
			try (PreparedStatement ps = ADBConnection.getConnection().prepareStatement(selectPropSetIDsByCompID)) {

			ps.setInt(1, componentID);
			ResultSet rs = ps.executeQuery();

			while (rs.next()) {
				ret.add(rs.getInt("propertiessetid"));
			}
			}

		} catch (SQLException e) {

			e.printStackTrace();
		}

		return ret;
	}
	
	/**
	 * APropertyKey calls this to fill its set IDs on first request; the list is empty when the key
	 * has no entries or the query fails.
	 */
	public static List<Integer> getPropSetIDListForKey(int keyID) {

		List<Integer> ret = new ArrayList<Integer>();

		try {
			try (PreparedStatement ps = ADBConnection.getConnection().prepareStatement(selectPropSetIDsByKeyID)) {

			ps.setInt(1, keyID);
			ResultSet rs = ps.executeQuery();

			while (rs.next()) {
				ret.add(rs.getInt("propertiessetid"));
			}
			}

		} catch (SQLException e) {

			e.printStackTrace();
		}

		return ret;
	}

	/**
	 * Returns -1 when no set with this name exists under the component or the query fails; when
	 * several rows match, the first one returned is used.
	 */
	public int selectID(String name, int compID) {

		int returnValue = -1;

		try {
			try (PreparedStatement prep = ADBConnection.getConnection().prepareStatement(selectID)) {
			prep.setString(1, name);
			prep.setInt(2, compID);
			ResultSet rs = prep.executeQuery();

			if (rs.next()) {
				returnValue = rs.getInt("propertiessetid");
			}
			}

		} catch (SQLException e) {
			e.printStackTrace();
		}

		return returnValue;
	}

	
	/**
	 * Unlike the other lookups this one passes SQLException to the caller; it returns true as soon
	 * as any set has the given path.
	 */
	public boolean exist(String path) throws SQLException
	{
		try (PreparedStatement preparedStatement = ADBConnection.getConnection().prepareStatement(selectByPath)) {
		preparedStatement.setString(1, path);
		ResultSet resultSet = preparedStatement.executeQuery();
		return resultSet.next();
		}

	}

	/**
	 * Deletes the entry binding the key to the set with ID propID; the statement takes the set ID
	 * first and the key ID second.
	 */
	public void deleteEntry(APropertyKey key, int propID) {

		try {
			try (PreparedStatement prep = ADBConnection.getConnection().prepareStatement(deleteEntry)) {
			prep.setInt(1, propID);
			prep.setInt(2, key.getID());
			prep.executeUpdate();
			}

		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

}
