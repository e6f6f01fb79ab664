/*
 * Opens SQL Server connections through the default connection factory. It supplies the SQL Server
 * exception checker, a login-failure test based on the vendor error code, and a setup step that
 * puts each new connection into snapshot isolation.
 */
package com.quadetro.dl.mapimpl.mssql.dl;

import com.quadetro.dl.mapimpl.mssql.shared.ASQLSRVConnectionExceptionIssueChecker;
import com.quadetro.dl.mapping.common.ADefaultConnectionFactory;
import com.quadetro.dl.shared.IConnectPropertiesProvider;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class AConnectionFactory extends ADefaultConnectionFactory {
	    
    public AConnectionFactory(String p_sURL, IConnectPropertiesProvider p_connectFacade) {
        super(p_sURL, p_connectFacade, new ASQLSRVConnectionExceptionIssueChecker());
    }

    protected boolean isWrongPassword(SQLException sqlex) {
        // SQL-Server reports a failed login with error code 18456.
        return sqlex.getErrorCode() == 18456;
    }

    @Override
    protected void setConnectionOptions(Connection cxn) throws SQLException {
        Statement stmt = cxn.createStatement();
        try {
            // If the database does not allow snapshot isolation, the SQLException from execute
            // propagates; the finally block still closes the statement.
            stmt.execute("SET TRANSACTION ISOLATION LEVEL SNAPSHOT");
        } finally {        		
            stmt.close();
        }
	}
}
