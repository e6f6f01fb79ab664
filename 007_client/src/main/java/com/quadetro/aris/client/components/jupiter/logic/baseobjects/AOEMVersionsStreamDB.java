/*
 * Reads every row of the oemVersion table into a new AOEMVersions collection, building one
 * AOEMVersion per row from its ID, short name and name columns.
 */
package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.jupiterom.IOEMVersions;
import com.quadetro.aris.client.components.jupiter.logic.database.ADBConnection;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class AOEMVersionsStreamDB {

	private static String selectOEMVersions = "select * from oemVersion;";

	public static IOEMVersions load() {

		AOEMVersions ret = new AOEMVersions();

		try (PreparedStatement prep = ADBConnection.getConnection().prepareStatement(selectOEMVersions);
				ResultSet result = prep.executeQuery()) {
			while (result.next()) {
				AOEMVersion oemVersion = new AOEMVersion(result.getInt("oemVersionID"), result.getString("shortName"),
						result.getString("name"));

				ret.addOEMVersion(oemVersion);
			}
		} catch (SQLException e) {

			// On an SQL error the trace is printed and the versions read so far are still
			// returned, so callers get a possibly empty collection rather than an exception.
			e.printStackTrace();
		}

		return ret;
	}
}
