package com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Setzt Strings bei TNFEQ Condition.
 * ignoriert Shy-Zeichen ('-' und alle Whitespaces)
 * 
 */
public class ATNFEQStringSQLParamSetter extends ASQLParamSetter {
	/** if false, wildcards are not evaluated, '*' and '?' are taken as part of given parameter  */
	private boolean m_bUsingWildcards;
	
	public ATNFEQStringSQLParamSetter(IParamDef paramDef, boolean bUsingWildcards) {
		super(paramDef);
		m_bUsingWildcards = bUsingWildcards;
	}

	/**
	 * sets the prepared string value (or SQL NULL) as one parameter
	 */
	public int setParam(IJDBCExecutionContext context, PreparedStatement stmt, int nParamIndex) throws DLException {
		try {
			String value = (String)getValue(context);
			if (value == null)
				stmt.setNull(nParamIndex, Types.CHAR);
			else
				stmt.setString(nParamIndex, prepareString(value));
			
			// Exactly one placeholder is bound in both branches, so the count is always 1.
			return 1;
		} catch (SQLException sqle) {
			throw new DLException(4, sqle.getMessage(), sqle);
		}
	}
	
	/**
	 * prepares given string to be used as parameter, evaluating wildcards if enabled
	 */
	protected String prepareString(String sString)
	{
		// The constructor flag alone decides which rules apply. With wildcards on, '*', '?' and
		// '\' are special. With wildcards off, they pass through like any other character.
		if (m_bUsingWildcards)
			return prepareParamStringWithWildcards(sString);
		return prepareParamString(sString);
	}

	/**
	 * @return char that can be used to substitute any String (zero or more characters)
	 */
	protected char getStarCharReplacement()
	{
		return '%';
	}
	
	/**
	 * @return char that can be used to substitute any character (exactly one character)
	 */
	protected char getQuestionMarkCharReplacement()
	{
		return '_';
	}

	/**
	 * prepares string to be used as parameter
	 * @param sString String as part of predicate
	 * @return String without shy characters ('-' and whitespaces) and star and questionmark replaced by DBMS' replacement chars.
	 */
	private String prepareParamStringWithWildcards(String sString) {
		// Subclasses may override both replacement characters. The checks below compare input
		// against the same values, so overriding stays consistent.
		char cStarChar = getStarCharReplacement();
		char cQuesChar = getQuestionMarkCharReplacement();
		int nLength = sString.length();
		StringBuffer sbBuffer = new StringBuffer(nLength);
		boolean bIsEscaped = false;
		// copy without shy characters
		for (int i=0;i<nLength;i++)
		{
			char c = sString.charAt(i);
			// After a backslash, '*' and '?' are copied literally and '\' is copied doubled. Any
			// other escaped character is dropped. A trailing lone backslash is dropped too.
			if (bIsEscaped)
			{
				if (c == '*')
					sbBuffer.append(c);
				else if (c == '?')
					sbBuffer.append(c);
				else if (c == '\\')
				{
					sbBuffer.append(c);
					sbBuffer.append(c);
				}
				
				bIsEscaped = false;
			}
			else
			{
				if (c == '\\')
					bIsEscaped = true;
				else if (c == '*')
					sbBuffer.append(cStarChar);
				else if (c == '?')
					sbBuffer.append(cQuesChar);
				else if (c == cStarChar)
				{
					sbBuffer.append('\\');
					sbBuffer.append(c);
				}
				else if (c == cQuesChar)
				{
					sbBuffer.append('\\');
					sbBuffer.append(c);
				}
				else if (!Character.isWhitespace(c) && c != '-')
				{
					if (Character.isLowerCase(c))
						sbBuffer.append(Character.toUpperCase(c));
					else
						sbBuffer.append(c);
				}			
			}
		}
		return sbBuffer.toString();
	}

	/**
	 * prepares string to be used as parameter
	 * @param sString String as part of predicate
	 * @return String without shy characters ('-' and whitespaces).
	 */
	private String prepareParamString(String sString) {
		// Whitespace and '-' are removed and lower case is upper-cased, so "ab-c d" becomes
		// "ABCD". An empty string stays empty.
		int nLength = sString.length();
		StringBuffer sbBuffer = new StringBuffer(nLength);
		for (int i=0;i<nLength;i++)
		{
			char c = sString.charAt(i);
			if (!Character.isWhitespace(c) && c != '-')
			{
				if (Character.isLowerCase(c))
					sbBuffer.append(Character.toUpperCase(c));
				else
					sbBuffer.append(c);
			}			
		}
		return sbBuffer.toString();
	}
}
