/*
 * Renames a database by updating its dbname in dblist for the given dbId and committing on
 * success. Any SQLException becomes a DLException. A unique-index violation reports that the
 * requested name already exists, and other errors pass the driver's message through. The statement
 * is closed in every case, and a failure to close is only printed.
 */
package com.quadetro.dl.mapimpl.nasa.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseRename;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

class ADatabaseRename implements IDatabaseRename
{
    public ADatabaseRename()
    {
    }

    public void renameDatabase(Connection connection, int dbId, String databaseName) throws DLException
    {
        PreparedStatement ps = null;

        try
        {
            ps = connection.prepareStatement(m_sStmt);

            ps.setString(1, databaseName);
            ps.setInt(2, dbId);
            // If no row has this dbId the update changes nothing and no error is raised.
            ps.executeUpdate();

            connection.commit();
        }
        catch (SQLException e)
        {
            // checkErrorCode always throws, so a failed rename never returns normally.
            checkErrorCode(e, databaseName);
        }
        finally
        {
            if (ps != null)
            {
                try
                {
                    ps.close();
                }
                catch (SQLException sqle)
                {
                    sqle.printStackTrace();
                }
            }
        }
    }

    private void checkErrorCode(SQLException sqle, String databaseName) throws DLException
    {
        if (wasUniqueIndexViolation(sqle.getErrorCode()))
        {
            throw new DLException("renaming ARIS database failed: '" + databaseName + "' already exists"); //$NON-NLS-1$//$NON-NLS-2$
        }
        else
        {
            throw new DLException(sqle.getMessage());
        }
    }

    private boolean wasUniqueIndexViolation(final int nErrorCode)
    {
        // Only the vendor error code 548 is treated as a unique-index violation; any other code
        // takes the generic path.
        return nErrorCode == 548;
    }

    /**
     * The first parameter is the new name and the second the database id, matching the setString
     * and setInt calls above.
     */
    private String m_sStmt = "UPDATE dblist SET dbname = ? WHERE dbid = ?";
}
