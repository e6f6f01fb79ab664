/*
 * Removes a data source's database objects from one PostgreSQL schema. For each kind of object
 * (foreign key constraints, trigger functions, tables, views, triggers, indexes), a private query
 * lists the names. It searches catalog 'dl' and the schema named by the user, keeping names that
 * start with the data source's prefix. A package-level drop method then issues one DDL statement
 * per listed name. The drops use no CASCADE, so PostgreSQL rejects removing an object that others
 * still depend on; callers should drop triggers before their functions, and views and foreign keys
 * before tables. The first failing statement ends the run with a DLException, and the objects
 * after it are left in place.
 */
package com.quadetro.dl.mapimpl.pg.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.mapimpl.pg.DatabasePrefix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

class DeleteDatabaseObjectsHelper
{
  /**
   * Reads all (table, constraint) pairs first, then drops each with ALTER TABLE ... DROP
   * CONSTRAINT; once the foreign keys are gone, no table is still referenced by another, so the
   * tables can later be dropped in any order.
   */
  static void dropFKConstraints(Connection connection, int dataSourceId, String user)
      throws DLException
  {
    Statement statement = null;

    // The list is fully read and its query closed before the first drop, so the catalog is not
    // being read while it is changed.
    List<String[]> listTableAndConstrait = getFKConstraints(connection, dataSourceId, user);

    for (String[] arrTableAndConstraint : listTableAndConstrait)
    {
      try
      {
        // Each object gets its own statement, and the finally block closes it on every pass, also
        // when the drop fails.
        statement = connection.createStatement();
        // For the pair {"dsaorder", "dsaorder_fk1"} this runs ALTER TABLE dsaorder DROP CONSTRAINT
        // dsaorder_fk1; the table name is unqualified, so PostgreSQL resolves it through the
        // session's search path.
        statement.executeUpdate("ALTER TABLE " + arrTableAndConstraint[0] + " DROP CONSTRAINT"
        + " " + arrTableAndConstraint[1]);
      }
      catch (SQLException e)
      {
        // Ends the loop at the first failure and wraps the SQLException as the cause; constraints
        // dropped earlier in the loop are not restored here.
        throw new DLException(0, "Could not drop constraint " + arrTableAndConstraint[1]
          + " on table " + arrTableAndConstraint[0], e);
      }
      finally
      {
        if (null != statement)
        {
          try
          {
            // Close errors are ignored so that they cannot replace the exception from the drop.
            statement.close();
          }
          catch (SQLException e)
          {
          }
        }
      }
    }
  }

  /**
   * Returns one two-element array per row found, with the table name at index 0 and the constraint
   * name at index 1; the list is empty when nothing matches, and then dropFKConstraints does
   * nothing.
   */
  private static List<String[]> getFKConstraints(Connection connection, int dataSourceId,
    String user)
      throws DLException
  {
    // Parameter 1 is the schema, which is given the user name; parameter 2 is a LIKE pattern on
    // the table name, so only constraints on tables carrying the data source prefix are found.
    final String select = "select table_name, constraint_name "
        + " from information_schema.table_constraints"
        + " where constraint_catalog='dl'" +" and constraint_schema = ?" + " and table_name like ?"
        + " and constraint_type = 'FOREIGN KEY'";

    List<String[]> listResult = new ArrayList<String[]>(100);
    PreparedStatement statement = null;
    ResultSet resultSet = null;

    try
    {
      statement = connection.prepareStatement(select);
      statement.setString(1, user);
      // The prefix followed by '%' matches every name that starts with it; for example, prefix
      // "dsa" gives the pattern "dsa%", which matches "dsaorder".
      statement.setString(2, DatabasePrefix.getPrefix(dataSourceId) + '%');
      resultSet = statement.executeQuery();

      while (resultSet.next())
      {
        String[] arrTableAndConstraint = new String[2];
        arrTableAndConstraint[0] = resultSet.getString(1);
        arrTableAndConstraint[1] = resultSet.getString(2);
        listResult.add(arrTableAndConstraint);
      }

      return listResult;
    }
    catch (SQLException e)
    {
      throw new DLException(0, "Could not list foreign key constraints ", e);
    }
    finally
    {
      // The result set is closed before its statement, and close failures are swallowed so they
      // hide neither the query's exception nor the returned list.
      if (null != resultSet)
      {
        try
        {
          resultSet.close();
        }
        catch (SQLException e)
        {
        }
      }

      if (null != statement)
      {
        try
        {
          statement.close();
        }
        catch (SQLException e)
        {
        }
      }
    }
  }

