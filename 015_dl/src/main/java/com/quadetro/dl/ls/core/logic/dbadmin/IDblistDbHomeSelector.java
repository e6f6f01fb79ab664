package com.quadetro.dl.ls.core.logic.dbadmin;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Allows for a given connection to selectively read rows of <em>dblist</em>.
 *  
 */
public interface IDblistDbHomeSelector
{
    /**
     * Get a boolean expression on the db home column of <em>dblist</em>, without the leading <em>WHERE</em>.<br>
     * The condition is effective in conjunction with {@link #setHome(PreparedStatement)}.
     * 
     * @return a valid condition string for a db home value dependant qualification of rows in <em>dblist</em>,
     * a null string or an empty String if no condition should be applied.
     */
    public abstract String getCondition();
    
    /**
     * Set the value of the db home condition for evaluation.<br>
     * The condition is effective in conjunction with {@link #getCondition()}.
     *
     * @param statement the statement the db home value is set to.
     * @throws SQLException if the setting fails.
     */
    public abstract void setHome(PreparedStatement statement) throws SQLException;
}
