/*
 * Creates JDBC connections from a URL and a connect-properties provider, using the Olite
 * connection-exception checker, and recognizes a wrong-password failure by the driver's error
 * code.
 */
package com.quadetro.dl.mapimpl.olite.dl;

import com.quadetro.dl.mapimpl.olite.shared.AOliteConnectionExceptionIssueChecker;
import com.quadetro.dl.mapping.common.ADefaultConnectionFactory;
import com.quadetro.dl.shared.IConnectPropertiesProvider;

import java.sql.SQLException;

public class AConnectionFactory extends ADefaultConnectionFactory {

	public AConnectionFactory(String url, IConnectPropertiesProvider connectProperties) {
		super(url, connectProperties, new AOliteConnectionExceptionIssueChecker());
	}

	/**
     * @see com.quadetro.dl.mapping.common.ADefaultConnectionFactory#isWrongPassword(java.sql.SQLException)
     */
    protected boolean isWrongPassword(SQLException sqlException) {
        // Only the outer exception's error code is tested; a chained SQLException carrying 1017 is
        // not treated as a wrong password.
        return sqlException.getErrorCode() == 1017;
    }

}