  /**
   * Drops each function returned by getFunctions; without CASCADE, DROP FUNCTION fails while a
   * trigger still uses the function, so the triggers must be dropped first.
   */
  static void dropFunctions(Connection connection, int dataSourceId, String user)  throws DLException
  {
    Statement statement = null;

    List<String> listFunctions = getFunctions(connection, dataSourceId, user);

    for (String objName : listFunctions)
    {
      try
      {
        statement = connection.createStatement();
        // The empty argument list completes the signature, since PostgreSQL trigger functions are
        // declared without arguments; for example, DROP FUNCTION dsa_audit().
        statement.executeUpdate("DROP FUNCTION " + objName + "()");
      }
      catch (SQLException e)
      {
        throw new DLException(0, "Could not drop function " + objName, e);
      }
      finally
      {
        if (null != statement)
        {
          try
          {
            statement.close();
          }
          catch (SQLException e)
          {
          }
        }
      }
    }
  }

  /**
   * Lists the names of the functions that return type trigger, in the user's schema and carrying
   * the data source prefix.
   */
  private static List<String> getFunctions(Connection connection, int dataSourceId, String user)
      throws DLException
  {
    // type_udt_name='trigger' keeps only trigger functions, which fits the empty argument list
    // dropFunctions appends.
    final String select =
            "select routine_name from information_schema.routines"
                    + " where routine_catalog = 'dl' and routine_schema = ?"
                      + " and routine_name like ? and routine_type = 'FUNCTION'" +
                            " and type_udt_name='trigger'";

    List<String> listTables = new ArrayList<String>(100);
    PreparedStatement statement = null;
    ResultSet resultSet = null;

    try
    {
      statement = connection.prepareStatement(select);
      statement.setString(1, user);
      statement.setString(2, DatabasePrefix.getPrefix(dataSourceId) + '%');
      resultSet = statement.executeQuery();
      while (resultSet.next())
      {
        listTables.add(resultSet.getString(1));
      }

      return listTables;
    }
    catch (SQLException e)
    {
      throw new DLException(0, "Could not list function ", e);
    }
    finally
    {
      if (null != resultSet)
      {
        try
        {
          resultSet.close();
        }
        catch (SQLException e)
        {
        }
      }

      if (null != statement)
      {
        try
        {
          statement.close();
        }
        catch (SQLException e)
        {
        }
      }
    }
  }

  /**
   * Drops each base table returned by getTables; an error from a remaining foreign key, view or
   * other dependent object ends the loop with a DLException.
   */
  static void dropTables(Connection connection, int dataSourceId, String user) throws DLException
  {
    Statement statement = null;

    List<String> listTables = getTables(connection, dataSourceId, user);

    for (String tableName : listTables)
    {
      try
      {
        statement = connection.createStatement();
        statement.executeUpdate("DROP TABLE " + tableName);
      }
      catch (SQLException e)
      {
        throw new DLException(0, "Could not drop table " + tableName, e);
      }
      finally
      {
        if (null != statement)
        {
          try
          {
            statement.close();
          }
          catch (SQLException e)
          {
          }
        }
      }
    }
  }

