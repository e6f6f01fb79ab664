package com.quadetro.dl.mapimpl.pg.dl;

import com.quadetro.dl.mapimpl.pg.shared.APGConnectionExceptionIssueChecker;
import com.quadetro.dl.mapping.common.ADefaultConnectionFactory;
import com.quadetro.dl.shared.IConnectPropertiesProvider;

import java.sql.SQLException;

/**
 * Creates the connections to a PostgreSQL database.
 */
public class AConnectionFactory extends ADefaultConnectionFactory {

	public AConnectionFactory(String p_sURL, IConnectPropertiesProvider p_connectPropertiesProvider) {
		super(p_sURL, p_connectPropertiesProvider, new APGConnectionExceptionIssueChecker());
	}

	/**
	 * SQL state 28P01 is PostgreSQL's invalid_password.
	 */
	@Override
	protected boolean isWrongPassword(SQLException p_ex) {
		return "28P01".equals(p_ex.getSQLState());
	}
}
