package com.quadetro.dl.logic.ta;

import com.quadetro.dl.ADLTimerCreator;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.IDLTimer;
import com.quadetro.dl.logic.ADBTrace;
import com.quadetro.dl.logic.jdbcbased.ConnectionCounter;
import com.quadetro.dl.util.AJNameService;
import com.quadetro.utils.Assertions;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Pool that fills itself to an optimal size in the background, grows when no idle connection
 * exists, and is shrunk back by a timer task after low use lasts a while. A pooled connection sits
 * in either the leased or the unleased list. Multi-step changes to both lists lock
 * m_listUnleasedConnection.
 */
public final class AGrowingConnectionPool extends AConnectionPool {

    private List<Connection> m_listUnleasedConnection;//contains unleased connections only
    private List<Connection> m_listLeasedConnection;//contains leased connections only

    private int                       m_nOptimalPoolSize;
    private static final int             TIMER_SCHEDULE_TIME_OBSERVE_POOL = 60;// 60 seconds the Timer resource management task is scheduled
    private APoolFillerThread  m_PoolFillerThread; 
    private IDLTimer m_Timer;
    private AGrowingConnectionPoolShrinker m_Shrinker;
    private IConnectionModifier  m_connectionModifier;
    
    private String    m_sPoolName;
	 
	private static long g_nextActivityID = 1;

	/**
	 * Static and synchronized, so activity IDs are unique across all pools in the JVM. With the
	 * pool name they form the key of the detector's lease map.
	 */
	private static synchronized long nextActivityID() {
		return g_nextActivityID++;
	}


    /**
     * Creates new connection pool with a given connection factory
     * @param connectionFactory
     */
    public AGrowingConnectionPool(IDLSystem system, String sPoolName, IConnectionFactory connectionFactory, int nPoolSize, IConnectionModifier connectionModifier) {
        super(system, connectionFactory);
        
        m_sPoolName = sPoolName;
        m_connectionModifier = connectionModifier;
        // The timer is shared through the name service under "dl.timer". The first pool to get
        // here creates it.
        if ( AJNameService.theInstance().get("dl.timer") == null ) {
            AJNameService.theInstance().set("dl.timer", ADLTimerCreator.getInstance().createTimer(true));            
        }
        m_Timer = (IDLTimer)AJNameService.theInstance().get("dl.timer");
        
        m_nOptimalPoolSize = nPoolSize;        
        // Single calls on these lists are synchronized, but sequences spanning calls or both lists
        // must hold the lock on m_listUnleasedConnection.
        m_listUnleasedConnection = Collections.synchronizedList(new LinkedList());
        m_listLeasedConnection = Collections.synchronizedList(new LinkedList());
        
        // Filling runs in the background, so the constructor returns before any connection exists.
        // Until then, leases create connections on demand.
        m_PoolFillerThread = new APoolFillerThread();
        m_PoolFillerThread.setName("dl.PoolFillerThread"); 
        m_PoolFillerThread.start();        
        
        // The shrinker first runs after 60 s and then every 60 s (60 * 1000 ms).
        m_Shrinker = new AGrowingConnectionPoolShrinker();
        m_Timer.schedule(m_Shrinker, 
                  TIMER_SCHEDULE_TIME_OBSERVE_POOL * 1000, 
                  TIMER_SCHEDULE_TIME_OBSERVE_POOL * 1000);        
        
        m_system.getMissingConnectionsDetector().registerConnectionPool(this);
    }
	 
    /**
     * Creates new connection pool with a given connection factory
     * @param connectionFactory
     */
    public AGrowingConnectionPool(IDLSystem system, String sPoolName, IConnectionFactory connectionFactory, int nPoolSize) {
	   this(system, sPoolName, connectionFactory, nPoolSize, new AConnectionModifyNothing());
    }
    
    public int getCountLeasedConnections() {
        return m_listLeasedConnection.size();
    }
    
    public int getOptimalPoolSize() {
        return m_nOptimalPoolSize;
    }
    
    /**
     * Share of connections above the optimal size. For example, 10 connections with optimal 8 give
     * (10-8)/10 = 0.2. It is negative while the pool is below the optimal size.
     */
    public double getOversizeRatio() {
        return (((double)getCountConnections() - (double)getOptimalPoolSize()) / (double)getCountConnections());
    }
    
