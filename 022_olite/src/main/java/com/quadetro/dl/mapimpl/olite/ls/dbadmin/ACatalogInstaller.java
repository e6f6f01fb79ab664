/*
 * Creates the catalog schema objects over a JDBC connection opened with the admin user and
 * password from the given properties: the lockservice, props, dblist, db_stock and db_trash
 * tables, a unique index on dblist and the dbcounter sequence. installIfNeeded is the only public
 * entry point. It opens and registers a connection, drops every object the schema owns if
 * reinstall is set, and checks whether the schema owns any table. It runs the DDL and commits only
 * when the schema owns none, then closes and unregisters the connection. The uninstall path reads
 * foreign keys, views, triggers, procedures, tables and sequences from the dictionary views and
 * JDBC metadata and drops them in that order, rebuilding trigger names from procedure names with
 * the static parsing helpers.
 */
package com.quadetro.dl.mapimpl.olite.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.jdbcbased.ConnectionCounter;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Installs all things needed for the catalog schema.
 */
public class ACatalogInstaller
{
   /**
    * Owner whose objects are counted, listed and dropped; it comes from the same property as
    * userName, so the schema is the admin user's own. Each lookup upper-cases it with Locale.US,
    * so the result does not depend on the default locale.
    */
   private final String schemaName;
   private final String userName;
   private final String url;
   private final String pwd;
   /**
    * Decides whether installIfNeeded drops every object of the schema before it checks whether the
    * catalog exists.
    */
   private final boolean reInstall;


   public ACatalogInstaller(Properties properties)
   {
      this.schemaName = properties.getProperty("arisadm_user");
      this.userName = properties.getProperty("arisadm_user");
      // The lower-case url key wins; "URL" is read only when url is absent, and when neither is
      // set the url stays null.
      this.url = properties.getProperty("url", properties.getProperty("URL"));
      this.pwd = properties.getProperty("arisadm_pwd");

      String reInstallFlag = properties.getProperty("reinstall", "false");
      // The flag is true only for true, yes or on in any case, so "Yes" or "ON" enable it while
      // "1", "y" or a missing property leave it false.
      this.reInstall = reInstallFlag.equalsIgnoreCase("true") || reInstallFlag.equalsIgnoreCase("yes") || reInstallFlag.equalsIgnoreCase("on");
   }


   /**
    * Because the DDL runs only when the schema owns no table, a repeated call after a successful
    * install changes nothing unless reinstall is set; with reinstall set, each call drops and
    * recreates everything. Every SQLException from connecting, dropping, creating or committing is
    * wrapped in a DLException with code 0.
    */
   public void installIfNeeded() throws DLException
   {
      Connection connection = null;

      try
      {
         connection = createAdminConnection();

         // Emptying the schema first means the check below then finds no tables, so the DDL runs
         // on the same connection.
         if (reInstall)
         {
            Logger.getLogger("com.quadetro.dl.Output").info("- Uninstall catalog schema objects.");
            unInstall(connection);
         }


         // Any table owned by the schema counts, not only the catalog tables, so a schema that
         // already holds other tables is treated as installed and nothing is created.
         if (isInstalled(connection))
         {
            return; // nothing to do
         }

         
         Logger.getLogger("com.quadetro.dl.Output").info("- Install catalog schema objects.");     
         createDDL(connection);
         // Commits the DDL statements; a failed one rolls back in createDDL and is passed on.
         connection.commit();
      }
      catch (SQLException e)
      {
         throw new DLException(0, "Could not install schema objects", e);
      }
      finally
      {
         if (connection != null)
         {
            // A SQLException from close is swallowed so it cannot replace the result of the try
            // block; it also skips the unregister call after it.
            try
            {
               connection.close();
               ConnectionCounter.getInstance().unregisterConnection(connection);
            }
            catch (SQLException ignoreMe) {}
         }
      }
   }

   /**
    * Returns true when all_tables lists at least one table for the owner. count(*) yields one row,
    * so the false after the if is reached only when no row comes back.
    */
   private boolean isInstalled(Connection connection) throws SQLException
   {
         PreparedStatement preparedStatement = null;
         ResultSet resultSet = null;
         try
         {
            String stmt = "select count(*) from all_tables where owner=?";
            preparedStatement = connection.prepareStatement(stmt);
            preparedStatement.setString(1, schemaName.toUpperCase(Locale.US));
            resultSet = preparedStatement.executeQuery();
            if (resultSet.next())
            {
               int count = resultSet.getInt(1);
               
               return count > 0;
            }
            
            return false;
         }
         finally
         {
            if (resultSet != null)
            {
               try
               {
                  resultSet.close();
               }
               catch (SQLException ex)
               {
               }
            }
            if (preparedStatement != null)
            {
               try
               {
                  preparedStatement.close();
               }
               catch (SQLException ex)
               {
               }
            }
         }
   }

