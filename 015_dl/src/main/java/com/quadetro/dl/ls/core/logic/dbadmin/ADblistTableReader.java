package com.quadetro.dl.ls.core.logic.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.ADatabaseInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedList;

/**
 * Lists information of the <em>dblist</em> table.<br>
 * 
 * This implementation reads the <em>dblist</em> table without modification on any given connection.<br>
 * A condition can be introduced to select a smaller set of rows from the table -- a {@code WHERE} clause --
 * by setting a suitable instance of {@link IDblistDbHomeSelector}.<br>
 * The concrete columns of the table are determined by the instance of {@link IDblistRowReader} which is set.
 * 
 */
public class ADblistTableReader
{
    // built lazily on first use and cached afterwards
    private String                  m_sQuery;
    /**
     * Used verbatim after FROM in the generated query.
     */
    private String                  m_sDblistTable;
    
    private IDblistRowReader        m_dblistRowReader;
    private IDblistDbHomeSelector   m_dblistDbHomeSelector;

    
    public ADblistTableReader()
    {
        this("dblist");
    }
    
    public ADblistTableReader(String sDblistTable) 
    {
        m_sDblistTable = sDblistTable;
        // Null marks the query as not yet built.
        m_sQuery = null; 
        m_dblistRowReader = new ADblistBaseRowReader();
        m_dblistDbHomeSelector = new ADblistNoDbHomeSelector();
    }

    /**
     * Get all catalog entries from <em>dblist</em>.
     * 
     * @return An array which contains all catalog entries. Returns an empty array if 
     * there are no catalog entries, but never returns {@code null}.
     */
    public ADatabaseInfo[] listDatabases(Connection connection)
      throws DLException
    {
        return readDatabaseCatalogEntries(connection);
    }

    /**
     * Set the {@link IDblistRowReader} to be used when reading <em>dblist</em>.<br>
     * Objects of this type are responsible for yielding the columns used in the query.
     * 
     * @param dblistRowReader the row reader which collaborates in the reading of <em>dblist</em>.
     */
    public void setDblistRowReader(IDblistRowReader dblistRowReader)
    {
        // Set this before the first listDatabases; the query is cached and is not rebuilt when the
        // reader changes.
        m_dblistRowReader = dblistRowReader;
    }
    
    /**
     * @param dblistDbHomeSelector the selector which restricts the rows read from <em>dblist</em>.
     */    
    public void setDblistDbHomeSelector(IDblistDbHomeSelector dblistDbHomeSelector)
    {
        // Like the row reader, this must be set before the query is first built, because its
        // condition is part of the cached text.
        m_dblistDbHomeSelector = dblistDbHomeSelector;
    }
    
    private String getQuery()
    {
		// Built once; later setter calls do not change the cached text.
		if (m_sQuery == null)
		{
		    m_sQuery = createQuery();
		}
		return m_sQuery;
    }

    private String createQuery()
    {
        // Example: the defaults give "SELECT dbid,dbname,vschemaname,vschemaversion FROM dblist";
        // with ADbHomeSelector, " WHERE dbhome=?" is appended.
        return new StringBuffer(100)
             .append("SELECT ").append(createProjectionList())
             .append(" FROM ").append(m_sDblistTable)
             .append(createConditionClause()).toString();
    }

    private String createProjectionList()
    {
        StringBuffer sbProjections = new StringBuffer(60);
        String[] arColumns = m_dblistRowReader.getColumns();
        for (int i = 0; i < arColumns.length; i++) 
        {
            if (i > 0) 
            {
                sbProjections.append(',');
            }
            sbProjections.append(arColumns[i]);
        }
        return sbProjections.toString();
    }

    private String createConditionClause()
    {
        String sConditionClause = "";
        String sCondition = m_dblistDbHomeSelector.getCondition();
        // Both null and empty mean no condition and yield no WHERE clause.
        if (!isNoCondition(sCondition))
        {
            sConditionClause = new StringBuffer(20).append(" WHERE ").append(sCondition).toString();
        }
        return sConditionClause;
    }

    private boolean isNoCondition(String sNoSelectCondition)
    {
        return sNoSelectCondition == null || sNoSelectCondition.length() == 0;
    }

    private ADatabaseInfo[] readDatabaseCatalogEntries(Connection connection)
      throws DLException
    {
	    PreparedStatement statement = null;
	    ResultSet resultSet = null;
	    LinkedList<ADatabaseInfo> catalogEntries = new LinkedList<ADatabaseInfo>();
  	    
	    try
	    {
	        statement = connection.prepareStatement(getQuery());
	        // Binds the home value on every call, after prepare and before execute.
	        m_dblistDbHomeSelector.setHome(statement);
	        resultSet = statement.executeQuery();

	        while (resultSet.next())
	        {
	            catalogEntries.add(createDbInfo(resultSet));
	        }
	        // Ends the read transaction on the caller's connection; this requires auto-commit to
	        // be off.
	        connection.commit();
        }    
        catch (SQLException e)
        {
            // Error code 0; entries read before the failure are discarded.
            throw new DLException(0, e.getMessage(), e);
        }
        finally
        {
            // Result set closed before statement; close failures are printed, not thrown, so they
            // cannot mask the result or the original exception.
            if (resultSet != null)
            {
                try
                {
                    resultSet.close();
                }
                catch (SQLException e1)
                {
                    e1.printStackTrace();
                }
            }
	    	    if (statement != null)
	    	    {
	    	        try
	    	        {
	    	           statement.close();
	    	        }
	    	        catch (SQLException e)
	    	        {
	    	            e.printStackTrace();
	    	        }
	    	    }
        }
        // No rows yield an empty array, never null.
        return catalogEntries.toArray(new ADatabaseInfo[catalogEntries.size()]);
    }

    private ADatabaseInfo createDbInfo(ResultSet resultSet) 
	        throws SQLException
    {
        ADatabaseInfo dbInfo = new ADatabaseInfo();
        // JDBC columns start at 1, matching the projection list order.
        m_dblistRowReader.readColumns(dbInfo, resultSet, 1);
        return dbInfo;
    }
}
