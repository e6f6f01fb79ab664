package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.ASQLParamSetter;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Reads a APeriod parameter from the parameter map and sets it into the prepared statment.
 * <p>
 *
 */
public class APeriodSQLParamSetter extends ASQLParamSetter {
	
	/**
	 * Create a new APeriod parameter accessor for the 
	 * passed parameter definition (from a compiled query).
	 */
	public APeriodSQLParamSetter(IParamDef oParamDef) {
		super(oParamDef);
	}

	/**
	 * @see com.quadetro.dl.logic.jdbcbased.qpleng.ISQLParamSetter#setParam(com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext, java.sql.PreparedStatement, int)
	 */
	@Override
	public int setParam(IJDBCExecutionContext context,
			PreparedStatement statement, int nParamIdx) throws DLException {
		try {
            // A null period is rejected with a DLException instead of binding SQL NULL; otherwise
            // its getTime() long is bound.
            APeriod oValue = (APeriod)getValue(context);
            if (null != oValue)
                statement.setLong(nParamIdx, oValue.getTime());
            else
                throw new DLException(4,
                    "The passed 'APeriod' parameter must not be null");                
		} catch (SQLException e) {
            // JDBC failures are rethrown as DLException with the same code 4, keeping the original
            // cause.
            throw new DLException(4,
                e.getMessage(), e);            
        } 
		// One placeholder is bound here, so 1 is returned.
		return 1;
	}
}
