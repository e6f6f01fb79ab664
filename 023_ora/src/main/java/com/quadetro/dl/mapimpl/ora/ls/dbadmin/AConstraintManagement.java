/*
 * Disables or enables the constraints of one database by calling disable_constraints or
 * enable_constraints in the owner schema given at construction, passing the database id, then
 * committing on the caller's connection. Both turn an SQLException into a DLException carrying the
 * driver's message and close the callable statement in every case.
 */
package com.quadetro.dl.mapimpl.ora.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock.IConstraintManagement;
import com.quadetro.dl.shared.ILockServicePropertyReader;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

public class AConstraintManagement implements IConstraintManagement
{

    private final String m_sSchemaProcOwner;

    public AConstraintManagement(String i_sSchemaProcOwner, ILockServicePropertyReader i_propertyReader)
    {
        m_sSchemaProcOwner = i_sSchemaProcOwner;
    }

    public void disableConstraints(Connection i_conn, int i_iDBID) throws DLException
    {
        CallableStatement cs = null;
        try
        {
            cs = i_conn.prepareCall(getDisableConstraintsStatement());
            cs.setInt(1,i_iDBID);
            cs.executeUpdate();
            // Committing here ends the caller's transaction, including any work it had pending on
            // the same connection.
            i_conn.commit();
        }
        catch (SQLException e)
        {
            throw new DLException(0,"cannot disable constraints: " + e.getMessage(),e);
        }
        finally
        {
            if (cs != null)
            {
                try
                {
                    cs.close();
                }
                catch(SQLException e){}//ignore
            }
        }
    }

    private String getDisableConstraintsStatement() throws DLException
    {
        // For owner adm this yields { call adm.disable_constraints(?) }, the single parameter
        // being the database id.
        return "{ call " + m_sSchemaProcOwner + ".disable_constraints(?) }";
    }

    public void enableConstraints(Connection i_conn, int i_iDBID) throws DLException
    {
        CallableStatement cs = null;
        try
        {
            cs = i_conn.prepareCall(getEnableConstraintsStatement());
            cs.setInt(1,i_iDBID);
            cs.executeUpdate();
            i_conn.commit();
        }
        catch (SQLException e)
        {
            throw new DLException(0,"cannot enable constraints: " + e.getMessage(),e);
        }
        finally
        {
            if (cs != null)
            {
                try
                {
                    cs.close();
                }
                catch(SQLException e){}//ignore
            }
        }
    }

    private String getEnableConstraintsStatement() throws DLException
    {
        // Same shape as the disable call, for owner adm { call adm.enable_constraints(?) }.
        return "{ call " + m_sSchemaProcOwner + ".enable_constraints(?) }";
    }

}