   /**
    * The connection returned by registerConnection replaces the raw one, so the close and
    * unregister in installIfNeeded act on the object the counter registered.
    */
   private Connection createAdminConnection() throws SQLException
   {
      Properties properties = new Properties();
      properties.setProperty("user", userName);
      properties.setProperty("password", pwd);

      Connection connection = DriverManager.getConnection(url, properties);
      connection = ConnectionCounter.getInstance().registerConnection(connection);
      return connection;
   }

   /**
    * Runs one parameterless statement and always closes it; a failure of close is swallowed so it
    * cannot hide the outcome of executeUpdate.
    */
   private void executeUpdate(Connection connection, String stmt) throws SQLException
   {
      PreparedStatement preparedStatement = null;

      try
      {
         preparedStatement = connection.prepareStatement(stmt);
         preparedStatement.executeUpdate();
      }
      finally
      {
         if (preparedStatement != null)
         {
            try
            {
               preparedStatement.close();
            }
            catch (SQLException ex)
            {
            }
         }
      }
   }

   /**
    * Runs the statements in order. A failure rolls back the ones already run and is passed on, so
    * a later run tries the whole install again. The unique index on dblist must stay after the
    * CREATE TABLE dblist statement.
    */
   private void createDDL(Connection connection) throws SQLException
   {
      // dblist holds the columns that AConstraintManagement reads back per dbid: vschemaname and
      // vschemaversion to find the schema, and dbtype, which it maps from 'B' or 'A'.
      String[] ddl = new String[]{
         "CREATE TABLE lockservice (dummy VARCHAR(10))",
         (new StringBuilder(100)).append("CREATE TABLE props (")
         .append("  name           VARCHAR(100) CONSTRAINT props$pk PRIMARY KEY")
         .append(", value          VARCHAR(100)")
         .append(")").toString(),

          (new StringBuilder(100)).append("CREATE TABLE dblist (")
          .append("  dbid           INTEGER CONSTRAINT dblist$pk PRIMARY KEY")
          .append(", dbname         VARCHAR(300) NOT NULL")
          .append(", vschemaname    VARCHAR(10) NOT NULL")
          .append(", vschemaversion INTEGER NOT NULL")
          .append(", dbtype         CHAR(1) NOT NULL")
          .append(")").toString(),

         "CREATE UNIQUE INDEX dblist$uni ON dblist (dbname, vschemaname)",

         "CREATE SEQUENCE dbcounter",

         (new StringBuilder(100)).append("CREATE TABLE db_stock (")
         .append("  dbid           INTEGER CONSTRAINT db_stock$pk PRIMARY KEY")
         .append(", vschemaname    VARCHAR(10) NOT NULL")
         .append(", vschemaversion INTEGER NOT NULL")
         .append(")").toString(),

         (new StringBuilder(100)).append("CREATE TABLE db_trash (")
         .append("  dbid           INTEGER CONSTRAINT db_trash$pk PRIMARY KEY")
         .append(", vschemaname    VARCHAR(10)")
         .append(")").toString()
      };

      // Statements after the first failing one are not attempted.
      for (String stmt : ddl)
      {
         try
         {
            executeUpdate(connection, stmt);
         }
         catch (SQLException e)
         {
            connection.rollback();
            throw e;
         }
      }
   }

   /**
    * Foreign keys go first so that no reference blocks a DROP TABLE, and tables go after the
    * views, triggers and procedures. A single commit follows the last drop, so any exception
    * leaves the later steps undone and nothing is committed here.
    */
   private void unInstall(Connection connection) throws SQLException
   {
      dropFKConstraints(connection);
      dropViews(connection);
      dropTriggers(connection);
      dropProcedures(connection);     
      dropTables(connection);
      dropSequences(connection);

      connection.commit();
   }

   /**
    * Issues one DROP VIEW per name from getViews, with the name put into the statement unquoted.
    */
   private void dropViews(Connection connection) throws SQLException
   {
      PreparedStatement preparedStatement = null;

      List<String> views = getViews(connection);
      for (String view : views)
      {
         try
         {
            String stmt = "DROP VIEW " + view;
            preparedStatement = connection.prepareStatement(stmt);
            preparedStatement.executeUpdate();
         }
         finally
         {
            if (preparedStatement != null)
            {
               try
               {
                  preparedStatement.close();
               }
               catch (SQLException ex)
               {
               }
            }
         }
      }
   }