    /**
     * Only idle connections are closed, so the pool stays above the optimal size when the surplus
     * is leased. For example, 12 connections, optimal 8 and 2 idle: both idle ones close and 10
     * remain.
     */
    protected void adjustPoolsize() {
        //close one unleased connection after the other until the optimal size is reached
        synchronized (m_listUnleasedConnection) {
            for (int diff = getCountConnections() - getOptimalPoolSize() ; diff > 0 && m_listUnleasedConnection.size() > 0 ; diff--) {
                // Idle connections are closed from the front. Returned ones are appended at the
                // end.
                Connection conn = m_listUnleasedConnection.remove(0);
                //we do not change the list of connected connections since we are looking for pools with wrongly 
                //disconnected connections                                
                try {
                    if(ADBTrace.g_bIsTraceOn)
                    {
                        ADBTrace.log(1, conn + ".close() in AGrowingConnectionPool.adjustPoolsize()");
                    }
                    conn.close();
                    ConnectionCounter.getInstance().unregisterConnection(conn);                    
                } catch (SQLException ignore) {
                    //conn is now removed from pool. there is nothing to do that make sense
                    //if we could not close it
                }
            }
        }
    }
    
   /**
    * Each call returns a new handle that leases only on its first getConnection and holds at most
    * one connection.
    */
   public APooledConnection getPooledConnection() {
      return new APooledConnectionImpl();
   }

   /**
    * Tries to return a connection from the pool. New connections may be created
	* if there currently are none available.
    */
   public Connection leaseConnection(IConnectionLeaseActivity leaseActivity, ITADB actualTADB, String sClientText) throws DLException {			
      Connection conn = null;
		
      // Taking an idle connection or creating a new one, then registering it with the detector,
      // happens under one lock. Creating a connection therefore blocks other lease and unlease
      // calls until the factory returns.
      synchronized (m_listUnleasedConnection) {
         if (m_listUnleasedConnection.size() > 0) {
            conn = m_listUnleasedConnection.remove(0);
            //here we keep our connection money: the number of leased and non leased connections must remain the same!
				m_listLeasedConnection.add(conn);
         }
         else {
            conn = createAndGetConnection(actualTADB);
         }
			
			// Reused and new connections are both registered. The activity's ID is the key that
			// unregister later removes.
			m_system.getMissingConnectionsDetector().register(leaseActivity, conn, actualTADB, sClientText, false);
      }
		
      Assertions.assertNotNull(conn, "connection my not be null");
		
      try {
         // The modifier runs on every lease, reused connections included, outside the pool lock. A
         // SQLException is wrapped as DLException code 0.
         m_connectionModifier.modifyConnection(actualTADB, conn);
      }
      catch (SQLException ex) {
         unleaseConnection(leaseActivity, conn, true);
         throw new DLException(0, ex.getMessage(), ex);
      }
		
      return conn;
   }

    /**
     * With bForceDisconnect the connection is closed and dropped instead of going back to the idle
     * list. A close failure is ignored. Detector unregistration happens after the pool lock is
     * released.
     */
    public void unleaseConnection(IConnectionLeaseActivity leaseActivity, Connection connection, boolean bForceDisconnect) {		
        synchronized (m_listUnleasedConnection) {            
            if (bForceDisconnect) {
                try {
                    connection.close();
                    ConnectionCounter.getInstance().unregisterConnection(connection);                    
                } catch (SQLException ignore) {
                    //conn is now removed from pool. there is nothing to do that make sense
                    //if we could not close it
                }
            }
            else {
                m_listUnleasedConnection.add(connection);
            }
            //here we keep our connection money: the number of leased and non leased connections must remain the same!
            m_listLeasedConnection.remove(connection);
        }   	
		
		m_system.getMissingConnectionsDetector().unregister(leaseActivity);
    }
    
    /**
     * For connections reported broken. They leave the leased list, are closed, and never return to
     * the idle list.
     */
    private void kickoutBrokenConnection(Connection conn) {
        synchronized (m_listUnleasedConnection) {
            //here we keep our connection money: the number of leased and non leased connections must remain the same!
            m_listLeasedConnection.remove(conn);
            try {                
                conn.close();
                ConnectionCounter.getInstance().unregisterConnection(conn);                
            } catch (SQLException ignore) {
                //bad connection won't be used any more
            }
        }                
    }
    
    /**
     * Stops the pool filler and closes all unleased connections
     */
    public void close() {
        m_Shrinker.cancel();
        // Stop is requested and the filler joined first, so it cannot add idle connections after
        // closeAllConnection has emptied the list.
        m_PoolFillerThread.stopFilling();
        try {
            m_PoolFillerThread.join();
        }
        catch (InterruptedException ignore) {
            //the thread ends if the flag is set
        }
        // Only idle connections are closed here. Leased ones are left to their holders.
        closeAllConnection();
		m_system.getMissingConnectionsDetector().unregisterConnectionPool(this);
    }
    
