/*
 * Hands out object IDs made of a high value leased from the IdLease table and a low value counted
 * up in memory. createNewOID checks out a lease when the in-memory data is invalid, and getLVal
 * checks out again once the low value reaches ADLOID.MAX_LVAL. close checks the current pair back
 * in as a table row, so a later checkout can continue from that low value. Every database step
 * uses its own connection: it locks the table exclusively, commits or rolls back, then closes the
 * connection and unregisters it from ConnectionCounter. backup and restore copy the whole table as
 * a map from high value to low value, both held as strings.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.ADLOID;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.logic.IOIDGenerator;
import com.quadetro.dl.logic.jdbcbased.ConnectionCounter;
import com.quadetro.dl.logic.ta.IConnectionFactory;
import com.quadetro.dl.logic.ta.IConnectionModifier;
import com.quadetro.dl.shared.IInternalDatabase;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

/**
 * A default OID generator implementation.
 * <p>
 * It uses an internal utility table (IdLease table) for maintaining OIDs.
 * A checkout
 * <ol>
 * <li>locks the IdLease table
 * <li>reads the row with the smallest HVAL and keeps its HVAL and LVAL
 * <li>deletes that row from the IdLease table
 * <li>inserts a new row with HVAL = max(HVAL) + 1 and LVAL = 0 when the
 *     IdLease table has become empty
 * </ol>
 * LVAL is counted up for each new OID; a checkin writes the current
 * HVAL and LVAL back into the IdLease table.
 */
public class ADefaultOIDGenerator implements IOIDGenerator
{
    /**
     * The pair -1/-1 means no lease is held; it is set at construction and again after a failed
     * checkout, and isValid then reports false.
     */
    private AUniqueOIDData m_uniqueOIDData;

    private IConnectionFactory m_connectionFactory;
    
    private IConnectionModifier m_connectionModifier;
    
    private IInternalDatabase m_db;

    public ADefaultOIDGenerator( IInternalDatabase db,
                                 IConnectionFactory cf,
                                 IConnectionModifier cm )
    {
        m_db = db;
        m_connectionFactory = cf;
        m_connectionModifier = cm;
        
        m_uniqueOIDData = new AUniqueOIDData( -1, -1 );
    }

    /**
     * Checkin errors are dropped so that close never throws; the in-memory data is left as it is.
     */
    public synchronized void close()
    {
        try
        {
            checkin();
        }
        catch (DLException e)
        {
            // nothing to do
        }
    }

    public synchronized IDLOID createNewOID( int objectPoolId, short generation )
            throws DLException
    {
        // getLVal runs before getHVal because Java evaluates arguments left to right, and getLVal
        // may check out a new lease; the high value read afterwards therefore belongs to that same
        // lease.
        if (!m_uniqueOIDData.isValid())
            checkout();
        return new ADLOID( getLVal(), getHVal(), objectPoolId );
    }

    /**
     * Reads all rows under the exclusive lock. If locking fails, the connection is closed and the
     * error wrapped; otherwise the commit in finally ends the transaction that holds the lock.
     */
    public Map<String, String> backup() throws DLException {
        Connection con = getConnection();
        Statement stmt = null; 
        ResultSet rs = null; 
        try {
            lockTable(con);
        } catch (DLException e) {
            try {
                con.close();
                ConnectionCounter.getInstance().unregisterConnection(con);
            } catch (SQLException ignored) {
                // do nothing
            }
            throw new DLException( 0, "Backup of " + getIdLeaseTableName() + " table failed: "
                                   + e.getMessage(), e );
        }
        try {
            stmt = con.createStatement();
            rs = stmt.executeQuery("SELECT hval, lval FROM " + getIdLeaseTableName() );
            
            return readBackupMap( rs );
        } catch (SQLException e) {
            throw new DLException( 0, "Backup of " + getIdLeaseTableName() + " table failed: "
                                   + e.getMessage(), e );
        } finally {
            if (rs != null)
                try { rs.close(); } catch (SQLException e) { }
            if (stmt != null)
                try { stmt.close(); } catch (SQLException e) { }
            try { con.commit(); } catch (SQLException e) { }
            try {
                con.close();
                ConnectionCounter.getInstance().unregisterConnection(con);
            } catch (SQLException e) {
                // do nothing
            }
        }
    }
    
