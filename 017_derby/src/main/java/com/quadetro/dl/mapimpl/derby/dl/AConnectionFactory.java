package com.quadetro.dl.mapimpl.derby.dl;

import com.quadetro.dl.logic.ta.ITADB;
import com.quadetro.dl.mapping.common.ADefaultConnectionFactory;
import com.quadetro.dl.shared.IConnectPropertiesProvider;
import com.quadetro.dl.shared.IConnectionExceptionIssueChecker;

import java.sql.SQLException;

/**
 * Connection factory for Derby. Connections log in as the user of the connect properties, whose
 * default schema (named like the user) holds the tables. SQL states of class 08 (connection
 * exception) count as connection issues; 08004 is Derby's refused authentication. Each ARIS
 * database is a Derby database of its own, in the folder named by its id below the URL of the
 * server: "jdbc:derby:/data" and id 7 give "jdbc:derby:/data/7/aris.db", as the database admin
 * creates it.
 */
public class AConnectionFactory extends ADefaultConnectionFactory {

	static final IConnectionExceptionIssueChecker CONNECTION_ISSUE_CHECKER = new IConnectionExceptionIssueChecker() {
		public boolean isConnectionIssue(SQLException p_ex) {
			return p_ex.getSQLState() != null && p_ex.getSQLState().startsWith("08");
		}
	};

	public AConnectionFactory(String p_sURL, IConnectPropertiesProvider p_connectPropertiesProvider) {
		super(p_sURL, p_connectPropertiesProvider, CONNECTION_ISSUE_CHECKER);
	}

	@Override
	protected boolean isWrongPassword(SQLException p_ex) {
		return "08004".equals(p_ex.getSQLState());
	}

	@Override
	protected String getURL(ITADB p_db) {
		return new StringBuffer(40).append(m_sURL).append('/').append(p_db.getDBID()).append('/').append("aris.db").toString();
	}
}
