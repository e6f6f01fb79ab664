package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

//---------------------------------------------------------------------------
/**
* m_bWithPatternMatch:
*	- gefüllt mit true -> Suche mit Mustern
*	- gefüllt mit false -> keine Mustersuche
* m_bCaseSensitive:
*	- gefüllt mit true -> Groß-/Kleinschreibung muss exakt eingehalten werden
*	- gefüllt mit false -> Groß-/Kleinschreibung muss nicht exakt eingehalten werden
* m_bIgnoreDelimiters:
*	- gefüllt mit true -> Separatoren/Sonderzeichen werden ignoriert
*	- gefüllt mit false -> exakte Suche
*/
public class STextMatchOptions
	implements Serializable,
			ICLObject
	{
	//	instance variables
	public boolean m_bWithPatternMatch;
	/**
	 * Java defaults all three flags to false, so a no-argument instance means no pattern search,
	 * case-insensitive matching, and delimiters not ignored.
	 */
	public boolean m_bCaseSensitive;
	public boolean m_bIgnoreDelimiters;

	//	constructors
	public STextMatchOptions ()
	{
	}

	/**
	 * The three booleans share one type, so the compiler cannot catch swapped arguments.
	 */
	public STextMatchOptions (
		boolean bWithPatternMatch,
		boolean bCaseSensitive,
		boolean bIgnoreDelimiters )
	{
		m_bWithPatternMatch = bWithPatternMatch;
		m_bCaseSensitive = bCaseSensitive;
		m_bIgnoreDelimiters = bIgnoreDelimiters;
	}

	/**
	* Return the CLID of this object
	*/
	public String _getCLID ()
	{
		return "IDL:queryexecution/STextMatchOptions:1.0";
	}

    static final long serialVersionUID = -5559071514803257847L;
}
