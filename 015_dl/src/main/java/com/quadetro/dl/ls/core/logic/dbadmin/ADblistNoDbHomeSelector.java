package com.quadetro.dl.ls.core.logic.dbadmin;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * NOP implementation of {@link IDblistDbHomeSelector}. Cares about DB_HOME. Does nothing.
 * 
 */
public class ADblistNoDbHomeSelector
  implements IDblistDbHomeSelector
{

    public String getCondition()
    {
        // Null makes ADblistTableReader omit the WHERE clause, so setHome binds nothing.
        return null;
    }

    public void setHome(PreparedStatement statement)
        throws SQLException
    {
    }
}