  private static List<String> getTables(Connection connection, int dataSourceId, String user)
      throws DLException
  {
    // table_type 'BASE TABLE' leaves out views, which getViews lists and dropViews removes with
    // DROP VIEW instead.
    final String select =
            "select table_name from information_schema.tables"
                    + " where table_catalog='dl' and table_schema = ?"
                      + " and table_name like ? and table_type = 'BASE TABLE'";

    List<String> listTables = new ArrayList<String>(100);
    PreparedStatement statement = null;
    ResultSet resultSet = null;

    try
    {
      statement = connection.prepareStatement(select);
      statement.setString(1, user);
      statement.setString(2, DatabasePrefix.getPrefix(dataSourceId) + '%');
      resultSet = statement.executeQuery();
      while (resultSet.next())
      {
        listTables.add(resultSet.getString(1));
      }

      return listTables;
    }
    catch (SQLException e)
    {
      throw new DLException(0, "Could not list tables ", e);
    }
    finally
    {
      if (null != resultSet)
      {
        try
        {
          resultSet.close();
        }
        catch (SQLException e)
        {
        }
      }

      if (null != statement)
      {
        try
        {
          statement.close();
        }
        catch (SQLException e)
        {
        }
      }
    }
  }

  /**
   * Uses the same loop as dropTables but issues DROP VIEW; it should run before dropTables,
   * because a view over a table blocks DROP TABLE without CASCADE.
   */
  static void dropViews(Connection connection, int dataSourceId, String user) throws DLException
  {
    Statement statement = null;

    List<String> listTables = getViews(connection, dataSourceId, user);

    for (String tableName : listTables)
    {
      try
      {
        statement = connection.createStatement();
        statement.executeUpdate("DROP VIEW " + tableName);
      }
      catch (SQLException e)
      {
        throw new DLException(0, "Could not drop table " + tableName, e);
      }
      finally
      {
        if (null != statement)
        {
          try
          {
            statement.close();
          }
          catch (SQLException e)
          {
          }
        }
      }
    }
  }

  /**
   * Lists view names from information_schema.views, using the same schema and prefix filter as the
   * table query.
   */
  private static List<String> getViews(Connection connection, int dataSourceId, String user)
      throws DLException
  {
    final String select =
            "select table_name from information_schema.views"
              + " where table_catalog='dl' and table_schema = ? and table_name like ?";

    List<String> listTables = new ArrayList<String>(100);
    PreparedStatement statement = null;
    ResultSet resultSet = null;

    try
    {
      statement = connection.prepareStatement(select);
      statement.setString(1, user);
      statement.setString(2, DatabasePrefix.getPrefix(dataSourceId) + '%');
      resultSet = statement.executeQuery();
      while (resultSet.next())
      {
        listTables.add(resultSet.getString(1));
      }

      return listTables;
    }
    catch (SQLException e)
    {
      throw new DLException(0, "Could not list tables ", e);
    }
    finally
    {
      if (null != resultSet)
      {
        try
        {
          resultSet.close();
        }
        catch (SQLException e)
        {
        }
      }

      if (null != statement)
      {
        try
        {
          statement.close();
        }
        catch (SQLException e)
        {
        }
      }
    }
  }

  /**
   * Drops each trigger with DROP TRIGGER name ON table; PostgreSQL keeps trigger names unique only
   * per table, so the table must be named.
   */
  static void dropTriggers(Connection connection, int dataSourceId, String user)
      throws DLException
  {
    Statement statement = null;

    List<String[]> listTableAndTrigger = getTriggers(connection, dataSourceId, user);

    for (String[] arrTableAndTrigger : listTableAndTrigger)
    {
      try
      {
        statement = connection.createStatement();
        statement.executeUpdate("DROP TRIGGER " + arrTableAndTrigger[1] + " ON "
          + arrTableAndTrigger[0]);
      }
      catch (SQLException e)
      {
        throw new DLException(0, "Could not drop trigger " + arrTableAndTrigger[1] + " on table "
          + arrTableAndTrigger[0], e);
      }
      finally
      {
        if (null != statement)
        {
          try
          {
            statement.close();
          }
          catch (SQLException e)
          {
          }
        }
      }
    }
  }

