/*
 * Reads the catalog_version entry from the props table of a named schema and converts it to an
 * int; the second method treats a positive value as support for the catalog-version column.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasschema;

import com.quadetro.dl.DLException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class CatalogVersionHelper {
	/**
	 * Read the catalog version from the props table.
	 * 
	 * @return the catalog version of this aris database or 0 if the catalog_version key is
	 *         missing or empty.
	 */
	public static int getInstalledCatalogVersion(final Connection connection,
			final String arisSchemaName) throws DLException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ps = connection
					.prepareStatement("select value from " + arisSchemaName
							+ ".props where name = ?");
			ps.setString(1, "catalog_version");
			rs = ps.executeQuery();
			// No row, a null value and an empty value all give 0, indistinguishable from a stored
			// version of 0.
			if (rs.next() == false) {
				return 0;
			}
			final String versionString = rs.getString(1);
			if (versionString == null || versionString.length() == 0) {
				return 0;
			}
			try {
				// E.g. "12" gives 12, while "12a" raises DLException with the parse error as
				// cause.
				return Integer.parseInt(versionString);
			} catch (NumberFormatException e) {
				throw new DLException(
						"could not parse catalog_version property from props table.", e);
			}
		} catch (SQLException e) {
			throw new DLException(
					"could not read catalog_version property from props table.", e);
		} finally {
			// The result set is closed before its statement, and close errors are ignored so they
			// cannot replace the return value or the original exception.
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					// nop
				}
			}
			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException e) {
					// nop
				}
			}
		}
	}

	public static boolean hasDbListWithCatalogVersionColumn(Connection connection,
			String arisSchemaName) throws DLException {
		return (getInstalledCatalogVersion(connection, arisSchemaName) > 0);
	}
}