    /**
     * Both keys (hval) and values (lval) are decimal strings; a second row with the same hval
     * would overwrite the first entry.
     */
    private Map<String, String> readBackupMap( ResultSet rs ) throws SQLException
    {
        Map<String, String> backupMap = new HashMap<String, String>();        
        while ( rs.next() )
            backupMap.put( Integer.toString( rs.getInt( 1 ) ), Integer.toString( rs.getInt( 2 ) ) );

        return backupMap; 
    }

    /**
     * Deletes every row and inserts the backup rows in one transaction under the lock. Only an
     * SQLException is rolled back here, and the connection is closed in every case.
     */
    public void restore( Map<String, String> backupMap ) throws DLException {
        Connection con = getConnection();
        try {
            lockTable(con);
            deleteIdLeaseTable( con );
            insertBackupMapToIdLeaseTable( con, backupMap );
            con.commit();
        } catch (SQLException e) {
            if (con != null)
                try { con.rollback(); } catch (SQLException ignored) { }
            throw new DLException( 0, "Restore of IdLease table failed: "
                                   + e.getMessage(), e );
        } finally {
            if (con != null)
                try {
                    con.close();
                    ConnectionCounter.getInstance().unregisterConnection(con);
                } catch (SQLException e) {
                    // do nothing
                }
        }
    }

