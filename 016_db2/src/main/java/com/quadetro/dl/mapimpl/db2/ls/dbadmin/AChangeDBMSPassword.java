/*
 * Rejects every DBMS password change on DB2: changeDBMSPassword ignores its connection, schema
 * name and password and always throws DLException with code 43. The constructor ignores the name
 * it receives.
 */
package com.quadetro.dl.mapimpl.db2.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IChangeDBMSPassword;

import java.sql.Connection;

/**
 * DB2 implementation for interface {@link IChangeDBMSPassword}.
 */
public class AChangeDBMSPassword implements IChangeDBMSPassword {

    /**
     * Creates new instance.
     */
    public AChangeDBMSPassword(String name) {
    }


    /**
     * @see IChangeDBMSPassword#changeDBMSPassword(java.sql.Connection, java.lang.String, java.lang.String)
     */
    public void changeDBMSPassword(Connection cnx, String vschemaName, String lastPassword) throws DLException {
        throw new DLException(43, "Change of DBMS password is not supported for DB2.", null);
    }
}
