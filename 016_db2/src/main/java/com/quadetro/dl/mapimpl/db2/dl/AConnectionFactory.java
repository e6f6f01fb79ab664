package com.quadetro.dl.mapimpl.db2.dl;

import com.quadetro.dl.mapimpl.db2.shared.ADB2ConnectionExceptionIssueChecker;
import com.quadetro.dl.mapping.common.ADefaultConnectionFactory;
import com.quadetro.dl.shared.IConnectPropertiesProvider;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * This class is responsible for creating connections to a DB2 database.
 */
public class AConnectionFactory extends ADefaultConnectionFactory {
    public AConnectionFactory(String sLogicalName,
            IConnectPropertiesProvider propertiesProvider) {
        // Connection failures are classified by the DB2-specific issue checker.
        super(sLogicalName, propertiesProvider, new ADB2ConnectionExceptionIssueChecker());
    }
    
    protected boolean isWrongPassword(SQLException ex) {
        // DB2 reports an invalid user name or password with error code -30082
        return ex.getErrorCode() == -30082;
    }

    protected void setConnectionOptions(Connection con) throws SQLException {
        // Every connection from this factory runs at READ UNCOMMITTED, so reads can see rows that
        // other transactions have not yet committed.
        con.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
    }

}
