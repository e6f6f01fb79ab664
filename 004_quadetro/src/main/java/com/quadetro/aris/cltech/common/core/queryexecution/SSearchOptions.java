package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

//---------------------------------------------------------------------------
/**
* m_GroupID:
*	- Gruppe, in der die Symbolsuche durchgefuehrt werden soll
* m_bIncludeSubGroups:
*	- gefuellt mit false -> Suche nur in der angegebenen Gruppe
*	- gefuellt mit true -> Suche in der angegebenen Gruppe und allen Untergruppen
* m_TextOptions:
*	- Optionen für den Textabgleich
*/
public class SSearchOptions
	implements Serializable,
			ICLObject
	{
	//	instance variables
	public VSOID m_GroupID;
	/**
	 * Defaults to false, so a no-argument instance searches only m_GroupID, not its subgroups.
	 */
	public boolean m_bIncludeSubGroups;
	/**
	 * Null after the no-argument constructor, unlike the boolean, which has a defined default.
	 */
	public STextMatchOptions m_TextOptions;

	//	constructors
	public SSearchOptions ()
	{
	}

	public SSearchOptions (
		VSOID groupID,
		boolean bIncludeSubGroups,
		STextMatchOptions textOptions )
	{
		m_GroupID = groupID;
		m_bIncludeSubGroups = bIncludeSubGroups;
		m_TextOptions = textOptions;
	}

	/**
	* Return the CLID of this object
	*/
	public String _getCLID ()
	{
		return "IDL:queryexecution/SSearchOptions:1.0";
	}

    static final long serialVersionUID = 3861878766789215958L;
}
