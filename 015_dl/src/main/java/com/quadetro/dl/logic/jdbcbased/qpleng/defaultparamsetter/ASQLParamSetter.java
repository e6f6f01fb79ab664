package com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext;
import com.quadetro.dl.logic.jdbcbased.qpleng.ISQLParamSetter;

import java.util.List;

/**
 *
 * Abstract class which provides functionality to set an input parameter. 
 * <p>
 * Due to the hierarchical structure of the parameter-types (GUID, ...) this class
 * is derived by a list of input classes in which the specific handling of its 
 * parameter-type is implemented.
 * <p>
 * In SQL PreparedStatement objects (used by the JDBC driver for communication 
 * with the database) parameter values are placed into a SQL statement at the 
 * positions named by '?'. The input format of a OID value in an OID field
 * (used by the JDBC driver for communication with the database) has different type,
 * but the final goal is always to set values in a Statement or PreparedStatement 
 * and retrieving the results ('ResultSet').
 * <p>
 * While for simple types (having only one value) the necessary conversion values into 
 * the specified types is trivial (ignoring Invalid-values problem), it is more complex 
 * for ArrayLists (containing one or multiple elements of a definite parameter-type).  
 * <p>
 * e.g. For the 'XyOverride GUID' type having a member list of three 
 * elements 'g1,g2,g3' the process of conversion and setting parameter value 
 * in the corresponding SQL PreparedStatement object was as follows:
 * <li>A select statement "Select * From T where C in (f($Name1$))" is created.
 * <li>If the type of the parameter $Name1$ is changed into 'XyOverride'
 *     then use of the corresponding SQL-IN statement leads
 *     to the following SQL-statement.
 *     <p>                                                                                     
 *     <li>"Select * From T where C in (f($Name1$) union                
 *          f($Name1$) union f($Name1$))"
 *          <p>                                                                                                
 *     <li>The parameter values is placed at the positions named by '?'.
 *         <p>
 *     <li>"Select * From T where C in (f(?) union                   
 *          f(?) union f(?))"
 *         <p>
 *     <li>A query statement 'Select * From T where C in (Select Name1;)' is created.
 *           <li>If the type of the parameter $Name1$ is changed into 'XyList'
 *     then use of the corresponding SQL-IN statement leads
 *           to the following SQL-Statement
 *     <p>                                                                                     
 *           <li>'Select * From T where C in (g1,g2,g3)' or 'Select * From T where C in (?,)' 
 *      or  'Select * From T where C in (f(?),f(?),f(?))'.
 *           <p>    
 * Such a parameter value (type: ArrayList) has to be  
 * converted  and setted into the corresponding SQL PreparedStatement objecd by 
 * using an array parameter setter instance.  
 * 
 * 
 */
public abstract class ASQLParamSetter implements ISQLParamSetter 
{	
	// the parameter definition
	protected IParamDef m_paramDef;
	
	/**
     * Constructor assigning an 'IParamDef' instance to an ASQLParamSetter
     * object.
     * 
     * @param paramDef the parameter definition
	 */
    protected ASQLParamSetter(IParamDef paramDef) 
    {
		// Subclasses bind starting at the given index and return how many placeholders they
		// consumed: 1 for scalar setters, the package or fixed length for array setters. The
		// definition is stored as given, without a null check.
		m_paramDef = paramDef;
	}
    
  /**
   * Returns the 'IParamDef' instance given by the constructor.
   */
	public IParamDef getParamDef() 
    {
		// Also the source of the fix value for setters that ignore the execution context.
		return m_paramDef;
	}

    /**
	 * Get the defined parameter value from the execution context for a 
     * parameter query.
	 * 
     * @param context the JDBC execution context
     * @throws DLException  when an error occured
     * @return the parameter value
	*/
    public Object getValue(IJDBCExecutionContext context) throws DLException 
    {
		// Returns the single value held by the context for this parameter. Scalar setters cast it
		// to their expected type, so a mismatched type fails with ClassCastException.
		return context.getValue(m_paramDef).getValue();
	}	
	
	/**
	 * Get a defined list parameter value (List of Objects having property MultiValue) 
     * from the execution context.
	 * 
     * @param context the JDBC execution context
     * @throws DLException  when an error occured
     * @return the parameter list
	 */
	public List<Object> getListValue(IJDBCExecutionContext context) throws DLException 
	{
		// Returns the list form of the same context entry. The fixed-length array setter treats a
		// null result as an empty list.
		return context.getValue(m_paramDef).getListValue();
	}
}
