package com.quadetro.dl.mapimpl.db2;

import com.quadetro.dl.shared.IConnectionBehavior;

import java.util.Properties;

/** 
 * Implementation for some DB2 specific connection behavior
 * 
 * @see IConnectionBehavior
 */
public class AConnectionBehavior implements IConnectionBehavior 
{
    /**
     * Implementation of interface method
     */
    public void setConnectionOptions(java.sql.Connection p_dbCxn) throws java.sql.SQLException 
    {
        // Every connection set up here runs at READ UNCOMMITTED, so its queries can see rows that
        // other transactions have not committed yet.
        p_dbCxn.setTransactionIsolation( java.sql.Connection.TRANSACTION_READ_UNCOMMITTED );
    }
    
    /**
     * Implementation of interface method
     */
    public void addConnectProperties(Properties p_connectProperties) 
    {
        // AMapping's connect properties provider sets this same key to the same value.
        p_connectProperties.setProperty("retrieveMessagesFromServerOnGetMessage","true");
    }

}