    private void deleteIdLeaseTable( Connection con ) throws SQLException
    {
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement( "DELETE FROM " + getIdLeaseTableName() );
            stmt.executeUpdate();
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException ignored) {
                    // do nothing
                }
            }
        }
    }
    
    private void insertBackupMapToIdLeaseTable( Connection con, Map<String, String> backupMap ) throws SQLException
    {
        final AUniqueOIDData[] datas = convertBackupMapToUniqueOIDData( backupMap );
        insertRows( con, datas );
    }

    /**
     * This reverses readBackupMap: the key becomes HVal and the value becomes LVal, and the
     * constructor takes (lval, hval), so the value comes first. Example: "12" -> "340" gives HVal
     * 12 and LVal 340.
     */
    private AUniqueOIDData[] convertBackupMapToUniqueOIDData(
            final Map<String, String> backupMap )
    {
        final AUniqueOIDData[] datas = new AUniqueOIDData[ backupMap.size() ];
        int i = 0;
        for ( Map.Entry<String,String> entry : backupMap.entrySet() )
        {
            final String key = entry.getKey();
            final String value = entry.getValue();
            datas[ i++ ] = new AUniqueOIDData( Integer.parseInt( value ), Integer.parseInt( key ) );
        }
        return datas;
    }

    private synchronized int getHVal()
    {
        return m_uniqueOIDData.getHVal();
    }

    /**
     * Once the low value reaches MAX_LVAL, a new lease is checked out and the call retries on it;
     * otherwise the current low value is returned and then incremented.
     */
    private synchronized int getLVal() throws DLException
    {
        if (m_uniqueOIDData.getLVal() >= ADLOID.MAX_LVAL) {
            checkout();
            return getLVal();
        }
        else
            return m_uniqueOIDData.nextLVal();
    }

    /**
     * A new HVal is leased from the IdLease table
     * @throws DLException
     */
    private synchronized void checkout() throws DLException
    {
        // MAX(hval) is read before the minimum row is deleted. Example: rows (5,100) and (8,0)
        // lease HVal 5 with LVal 100 and leave (8,0). A single row (8,0) leases 8, empties the
        // table and inserts (9,0).
        Connection con = getConnection();

        try {
            lockTable(con);
            int maxHVal = retrieveMaxHVal( con );
            initWithRowOfMinimumHVal( con );
            deleteRowOfMinimumHVal( con );
            if ( isIdLeaseTableEmpty( maxHVal ) )
                insertNewRowWithNewHVal( con, maxHVal + 1 );
            con.commit();
        } catch (SQLException e) {
            if (con != null) {
                try {
                    con.rollback();
                } catch (SQLException ignored) {
                    // do nothing
                }
            }
            // The data is reset to invalid, so the next createNewOID tries a fresh checkout.
            m_uniqueOIDData = new AUniqueOIDData( -1, -1 );
            throw new DLException( 0, "OID checkout failed: "
                                   + e.getMessage(), e );
        } finally {
            if (con != null) {
                try {
                    con.close();
                    ConnectionCounter.getInstance().unregisterConnection(con);
                } catch (SQLException ignored) {
                    // do nothing
                }
            }
        }
    }

    /**
     * When the leased minimum equals the maximum, every row had this hval, and the delete by hval
     * removed them all.
     */
    private boolean isIdLeaseTableEmpty( final int maxHVal )
    {
        return m_uniqueOIDData.getHVal()==maxHVal;
    }

    private void initWithRowOfMinimumHVal( Connection con ) throws SQLException
    {
        PreparedStatement psSQL = null;
        ResultSet rs = null;
        try {
            psSQL = con.prepareStatement(
                    new StringBuffer(100)
                            .append( "SELECT t1.hval, t1.lval FROM " ).append( getIdLeaseTableName() ).append( " t1" )
                            .append( " WHERE t1.hval = (SELECT MIN(t2.hval) FROM " ).append( getIdLeaseTableName() ).append( " t2)")
                            .toString() );

            rs = psSQL.executeQuery();
            rs.next();

            // If several rows share the minimum hval, only the first row returned supplies the low
            // value.
            int hval = rs.getInt( 1 );
            int lval = rs.getInt( 2 );

            m_uniqueOIDData = new AUniqueOIDData( lval, hval );

        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    // do nothing
                }
            }
            if (psSQL != null) {
                try {
                    psSQL.close();
                } catch (SQLException e) {
                    // do nothing
                }
            }
        }

    }

    private int retrieveMaxHVal( Connection con ) throws SQLException
    {
        PreparedStatement psSQL = null;
        ResultSet rs = null;
        try {
            psSQL = con.prepareStatement(
                    "SELECT MAX(hval) FROM " + getIdLeaseTableName() );
            rs = psSQL.executeQuery();
            rs.next();
            // On an empty table MAX returns SQL NULL, which getInt reports as 0.
            return rs.getInt( 1 );
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    // do nothing
                }
            }
            if (psSQL != null) {
                try {
                    psSQL.close();
                } catch (SQLException e) {
                    // do nothing
                }
            }
        }
    }

    private void deleteRowOfMinimumHVal( Connection con ) throws SQLException
    {
        PreparedStatement psSQL = null;
        
        try {
            psSQL = con.prepareStatement(
                    "DELETE FROM " + getIdLeaseTableName() + " WHERE hval = ?" );
            // Deletes by the hval just leased, so every row with that hval is removed.
            psSQL.setInt( 1, m_uniqueOIDData.getHVal() );
            psSQL.execute();
        } finally {
            if (psSQL != null) {
                try {
                    psSQL.close();
                } catch (SQLException e) {
                    // do nothing
                }
            }
        }
    }

    private void insertNewRowWithNewHVal( Connection con, final int nextHVal ) throws SQLException
    {
        // A new high value starts its low values at 0.
        final AUniqueOIDData data = new AUniqueOIDData( 0, nextHVal );
        insertRow( con, data );
    }

    private void insertRow( Connection con, final AUniqueOIDData data ) throws SQLException
    {
        insertRows( con, new AUniqueOIDData[] { data } );
    }

    /**
     * One prepared statement is reused and executed once per row; an empty array inserts nothing.
     */
    private void insertRows( Connection con, final AUniqueOIDData[] datas ) throws SQLException
    {
        PreparedStatement psSQL = null;
        try {
            psSQL = con.prepareStatement( "INSERT INTO " + getIdLeaseTableName() + "(hval, lval) VALUES (?,?)" );

            for ( int i = 0; i < datas.length; i++ )
            {
                psSQL.setInt( 1, datas[ i ].getHVal() );
                psSQL.setInt( 2, datas[ i ].getLVal() );
                psSQL.executeUpdate();
            }

        }
        finally
        {
            if ( psSQL != null )
            {
                try
                {
                    psSQL.close();
                }
                catch ( SQLException e )
                {
                    // do nothing
                }
            }
        }
    }

    /**
     * Writes the current HVal and LVal back into the IdLease table
     *
     * @throws DLException
     */
    private void checkin() throws DLException
    {
        // Without a valid lease there is nothing to return to the table, so no connection is
        // opened.
        if (!m_uniqueOIDData.isValid())
            return;
        Connection con = getConnection();
        try {
            insertRow( con, m_uniqueOIDData );
            con.commit();
        } catch (SQLException e) {
            if (con != null) {
                try {
                    con.rollback();
                } catch (SQLException ignored) {
                    // do nothing
                }
            }
            throw new DLException( 0, "OID checkin failed: "
                                   + e.getMessage(), e );
        } finally {
            if (con != null) {
                try {
                    con.close();
                    ConnectionCounter.getInstance().unregisterConnection(con);
                } catch (SQLException e) {
                    // do nothing
                }
            }
        }
    }

    /**
     * The name is built on each call from the database's DBMS schema name.
     */
    protected String getIdLeaseTableName()
    {
        final ATableNameCompletion tnc = new ATableNameCompletion( m_db.getDBMSSchemaName() );
        return tnc.getQualifiedTableName( "idlease" );
    }

    /**
     * Protected, so a subclass can supply a different lock statement or table name.
     */
    protected String getLockStatement()
    {
        return new StringBuffer( 40 ).append( "LOCK TABLE " ).append( getIdLeaseTableName() ).append( " IN EXCLUSIVE MODE" ).toString();
    }

    /**
     * The lock is held until the connection's transaction ends, which is why every caller commits
     * or rolls back afterwards.
     */
    protected void lockTable( Connection con ) throws DLException {
        try {
            Statement stmt = con.createStatement();
            stmt.execute( getLockStatement() );
            stmt.close();
        } catch (SQLException e) {
            throw new DLException( 0, "lock of " + getIdLeaseTableName() + " table failed: "
                                   + e.getMessage(), e );
        }
    }

    private Connection getConnection() throws DLException
    {
        // Each call opens a new standard-transaction connection and applies the modifier to it;
        // the caller must close it and unregister it.
        Connection connectionTmp = m_connectionFactory.createConnection( m_db, ATransactionType.STANDARD, 1 );
        
        try
        {
            m_connectionModifier.modifyConnection( m_db, connectionTmp );
        }
        catch ( SQLException e )
        {
            throw new DLException( 0, e.getMessage(), e );
        }

        return connectionTmp;
    }

    /**
     * Stores the high value and the next low value for new OIDs
     */
    private static class AUniqueOIDData
    {
        private int m_nHVal;
        private int m_nLVal;

        public AUniqueOIDData( final int lval, final int hval )
        {
            m_nLVal = lval;
            m_nHVal = hval;
        }

        /**
         * The OID's low value component
         * @return the LVal
         */
        public int getLVal()
        {
            return m_nLVal;
        }

        /**
         * The OID's high value component
         * @return the HVal
         */
        public int getHVal()
        {
            return m_nHVal;
        }

        /**
         * @return the current LVal, but increases the internal LVal
         */
        public int nextLVal()
        {
            // Post-increment: with LVal 7 this returns 7 and leaves 8 for the next call.
            return m_nLVal++;
        }

        /**
         * Also used as flag, whether the data is a usable
         * pool of unique OIDs, or not.
         * @return true, if the data is valid with the ranges
         */
        public boolean isValid()
        {
            // A pair is usable when both values are non-negative, so a row with LVal 0 counts as
            // valid.
            return (m_nHVal >= 0)&&(m_nLVal >= 0);
        }

    }
}
