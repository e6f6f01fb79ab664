/*
 * Runs as a database trigger when a parent row is deleted, and for each N:M delete dependency
 * registered for the affected table it removes the target-table rows linked to that parent through
 * the link table. Dependencies are registered through addNMDeleteDependency under the upper-cased
 * parent table name. fire looks them up by the name extractPTableName derives from the trigger's
 * table. For each dependency, hasChildren first probes the link table for a row pointing at the
 * parent, and only then does doWorkForDeletedRecord issue the DELETE. Both prefix their table
 * names with the value DatabasePrefix returns for the table's database id.
 */
package com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin;

import com.quadetro.dl.logic.metadata.physical.APNMDeleteDependency;
import com.quadetro.dl.mapimpl.hsqldb.DatabasePrefix;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class NMDeleteDependencyTrigger extends BaseTrigger {
   /**
    * Shared by all trigger instances and read or written only inside the synchronized static
    * methods; each list holds at most one dependency per link table.
    */
   private static final Map<String, List<APNMDeleteDependency>> deleteDependencies =
         new HashMap<String, List<APNMDeleteDependency>>();

   @Override
   public void fire(int type, String name, String table, Object[] oldRow, Object[] newRow) {
      // The first column of the old row is taken as the parent's id, so the parent table's key
      // must come first and hold a String.
      String id = (String)oldRow[0];
      int dbId = extractDBID(table);
      String databasePrefix = DatabasePrefix.getPrefix(dbId);
      for (APNMDeleteDependency deleteDependency : getNMDeleteDependencies(table)) {
         if (hasChildren(deleteDependency, databasePrefix, id)) {
            doWorkForDeletedRecord(deleteDependency, databasePrefix, id);
         }
      }
   }

   /**
    * Issues SELECT 1 against the prefixed link table, filtered on the from column. It returns true
    * as soon as one row exists, and false both when no row matches and when the query throws, so a
    * SQL error here skips the delete for this dependency.
    */
   private static boolean hasChildren(APNMDeleteDependency dependency, String p_databasePrefix,
         String parentId) {
      PreparedStatement stmt = null;
      ResultSet resultSet = null;
      try {
         StringBuilder sqlBuilder = new StringBuilder(200);
         sqlBuilder.append("SELECT 1 FROM ").append(p_databasePrefix)
               .append(dependency.getNMTable().getName()).append(" WHERE ")
               .append(dependency.getFromColumn().getName()).append("=?");
         String sql = sqlBuilder.toString();
         stmt = getConnection().prepareStatement(sql);
         stmt.setString(1, parentId);
         resultSet = stmt.executeQuery();

         return resultSet.next();
      } catch (SQLException e) {
         Logger.getLogger("com.quadetro.dl.Exceptions").log(Level.SEVERE, e.getMessage(), e);
         return false;
      } finally {
         if (resultSet != null) {
            try {
               resultSet.close();
            } catch (SQLException e) {
               e.printStackTrace();
            }
         }
         if (stmt != null) {
            try {
               stmt.close();
            } catch (SQLException e) {
               e.printStackTrace();
            }
         }
      }
   }

   /**
    * Deletes every row of the prefixed target table whose Id appears in the link table's to column
    * on a link row whose from column equals parentId. For example, with link rows (P1,A) and
    * (P1,B), deleting P1 removes A and B from the target table. The link rows themselves are not
    * touched here, and failures are logged, not rethrown.
    */
   private static void doWorkForDeletedRecord(APNMDeleteDependency dependency,
         String p_databasePrefix, String parentId) {
      PreparedStatement stmt = null;
      try {
         StringBuilder sqlBuilder = new StringBuilder(200);
         sqlBuilder.append("DELETE FROM ").append(p_databasePrefix)
               .append(dependency.getToTable().getName()).append(" WHERE ")
               .append("EXISTS (SELECT 1 FROM ")
               .append(p_databasePrefix).append(dependency.getNMTable().getName()).append(" WHERE ")
               .append(dependency.getToColumn().getName()).append("=").append(p_databasePrefix)
               .append(dependency.getToTable().getName()).append(".Id").append(" AND ")
               .append(dependency.getFromColumn().getName()).append("=?").append(")")
               ;
         String sql = sqlBuilder.toString();
         stmt = getConnection().prepareStatement(sql);
         stmt.setString(1, parentId);
         stmt.executeUpdate();
      } catch (SQLException e) {
         Logger.getLogger("com.quadetro.dl.Exceptions").log(Level.SEVERE, e.getMessage(), e);
      } finally {
         if (stmt != null) {
            try {
               stmt.close();
            } catch (SQLException e) {
               e.printStackTrace();
            }
         }
      }
   }
   
   static synchronized void addNMDeleteDependency(APNMDeleteDependency nmDeleteDependency) {
      // Upper-casing with Locale.US makes the key independent of the default locale and matches
      // the upper-cased lookup in getNMDeleteDependencies.
      String fromTable = nmDeleteDependency.getFromTable().getName().toUpperCase(Locale.US);
      List<APNMDeleteDependency> existingDependencies = deleteDependencies.get(fromTable);
      if (existingDependencies == null) {
         existingDependencies = new ArrayList<APNMDeleteDependency>();
         deleteDependencies.put(fromTable, existingDependencies);
      }
      // A later dependency for the same link table is ignored, so the first one registered stays
      // in effect.
      if (!containsDeleteDependency(existingDependencies, nmDeleteDependency)) {
         existingDependencies.add(nmDeleteDependency);
      }
   }

   /**
    * Compares only the link tables, so two dependencies with different columns or target tables
    * but the same link table count as duplicates.
    */
   private static boolean containsDeleteDependency(
         List<APNMDeleteDependency> existingDependencies, APNMDeleteDependency newDependency) {
      for (APNMDeleteDependency existingDependecy : existingDependencies) {
         if (existingDependecy.getNMTable().equals(newDependency.getNMTable())) {
            return true;
         }
      }
      return false;
   }
   
   /**
    * Returns null when no dependency was registered for the table.
    */
   private static synchronized List<APNMDeleteDependency> getNMDeleteDependencies(String table) {
      String fromTable = extractPTableName(table);
      return deleteDependencies.get(fromTable.toUpperCase(Locale.US));
   }
}
