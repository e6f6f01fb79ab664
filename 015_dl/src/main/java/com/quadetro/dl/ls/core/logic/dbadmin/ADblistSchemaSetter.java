/*
 * Writes a new schema version for one dbid into dblist with a parameterized update and commits on
 * the connection the caller passes in.
 */
package com.quadetro.dl.ls.core.logic.dbadmin;

import com.quadetro.dl.DLException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Implementation of {@link IDblistSetSchema} which updates the <em>dblist</em> table directly.<br>
 * The implementation of the update relies on a suitable open connection.
 * 
 */
public class ADblistSchemaSetter
    implements IDblistSetSchema
{
    public void setSchemaVersion(Connection connection, int nDbId, int nSchemaVersion)
            throws DLException
    {
        PreparedStatement statement = null;
        try 
        {
            statement = connection.prepareStatement("UPDATE dblist SET vschemaversion = ? WHERE dbid = ?");
            statement.setInt(1, nSchemaVersion);
            statement.setInt(2, nDbId);
            statement.executeUpdate();
            // Commits the caller's connection, so earlier uncommitted work on it is committed too;
            // an update that matches no row still commits without error.
            connection.commit();
        }
        catch (SQLException e) 
        {
            // SQL failures become DLException with code 0 and the original cause.
            throw new DLException(0, e.getMessage(), e);
        }
        finally
        {
            // The statement is closed whether the update succeeded or failed; a close failure is
            // only printed, so it does not replace the original exception.
            if (statement != null)
            {
                try
                {
                    statement.close();
                }
                catch (SQLException e1)
                {
                    e1.printStackTrace();
                }
            }
        }
    }
}
