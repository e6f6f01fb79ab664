/*
 * Restricts dblist reads to one home value. The condition is a single placeholder comparison, and
 * setHome binds the stored value at the configured parameter index.
 */
package com.quadetro.dl.ls.core.logic.dbadmin;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Implementation of {@link IDblistDbHomeSelector} which by default filters dbhome="main" on dblist.
 * 
 */
public class ADbHomeSelector
  implements IDblistDbHomeSelector
{
    private String m_sDbHomeColumnName;
    private String m_sDbHomeValue;
    private int    m_nIndex;

    public ADbHomeSelector()
    {
        this("dbhome", "main", 1);
    }
    
    public ADbHomeSelector(String sDbHomeColumnName, String sDbHomeValue, int nIndex)
    {
        m_sDbHomeColumnName = sDbHomeColumnName;
        m_sDbHomeValue = sDbHomeValue;
        m_nIndex = nIndex;
    }

    public String getCondition()
    {
        return createCondition();
    }


    public void setHome(PreparedStatement statement)
        throws SQLException
    {
        // The value is read at bind time, so a later setHomeValue call changes future binds but
        // not the condition text.
        statement.setString(m_nIndex, m_sDbHomeValue);
    }

    public void setHomeValue(String sDbHomeValue)
    {
        m_sDbHomeValue = sDbHomeValue;
    }

    private String createCondition()
    {
        // With the default column this yields "dbhome=?".
        return new StringBuffer(20).append(m_sDbHomeColumnName).append("=?").toString();
    }
}
