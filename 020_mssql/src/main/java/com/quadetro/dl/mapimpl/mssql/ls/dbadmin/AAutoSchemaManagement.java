/*
 * Runs two stored procedures, owned by the schema named at construction, that create and drop the
 * schema of one database id on the caller's connection. Each call reads a numeric status and a
 * message back through output parameters. A non-zero status makes creation throw a DLException,
 * but on drop it only logs a warning, so dropSchema never throws.
 */
package com.quadetro.dl.mapimpl.mssql.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock.IAutoSchemaManagement;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.logging.Logger;

public class AAutoSchemaManagement implements IAutoSchemaManagement {

	/** Name des Schemas, das die von uns benoetigten Stored Procedures hat */
	private String m_sSchemaProcOwner;

	public AAutoSchemaManagement(String sSchemaProcOwner) {
		super();
		this.m_sSchemaProcOwner = sSchemaProcOwner;
	}

	public void createEmptySchema(Connection con, String dbName, int dbid) throws DLException {
		CallableStatement cs = null;

		try {
			// The owner name is concatenated into the call text, so it must be a valid schema
			// identifier; parameters 4 and 5 are the status and message outputs read after
			// execution.
			cs = con.prepareCall("{ CALL "+m_sSchemaProcOwner+".create_a70_schema(?,?,?,?,?) }");
			cs.setString(1, dbName);
			cs.setInt(2, dbid);
			cs.setInt(3, 1);
			cs.registerOutParameter(4, Types.INTEGER);
			cs.registerOutParameter(5, Types.VARCHAR);
			cs.executeUpdate();

			int ret = cs.getInt(4);
			String error = cs.getString(5);

			// Only status 0 counts as success; for any other value the message from parameter 5
			// becomes part of the exception text.
			if (ret != 0)
	      throw new DLException(0, "cannot create database: " + error, null);
		} catch (SQLException e) {
			throw new DLException(0, "cannot create database: " + e.getMessage(), e);
		} finally {
			if (cs != null)
				try { cs.close(); } catch (SQLException e1) {}
		}
	}

	public void dropTrashSchema(Connection con, int dbid) throws DLException {
		CallableStatement cs = null;

		try {
			cs = con.prepareCall("{ CALL "+m_sSchemaProcOwner+".drop_a70_schema(?,?,?) }");
			cs.setInt(1, dbid);
			cs.registerOutParameter(2, Types.INTEGER);
			cs.registerOutParameter(3, Types.VARCHAR);
			cs.executeUpdate();

			int ret = cs.getInt(2);
			String error = cs.getString(3);
			
			if (ret != 0)
		    Logger.getLogger("com.quadetro.dl.Output").warning("! cannot drop schema A70_" + dbid + ", errorcode: " + ret + ", reason: " + error);
		} catch (SQLException e) {
			Logger.getLogger("com.quadetro.dl.Output").warning("! cannot drop schema A70_" + dbid + ", " + e.getMessage());
		} finally {
			if (cs != null)
				try { cs.close(); } catch (SQLException e1) {}
		}
	}
}
