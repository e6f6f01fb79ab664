/*
 * Reads branch rows through the connection from ADBConnection and turns them into ABranch objects,
 * looked up by ID, by name or by path. Lookups report a missing row or a database error as null or
 * -1 instead of throwing, except exist, which passes SQLException to its caller. create returns an
 * unsaved placeholder with ID -1, and write and delete do nothing but return 0.
 */
package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.jupiterom.IJupiterObject;
import com.quadetro.aris.client.components.jupiter.logic.database.ADBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ABranchStreamDB {
	/**
	 * Only exist uses this query, and it checks only whether a row comes back, so selecting every
	 * column has no effect on the result.
	 */
	private static String selectIDByPath = "select * from branch where path = ?";
	private static String selectByID = "select * from branch where branchID = ?";
	private static String selectIdByName = "select branchid from branch where name = ?";
	
	// load
	public static ABranch load(int nID) {
		ABranch branch = null;
		try {
			Connection conn = ADBConnection.getConnection();
			try (PreparedStatement stmt = conn.prepareStatement(selectByID)) {
			stmt.setInt(1, nID);
			
			ResultSet rsBranch = stmt.executeQuery();
			// An unknown ID leaves branch null, so callers such as AComponent.getBranch get null
			// back.
			if (!rsBranch.next())
	        {
	            return branch;
	        }
			branch = new ABranch(rsBranch.getInt("branchid"), rsBranch.getString("name"), rsBranch.getString("path"),
					rsBranch.getFloat("productversion"));
			}
		} catch (SQLException e) {
			// A database error is printed and null is returned, the same result as a missing row.
			e.printStackTrace();
		}
		return branch;
	}

	public static IJupiterObject create() {
		// The -1 ID marks an object that has no database row yet.
		return new ABranch(-1, "defaultname", "defaultname", 0.0f);
	}
	public static int write(IJupiterObject object) {
		return 0;
	}
	public int delete(int nID) {
		return 0;
	}
	
	public int selectIdByName(String name) {
		// -1 means either no branch has this name or the query failed; if several rows match, the
		// first one returned is used.
		int id = -1;
		try {
			try (PreparedStatement ps = ADBConnection.getConnection().prepareStatement(selectIdByName)) {
			ps.setString(1, name);
			
			ResultSet res = ps.executeQuery();
			if (res.next()) {
				id = res.getInt("branchid");
			}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return id;
	}
	
	public boolean exist(String filePath) throws SQLException{
		try (PreparedStatement ps = ADBConnection.getConnection().prepareStatement(selectIDByPath)) {
		ps.setString(1, filePath);
		
		ResultSet res = ps.executeQuery();
		return (res.next());
		}
	}
}