   /**
    * The capacity of 100 is only a starting size; the list grows as needed.
    */
   private List<String> getViews(Connection connection) throws SQLException
   {
      List<String> viewNames = new ArrayList<String>(100);

      PreparedStatement preparedStatement = null;
      ResultSet resultSet = null;
      try
      {
         String stmt = "select view_name from all_views where owner=?";
         preparedStatement = connection.prepareStatement(stmt);
         preparedStatement.setString(1, schemaName.toUpperCase(Locale.US));
         resultSet = preparedStatement.executeQuery();
         while (resultSet.next())
         {
            viewNames.add(resultSet.getString(1));
         }
         return viewNames;
      }
      finally
      {
         if (resultSet != null)
         {
            try
            {
               resultSet.close();
            }
            catch (SQLException ex)
            {
            }
         }
         if (preparedStatement != null)
         {
            try
            {
               preparedStatement.close();
            }
            catch (SQLException ex)
            {
            }
         }
      }
   }

   /**
    * Uses the second element of each pair, the trigger name rebuilt by getTriggers.
    */
   private void dropTriggers(Connection connection) throws SQLException
   {
      PreparedStatement stmt = null;
      List<String[]> updateTriggers = getTriggers(connection);
      for(String[] updateTrigger : updateTriggers)
      {
         try
         {
            String selectSQL = "DROP TRIGGER " + updateTrigger[1];
            stmt = connection.prepareStatement(selectSQL);
            stmt.executeUpdate();
         }
         finally
         {
            if (stmt != null)
            {
               try
               {
                  stmt.close();
               }
               catch (SQLException ex)
               {
               }
            }
         }
      }
   }

   /**
    * Rebuilds trigger names from procedure names: table name, then the count part, then the last
    * three characters of the procedure name. Example: "ABCYFK_TABN2PTR_" gives table "ABCYTAB",
    * count part "N2" and suffix "TR_", so the trigger is "ABCYTABN2TR_".
    */
   private List<String[]> getTriggers(Connection connection) throws SQLException
   {
      List<String[]> triggerNames = new ArrayList<String[]>(100);
      DatabaseMetaData meta = connection.getMetaData();
      ResultSet procedures = null;
      try
      {
         // In a JDBC metadata pattern "%" matches any run of characters and "_" matches any one
         // character. A matched name without a YNM_, YDR_ or YFK_ marker makes the extraction
         // throw IllegalArgumentException, which is unchecked and so passes the SQLException
         // handler in installIfNeeded.
         procedures = meta.getProcedures(connection.getCatalog(), schemaName.toUpperCase(Locale.US), "%PTR_");
         while (procedures.next())
         {
            String triggerProcedureName = procedures.getString(3);
            String tableName = extractTableNameFromTriggerProcedureName(triggerProcedureName);
            String triggerName = triggerProcedureName.substring(triggerProcedureName.length() - 3, triggerProcedureName.length());
            String countPart = computeCountPartOfProcName(triggerProcedureName);
            triggerNames.add(new String[]{tableName, tableName + countPart + triggerName});
         }
      }
      finally
      {
         if (procedures != null)
         {
            try
            {
               procedures.close();
            }
            catch (SQLException e)
            {
            }
         }
      }
      return triggerNames;
   }

   /**
    * Returns the text from the last 'N' to the end of the name, after the last four characters are
    * cut off, when that text after the 'N' is a non-negative integer. Otherwise it returns "".
    * Example: "ABCYFK_TABN2PTR_" gives "N2". "ABCYNM_TABPTR_" gives "", because the last 'N' is
    * followed by "M_TAB".
    */
   static String computeCountPartOfProcName(String triggerProcedureName)
   {
      String countPart;
      String s1 = triggerProcedureName.substring(0, triggerProcedureName.length() - 4); // without PTR_
      if (s1.lastIndexOf('N') >= 0 && isNumber(s1.substring(s1.lastIndexOf('N') + 1, s1.length())))
      {
         countPart = s1.substring(s1.lastIndexOf('N'), s1.length());
      }
      else
      {
         countPart = "";
      }
      return countPart;
   }

   /**
    * Accepts only what Integer.parseInt parses to a value of zero or more; an empty string, a
    * non-digit, a value beyond int range or a negative number gives false.
    */
   private static boolean isNumber(String s)
   {
      try
      {
         int i = Integer.parseInt(s);
         return i >= 0;
      }
      catch (NumberFormatException ex)
      {
         // not a number
      }
      return false;
   }

