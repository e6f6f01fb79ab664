package com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.logic.jdbcbased.ADLOIDExternalConversion;
import com.quadetro.dl.logic.jdbcbased.qpleng.IArrayElementSQLParamSetter;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Class which provides functionality to set an OID-array-element query 
 * parameter value in a SQL PreparedStatement object.
 * <p>
 * A query parameter value of a defined list (having the property MultiValue) 
 * is setted in the PreparedStatement with an array parameter setter. 
 * Such a parameter (Type: XyList or XyOverride) value consists of 
 * one or multiple elements of the corresponding parameter-type (OID)
 * and has to be converted to corresponding types used by the 
 * JDBC driver for communication with the database.
 * <p>
 * The needed conversion is done by this class.
 * <p>
 * The conversion describes the following:
 * <li><code>XyOID -> String</code>
 * <li>NULL-Value -> '#'
 * 
 * @see com.quadetro.dl.logic.jdbcbased.qpleng.IArrayElementSQLParamSetter
 * 
 */
public class AOIDArrayElementSQLParamSetter implements IArrayElementSQLParamSetter 
{
	/**
	 * Set a OID element value of an ArrayList in a SQL PreparedStatement object.
	 * <p>
	 * Multiple values of an XyList or XyOverride parameter are setted separately
	 * one by one.
	 * <p>
	 * An element with a OID value is setted as a String value.
	 * <p>
	 * NULL-Values for multiple parameters are handled by setting '#'.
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
			// Non-null elements must implement IDLOID or the cast fails. They are bound in the
			// string form produced by ADLOIDExternalConversion.
			if (elementValue != null) 
			{
        // set valid OID as string value
				preparedStatement.setString(nPsIndex, ADLOIDExternalConversion.toString((IDLOID)elementValue));
			}
			else 
			{
				// handling of empty list parameter
				preparedStatement.setString(nPsIndex, "#");
			}
		}
		catch (SQLException ex) 
		{
			// SQL errors surface as DLException, keeping the driver message and cause.
			throw new DLException(4, ex.getMessage(), ex);
		}		
	}

	/**
	 * Set a NULL-value in a SQL PreparedStatement object.
	 * <p>
	 * NULL-Values for multiple parameters are handled by setting '#'.
	 * 
   * @param preparedStatement  the SQL PreparedStatement
   * @param nPsIndex           the index for the PreparedStatement
	 */
	public void setNullValue(PreparedStatement preparedStatement, int nPsIndex) 
														throws DLException 
	{
		try 
		{
			// Padding binds the string '#' rather than SQL NULL. This is the same value used for
			// null elements, so a padded slot and a null element look identical to the database.
			preparedStatement.setString(nPsIndex, "#");
		}
		catch (SQLException ex) 
		{
			throw new DLException(4, ex.getMessage(), ex);
		}
	}
}
