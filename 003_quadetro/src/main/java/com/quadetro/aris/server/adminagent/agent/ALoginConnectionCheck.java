/*
 * Checks the database by logging in with the user, password and URL from the database properties,
 * then closing the connection at once.
 */
package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.common.AExceptionFactory;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.server.adminagent.common.AUtils;
import com.quadetro.utils.crypt.APasswordHelper;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

class ALoginConnectionCheck implements IConnectionCheckStrategy  {

    /**
     * The plain key ending in an underscore wins and is used as is. Otherwise the other key is
     * decrypted through APasswordHelper, and if neither is present a built-in default is returned.
     */
    private static String getPassword(Properties props) {
        String pass = props.getProperty("arisadm_pwd_");
        
        if (pass != null)
            return pass;
       
        pass = props.getProperty("arisadm_pwd");
        if (pass != null)
            return APasswordHelper.decryptPassword(pass);
       
        return "arisadmin";
    }
    
    /* 
     * do a login attempt with the configured admin user
     * 
     */
    @Override
    public boolean checkConnection() {
        Properties props = ADatabaseServer.getDatabaseProps();
        
        Connection con = null;
        try {
            con = DriverManager.getConnection(getURL(props), getUser(props), getPassword(props));

        }
        catch (SQLException ex) {
            AUtils.logException(ex);
            return false;
        }
        catch (Exception ex) {
            AUtils.logException(ex);
            throw (UnknownException) AExceptionFactory.createException(new UnknownException(ex.getMessage()), ex);
        }
        finally {
            ADatabaseServer.closeConnection(con);
        }

        return true;
    }

    private String getUser(Properties props) {
        return (props.getProperty("arisadm_user"));
    }

    private String getURL(Properties props) {
        return (props.getProperty("url"));
    }
}
