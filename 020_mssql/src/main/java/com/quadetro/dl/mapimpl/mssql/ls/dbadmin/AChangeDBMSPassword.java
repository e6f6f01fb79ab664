/*
 * Changes the DBMS login password through the sp_password system procedure on the admin connection
 * and commits. Any SQL failure becomes a DLException, and the statement is closed in every case.
 */
package com.quadetro.dl.mapimpl.mssql.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IChangeDBMSPassword;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

public class AChangeDBMSPassword implements IChangeDBMSPassword {
	public void changeDBMSPassword(Connection con_adm, String newPassword, String am_password) throws DLException {
		CallableStatement sp=null;
		try {
			sp = con_adm.prepareCall("{ call sp_password(@old=?, @new=?) }");
			sp.setString(1, newPassword);
			sp.setString(2, am_password);
			sp.executeUpdate();
			// The explicit commit makes the change permanent before the statement is closed.
			con_adm.commit();
		} catch (SQLException e) {
			throw new DLException(0, "cannot change DBMS password", e);
		} finally {
			try {
				if (sp!=null) sp.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

}
