/*
 * Changes the database password of the user named at construction by running ALTER USER with the
 * new password in double quotes on the caller's connection and committing. Any SQL failure becomes
 * a DLException naming that user.
 */
package com.quadetro.dl.mapimpl.ora.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IChangeDBMSPassword;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class AChangeDBMSPassword implements IChangeDBMSPassword
{

    private String m_sArisUser;

    AChangeDBMSPassword(String i_sArisUser)
    {
        m_sArisUser = i_sArisUser;
    }

    /**
     * A quote in the password is rejected before any SQL runs; the commit ends the connection's
     * whole current transaction.
     */
    public void changeDBMSPassword(Connection i_conn, String i_sUser, String i_sPassword) throws DLException
    {
        // the password is placed inside a quoted identifier, so a quote would end it
        if (i_sPassword != null && i_sPassword.indexOf('"') >= 0)
        {
            throw new DLException(0, "cannot change password of user " + m_sArisUser, null);
        }
        PreparedStatement pstmnt = null;
        try
        {
            
            String sStmt = getStmt(i_sPassword);
            pstmnt = i_conn.prepareStatement(sStmt);
            pstmnt.executeUpdate();
            i_conn.commit();
        }
        catch (SQLException e)
        {
            throw new DLException(0, "cannot change password of user " + m_sArisUser, e);
        }
        finally
        {
            if (pstmnt != null)
            {
                try
                {
                    pstmnt.close();
                }
                catch (SQLException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    private String getStmt(String i_sPassword)
    {
        // For user u and password p this builds ALTER USER u IDENTIFIED BY "p"; a null password is
        // appended as the text null.
        return new StringBuffer(100).append("ALTER USER ").append(m_sArisUser).append(
                " IDENTIFIED BY \"").append(i_sPassword).append("\"").toString();
    }

}
