package com.quadetro.dl.mapimpl.ora.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.ADefaultDatabaseRename;

import java.sql.SQLException;

/**
 * Renames a database by updating its dblist row in the admin schema.
 */
class ADatabaseRename extends ADefaultDatabaseRename
{
    private String m_sArisAdminSchema;

    ADatabaseRename(String i_sArisAdminSchema)
    {
        m_sArisAdminSchema = i_sArisAdminSchema;
    }

    /**
     * The new name is the first parameter and the dbid the second.
     */
    protected String getStatement()
    {
        return "UPDATE " + m_sArisAdminSchema + ".dblist SET dbname = ? WHERE dbid = ?";
    }

    /**
     * ORA-00001 (unique constraint violated on dblist$uni) becomes DLException 18 naming the
     * taken name; any other failure becomes code 0 with the driver message.
     */
    protected void checkErrorCode(SQLException i_e, String i_sNewDBName) throws DLException
    {
        if (i_e.getErrorCode() == 1)
        {
            throw new DLException(18, "renaming ARIS database failed: '" + i_sNewDBName + "' already exists");
        }
        throw new DLException(0, i_e.getMessage(), i_e);
    }
}
