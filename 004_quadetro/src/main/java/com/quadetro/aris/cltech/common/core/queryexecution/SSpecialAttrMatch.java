package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* Datenstruktur für die Suche nach speziellen Attributen
*/
public class SSpecialAttrMatch
	implements Serializable,
			ICLObject
	{
	//	instance variables
	/**
	* Whether the text attribute match (m_MatchForTextAttrs) is active.
	*/
	public boolean m_bTextMatchActive;

	/**
	* Text to match against text attributes.
	*/
	public STextMatch m_MatchForTextAttrs;

	/**
	* Whether the last change time range match is active.
	*/
	public boolean m_bLastChangeActive;

	/**
	* Start of the last change time range.
	*/
	public VDateAndTime m_StartTimeStamp;

	/**
	* End of the last change time range.
	*/
	public VDateAndTime m_EndTimeStamp;

	//	constructors
	public SSpecialAttrMatch ()
	{
	}

	/**
	 * Each flag is stored independently of its data, so a default instance has both matches off
	 * with null text and timestamps.
	 */
	public SSpecialAttrMatch (
		boolean bTextMatchActive,
		STextMatch matchForTextAttrs,
		boolean bLastChangeActive,
		VDateAndTime startTimeStamp,
		VDateAndTime endTimeStamp )
	{
		m_bTextMatchActive = bTextMatchActive;
		m_MatchForTextAttrs = matchForTextAttrs;
		m_bLastChangeActive = bLastChangeActive;
		// The range bounds are taken as given, without comparing start and end.
		m_StartTimeStamp = startTimeStamp;
		m_EndTimeStamp = endTimeStamp;
	}

	/**
	* Return the CLID of this object
	*/
	public String _getCLID ()
	{
		return "IDL:queryexecution/SSpecialAttrMatch:1.0";
	}

    static final long serialVersionUID = -5216818058049846437L;
}
