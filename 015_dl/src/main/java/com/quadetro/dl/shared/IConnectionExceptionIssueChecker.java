/*
 * Decides whether a given SQLException counts as a connection issue.
 */
package com.quadetro.dl.shared;

import java.sql.SQLException;

public interface IConnectionExceptionIssueChecker
{
	boolean isConnectionIssue(SQLException exception);

}
