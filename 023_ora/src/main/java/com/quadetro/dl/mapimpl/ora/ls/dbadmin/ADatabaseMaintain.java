package com.quadetro.dl.mapimpl.ora.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IDatabaseMaintain;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * Refreshes the optimizer statistics of one database through the analyze_db procedure that
 * stats.sql installs in the admin schema.
 */
public class ADatabaseMaintain implements IDatabaseMaintain
{
    private final String m_sArisAdminSchema;

    ADatabaseMaintain(String i_sArisAdminSchema)
    {
        m_sArisAdminSchema = i_sArisAdminSchema;
    }

    public void maintainDatabase(Connection i_conn, int i_iDBID) throws DLException
    {
        CallableStatement cs = null;
        try
        {
            cs = i_conn.prepareCall("{ call " + m_sArisAdminSchema + ".analyze_db(?) }");
            cs.setInt(1, i_iDBID);
            cs.executeUpdate();
        }
        catch (SQLException e)
        {
            throw new DLException(0, "cannot maintain database: " + e.getMessage(), e);
        }
        finally
        {
            if (cs != null)
            {
                try
                {
                    cs.close();
                }
                catch (SQLException e) {}//ignore
            }
        }
    }
}
