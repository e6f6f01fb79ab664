/*
 * Reads the database's history log over plain JDBC, with each method opening its own STANDARD
 * transaction from the database's transaction factory just to get a connection. Each query joins
 * the history table to its property table inside the Olite {oj ...} outer-join escape, runs it,
 * and hands the result set to the inherited readLogTypeEntries, which turns rows into entries.
 * getAllEntries reads all rows unordered; both getEntries variants sort by timestamp descending
 * and pass anzahl on, and one also filters by log type. SQL errors become DLException, and every
 * method closes result set, statement and transaction in that order.
 */
package com.quadetro.dl.mapimpl.olite.dl;

import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDatabaseHistoryEntry;
import com.quadetro.dl.logic.ta.ATransaction;
import com.quadetro.dl.mapping.common.ADatabaseHistory;
import com.quadetro.dl.shared.IInternalDatabase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Class providing the functionality to get the history of a database. <br><br>
 *
 * This class provides direct SQL-access to the database. Use with heavy caution!
 */


class AOliteDatabaseHistory
extends ADatabaseHistory
{
  /**
   * Constructor
   *
   * @param db database.
   */

  public
  AOliteDatabaseHistory (IInternalDatabase db)
  {
    super (db);
  }


  /**
   * Returns every history row with its properties in whatever order the database yields them, and
   * passes no anzahl to readLogTypeEntries.
   */
  public IDatabaseHistoryEntry[] getAllEntries ()
  throws DLException
  {
    // The transaction serves only to borrow a JDBC connection; the finally block destroys it
    // whether the query succeeds or fails.
    ATransaction transaction = (ATransaction) m_db.getTransactionFactory ().createTransaction (ATransactionType.STANDARD,
                                                                                     "DL INTERNAL (History)");

    // The initial capacity of 140 is only a sizing hint; the buffer grows if the qualified table
    // names make the query longer.
    StringBuffer qb = new StringBuffer (140);
    qb.append ("SELECT h.id, h.ts, h.logtype, p.pkey, p.pvalue");
    // Olite outer join escape syntax
    qb.append (" FROM {oj ");
    qb.append (tableNameCompletion.getQualifiedTableName("arishistory")).append (" h");
    qb.append (" LEFT OUTER JOIN ");
    qb.append (tableNameCompletion.getQualifiedTableName("arishistoryprops")).append (" p");
    // With a left outer join, an entry with three properties yields three rows, and one with none
    // yields one row whose pkey and pvalue are null, so the result holds one row per property, not
    // one per entry.
    qb.append (" ON h.id = p.hid}");
    String query = qb.toString ();

    PreparedStatement statement = null;
    ResultSet result = null;

    try
    {
      statement = transaction.getConnection().prepareStatement( query );
      result = statement.executeQuery();
      return readLogTypeEntries (result);
    }
    catch( SQLException e )
    {
      // Every SQL failure here is reported with error code 0, and the SQLException stays attached
      // as the cause.
      throw new DLException( 0, e.getMessage(), e );
    }
    finally
    {
      // Each close swallows its own error, so a cleanup failure neither hides the array already
      // being returned nor replaces a DLException already thrown.
      if( result != null )
      {
        try
        {
          result.close();
        }
        catch(SQLException ex)
        {
          // ignore
        }
      }
      if( statement != null )
      {
        try
        {
          statement.close();
        }
        catch(SQLException ex)
        {
          // ignore
        }
      }
      try
      {
        transaction.destroy();
      }
      catch(DLException ex)
      {
        // ignore
      }
    }
  }

  /**
   * Uses the same join as getAllEntries but orders by h.ts descending, newest first, before anzahl
   * is handed to readLogTypeEntries.
   */
  public IDatabaseHistoryEntry[] getEntries (int anzahl)
  throws DLException
  {
    ATransaction transaction = (ATransaction) m_db.getTransactionFactory ().createTransaction (ATransactionType.STANDARD,
                                                                                    "DL INTERNAL (History)");

    StringBuffer qb = new StringBuffer (140);
    qb.append ("SELECT h.id, h.ts, h.logtype, p.pkey, p.pvalue");
    // Olite outer join escape syntax
    qb.append (" FROM {oj ");
    qb.append (tableNameCompletion.getQualifiedTableName("arishistory")).append (" h");
    qb.append (" LEFT OUTER JOIN ");
    qb.append (tableNameCompletion.getQualifiedTableName("arishistoryprops")).append (" p");
    qb.append (" ON h.id = p.hid}");
    qb.append (" ORDER BY h.ts DESC");
    String query = qb.toString ();

    PreparedStatement statement = null;
    ResultSet result = null;

    try
    {
      statement = transaction.getConnection().prepareStatement( query );
      result = statement.executeQuery();
      return readLogTypeEntries (result, anzahl);
    }
    catch( SQLException e )
    {
      throw new DLException( 0, e.getMessage(), e );
    }
    finally
    {
      if( result != null )
      {
        try
        {
          result.close();
        }
        catch(SQLException ex)
        {
          // ignore
        }
      }
      if( statement != null )
      {
        try
        {
          statement.close();
        }
        catch(SQLException ex)
        {
          // ignore
        }
      }
      try
      {
        transaction.destroy();
      }
      catch(DLException ex)
      {
        // ignore
      }
    }
  }

  /**
   * Like getEntries(int) but restricted to rows whose h.logtype equals the given logtype.
   */
  public IDatabaseHistoryEntry[] getEntries (int anzahl, String logtype)
  throws DLException
  {
    ATransaction transaction = (ATransaction) m_db.getTransactionFactory ().createTransaction (ATransactionType.STANDARD,
                                     "DL INTERNAL (History)");
    StringBuffer qb = new StringBuffer (140);
    qb.append ("SELECT h.id, h.ts, h.logtype, p.pkey, p.pvalue");
    // Olite outer join escape syntax
    qb.append (" FROM {oj ");
    qb.append (tableNameCompletion.getQualifiedTableName("arishistory")).append (" h");
    qb.append (" LEFT OUTER JOIN ");
    qb.append (tableNameCompletion.getQualifiedTableName("arishistoryprops")).append (" p");
    // The WHERE condition sits inside the {oj ...} escape, just before the closing brace, and
    // ORDER BY follows after it.
    qb.append (" ON h.id = p.hid WHERE h.logtype = ?}");
    qb.append (" ORDER BY h.ts DESC");
    String query = qb.toString ();

    PreparedStatement statement = null;
    ResultSet result = null;

    try
    {
      statement = transaction.getConnection().prepareStatement( query );
      // logtype is bound as parameter 1 instead of being pasted into the SQL text, so quote
      // characters in it cannot alter the statement.
      statement.setString(1, logtype);
      result = statement.executeQuery();
      return readLogTypeEntries(result, anzahl);
    }
    catch( SQLException e )
    {
      throw new DLException( 0, e.getMessage(), e);
    }
    finally
    {
      if( result != null )
      {
        try
        {
          result.close();
        }
        catch(SQLException ex)
        {
          // ignore
        }
      }
      if( statement != null )
      {
        try
        {
          statement.close();
        }
        catch(SQLException ex)
        {
          // ignore
        }
      }
      try
      {
        transaction.destroy();
      }
      catch(DLException ex)
      {
        // ignore
      }
    }
  }
}
