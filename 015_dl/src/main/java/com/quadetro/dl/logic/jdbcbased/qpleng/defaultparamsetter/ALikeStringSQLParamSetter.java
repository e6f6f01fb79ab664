package com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Class which provides functionality to set a String input parameter
 * into a SQL PreparedStatement object.
 * <p>
 * The needed conversion of the parameter value to a corresponding 
 * SQL PreparedStatement object value is done internally.
 * <p>
 * Conversion and handling described in method <code>prepareString</code>.
 * 
 * 
 */
public class ALikeStringSQLParamSetter extends ASQLParamSetter 
{
	/**
	 * Constructor.
	 * 
	 * @param paramDef parameter definition
     */
	public ALikeStringSQLParamSetter(IParamDef paramDef) 
    {
		super(paramDef);
	}
	
	/**
	 * Set a String value in a SQL PreparedStatement object.
     * <p>
	 * String values are setted as String-Values.
	 * <p>
	 * NULL-values are handled.
	 */
	public int setParam(IJDBCExecutionContext execContext, 
				                               PreparedStatement preparedStatement,
			                                    int nPreparedStatementIndex) 
                                                              throws DLException 
    {
		try 
		{
			// Null is bound as SQL NULL before prepareString runs, so prepareString never receives
			// null.
			String value = (String)getValue(execContext);
			if (value == null) 
			{
				preparedStatement.setNull(nPreparedStatementIndex, Types.CHAR);
			}
			else 
			{
				preparedStatement.setString(nPreparedStatementIndex, prepareString(value));				
			}
			return 1;
		}
		catch (SQLException ex) 
		{
			throw new DLException(4, ex.getMessage(), ex);
		}
	}
	
	/**
	 * Prepare a like query parameter string character by character. 
	 * <p>
	 * It is done by removing all whitespace and '-' characters; replacing lowercase 
	 * characters by uppercase; replacing character '*' by a database dependent 
	 * wildcard character (% by default) used for string
	 * pattern matching; replacing character '?' by a database dependent wildcard 
	 * character (_ by default) used for string pattern 
	 * matching.
	 * 
	 * @param stringText  a string to process
	 * 
	 * @return the converted string
	 */
	protected String prepareString(String stringText) 
	{
		// Example with the default replacements: "ab c-*?" becomes "ABC%_".
		int nTextLength = stringText.length();
		StringBuffer sb = new StringBuffer(nTextLength);
		for (int i = 0; i < nTextLength; i++) 
		{
			char actChar = stringText.charAt(i);
			// Whitespace and '-' are dropped entirely. Every other character is kept, possibly
			// converted.
			if ( ! Character.isWhitespace(actChar) && actChar != '-') 
			{				
				// Lowercase is tested first, but '*' and '?' are never lowercase, so this order
				// does not change the result.
				if (Character.isLowerCase(actChar)) 
				{
					actChar = Character.toUpperCase(actChar);
				}
				else if (actChar == '*') 
				{
					// The overridable method is called per character, so a subclass can change the
					// wildcard mapping.
					actChar = ALikeStringSQLParamSetter.this.getStarCharReplacement();
				}
				else if (actChar == '?') 
				{
					actChar = ALikeStringSQLParamSetter.this.getQuestionMarkCharReplacement();
				}
				// Characters that already equal a replacement, '%' or '_' by default, are appended
				// unchanged and not escaped.
				sb.append(actChar);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Get the character string which will replace the <code>*</code> character when 
	 * converting a String.
	 * <p>
	 * Method shall be overwritten, if mapping is done different 
	 * (standard is <code>%</code>).
	 * 
	 * @return character to replace the <code>*</code> character
	 */
	protected char getStarCharReplacement() 
	{
		return '%';
	}
	
	/**
	 * Get the character string which will replace the <code>?</code> character
	 * when converting a String.
     * <p>
	 * Method shall be overwritten, if mapping is done different 
	 * (standard is <code>_</code>).
	 * 
	 * @return character to replace the <code>?</code> character
	 */
	protected char getQuestionMarkCharReplacement() 
	{
		return '_';
	}
}
