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
public class ATEQStringSQLParamSetter extends ASQLParamSetter 
{
	// true if string is used in a SQL statement with LIKE
    private boolean m_bUsingWildcards;
	
    // true if string is used in a SQL statement with LIKE without wildcards
    private boolean m_bUsingLIKEWithoutWildcards;
		
	/**
	 * Constructor.
	 * 
	 * @param paramDef             the parameter definition
     * @param bUsingWildcards      true if string is used in a SQL statement with LIKE 
     * @param bUsingLIKEWithoutWildcards
     *            true if string is used in a SQL statement with LIKE operator and 
     *            wildcards are disabled 
     */
    public ATEQStringSQLParamSetter(IParamDef paramDef, boolean bUsingWildcards,
			                              boolean bUsingLIKEWithoutWildcards) 
    {
		super(paramDef);		
		m_bUsingWildcards          = bUsingWildcards;
		m_bUsingLIKEWithoutWildcards = bUsingLIKEWithoutWildcards;		
	}

	/**
	 * Constructor (used in query types with LIKE wildcards disabled)
	 * 
	 * @param paramDef         the parameter definition
     * @param bUsingWildcards  true if string is used in a SQL statement with LIKE 
	 */
	public ATEQStringSQLParamSetter(IParamDef paramDef, boolean bUsingWildcards) 
	{
		// LIKE-without-wildcards escaping stays off with this constructor.
		this(paramDef, bUsingWildcards, false);		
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
			            int nPreparedStatementIndex) throws DLException 
	{
		try 
		{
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
	  * Prepare a String query parameter character by character. 
     * <p>
     * If string is used in a SQL statement with LIKE wildcards are handled. 
     * If LIKE is used without wildcards, characters are escaped if necessary.
	  * <p>
	  * Wildcards handling is dicripted in method <code>prepareParamStringWithWildcards</code>.
	  * Wildcards escaping with LIKE (wildcards disabled) is described in method 
     * <code>prepareParamStringWithEscapedSQLWildcards</code>.
      * 
      * @param stringText a string to process
      * 
     * @return the converted string
	  */
	protected String prepareString(String stringText) 
	{
		// Wildcards take precedence: when both flags are true, only the wildcard conversion runs.
		// With neither flag set, the string is bound unchanged.
		if ( m_bUsingWildcards) 
		{			
			return prepareParamStringWithWildcards(stringText);
		}
		else if (m_bUsingLIKEWithoutWildcards) 
		{			
			return prepareParamStringWithEscapedSQLWildcards(stringText);		
		}
		else 
		{			
			return stringText;
		}		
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
	
	/**
	 * Prepare a like query parameter string character by character. 
	 * <p>
	 * Used for query statements that allows the wildcards '?' and '*', escaped by '\'.
	 * <br><c>'*'  -> star replacement wildcard (see <code>getStarCharReplacement</code>)</c>
	 * <br><c>'\*' -> '*'</c>
	 * <br><c>'?'  -> question mark replacement wildcard 
	 * (see <code>getQuestionMarkCharReplacement</code>)</c>
     * <br><c>'\?' -> '?'</c>
     * <br><c>'\\' -> '\\\\'</c>
     * <br><c>'\' followed by any other character -> both removed</c>
     * <br><c>star or question mark replacement character -> escaped by '\'</c>
     * <br>All other characters are passed unchanged.
	 * 
     * @param stringText a string to process
     * 
     * @return the converted string
	 */
	private String prepareParamStringWithWildcards(String stringText) 
	{
		// The replacements are read once per call and used both for converting '*' and '?' and for
		// escaping literal replacement characters.
		char starChar     = ATEQStringSQLParamSetter.this.getStarCharReplacement();	
		char qmarkChar    = ATEQStringSQLParamSetter.this.getQuestionMarkCharReplacement();
		// Example with the default replacements: a\*b*c% becomes a*b%c\%. The escaped '*' stays
		// literal, the bare '*' becomes '%', and the literal '%' gets a backslash.
		int nTextLength = stringText.length();
		StringBuffer sb = new StringBuffer(nTextLength);
		boolean backslashFound = false;
		for (int i = 0; i < nTextLength; i++) 
		{
			char actChar = stringText.charAt(i);
			// A backslash escapes exactly the next character. '*' and '?' are kept literally, a
			// second backslash is written doubled, and any other character is dropped together
			// with the backslash.
			if (backslashFound) 
			{
				if (actChar == '*') 
				{
					sb.append(actChar);
				}
				else if (actChar == '?') 
				{
					sb.append(actChar);
				}
				else if (actChar == '\\') 
				{					
					sb.append(actChar);
					sb.append(actChar);					
				}
				backslashFound = false;
			}
			else 
			{
				if (actChar == '\\') 
				{
					// The backslash itself is not appended here, so a trailing backslash at the
					// end of the text is dropped.
					backslashFound = true;
				}
				else if (actChar == '*') 
				{
					sb.append(starChar);
				}
				else if (actChar == '?') 
				{
					sb.append(qmarkChar);
				}
				else if (actChar == starChar) 
				{
					// A literal replacement character in the input, '%' or '_' by default, is
					// prefixed with a backslash.
					sb.append('\\');
					sb.append(actChar);
				}
				else if (actChar == qmarkChar) 
				{
					sb.append('\\');
					sb.append(actChar);
				}
				else 
				{
					sb.append(actChar);
				}				
			}
		}
		return sb.toString();
	}
    
    /**
     * Prepare an argument of type String character by character 
     * for a query statement using LIKE with wildcards disabled. 
     * <p>
     * There are following conversions:
     * <li><c>star or question mark replacement character -> escaped by '\'</c>
     * <li><c>'\\'  -> '\\\\'</c>
     * <li><c>'\' followed by any other character -> both removed</c>
     * <p>
     * All other characters are passed unchanged.
     * 
     * @param stringText a string to process
     *
     * @return the converted string
     */
	private String prepareParamStringWithEscapedSQLWildcards(String stringText) 
	{
		// Same escape rules as the wildcard variant, except that '*' and '?' are ordinary
		// characters, and a backslash before them drops both.
		char starChar     = ATEQStringSQLParamSetter.this.getStarCharReplacement();	
		char qmarkChar    = ATEQStringSQLParamSetter.this.getQuestionMarkCharReplacement();
		int nTextLength = stringText.length();
		StringBuffer sb = new StringBuffer(nTextLength);
		boolean backslashFound = false;
		for (int i = 0; i < nTextLength; i++) 
		{
			// Example with the default replacements: 5%_*\yz becomes 5\%\_*z.
			char actChar = stringText.charAt(i);
			if (backslashFound) 
			{
				// Only a doubled backslash survives, and it is written as two backslashes.
				if (actChar == '\\') 
				{					
					sb.append(actChar);
					sb.append(actChar);					
				}
				backslashFound = false;
			}
			else 
			{
        if (actChar == '\\') 
        {
            backslashFound = true;
        }
        else if (actChar == starChar) 
        {
            sb.append('\\');
            sb.append(actChar);
        }
        else if (actChar == qmarkChar) 
        {
            sb.append('\\');
            sb.append(actChar);
        }
        else 
        {
            sb.append(actChar);
        }              
			}
		}
		return sb.toString();
	}
}
