/*
 * Holds the flags and the find and replace texts for one find/replace run. Instances come from the
 * package-private constructor or from static factories that build preset searches over script
 * text. Those presets differ in whether the find text is a regular expression, in the cursor flag
 * and in the replacement they build. Setters let a caller adjust a preset afterwards, and no value
 * is checked on the way in.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs;

/**
 * Holds the settings for find/replace
 */

public class AFindReplaceOptions
{
	// === members ===
	boolean m_bSearchForward;
	boolean m_bSearchGlobal;
	boolean m_bSearchCursor;
	boolean m_bCaseSensitive;
	boolean m_bRegularExpressions;
	boolean m_bWholeWordsOnly;
	boolean m_bAutoWrapAround;

	String m_textFind;
	/**
	 * Empty in the two string-finding presets, which only search.
	 */
	String m_textReplace;


	// === constructors ===
	AFindReplaceOptions( boolean bSearchForward, boolean bSearchGlobal, boolean bSearchCursor,
				 boolean bCaseSensitive, boolean bRegularExpressions, boolean bWholeWordsOnly,
				 boolean bAutoWrapAround, String textFind, String textReplace )
	{
		m_bSearchForward = bSearchForward;
		m_bSearchGlobal  = bSearchGlobal;
		m_bSearchCursor  = bSearchCursor;
		m_bCaseSensitive = bCaseSensitive;
		m_bRegularExpressions = bRegularExpressions;
		m_bWholeWordsOnly = bWholeWordsOnly;
		m_bAutoWrapAround = bAutoWrapAround;
		m_textFind = textFind;
		m_textReplace = textReplace;
	}


	// === default find/replace settings ===
	public static AFindReplaceOptions getFindFirstStringOptions()
	{
		// find the first string in the script
		return new AFindReplaceOptions( true, true, false, true, true, false, false,
										"\"(\\\\\"|[^\"\\n])*\"", // finds "string"
										""
										);
	}

	/**
	 * Same as the first-string preset except that the cursor flag is true. The pattern matches a
	 * double-quoted literal on one line, where a backslash-quote pair does not end it, so "a\"b"
	 * is matched as a whole.
	 */
	public static AFindReplaceOptions getFindNextStringOptions()
	{
		// find the next string within the script
		return new AFindReplaceOptions( true, true, true, true, true, false, false,
										"\"(\\\\\"|[^\"\\n])*\"", // finds "string"
										""
										);
	}

	/**
	 * With the regex flag off, the identifier is matched as plain text. The key is wrapped into a
	 * lookup call, so key K1 gives getString("K1").
	 */
	public static AFindReplaceOptions getMoveToStringTableOptions( String szIdentifier, String szKey )
	{
		// replace the identifier by a string table lookup
		return new AFindReplaceOptions( true, true, false, true, false, false, false,
										szIdentifier, // get identifier
										"getString(\"" + szKey + "\")"
										);
	}

	/**
	 * With the regex flag on, the key is joined into the pattern as-is and is read as regex
	 * syntax. Spaces are allowed around the parentheses, so getString ( "K1" ) with key K1 becomes
	 * "ident" for identifier ident.
	 */
	public static AFindReplaceOptions getMoveFromStringTableOptions( String szKey, String szIdentifier )
	{
		// replace a string table lookup of a certain key by the given string
		return new AFindReplaceOptions( true, true, false, true, true, false, false,
										 "getString[ ]*\\([ ]*\"" + szKey + "\"[ ]*\\)",
										 "\"" + szIdentifier + "\""
										 );
	}

	/**
	 * Matches the old name only where it is enclosed in double quotes, as plain text, so "a"
	 * becomes "b" while a bare a stays unchanged.
	 */
	public static AFindReplaceOptions getRenameStringTableEntryOptions( String szOldName, String szNewName )
	{
		// replace the string identifier from the string table
		return new AFindReplaceOptions( true, true, false, true, false, false, false,
										"\"" + szOldName + "\"",
										"\"" + szNewName + "\""
										);
	}


	// === getter / setter ===
	public boolean getSearchForward()
	{
		return m_bSearchForward;
	}
	
	public boolean getAutoWrapAround()
	{
		return m_bAutoWrapAround;
	}
	
	public void setSearchForward( boolean bSearchForward )
	{
		m_bSearchForward = bSearchForward;
	}

	public boolean getSearchGlobal()
	{
		return m_bSearchGlobal;
	}
	
	public void setSearchGlobal( boolean bSearchGlobal )
	{
		m_bSearchGlobal = bSearchGlobal;
	}
	
	public boolean getSearchCursor()
	{
		return m_bSearchCursor;
	}
	
	public void setSearchCursor( boolean bSearchCursor )
	{
		m_bSearchCursor = bSearchCursor;
	}
	
	public boolean getCaseSensitive()
	{
		return m_bCaseSensitive;
	}
	
	public void setCaseSensitive( boolean bCaseSensitive )
	{
		m_bCaseSensitive = bCaseSensitive;
	}
	
	public boolean getRegularExpressions()
	{
		return m_bRegularExpressions;
	}
	
	public void setRegularExpressions( boolean bRegularExpressions )
	{
		m_bRegularExpressions = bRegularExpressions;
	}
	
	public boolean getWholeWordsOnly()
	{
		return m_bWholeWordsOnly;
	}
	
	public String getTextFind()
	{
		return m_textFind;
	}
	
	public void setTextFind( String textFind )
	{
		m_textFind = textFind;
	}

	public String getTextReplace()
	{
		return m_textReplace;
	}
	
	public void setTextReplace( String textReplace )
	{
		m_textReplace = textReplace;
	}
}