   /**
    * The markers are tested in the order YNM_, YDR_, YFK_, and the first one found decides the
    * branch. The prefix keeps the text up to and including the marker's 'Y', and the last four
    * characters are cut from the rest. Example: "ABCYNM_TABPTR_" gives "ABCY" plus "TAB", that is
    * "ABCYTAB".
    */
   static String extractTableNameFromTriggerProcedureName(String triggerProcedureName)
   {
      if (isNMProc(triggerProcedureName))//NM
      {
         String schema = triggerProcedureName.substring(0, triggerProcedureName.indexOf("YNM_") + 1);
         String temp2 = triggerProcedureName.substring(triggerProcedureName.indexOf("YNM_") + 4, triggerProcedureName.length());
         temp2 = temp2.substring(0, temp2.length() - 4);

         return schema + temp2;
      }

      if (isDirtyRecordsProc(triggerProcedureName))// dirty records
      {
         String schema = triggerProcedureName.substring(0, triggerProcedureName.indexOf("YDR_") + 1);
         String temp2 = triggerProcedureName.substring(triggerProcedureName.indexOf("YDR_") + 4, triggerProcedureName.length());
         temp2 = temp2.substring(0, temp2.length() - 4);
         return schema + temp2;

      }

      if (isFKProc(triggerProcedureName))//FK
      {
         String schema = triggerProcedureName.substring(0, triggerProcedureName.indexOf("YFK_") + 1);
         String temp2 = triggerProcedureName.substring(triggerProcedureName.indexOf("YFK_") + 4, triggerProcedureName.length());
         temp2 = temp2.substring(0, temp2.length() - 4);
         // FK names also carry an N-number before the suffix, which is cut here, for example
         // "TABN2" becomes "TAB". Without any 'N', lastIndexOf returns -1 and substring throws
         // StringIndexOutOfBoundsException.
         temp2 = temp2.substring(0, temp2.lastIndexOf("N"));
         return schema + temp2;
      }


      throw new IllegalArgumentException("unexpected proc name: " + triggerProcedureName);
   }

   private static boolean isNMProc(String triggerProcedureName)
   {
      return triggerProcedureName.indexOf("YNM_") >= 0;
   }

   private static boolean isFKProc(String triggerProcedureName)
   {
      return triggerProcedureName.indexOf("YFK_") >= 0;
   }

   private static boolean isDirtyRecordsProc(String triggerProcedureName)
   {
      return triggerProcedureName.indexOf("YDR_") >= 0;
   }


   /**
    * Each [table, constraint] pair from getFKConstraints becomes one ALTER TABLE ... DROP
    * CONSTRAINT statement.
    */
   private void dropFKConstraints(Connection connection) throws SQLException
   {
      PreparedStatement preparedStatement = null;
      List<String[]> fkConstraintNames = getFKConstraints(connection);
      for (String[] fkConstraintName : fkConstraintNames)
      {
         try
         {
            String stmt = "ALTER TABLE " + fkConstraintName[0] + " DROP CONSTRAINT " + fkConstraintName[1];
            preparedStatement = connection.prepareStatement(stmt);
            preparedStatement.executeUpdate();
         }
         finally
         {
            if (preparedStatement != null)
            {
               try
               {
                  preparedStatement.close();
               }
               catch (SQLException ex)
               {
               }
            }
         }
      }
   }

   private List<String[]> getFKConstraints(Connection connection) throws SQLException
   {
      List<String[]> constraintNames = new ArrayList<String[]>(100);

      PreparedStatement preparedStatement = null;
      ResultSet resultSet = null;
      try
      {
         // Constraint type 'R' selects the referential, that is foreign key, constraints of the
         // owner.
         String stmt = "select table_name, constraint_name  from all_constraints where owner=? and constraint_type = 'R'";
         preparedStatement = connection.prepareStatement(stmt);
         preparedStatement.setString(1, schemaName.toUpperCase(Locale.US));
         resultSet = preparedStatement.executeQuery();
         while (resultSet.next())
         {
            constraintNames.add(new String[]{resultSet.getString(1), resultSet.getString(2)});
         }
         return constraintNames;
      }
      finally
      {
         if (resultSet != null)
         {
            try
            {
               resultSet.close();
            }
            catch (SQLException ex)
            {
            }
         }
         if (preparedStatement != null)
         {
            try
            {
               preparedStatement.close();
            }
            catch (SQLException ex)
            {
            }
         }
      }
   }

