package com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.jdbcbased.qpleng.IArrayElementSQLParamSetter;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Class which provides functionality to set a GUID-array-element query 
 * parameter value in a SQL PreparedStatement object.
 * <p>
 * A query parameter value of a defined list (having the property MultiValue) 
 * is setted in the PreparedStatement with an array parameter setter. 
 * Such a parameter (Type: XyList or XyOverride) value consists of 
 * one or multiple elements of the corresponding parameter-type (GUID)
 * and has to be converted to corresponding types used by the 
 * JDBC driver for communication with the database.
 * <p>
 * The needed conversion is done by this class.
 * <p>
 * The conversion describes the following:
 * <li><code>GUID-String -> String</code>
 * <li>NULL-value       -> '#'
 * 
 * @see com.quadetro.dl.logic.jdbcbased.qpleng.IArrayElementSQLParamSetter
 * 
 */
public class AGUIDArrayElementSQLParamSetter implements IArrayElementSQLParamSetter
{
    /**
     * Set a GUID element value of an ArrayList in a SQL PreparedStatement object.
     * <p>
     * Multiple values of an XyList or XyOverride parameter are setted separately
     * one by one.
     * <p>
     * An element with a GUID value is setted as a String.
     * <p>
     * NULL-Values are setted as '#'.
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
            // Any non-null element is bound through toString, so its type is not checked here. A
            // null element gets the same '#' string as padding, so the two cannot be told apart in
            // the statement.
            if (elementValue != null) 
            {
                // set GUID string value as String
                preparedStatement.setString(nPsIndex, elementValue.toString());                  
            }
            else 
            {
                // handling of empty list parameter
                preparedStatement.setString(nPsIndex, "#");                
            }
        }
        catch (SQLException ex) 
        {
            // SQL errors surface as DLException with the driver message and cause.
            throw new DLException(4, ex.getMessage(), ex);
        }       
    }

    /**
     * Set a NULL-value in a SQL PreparedStatement object.
     * <p>
     * NULL-Values are setted as '#'.
     *
     * @param preparedStatement  the SQL PreparedStatement
     * @param nPsIndex           the index for the PreparedStatement
     */
    public void setNullValue(PreparedStatement preparedStatement, int nPsIndex)
                                                                throws DLException
    {
        // Padding slots are bound as the string '#' rather than SQL NULL. This matches how
        // setElementValue binds null elements, so both must change together.
        try 
        {
            // handling of empty list parameter
            preparedStatement.setString(nPsIndex, "#");                
        }
        catch (SQLException ex) 
        {
            throw new DLException(4, ex.getMessage(), ex);
        }
    }
}