  /**
   * Filters on the table the trigger is attached to (event_object_table), not on the trigger's
   * name, so triggers on prefixed tables are found whatever they are called; index 0 holds the
   * table and index 1 the trigger.
   */
  private static List<String[]> getTriggers(Connection connection, int dataSourceId, String user)
      throws DLException
  {
    final String select = "select event_object_table, trigger_name "
        + " from information_schema.triggers" + " where trigger_catalog = 'dl'"
        + " and trigger_schema = ?" + " and event_object_table like ?";

    List<String[]> listResult = new ArrayList<String[]>(100);
    PreparedStatement statement = null;
    ResultSet resultSet = null;

    try
    {
      statement = connection.prepareStatement(select);
      statement.setString(1, user);
      statement.setString(2, DatabasePrefix.getPrefix(dataSourceId) + '%');
      resultSet = statement.executeQuery();

      while (resultSet.next())
      {
        String[] arrTableAndTrigger = new String[2];
        arrTableAndTrigger[0] = resultSet.getString(1);
        arrTableAndTrigger[1] = resultSet.getString(2);
        listResult.add(arrTableAndTrigger);
      }

      return listResult;
    }
    catch (SQLException e)
    {
      throw new DLException(0, "Could not list triggers.", e);
    }
    finally
    {
      if (null != resultSet)
      {
        try
        {
          resultSet.close();
        }
        catch (SQLException e)
        {
        }
      }

      if (null != statement)
      {
        try
        {
          statement.close();
        }
        catch (SQLException e)
        {
        }
      }
    }
  }


  /**
   * Drops each index returned by getIndexes with DROP INDEX, stopping at the first failure.
   */
  static void dropIndexes(Connection connection, int dataSourceId, String user)  throws DLException
  {
    Statement statement = null;

    List<String> listIndexes = getIndexes(connection, dataSourceId, user);

    for (String indexName : listIndexes)
    {
      try
      {
        statement = connection.createStatement();
        statement.executeUpdate("DROP INDEX " + indexName);
      }
      catch (SQLException e)
      {
        throw new DLException(0, "Could not drop index " + indexName, e);
      }
      finally
      {
        if (null != statement)
        {
          try
          {
            statement.close();
          }
          catch (SQLException e)
          {
          }
        }
      }
    }
  }

  /**
   * Lists the names of indexes on prefixed tables in the user's schema, leaving out any index
   * whose name equals a primary key constraint on the same table.
   */
  private static List<String> getIndexes(Connection connection, int dataSourceId, String user)
          throws DLException
  {
    // Indexes backing primary key constraints are dropped together with their tables
    final String select =
            "select indexname from pg_indexes "
                    + "where schemaname = ? and tablename like ? and not exists "
                    + "(select 'X' from information_schema.table_constraints "
                    + "where table_catalog = 'dl' "
                      + "and table_schema = ? and constraint_type = 'PRIMARY KEY' "
                      + "and table_name like ? "
                      + "and constraint_name = pg_indexes.indexname and table_name = pg_indexes.tablename)";

    List<String> listTables = new ArrayList<String>(100);
    PreparedStatement statement = null;
    ResultSet resultSet = null;

    try
    {
      statement = connection.prepareStatement(select);
      statement.setString(1, user);
      statement.setString(2, DatabasePrefix.getPrefix(dataSourceId) + '%');
      // Parameters 3 and 4 repeat the schema and the name pattern for the subquery's lookup in
      // table_constraints.
      statement.setString(3, user);
      statement.setString(4, DatabasePrefix.getPrefix(dataSourceId) + '%');
      resultSet = statement.executeQuery();
      while (resultSet.next())
      {
        listTables.add(resultSet.getString(1));
      }

      return listTables;
    }
    catch (SQLException e)
    {
      throw new DLException(0, "Could not list indexe.", e);
    }
    finally
    {
      if (null != resultSet)
      {
        try
        {
          resultSet.close();
        }
        catch (SQLException e)
        {
        }
      }

      if (null != statement)
      {
        try
        {
          statement.close();
        }
        catch (SQLException e)
        {
        }
      }
    }
  }
}
