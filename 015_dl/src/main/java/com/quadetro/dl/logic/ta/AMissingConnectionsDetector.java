/*
 * Tracks which pooled connections are leased, keyed by lease activity ID, plus a separate set of
 * permanent leases and the registered connection pools, and writes a text report about them. Pools
 * call register and unregister around each lease, and registerConnectionPool and
 * unregisterConnectionPool over their own lifetime. Each entry records when, and from which call
 * stack, it was registered. The report lists pool usage, permanent leases, and leases held for
 * more than four hours with filtered call stacks. When the dl.trace.conn system property is set, a
 * timer task appends this report to conn.log.
 */
package com.quadetro.dl.logic.ta;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.ls.core.AUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;

public class AMissingConnectionsDetector {
   /**
    * Set once at class load when dl.trace.conn exists, whatever its value; later changes to the
    * property have no effect.
    */
   private static boolean g_bLogToFile = false;

   /**
    * Maps activity ID to entry for leases that are not yet unregistered; a second registration
    * under the same ID replaces the first.
    */
   private Map m_mapLeaser2Entry;
   /**
    * Keyed the same way as the lease map, but holds permanent leases, which are reported and never
    * counted as missing.
    */
   private Map m_mapPermanentLeaser2Entry;
   private Set m_setConnectionPools;
   private final IDLSystem m_system;

   static {
      String s = System.getProperty("dl.trace.conn");
      if(s != null)
      {
         g_bLogToFile = true;
      }
   }

   /**
    * this is used to keep an eye on connections that are leased but not
    * leased back to the pool.
    *
    */
   public AMissingConnectionsDetector(IDLSystem system) {
      m_system = system;
      m_mapLeaser2Entry = Collections.synchronizedMap(new HashMap());
      m_mapPermanentLeaser2Entry = Collections.synchronizedMap(new HashMap());
      m_setConnectionPools = Collections.synchronizedSet(new HashSet());
      // Without the property nothing is written automatically, though dumpStatus(PrintWriter) can
      // still be called directly.
      if(g_bLogToFile)
      {
         // schedule a timer job that prints the status into a file
         // after 10 seconds and then every half hour.

         AUtil.getTimer().schedule(new AMissingConnectionsMointoringTask(), 10000, 30 * 60000);
      }
   }

   /**
    * Records the lease with the current time and call stack; itadb must not be null, because its
    * name and DBID are read here.
    */
   public void register(IConnectionLeaseActivity leaseActivity, Connection conn, ITADB itadb, String clientText, boolean shared) {
      m_mapLeaser2Entry.put(leaseActivity.getActivityID(), new AConnectionInfoEntry(leaseActivity, clientText, itadb.getName(), itadb.getDBID(), shared));
   }

   /**
    * Removing an unknown ID changes nothing, so unregistering twice is harmless.
    */
   public void unregister(IConnectionLeaseActivity leaseActivity) {
      m_mapLeaser2Entry.remove(leaseActivity.getActivityID());
   }

   /**
    * This permanent variant takes the database name and DBID directly instead of an ITADB.
    */
   public void registerPermanent(IConnectionLeaseActivity leaseActivity, Connection conn, String dbName, int dbid, String clientText, boolean shared) {
      m_mapPermanentLeaser2Entry.put(leaseActivity.getActivityID(), new AConnectionInfoEntry(leaseActivity, clientText, dbName, dbid, shared));
   }

   public void unregisterPermanent(IConnectionLeaseActivity leaseActivity) {
      m_mapPermanentLeaser2Entry.remove(leaseActivity.getActivityID());
   }

   private void dumpStatus() {
      // Appends to conn.log in the system log directory, so successive reports pile up in one
      // file.
      File f = new File(m_system.getLogDir() + File.separatorChar + "conn.log");
      PrintWriter wrt = null;
      try {
         wrt = new PrintWriter(new FileOutputStream(f, true));
         dumpStatus(wrt);
      }
      catch (FileNotFoundException e) {
         // A file that cannot be opened only prints the stack trace, and this run produces no
         // report.
         e.printStackTrace();
      }
      finally {
         if (wrt != null)
            wrt.close();
      }
   }

   /**
    * Writes the header, pool usage, permanent leases and long-held leases in that order, then
    * flushes; the writer stays open for the caller.
    */
   public void dumpStatus(PrintWriter wrt) {
      this.dumpHeader(wrt);
      this.dumpConnectionPools(wrt);
      this.dumpPermanentConnections(wrt);
      this.dumpMissingConnections(wrt);
      wrt.flush();
   }

   private void dumpPermanentConnections(PrintWriter wrt) {
      wrt.println();
      wrt.println();
      wrt.println("permanent connections");
      wrt.println("---------------------");
      wrt.println("number of permanent connections that are not supposed to be released (one per db):");
      wrt.println("#PERM: "  + m_mapPermanentLeaser2Entry.size());
      Collection entrys = m_mapPermanentLeaser2Entry.values();
      // Copying into an array first lets the loop print a fixed snapshot while other threads
      // change the map.
      AConnectionInfoEntry [] entities = (AConnectionInfoEntry[])entrys.toArray(new AConnectionInfoEntry[entrys.size()]);
      if (entities == null || entities.length == 0)
         return;
      wrt.println();
      for (int i = 0; i < entities.length; i ++) {
         AConnectionInfoEntry entry = entities[i];
         wrt.println();
         wrt.println("#" + entry.m_leaseActivity.getActivityID());
         wrt.println("client text:   " + entry.m_sClientText);
         wrt.println("db name:       " + entry.m_sDbName);
         wrt.println("DBID:          " + entry.m_nDBID);
      }
   }

