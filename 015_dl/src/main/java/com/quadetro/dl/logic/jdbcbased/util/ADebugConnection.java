/*
 * Wraps a JDBC Connection and forwards each call shown here to it unchanged, adding only an
 * identity and close-time bookkeeping. Each wrapper takes a process-wide sequential ID when
 * constructed, and equality, hash code and the "CXN_n" text all come from that ID alone. Closing
 * closes the wrapped connection and then unregisters that driver connection, not the wrapper, from
 * the ConnectionCounter singleton. Calls not overridden here are handled by the superclass.
 */
package com.quadetro.dl.logic.jdbcbased.util;

import com.quadetro.dl.logic.jdbcbased.ConnectionCounter;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.Map;

/**
 * A JDBC Connection wrapper class for debugging purposes.
 *
 */
public class ADebugConnection
    extends ADummyUnspportedConnection
    implements java.sql.Connection   
{
	/**
	 * Next ID to hand out, shared by every wrapper in the JVM; it starts at 0, so the first
	 * wrapper prints as CXN_0.
	 */
	private static int g_nCxnCounter =0;
	/**
	 * Synchronized on the class so two constructors running at once never receive the same ID. The
	 * post-increment returns the old value (0, then 1, then 2). Past Integer.MAX_VALUE the int
	 * wraps to negative values.
	 */
	private static synchronized int getNextCxnID()
	{
		return g_nCxnCounter++;
	}
	
	/**
	 * Identity of this wrapper, fixed at construction and read by equals, hashCode and toString.
	 */
	private int m_ID;	
    /**
     * The driver connection that every delegating method forwards to. It is not null-checked, so a
     * null argument only surfaces as a NullPointerException on first use.
     */
    private Connection m_wrappedConnection;

    /**
     * The ID is drawn on every construction, so two wrappers built around the same driver
     * connection still get different IDs.
     */
    public ADebugConnection(final Connection connection)
    {
        this.m_wrappedConnection = connection;
        m_ID = getNextCxnID();
    }
    
    /**
     * Compares IDs only, so two wrappers around the same driver connection are unequal. A wrapper
     * is equal only to another ADebugConnection (or subclass) that carries the same ID.
     */
    public boolean equals(Object al)
    {
    	if(this == al)
    		return true;
    	if(al == null)
    		return false;
    	if(!(al instanceof ADebugConnection))
    		return false;
    	ADebugConnection rhs = (ADebugConnection)al;
    	return m_ID == rhs.m_ID;
    }
    
    /**
     * Consistent with equals because both read nothing but m_ID.
     */
    public int hashCode()
    {
    	return m_ID;
    }
    
    /**
     * Yields for example "CXN_7" for the eighth wrapper created, letting log output be matched to
     * a connection.
     */
    public String toString()
    {
    	StringBuffer buf = new StringBuffer();
    	buf.append("CXN_");
    	buf.append(m_ID);
    	return buf.toString();
    }

    public Statement createStatement()
            throws SQLException
    {
        return m_wrappedConnection.createStatement();
    }

    public PreparedStatement prepareStatement(String sql)
            throws SQLException
    {
        return m_wrappedConnection.prepareStatement(sql);
    }

    public CallableStatement prepareCall(String sql)
            throws SQLException
    {
        return m_wrappedConnection.prepareCall(sql);
    }

    public String nativeSQL(String sql)
            throws SQLException
    {
        return m_wrappedConnection.nativeSQL(sql);
    }

    public void setAutoCommit(boolean autoCommit)
            throws SQLException
    {
        m_wrappedConnection.setAutoCommit(autoCommit);
    }


    public boolean getAutoCommit()
            throws SQLException
    {
        return m_wrappedConnection.getAutoCommit();
    }


    public void commit()
            throws SQLException
    {
        m_wrappedConnection.commit();
    }


    public void rollback()
            throws SQLException
    {
        m_wrappedConnection.rollback();
    }


    /**
     * The wrapped connection is closed first, so if that close throws, the unregister call is
     * skipped. The counter receives the driver connection, not this wrapper.
     */
    public void close()
            throws SQLException
    {
        m_wrappedConnection.close();
        ConnectionCounter.getInstance().unregisterConnection(m_wrappedConnection);
    }


    public boolean isClosed()
            throws SQLException
    {
        return m_wrappedConnection.isClosed();
    }


    public DatabaseMetaData getMetaData()
            throws SQLException
    {
        return m_wrappedConnection.getMetaData();
    }


    public void setReadOnly(boolean readOnly)
            throws SQLException
    {
        m_wrappedConnection.setReadOnly(readOnly);
    }


    public boolean isReadOnly()
            throws SQLException
    {
        return m_wrappedConnection.isReadOnly();
    }


    public void setCatalog(String catalog)
            throws SQLException
    {
        m_wrappedConnection.setCatalog(catalog);
    }


    public String getCatalog()
            throws SQLException
    {
        return m_wrappedConnection.getCatalog();
    }


    public void setTransactionIsolation(int level)
            throws SQLException
    {
        m_wrappedConnection.setTransactionIsolation(level);
    }


    public int getTransactionIsolation()
            throws SQLException
    {
        return m_wrappedConnection.getTransactionIsolation();
    }


    public SQLWarning getWarnings()
            throws SQLException
    {
        return m_wrappedConnection.getWarnings();
    }


    public void clearWarnings()
            throws SQLException
    {
        m_wrappedConnection.clearWarnings();
    }


    public Statement createStatement(int resultSetType, int resultSetConcurrency)
            throws SQLException
    {
        return m_wrappedConnection.createStatement(resultSetType, resultSetConcurrency);
    }


    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
            throws SQLException
    {
        return m_wrappedConnection.prepareStatement(sql, resultSetType, resultSetConcurrency);
    }


    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency)
            throws SQLException
    {
        return m_wrappedConnection.prepareCall(sql, resultSetType, resultSetConcurrency);
    }


    public Map<String, Class<?>> getTypeMap()
            throws SQLException
    {
        return m_wrappedConnection.getTypeMap();
    }


    public void setTypeMap(Map<String, Class<?>> typeMap)
            throws SQLException
    {
        m_wrappedConnection.setTypeMap(typeMap);
    }


    public void releaseSavepoint(Savepoint savepoint)
            throws SQLException
    {
        m_wrappedConnection.releaseSavepoint(savepoint);
    }


    public void rollback(Savepoint savepoint)
            throws SQLException
    {
        m_wrappedConnection.rollback(savepoint);
    }


    public Savepoint setSavepoint(java.lang.String name)
            throws SQLException
    {
        return m_wrappedConnection.setSavepoint(name);
    }

    /**
     * Package-private, so only classes in this package can reach past the wrapper to the driver
     * connection.
     */
    Connection getWrappedConnection()
    {
        return m_wrappedConnection;
    }
}
