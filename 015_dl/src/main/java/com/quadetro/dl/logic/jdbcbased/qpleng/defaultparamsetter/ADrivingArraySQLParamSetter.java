package com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.IArrayElementSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext;

import java.sql.PreparedStatement;
import java.util.List;

/**
 * Class which provides functionality to set an input parameter
 * having a variable number of values and which needs to be setted 
 * with a known (fix) number of values (inserting NULL-values for the 
 * values not used) into a SQL PreparedStatement object.
 * <p>
 * The number of values from the execution context is divided into multiple 
 * fixed size  packages  which are subsequently setted in the PreparedStatement
 * (by executing at one time only one package of input values the 
 *  number of '?' in a SQL statement can be reduced). 
 * <p>
 * The needed conversion of a query parameter value to a corresponding 
 * value in a SQL PreparedStatement object is done by using an 
 * 'IArrayElementSQLParamSetter' instance.
 *  
 * 
 * @see com.quadetro.dl.logic.jdbcbased.qpleng.ISQLParamSetter
 * 
 */
public class ADrivingArraySQLParamSetter extends ASQLParamSetter 
{	
	// Count of values which already were setted in
	// the PreparedStatement.
  private int m_nCountOfParamsSetSoFar;
	
  // Number of values in a package.
  private int m_nFixLength;
	
  private IArrayElementSQLParamSetter m_arrayElementSQLParamSetter;
  
	/**
	 * Constructor.
	 * 
   * @param paramDef               the parameter definition
   * @param nFixLength             the number of values this parameter can hold
   *                               (the number of input or/and output values like
   *                               '?' or '?_o' in a SQL statement)
   * @param arrayElementSetter     an 'IArrayElementSQLParamSetter' instance to
   *                               set all values in the SQL PreparedStatement 
	 */
  public ADrivingArraySQLParamSetter(IParamDef paramDef, int nFixLength, 
                                     IArrayElementSQLParamSetter arrayElementSetter) 
  {
    super(paramDef);
		m_nFixLength = nFixLength;
    m_arrayElementSQLParamSetter = arrayElementSetter;
		// The counter is only increased by setParam and never reset in this class, so one instance
		// walks through a single list once.
		m_nCountOfParamsSetSoFar = 0;
	}
	
	  	
	/**
	 * Returns true if some values of the current 'IJDBCExecutionContext' are
   * not setted so far in the SQL 'PreparedStatement'. false otherwise.
	 * 
   * @param execContext the JDBC execution context
	 * @return true: at least one value from current 'JDBCExecutionContext' 
   *         is not setted so far in the 'PreparedStatement'.	
	 */
	public boolean areStillParamsLeft(IJDBCExecutionContext execContext) 
                                                             throws DLException 
  {
		// Compares against the list as read now. Once the counter reaches the list size, no
		// further package is needed.
		List listValue = getListValue(execContext);
		if (listValue != null && m_nCountOfParamsSetSoFar < listValue.size()) 
    {
			return true;
    }
		else 
    {
			return false; 
    }
	} 
	
	/**
	 * Set query parameter values in a SQL PreparedStatement object.
	 * <p>
   * The parameter values from the execution context are divided into 
   * multiple packages inclusive a package which containe the remaining
   * values which have not been setted so far.
   * <p>
   * The size of a package equals the fixed length of a corresponding 
   * parameter.
   * <p> 
   * A number of packages are subsequently setted in the SQL PreparedStatement,
   * one package at a time. Unused positions in the last package are setted with
   * NULL-values.
	 */
  public int setParam(IJDBCExecutionContext execContext, 
                          PreparedStatement preparedStatement, int nPreparedStatIndex) 
                                                              throws DLException 
  {
		int nCountOfValuesUsed;
    List listValue = getListValue(execContext);
		// Equality is allowed here. A call after all values were bound still writes a full package
		// of nulls and leaves the counter unchanged. A list that now holds fewer values than were
		// already bound goes to the else branch.
		if (listValue == null || m_nCountOfParamsSetSoFar <= listValue.size()) 
    {
			nCountOfValuesUsed = listValue == null ? 0 : listValue.size();
			// From here on this holds the number of values still to bind, which may exceed the
			// package size.
			nCountOfValuesUsed = nCountOfValuesUsed - m_nCountOfParamsSetSoFar;
      // Example with a package size of 3 and 7 values: successive calls bind values 0-2, then 3-5,
      // then value 6 plus two nulls. The counter moves to 3, 6 and 7.
      for (int i = 0; i < m_nFixLength; i++) 
      {
				if (i < nCountOfValuesUsed) 
        {
					Object value = listValue.get(m_nCountOfParamsSetSoFar + i);
					m_arrayElementSQLParamSetter.setElementValue(value, preparedStatement, nPreparedStatIndex + i);
				}
				else 
        { 
					// adjust driver list with nulls
          m_arrayElementSQLParamSetter.setNullValue(preparedStatement, nPreparedStatIndex + i);
				}
      }
			  
			// Advance only by the real values bound, so padding nulls are never counted.
			int nValuesUsed = m_nFixLength;
      
			if (nCountOfValuesUsed < m_nFixLength) 
      {
				nValuesUsed = nCountOfValuesUsed;
      }
			m_nCountOfParamsSetSoFar = m_nCountOfParamsSetSoFar + nValuesUsed;
			// Always the full package size, since every slot of the package was bound.
			return m_nFixLength;
		}
    else 
    {
			Thread.dumpStack();
			throw new DLException(0, 
			                      "AOIDArrayDrivingSQLParamSetter", 
                            null);
		}
	}
}
