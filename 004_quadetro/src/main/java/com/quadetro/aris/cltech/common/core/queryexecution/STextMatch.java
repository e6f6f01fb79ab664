/*
 * Serializable pair of an int language value and a match text string, with a fixed IDL-style
 * identifier returned by _getCLID.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class STextMatch
	implements Serializable,
			ICLObject
	{
	//	instance variables
	public int m_Language;
	public String m_MatchText;

	//	constructors
	public STextMatch ()
	{
	}

	/**
	 * The no-argument form leaves m_Language 0 and m_MatchText null.
	 */
	public STextMatch (
		int language,
		String matchText )
	{
		m_Language = language;
		m_MatchText = matchText;
	}

	/**
	* Return the CLID of this object
	*/
	public String _getCLID ()
	{
		// Same identifier for every instance, whatever the fields hold.
		return "IDL:queryexecution/STextMatch:1.0";
	}

    static final long serialVersionUID = -5973831061680463092L;
}
