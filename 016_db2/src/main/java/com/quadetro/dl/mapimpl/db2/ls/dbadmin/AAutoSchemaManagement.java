/*
 * Creates and drops database schemas by calling stored procedures whose owner is given to the
 * constructor. Each call prepends that owner to a JDBC call escape, reads an integer result code
 * and a message from output parameters, and closes the statement in finally. Creation is strict: a
 * non-zero code or an SQLException becomes a DLException. Dropping only logs a warning on either
 * kind of failure.
 */
package com.quadetro.dl.mapimpl.db2.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock.IAutoSchemaManagement;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.logging.Logger;

public class AAutoSchemaManagement implements IAutoSchemaManagement {
	private String m_sSchemaProcOwner;

	public AAutoSchemaManagement(String sSchemaProcOwner) {
		m_sSchemaProcOwner = sSchemaProcOwner;
	}
			
	@Override
	public void createEmptySchema(Connection conn, String sSchemaNameWithPrefix, int nSchemaVersion) 
			throws DLException {
		CallableStatement stmt = null;
    	try {
            // The owner is concatenated into the call text. The parameters are the prefixed schema
            // name, a fixed 1, the result code and the message.
            stmt = conn.prepareCall("{ CALL " + m_sSchemaProcOwner + ".create_a70_schema(?,?,?,?) }");
		    stmt.setString(1, sSchemaNameWithPrefix);
		    stmt.setInt(2, 1);
		    stmt.registerOutParameter(3, Types.INTEGER);
		    stmt.registerOutParameter(4, Types.VARCHAR);
		    stmt.executeUpdate();
		    int result = stmt.getInt(3);
		    String sMsg = stmt.getString(4);
		    // 0 means success; any other code carries the procedure's message into the
		    // DLException.
		    if (result != 0) {
		    	throw new DLException(0, "cannot create database: " + sMsg, null);
		    }
        } catch (SQLException e) {
            throw new DLException(0, "cannot create database: " + e.getMessage(), e);
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e2) { /* ignore */
                }
            }
        }
	}
		
	@Override
	public void dropTrashSchema(Connection conn, int nTrashId) throws DLException {
		CallableStatement stmt = null;
		try {
		    // Only the trash id is passed in; the warnings name the schema as A70_ followed by
		    // that id.
		    stmt = conn.prepareCall("{ CALL " + m_sSchemaProcOwner + ".drop_a70_schema(?,?,?) }");
		    stmt.setInt(1, nTrashId);
		    stmt.registerOutParameter(2, Types.INTEGER);
		    stmt.registerOutParameter(3, Types.VARCHAR);
		    stmt.executeUpdate();
		    int result = stmt.getInt(2);
		    String sMsg = stmt.getString(3);
		    // A failed drop is logged and not thrown, so the caller continues even if the schema
		    // remains.
		    if (result != 0) {
		    	Logger.getLogger("com.quadetro.dl.Output").warning("! " + "cannot drop schema A70_" + nTrashId 
		    			+ ", errorcode: " + result +
	                    ", reason: " + sMsg);
		    }
        } catch (SQLException e) {
        	// SQL errors are handled the same way: a warning is logged and nothing is thrown.
        	Logger.getLogger("com.quadetro.dl.Output").warning("! " + "cannot drop schema A70_" + nTrashId + ", " + e.getMessage());
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e2) { /* ignore */
                }
            }
        }
	}

}
