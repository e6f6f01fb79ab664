/*
 * Refuses DBMS password changes for Derby: changeDBMSPassword ignores the connection and both
 * arguments and always throws a DLException with code 0.
 */
package com.quadetro.dl.mapimpl.derby.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IChangeDBMSPassword;

import java.sql.Connection;

public class AChangeDBMSPassword implements IChangeDBMSPassword {
	public AChangeDBMSPassword () {
	}
    /*
     * @see com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IChangeDBMSPassword#changeDBMSPassword(java.sql.Connection, int, java.lang.String)
     */
    public void changeDBMSPassword(Connection conn, int iNewPwd, String sUserAndPwd)
            throws DLException {
        throw new DLException(0, "change DBMS Password not supported");
    }
}