   private void dropProcedures(Connection connection) throws SQLException
   {
      PreparedStatement preparedStatement = null;

      List<String> procedureNames = getProcedures(connection);
      for (String procedureName : procedureNames)
      {
         try
         {
            String stmt = "DROP PROCEDURE " + procedureName;
            preparedStatement = connection.prepareStatement(stmt);
            preparedStatement.executeUpdate();
         }
         finally
         {
            if (preparedStatement != null)
            {
               try
               {
                  preparedStatement.close();
               }
               catch (SQLException ex)
               {
               }
            }
         }
      }
   }

   private List<String> getProcedures(Connection connection) throws SQLException
   {
      List<String> procedureNames = new ArrayList<String>(100);
      DatabaseMetaData meta = connection.getMetaData();
      ResultSet procedures = null;
      try
      {
         // A null name pattern puts no filter on the name, so every procedure the schema reports
         // is listed.
         procedures = meta.getProcedures(connection.getCatalog(), schemaName.toUpperCase(Locale.US), null);
         while (procedures.next())
         {
            procedureNames.add(procedures.getString(3));
         }
      }
      finally
      {
         if (procedures != null)
         {
            try
            {
               procedures.close();
            }
            catch (SQLException e)
            {
            }
         }
      }
      return procedureNames;
   }

   /**
    * A failed drop is printed with its table name and stack trace, then rethrown, which stops the
    * uninstall before the sequences are dropped and before the commit.
    */
   private void dropTables(Connection connection) throws SQLException
   {
      PreparedStatement preparedStatement = null;

      List<String> tableNames = getTables(connection);
      for (String tableName : tableNames)
      {
         try
         {
            String stmt = "DROP TABLE " + tableName;
            preparedStatement = connection.prepareStatement(stmt);
            preparedStatement.executeUpdate();
         }
         catch (SQLException e)
         {
            System.out.println("cannot drop table " + tableName);
            e.printStackTrace();
            throw e;
         }
         finally
         {
            if (preparedStatement != null)
            {
               try
               {
                  preparedStatement.close();
               }
               catch (SQLException ex)
               {
               }
            }
         }
      }
   }

   private List<String> getTables(Connection connection) throws SQLException
   {
      List<String> tableNames = new ArrayList<String>(100);

      PreparedStatement preparedStatement = null;
      ResultSet resultSet = null;
      try
      {
         // Same query as isInstalled, but it returns the names instead of a count.
         String stmt = "select table_name from all_tables where owner=?";
         preparedStatement = connection.prepareStatement(stmt);
         preparedStatement.setString(1, schemaName.toUpperCase(Locale.US));
         resultSet = preparedStatement.executeQuery();
         while (resultSet.next())
         {
            tableNames.add(resultSet.getString(1));
         }
         return tableNames;
      }
      finally
      {
         if (resultSet != null)
         {
            try
            {
               resultSet.close();
            }
            catch (SQLException ex)
            {
            }
         }
         if (preparedStatement != null)
         {
            try
            {
               preparedStatement.close();
            }
            catch (SQLException ex)
            {
            }
         }
      }
   }

   private void dropSequences(Connection connection) throws SQLException
   {
      PreparedStatement preparedStatement = null;
      List<String> sequenceNames = getSequences(connection);
      for (String sequenceName : sequenceNames)
      {
         try
         {
            String stmt = "DROP SEQUENCE " + sequenceName;
            preparedStatement = connection.prepareStatement(stmt);
            preparedStatement.executeUpdate();
         }
         finally
         {
            if (preparedStatement != null)
            {
               try
               {
                  preparedStatement.close();
               }
               catch (SQLException ex)
               {
               }
            }
         }
      }
   }

   private List<String> getSequences(Connection connection) throws SQLException
   {
      List<String> sequenceNames = new ArrayList<String>(100);

      PreparedStatement preparedStatement = null;
      ResultSet resultSet = null;
      try
      {
         // The sequence dictionary view names its owner column sequence_owner, not owner.
         String stmt = "select sequence_name from all_sequences where sequence_owner=?";
         preparedStatement = connection.prepareStatement(stmt);
         preparedStatement.setString(1, schemaName.toUpperCase(Locale.US));
         resultSet = preparedStatement.executeQuery();
         while (resultSet.next())
         {
            sequenceNames.add(resultSet.getString(1));
         }
         return sequenceNames;
      }
      finally
      {
         if (resultSet != null)
         {
            try
            {
               resultSet.close();
            }
            catch (SQLException ex)
            {
            }
         }
         if (preparedStatement != null)
         {
            try
            {
               preparedStatement.close();
            }
            catch (SQLException ex)
            {
            }
         }
      }
   }
}
