/*
 * Supplies the dblist rename statement and error mapping to ADefaultDatabaseRename, using the
 * admin schema given at construction.
 */
package com.quadetro.dl.mapimpl.olite.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.ADefaultDatabaseRename;

import java.sql.SQLException;

class ADatabaseRename extends ADefaultDatabaseRename {

    private String m_sArisAdminSchema;

    ADatabaseRename(String aArisAdminSchema) {
        m_sArisAdminSchema = aArisAdminSchema;
    }

    protected String getStatement() {
        // Parameter order is the new name first, then the id.
        return "UPDATE " + m_sArisAdminSchema + ".dblist SET dbname = ? WHERE dbid = ?";
    }

    protected void checkErrorCode(SQLException e, String newDBName) throws DLException {
        // Error code 1 becomes DLException code 18 naming the clashing database; any other error
        // becomes code 0 with the driver's message and cause.
        if (wasUniqueIndexViolation(e.getErrorCode()))
            throw new DLException(18, "renaming ARIS database failed: '" + newDBName
                    + "' already exists");
        else
            throw new DLException(0, e.getMessage(), e);
    }

    private boolean wasUniqueIndexViolation(int errorCode) {
        return errorCode == 1;
    }

}
