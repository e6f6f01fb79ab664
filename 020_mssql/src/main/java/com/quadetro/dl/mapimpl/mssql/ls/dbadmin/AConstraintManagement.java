/*
 * Disables or enables the constraints of one database id by calling stored procedures prefixed
 * with the owner schema given at construction. Each public method first commits and switches the
 * admin session to READ UNCOMMITTED, then runs and commits the procedure. An outer finally then
 * commits again and sets SNAPSHOT, so the session ends at SNAPSHOT even when the call fails.
 * Failures in any step surface as DLException.
 */
package com.quadetro.dl.mapimpl.mssql.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock.IConstraintManagement;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class AConstraintManagement implements IConstraintManagement {
	private final String m_sSchemaProcOwner;

	public AConstraintManagement(String schemaProcOwner ) {
		m_sSchemaProcOwner = schemaProcOwner;
	}

  /**
   * Any work the caller still has open on con_adm is committed by modifyAdminConnection before the
   * procedure runs, so it can no longer be rolled back.
   */
  public void disableConstraints(Connection con_adm, int dbid) throws DLException {
  	modifyAdminConnection(con_adm);

    CallableStatement sp = null;

    try {
      try {
        sp = con_adm.prepareCall(getDisableConstraintsStatement());
        sp.setInt(1, dbid);
        sp.executeUpdate();

        con_adm.commit();
      } catch (SQLException e) {
        throw new DLException(0, "cannot disable constraints: " + e.getMessage(), e);
      } finally {
      	if (sp != null)
      		try {
      			sp.close();
      		} catch (SQLException e) { /* ignore */ }
      }
    } finally {
      // the isolation level is reset even if the call failed
      resetAdminConnection(con_adm);
    }
  }
  
  /**
   * The single placeholder takes the database id bound in disableConstraints.
   */
  private String getDisableConstraintsStatement() throws DLException {
    return "{ call "+m_sSchemaProcOwner+".disable_constraints(?) }";
  }

	public void enableConstraints(Connection con_adm, int dbid) throws DLException {
  	modifyAdminConnection(con_adm);

    CallableStatement sp = null;

    try {
      try {
        sp = con_adm.prepareCall(getEnableConstraintsStatement());
        sp.setInt(1, dbid);
        sp.executeUpdate();
        con_adm.commit();
      } catch (SQLException e) {
        throw new DLException(0, "cannot enable constraints: " + e.getMessage(), e);
      } finally {
      	if (sp != null)
      		try {
      			sp.close();
      		} catch (SQLException e) { /* ignore */ }
      }
    } finally {
      // If the procedure already threw, an exception from this reset replaces the original one.
      resetAdminConnection(con_adm);
    }
  }

  private String getEnableConstraintsStatement() throws DLException {
    return "{ call "+m_sSchemaProcOwner+".enable_constraints(?) }";
  }

  /**
   * The commit closes the current transaction, so the new isolation level governs the procedure
   * call that follows; the level stays set on the session until resetAdminConnection runs.
   */
  private void modifyAdminConnection(Connection con_adm) throws DLException {
  	Statement stm = null;
    try {
    	con_adm.commit();

    	stm = con_adm.createStatement();
      stm.execute("SET TRANSACTION ISOLATION LEVEL READ UNCOMMITTED");
    } catch (SQLException e) {
      throw new DLException(0, "cannot enable constraints: " + e.getMessage(), e);
    } finally {
			if (stm != null)
				try { stm.close(); } catch (SQLException e1) {}
    }
  }

  /**
   * The session is set to SNAPSHOT regardless of the level it had before modifyAdminConnection,
   * and the commit ensures no transaction started under READ UNCOMMITTED is still open at the
   * switch.
   */
  private void resetAdminConnection(Connection con_adm) throws DLException {
  	Statement stm = null;
    try {
    	con_adm.commit();

    	stm = con_adm.createStatement();
      stm.execute("SET TRANSACTION ISOLATION LEVEL SNAPSHOT");
    } catch (SQLException e) {
      throw new DLException(0, "cannot enable constraints: " + e.getMessage(), e);
    } finally {
			if (stm != null)
				try { stm.close(); } catch (SQLException e1) {}
    }
  }
  
}
