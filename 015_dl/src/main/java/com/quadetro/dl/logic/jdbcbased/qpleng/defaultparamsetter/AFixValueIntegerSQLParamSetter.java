package com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Class which provides functionality to set an input parameter which 
 * is already determined in the query definition as fixed (immutable and
 * not validated) value into a SQL PreparedStatement object.
 * <p>
 * The needed conversion of the parameter value to a corresponding 
 * SQL PreparedStatement object value and the immutable/non-validation propertie
 * is done internally.
 *  
 * 
 */
public class AFixValueIntegerSQLParamSetter extends ASQLParamSetter 
{	  
	/**
	 * Constructor.
	 * 
	 * @param paramDef parameter definition
     */
    public AFixValueIntegerSQLParamSetter(IParamDef paramDef) 
    {
		super(paramDef);
	}
	
	
	/**
	 * Set a fix (immutable & non-validation) integer value in a SQL PreparedStatement object.
	 */
	public int setParam(IJDBCExecutionContext execContext, 
												PreparedStatement preparedStatement,
												int nPreparedStatementIndex) throws DLException 
	{
		try 
		{
			// The value comes from the parameter definition, not from the execution context, so
			// execContext is ignored. It must be an Integer or null, or the cast fails.
			Integer value = (Integer)getParamDef().getFixValue();
			if (value == null) 
			{
				// A missing fix value binds SQL NULL typed as INTEGER.
				preparedStatement.setNull(nPreparedStatementIndex, Types.INTEGER);
			}
			else 
			{
				preparedStatement.setInt(nPreparedStatementIndex, value.intValue());				
			}
			// One placeholder consumed.
			return 1;
		}
		catch (SQLException ex) 
		{
			throw new DLException(4, ex.getMessage(), ex);
		}		
	}
}
