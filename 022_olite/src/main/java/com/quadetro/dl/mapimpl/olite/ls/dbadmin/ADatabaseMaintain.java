/*
 * Maintenance hook that keeps no state and issues no statements: the constructor ignores the admin
 * schema and maintainDatabase returns at once.
 */
package com.quadetro.dl.mapimpl.olite.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseMaintain;

import java.sql.Connection;

public class ADatabaseMaintain implements IDatabaseMaintain {

    ADatabaseMaintain(String aArisAdminSchema) { }
    
    public void maintainDatabase(Connection conn, int dbid) throws DLException {
        
    }
}
