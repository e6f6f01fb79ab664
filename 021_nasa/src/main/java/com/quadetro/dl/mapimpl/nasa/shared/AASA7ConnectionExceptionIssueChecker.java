/*
 * Decides whether an SQLException counts as a connection issue by checking its vendor error code,
 * then its SQLState, against one shared static set; when neither matches, the stack trace is
 * printed and false is returned.
 */
package com.quadetro.dl.mapimpl.nasa.shared;

import com.quadetro.dl.shared.IConnectionExceptionIssueChecker;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

public class AASA7ConnectionExceptionIssueChecker implements IConnectionExceptionIssueChecker
{
    public AASA7ConnectionExceptionIssueChecker()
    {
    }

    public boolean isConnectionIssue(SQLException anSQLException)
    {
        return isExceptionConnectionIssue(anSQLException, g_setConnectionExceptionErrorCodes);
    }

    protected boolean isExceptionConnectionIssue(SQLException e, Set<Object> setConnectionErrorCodes)
    {
        boolean bIsConnectionException = false;
        if(!bIsConnectionException)
        {
            int nErrorCode = e.getErrorCode();
            // The code is boxed as an Integer, so it can match only Integer entries, while the
            // static set below holds only strings.
            bIsConnectionException = setConnectionErrorCodes.contains(new Integer(nErrorCode));
        }
        if(!bIsConnectionException)
        {
            String sSQLState = e.getSQLState();
            bIsConnectionException = setConnectionErrorCodes.contains(sSQLState);
        }
        if(!bIsConnectionException)
        {
            // Printing happens only for exceptions that are not classed as connection issues.
            e.printStackTrace();
        }
        return bIsConnectionException;
    }

    private static Set<Object> g_setConnectionExceptionErrorCodes;
    static
    {
        g_setConnectionExceptionErrorCodes = new HashSet<Object>();
        g_setConnectionExceptionErrorCodes.add("JZ0C0");
        g_setConnectionExceptionErrorCodes.add("JZ006");
    }

}
