/*
 * Supplies the Oracle dblist insert statement and privilege-error test to the shared db stock
 * create logic, using a catalog version set after construction.
 */
package com.quadetro.dl.mapimpl.ora.ls.dbadmin;

import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock.ADefaultDbStockDatabaseCreate;

import java.sql.SQLException;

class ADatabaseCreate extends ADefaultDbStockDatabaseCreate
{
    ADatabaseCreate(String i_sArisAdminSchema)
    {
        super(i_sArisAdminSchema);
    }

    private int catalogVersion = 0;

    public void setCatalogVersion(int catalogVersion)
    {
        this.catalogVersion = catalogVersion;
    }

    protected String getInsertIntoDbListStatement()
    {
        // Version 0 leaves catalog_version out; any other value is written into the statement as a
        // literal, so version 3 gives VALUES (?,?,?,?,3,0). statistics is always inserted as 0.
        if (catalogVersion == 0)
        {
            return "INSERT INTO " + getAdminSchema() + ".dblist (dbid, dbname, vschemaname, dbtype, statistics) VALUES (?,?,?,?,0)";
        }
        // here we are sure, there is also the catalog_version column in the dblist table
        return "INSERT INTO " + getAdminSchema() + ".dblist (dbid, dbname, vschemaname, dbtype, catalog_version, statistics) VALUES (?,?,?,?," + catalogVersion + ",0)";
    }
    
    protected boolean isPrivilegeError(SQLException i_e)
    {
        // Only SQL state 65000 counts as a privilege error; a null state never does.
        if (i_e.getSQLState() != null && i_e.getSQLState().equals("65000"))
        {
            return true;
        }
        return false;
    }
}
