package com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.IArrayElementSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext;

import java.sql.PreparedStatement;
import java.util.List;

/**
 * Class which provides functionality to set an input parameter
 * having a variable number of values and which needs to be setted with a 
 * known (fix) number of values (inserting NULL-values for the values not used) 
 * into a SQL PreparedStatement object.
 * <p>
 * The needed conversion of a query parameter value to a corresponding 
 * value in a SQL PreparedStatement object is done by using an 
 * 'IArrayElementSQLParamSetter' instance. 
 * 
 */
public class AArrayFixLengthSQLParamSetter extends ASQLParamSetter 
{
	/**
	 * The number of placeholders this setter always fills, whatever the list size. It is also the
	 * value setParam returns.
	 */
	private final int m_nFixLength;
	private final IArrayElementSQLParamSetter m_arrayElementSQLParamSetter;

	/**
	 * Constructor.
	 * 
	 * @param paramDef               the parameter definition
	 * @param nFixLength             the number of values this parameter can hold
	 *                               (the number of input or/and output values like
	 *                               '?' or '?_o' in a SQL statement)
	 * @param arrayElementSQLParamSetter an 'IArrayElementSQLParamSetter' instance to
	 *                               set all values in the SQL PreparedStatement 
     */
    public AArrayFixLengthSQLParamSetter(IParamDef paramDef, int nFixLength, 
                                         IArrayElementSQLParamSetter arrayElementSQLParamSetter) 
    {
		super(paramDef);
		m_nFixLength = nFixLength;
		m_arrayElementSQLParamSetter = arrayElementSQLParamSetter;
	}

	
	/**
	 * Set query parameter values in a SQL PreparedStatement object.
	 * <p>
	 * The number of values from the execution context which are setted 
	 * in the PreparedStatement is limited by the fixed length of the value set.
	 * If the fixed length is exceeded the parameter values are ignored without notice. 
	 * Undefined positions are setted with NULL-values.
	 */
	public int setParam(IJDBCExecutionContext execContext, 
												PreparedStatement preparedStatement,
												int nPreparedStatementIndex) throws DLException 
	{		
		List listValue = getListValue(execContext);
		// A null list is treated as empty, so every slot receives a null value.
		int nValueCount = listValue == null ? 0 : listValue.size();
		// Example with a fixed length of 3: the list [a] binds a, null, null at index, index+1 and
		// index+2. A list of 5 values binds only its first 3.
		for (int i = 0; i < m_nFixLength; i++) 
		{
			if (i < nValueCount) 
			{
				Object value = listValue.get(i);
				m_arrayElementSQLParamSetter.setElementValue(value, preparedStatement, 
																										 nPreparedStatementIndex + i);
			}
			else 
			{
				m_arrayElementSQLParamSetter.setNullValue(preparedStatement, 
				                                                          nPreparedStatementIndex + i);				
			}
		}
		// Tells the caller how many placeholder positions were consumed, so the next parameter
		// starts at index plus this value.
		return m_nFixLength;		
	}
}
