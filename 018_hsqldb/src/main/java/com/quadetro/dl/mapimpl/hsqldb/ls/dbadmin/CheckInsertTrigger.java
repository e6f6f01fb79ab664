/*
 * Rejects an inserted row of a registered table when the value in its registered column has no
 * matching ID in the dependency's from-table. addNMDeleteDependency fills two static maps that
 * every trigger instance shares. fire reads the column position and dependency back through the
 * synchronized getters and runs a lookup query. A table must be registered before its insert
 * trigger fires.
 */
package com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin;

import com.quadetro.dl.logic.metadata.physical.APNMDeleteDependency;
import com.quadetro.dl.mapimpl.hsqldb.DatabasePrefix;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CheckInsertTrigger extends BaseTrigger {

	/**
	 * Both maps are keyed by the table name upper-cased with Locale.US, so lookups ignore case and
	 * the default locale's case rules do not affect them.
	 */
	private static final Map<String, APNMDeleteDependency> deleteDependencies = new HashMap<String, APNMDeleteDependency>();
	private static final Map<String, Integer> deleteDependencyColumnNum = new HashMap<String, Integer>();

	@Override
	public void fire(int type, String aTrigName, final String tableName, final Object[] oldRow, final Object[] newRow) {
		String value = (String) newRow[getColumnIndex(tableName)];
		String databasePrefix = DatabasePrefix.getPrefix(extractDBID(tableName));
		// A lookup that fails with SQLException also returns false, so a database error rejects
		// the insert too.
		if (!hasParent(getNMDeleteDependency(tableName), databasePrefix, value)) {
			throw new IllegalStateException("parent id not found");
		}
	}

	private static boolean hasParent(final APNMDeleteDependency deleteDependency, final String databasePrefix, final String value) {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			@SuppressWarnings("all")
			StringBuilder sql = new StringBuilder(200);
			sql.append("SELECT 1 FROM ");
			sql.append(databasePrefix).append(deleteDependency.getFromTable().getName());
			sql.append(" WHERE ID=?");

			pstmt = getConnection().prepareStatement(sql.toString());
			pstmt.setString(1, value);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				return true;
			}
		} catch (SQLException e1) {
			Logger.getLogger("com.quadetro.dl.Exceptions").log(Level.SEVERE, e1.getMessage(), e1);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}

	/**
	 * Only the first dependency registered for a table is kept: a later call for the same name,
	 * e.g. orders_x after ORDERS_X, changes neither map.
	 */
	static synchronized void addNMDeleteDependency(final APNMDeleteDependency dependency, int columnNum) {
		String tableName = dependency.getNMTable().getName().toUpperCase(Locale.US);
		if (!deleteDependencies.containsKey(tableName)) {
			deleteDependencies.put(tableName, dependency);
			deleteDependencyColumnNum.put(tableName, columnNum);
		}
	}

	private static synchronized APNMDeleteDependency getNMDeleteDependency(final String tableName) {
		String pTableName = extractPTableName(tableName);
		return deleteDependencies.get(pTableName.toUpperCase(Locale.US));
	}

	/**
	 * An unregistered table gives null from the map, and unboxing that null throws
	 * NullPointerException.
	 */
	private static synchronized int getColumnIndex(final String tableName) {
		String pTableName = extractPTableName(tableName);
		return deleteDependencyColumnNum.get(pTableName.toUpperCase(Locale.US));
	}
}