    /**
     * removes all unleased connections
     */
    private void closeAllConnection() {        
        synchronized (m_listUnleasedConnection) {
            while (m_listUnleasedConnection.size() > 0) {
                Connection conn = m_listUnleasedConnection.remove(0);
                //we do not change the list of connected connections since we are looking 
                //for pools with missing disconnection                                                
                try {
                    if(ADBTrace.g_bIsTraceOn)
                    {
                        ADBTrace.log(1, conn + ".close() in AGrowingConnectionPool.closeAllConnection()");
                    }                    
                    conn.close();
                    ConnectionCounter.getInstance().unregisterConnection(conn);                    
                } catch (SQLException ignore) {
                    //conn is now removed from pool. there is nothing to do that make sense
                    //if we could not close it
                }
            }
        }
    }
    
    /**
     * Called by the filler thread with a null ITADB. The factory call runs outside the lock so
     * leases are not blocked while connecting.
     */
    private void createConnection(ITADB itadb) throws DLException {
        Connection connection = m_ConnectionFactory.createConnection(itadb, ATransactionType.STANDARD, 0);
        synchronized (m_listUnleasedConnection) {
            m_listUnleasedConnection.add(connection);    	
        }
    }

    /**
     * The new connection goes straight into the leased list, so it never shows up as idle before
     * the caller gets it.
     */
    private Connection createAndGetConnection(ITADB itadb) throws DLException {
        Connection connection = m_ConnectionFactory.createConnection(itadb, ATransactionType.STANDARD, 0);
        Assertions.assertNotNull(connection, "conncetion may not be null");
        synchronized (m_listUnleasedConnection) {
            //we keep the connection money here
            m_listLeasedConnection.add(connection);
        }
        return connection;
    }

    /**
     * Sum of both lists, read without holding the pool lock.
     */
    private int getCountConnections() {
        return m_listLeasedConnection.size() + m_listUnleasedConnection.size();
    }

    /**
     * These package-private accessors feed the detector's pool dump (#in_use/#current_size).
     */
    int getCurrentSize() {
        return getCountConnections();    
    }

	int getLeasedSize() {
		return m_listLeasedConnection.size();
	}

	String getPoolName() {
		return m_sPoolName;
	}

    
    /**
     * Keeps the last five utilization samples (leased / total) in a ring buffer. It shrinks only
     * when all five are at most 0.7 and the oversize ratio is above 0.2. With the 60 s period,
     * that needs at least five minutes of low use.
     */
    private class AGrowingConnectionPoolShrinker extends TimerTask {
        
        private double[] m_arPercentUsage;
        private int m_nCurrentSnapshotIndex;
        
        private static final double THRESHOLD_RATIO_UTILIZATION = 0.7;
        private static final double THRESHOLD_RATIO_OVERSIZE = 0.2;
        private static final int TRACKING_LENGTH = 5;
        
        public AGrowingConnectionPoolShrinker() {
            m_nCurrentSnapshotIndex = 0;
            m_arPercentUsage = new double[TRACKING_LENGTH];
            initTrackingUtilization();
        }
        
        /**
         * Filling with 1 (full use) means five fresh low samples are needed before a shrink. run
         * resets the buffer after every shrink.
         */
        private void initTrackingUtilization() {
            for (int i = 0; i < m_arPercentUsage.length; i++)
                m_arPercentUsage[i] = 1; //assume the pool was completly used from the beginning            
        }
        
        private void trackNewUtilizationRatio() {
            //add current usage ratio to array
            int cntConnection = getCountConnections();
            int cntLeased = getCountLeasedConnections();
            // An empty pool counts as fully used, so it never triggers shrinking. For example, 2
            // leased of 10 gives 0.2.
            double usage = (cntConnection == 0 ? 1 : (double)cntLeased / (double)cntConnection);
            m_arPercentUsage[m_nCurrentSnapshotIndex++] = usage;
            // Wraps the write index from 4 back to 0, overwriting the oldest sample.
            m_nCurrentSnapshotIndex %= m_arPercentUsage.length;
        }
        
        /**
         * One sample above 0.7 blocks shrinking. With optimal 8, 10 connections give 0.2 and do
         * not pass; 11 give 3/11 ≈ 0.27 and do.
         */
        private boolean testForShrinking() {
            for (int i = 0; i < m_arPercentUsage.length; i++) {
                if (m_arPercentUsage[i] > THRESHOLD_RATIO_UTILIZATION)
                    return false;
            }
            if (getOversizeRatio() <= THRESHOLD_RATIO_OVERSIZE)
                return false;        
            return true;
        }
        
