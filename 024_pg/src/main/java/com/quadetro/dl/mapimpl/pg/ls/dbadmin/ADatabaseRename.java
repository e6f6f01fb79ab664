package com.quadetro.dl.mapimpl.pg.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.ADefaultDatabaseRename;

import java.sql.SQLException;

/**
 * PostgreSQL: implementation of rename database.
 */
class ADatabaseRename
        extends ADefaultDatabaseRename {

    private String m_sArisAdminSchema;

    ADatabaseRename(final String sArisAdminSchema) {
        m_sArisAdminSchema = sArisAdminSchema;
    }

    @Override
    protected String getStatement() {
        // The new name is bound first and the dbid second.
        return "UPDATE " + m_sArisAdminSchema + ".dblist SET dbname = ? WHERE dbid = ?";
    }

    @Override
    protected void checkErrorCode(SQLException sqlExc, String toDBName) throws DLException {
        // Vendor error code 1 or SQL state 23505 (unique violation) counts as a duplicate name
        // and yields code 18. Every other error is rethrown with code 0, so this method always throws.
        if (wasUniqueIndexViolation(sqlExc.getErrorCode()) || "23505".equals(sqlExc.getSQLState())) {
            throw new DLException(18,
                    "renaming ARIS database failed: '" + toDBName + "' already exists");
        }
        throw new DLException(0, sqlExc.getMessage(), sqlExc);
    }

    private boolean wasUniqueIndexViolation(final int code) {
        return code == 1;
    }
}
