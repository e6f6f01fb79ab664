package com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.jdbcbased.qpleng.IArrayElementSQLParamSetter;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Class which provides functionality to set a Integer-array-element query 
 * parameter value in a SQL PreparedStatement object.
 * <p>
 * A query parameter value of a defined list (having the property MultiValue) 
 * is setted in the PreparedStatement with an array parameter setter. 
 * Such a parameter (Type: XyList or XyOverride) value consists of 
 * one or multiple elements of the corresponding parameter-type (Integer)
 * and has to be converted to corresponding types used by the 
 * JDBC driver for communication with the database.
 * <p>
 * The needed conversion is done by this class.
 * <p>
 * The conversion describes the following:
 * <li>Integer-Value -> Integer
 * 
 * @see com.quadetro.dl.logic.jdbcbased.qpleng.IArrayElementSQLParamSetter
 * 
 */
public class AIntegerArrayElementSQLParamSetter implements IArrayElementSQLParamSetter 
{
	/**
	 * Set a Integer element value of an ArrayList in a SQL PreparedStatement object.
	 * <p>
	 * Multiple values of an XyList or XyOverride parameter are setted separately
	 * one by one.
	 * 
	 * @param elementValue       the element value to set
     * @param preparedStatement  the SQL PreparedStatement
     * @param nPsIndex           the index for the PreparedStatement
	 */
	public void setElementValue(Object elementValue, 
				                PreparedStatement preparedStatement, int nPsIndex) 
                                                              throws DLException 
	{
		try 
		{
			// Non-null elements must be Integer. Any other type fails with ClassCastException,
			// which the catch below does not wrap.
			if (elementValue != null) 
			{
				// set Integer value
				preparedStatement.setInt(nPsIndex, ((Integer)elementValue).intValue());				
			}
			else 
			{
				// handling of empty list parameter
				preparedStatement.setNull(nPsIndex, Types.INTEGER);
			}
		}
		catch (SQLException ex) 
		{
			// Only SQLException is converted into DLException here.
			throw new DLException(4, ex.getMessage(), ex);
		}		
	}

	/**
	 * Set a NULL-value in a SQL PreparedStatement object.
	 * 
     * @param preparedStatement  the SQL PreparedStatement
     * @param nPsIndex           the index for the PreparedStatement
	 */
	public void setNullValue(PreparedStatement preparedStatement, int nPsIndex) 
														throws DLException 
	{
		// Padding and null elements both bind SQL NULL typed as INTEGER, unlike the OID and GUID
		// element setters, which bind '#'.
		try 
		{
			// handling of empty list parameter
			preparedStatement.setNull(nPsIndex, Types.INTEGER);
		}
		catch (SQLException ex) 
		{
			throw new DLException(4, ex.getMessage(), ex);
		}
	}
}
