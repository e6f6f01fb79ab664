/*
 * Treats the database as up when a login with fixed invalid credentials fails in the expected way,
 * so no valid account is needed.
 */
package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.server.adminagent.common.AUtils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

class AInvalidLoginConnectionCheck implements IConnectionCheckStrategy {

    private static final int PROP_KEY_ERRORCODE_POS = 1;

    private static final String PROP_KEY_ERRORCODE = "e";
    
    @Override
    public boolean checkConnection() {
        Properties props = ADatabaseServer.getDatabaseProps();

        // Stays false if the connection succeeds or if an exception other than SQLException
        // occurs.
        boolean result = false;
        Connection con = null;
        try {
            con = DriverManager.getConnection(getURL(props), "arisadmin", "cannotbe");
            
        }
        catch (SQLException ex) {

            // The pwderrcode setting selects the comparison. If its first character is e, in
            // either case, the driver's numeric error code is compared; otherwise the SQLState is.
            // The expected code starts at index 2, so for e:123 the error code must be 123.
            String errorCode = isError(props) ? String.valueOf(ex.getErrorCode()) : ex.getSQLState();
            result = errorCode.equals(getErrorCode(props));

            if (!result)
                AUtils.logException(ex);
        }
        catch (Exception ex) {
            AUtils.logException(ex);
        }
        finally {

            ADatabaseServer.closeConnection(con);
        }

        return result;
    }

    private String getErrorCode(Properties props) {
        String errorCode = props.getProperty("pwderrcode");
        return errorCode.substring(PROP_KEY_ERRORCODE_POS + 1,errorCode.length());
    }

    private boolean isError(Properties props) {
        return props.getProperty("pwderrcode").substring(0,PROP_KEY_ERRORCODE_POS)
            .equalsIgnoreCase(PROP_KEY_ERRORCODE);
    }

    private String getURL(Properties props) {
        return props.getProperty("url");
    }


}