   private void dumpHeader(PrintWriter wrt) {
      wrt.println();
      wrt.println("===========================================================");
      wrt.println(new Date() + "  sessions overview  ");
      wrt.println();
   }

   private void dumpMissingConnections(PrintWriter wrt) {
      AConnectionInfoEntry[] missingConnections = getMissingConnections();
      if (missingConnections == null || missingConnections.length == 0)
         return;
      wrt.println();
      wrt.println("long time transactions");
      wrt.println("long time transactions");
      wrt.println("waiting for release of " + missingConnections.length + " transaction object(s) for a long time");
      wrt.println();
      for (int i = 0; i < missingConnections.length; i ++) {
         AConnectionInfoEntry entry = missingConnections[i];
         wrt.println();
         wrt.println("#" + entry.m_leaseActivity.getActivityID());
         // Gives whole seconds since registration, truncated; for example, 14,401,999 ms gives
         // 14401 seconds.
         long lWaitingDuration = (System.currentTimeMillis() - entry.m_lLeaseTimestamp) / ((long) 1000);
         wrt.println("waiting since: " + lWaitingDuration + " seconds");
         wrt.println("client text:   " + entry.m_sClientText);
         wrt.println("db name:       " + entry.m_sDbName);
         wrt.println("DBID:          " + entry.m_nDBID);
         wrt.println("shared:        " + Boolean.toString(entry.m_bShared));
         wrt.println("call stack:    ");
         // Prints the stack captured when the entry was created, that is, at the register call.
         printCallStack(entry.m_exForCallstack, wrt);
      }
   }

   /**
    * Prints each kept frame as class.method(file:line), between "..." lines that mark frames left
    * out.
    */
   private void printCallStack(Exception ex, PrintWriter wrt) {
      final StackTraceElement[] elements = ex.getStackTrace();
      wrt.println("    ...");
      for (int i = 0; i < elements.length; i ++) {
         StackTraceElement element = elements[i];
         if (shouldPrint(element)) {
            wrt.print("    ");
            wrt.print(element.getClassName());
            wrt.print('.');
            wrt.print(element.getMethodName());
            wrt.print('(');
            wrt.print(element.getFileName());
            wrt.print(':');
            wrt.print(element.getLineNumber());
            wrt.print(')');
            wrt.println();
         }
      }
      wrt.println("    ...");
   }

   /**
    * Drops frames whose class name starts with either prefix, so the printed stack shows the
    * calling code outside this package.
    */
   private boolean shouldPrint(StackTraceElement element) {
      if (element.getClassName().startsWith("com.ooc."))
         return false;
      if (element.getClassName().startsWith("com.quadetro.dl.logic.ta."))
         return false;
      return true;
   }

   private AConnectionInfoEntry[] getMissingConnections() {
      ArrayList arList = new ArrayList(10);
      long lCurrentTimeStamp = System.currentTimeMillis();
      // Iterates over an ArrayList copy of the values, so concurrent register or unregister calls
      // cannot disturb the loop.
      Iterator iter = new ArrayList(m_mapLeaser2Entry.values()).iterator();
      while (iter.hasNext()) {
         AConnectionInfoEntry entry = (AConnectionInfoEntry)iter.next();
         // The test is strictly more than 14,400,000 ms: a lease exactly four hours old is not
         // listed, but one held a millisecond longer is.
         if (lCurrentTimeStamp - entry.m_lLeaseTimestamp > 4*60*60*1000) // 4 hours
            arList.add(entry);
      }
      return (AConnectionInfoEntry[])arList.toArray(new AConnectionInfoEntry[arList.size()]);
   }

   public void registerConnectionPool(AConnectionPool pool) {
      m_setConnectionPools.add(pool);
   }

   public void unregisterConnectionPool(AConnectionPool pool) {
      m_setConnectionPools.remove(pool);
   }

   private void dumpConnectionPools(PrintWriter wrt) {
      wrt.println();
      wrt.println();
      wrt.println("connection pools");
      wrt.println("----------------");
      // Iterates over a copy of the pool set, for the same reason as in getMissingConnections.
      Iterator it = new ArrayList(m_setConnectionPools).iterator();
      while (it.hasNext()) {
         AConnectionPool pool = (AConnectionPool)it.next();
         try {
            wrt.println("pool " +pool.getPoolName() +
                        " (#in_use/#current_size): " + pool.getLeasedSize() + "/" + pool.getCurrentSize());
         }
         catch (Exception ex) {
            // Any exception while reading a pool prints this line, and the loop goes on with the
            // next pool.
            wrt.println("sync issue");
         }
      }
   }

   private class AMissingConnectionsMointoringTask extends TimerTask {
      public void run() {
         // Swallows every Throwable, so a failed dump never escapes run().
         try {
            dumpStatus();
         }
         catch (Throwable t) {
         }
      }
   }

   private static class AConnectionInfoEntry {
      private IConnectionLeaseActivity m_leaseActivity;
      private String m_sClientText;
      private String m_sDbName;
      private int    m_nDBID;
      private boolean m_bShared;
      private long m_lLeaseTimestamp;
      private Exception m_exForCallstack;
      private AConnectionInfoEntry(IConnectionLeaseActivity leaseActivity, String sClientText, String sDbName,
                                   int nDBID, boolean bShared) {
         m_leaseActivity = leaseActivity;
         m_sClientText = sClientText;
         m_sDbName = sDbName;
         m_nDBID = nDBID;
         m_bShared = bShared;
         m_lLeaseTimestamp = System.currentTimeMillis();
         // Created only to capture the registering call stack; it is never thrown.
         m_exForCallstack = new Exception("info only");
      }
   }


}
