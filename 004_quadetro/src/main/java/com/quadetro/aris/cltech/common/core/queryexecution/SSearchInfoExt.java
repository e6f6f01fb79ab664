package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

//---------------------------------------------------------------------------
/**
* Daten der einfachen Symbolsuche mit zusätzlichen speziellen Attributfiltern
*/

public class SSearchInfoExt
	implements Serializable,
			ICLObject
	{
	//	instance variables
	public SSearchInfo m_SimpleSearchInfo;

	/**
	 * Extra filters on top of m_SimpleSearchInfo; null after the no-argument constructor.
	 */
	public SSpecialAttrMatch m_SpecialAttrMatch;

	//	constructors
	public SSearchInfoExt ()
	{
	}

	/**
	 * Both parts are shared with the caller, not copied.
	 */
	public SSearchInfoExt (
		SSearchInfo simpleSearchInfo,
		SSpecialAttrMatch specialAttrMatch )
	{
		m_SimpleSearchInfo = simpleSearchInfo;
		m_SpecialAttrMatch = specialAttrMatch;
	}

	/**
	* Return the CLID of this object
	*/
	public String _getCLID ()
	{
		return "IDL:queryexecution/SSearchInfoExt:1.0";
	}

    static final long serialVersionUID = 3507539406676220397L;
}