        public void run() {
            trackNewUtilizationRatio();
            if (testForShrinking()) {
                adjustPoolsize();
                initTrackingUtilization();
            }        
        }    
    }

    /**
     * Creates connections one at a time until the pool reaches the optimal size or a stop is
     * requested, then ends. It never refills later. The flag is volatile so stopFilling is seen by
     * the running loop.
     */
    private class APoolFillerThread extends Thread {
        
        private volatile boolean m_bRequestForStop = false;
        
        public APoolFillerThread() {
            super();
        }
        
        public void stopFilling() {
            m_bRequestForStop = true;
        }
        
        public void run() {
            // The first factory failure ends filling for good. Leases still create connections on
            // demand.
            try {
                while (!m_bRequestForStop && getCountConnections() < m_nOptimalPoolSize)
                    createConnection(null);
            }
            catch (DLException e) {
                //If some application tries to use DL before it can access the database
            }            
        }    
    }
    
	/**
	 * The ID is pool name, underscore and global counter; pool "main" with counter 42 gives
	 * "main_42".
	 */
	private class AConnectionLeaseActivity implements IConnectionLeaseActivity {
		private long m_lCurrentActivityID;
        	
		private AConnectionLeaseActivity() {
			m_lCurrentActivityID = nextActivityID();
		}
		
        public String getActivityID() {
			StringBuffer sbName = new StringBuffer(20);
			sbName.append(m_sPoolName);
			sbName.append('_');
			sbName.append(m_lCurrentActivityID);
			return sbName.toString();
        }
    }
    
    /**
     * Holds at most one leased connection and the activity it was registered under. The methods
     * are synchronized so calls on one handle do not interleave.
     */
    private class APooledConnectionImpl extends APooledConnection {
    	private Connection m_Conn = null;
		//track lease operation for tracing if lease was given.  
    	private IConnectionLeaseActivity m_leaseActivity = null;
    	
		public void commit() throws DLException {
			commit(false);
		}
		
        /**
         * On a failed commit, a rollback is tried and the connection stays held by this handle, so
         * a later rollback or detach can still return it.
         */
        public synchronized void commit(boolean bForceDisconnect) throws DLException {
            if (m_Conn != null ) {
                try {
                    m_Conn.commit();
                    unleaseConnection(m_leaseActivity, m_Conn, bForceDisconnect);
                    m_Conn = null;
					m_leaseActivity = null;	
                }
                catch (SQLException ex) {
                    try {
                        m_Conn.rollback();
                    }
                    catch (Exception e) {
                        Logger.getLogger("com.quadetro.dl.CannotBe").log(Level.WARNING, "error on rollback", e);
                    }    
                    throw new DLException(24, ex.getMessage(), ex);
                }
            }
        }
    
        /**
         * A failed rollback keeps the connection held here and surfaces as DLException code 25.
         */
        public synchronized void rollback() throws DLException {
            if (m_Conn != null) {
                try {
                    m_Conn.rollback();
                    unleaseConnection(m_leaseActivity, m_Conn, false);
                    m_Conn = null;
					m_leaseActivity = null;
                }
                catch (SQLException ex) {
                    throw new DLException(25, ex.getMessage(), ex);
                }
            }
        }
        
        /**
         * Leases only on the first call. Later calls return the same connection and ignore itadb
         * and sClientText.
         */
        public synchronized Connection getConnection(ITADB itadb, String sClientText) throws DLException {
            if (m_Conn == null) {
				m_leaseActivity = new AConnectionLeaseActivity();
                m_Conn = leaseConnection(m_leaseActivity, itadb, sClientText);
            }
            return m_Conn;
        }
		
        /**
         * Drops the held connection without returning it to the idle list.
         */
        public synchronized void complainAboutBrokenConnection() {
            if (m_Conn != null) {
                kickoutBrokenConnection(m_Conn);
                m_system.getMissingConnectionsDetector().unregister(m_leaseActivity);
            }
            m_Conn = null;
			m_leaseActivity = null;
        }
    
        /**
         * Open work is rolled back before the connection returns to the idle list. A rollback
         * failure is printed and the connection is returned anyway.
         */
        public synchronized void detachConnection() {
            if (m_Conn != null) {
                try {
                    m_Conn.rollback();
                }
                catch (SQLException e) {
                    e.printStackTrace();
                }
                unleaseConnection(m_leaseActivity, m_Conn, false);
                m_Conn = null;
				m_leaseActivity = null;
            }
        }        
    }       
}
