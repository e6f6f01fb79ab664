package com.quadetro.dl.mapimpl.nasa.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.IChangeDBMSPassword;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Sets the password of user aris in one database, with the GRANT CONNECT statement that
 * ADatabaseInitializer uses to create that user. A password cannot be a bind parameter there, so
 * it is written as a quoted identifier.
 */
class AChangeDBMSPassword implements IChangeDBMSPassword {

    public void changeDBMSPassword(Connection conn, int dbID, String newPwd) throws DLException {
        PreparedStatement ps = null;
        try {
            ps = conn.prepareStatement("GRANT CONNECT TO aris IDENTIFIED BY \"" + newPwd.replace("\"", "\"\"") + "\"");
            ps.executeUpdate();
            conn.commit();
        } catch (SQLException e) {
            throw new DLException(0, "could not change the password of database " + dbID, e);
        } finally {
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException ignored) {
                }
            }
        }
    }
}
