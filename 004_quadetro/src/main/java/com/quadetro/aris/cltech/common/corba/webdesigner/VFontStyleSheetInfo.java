package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

/**
 * 		<p>	VFont style information
 * 	
 */

public final class VFontStyleSheetInfo  implements org.omg.CORBA.portable.IDLEntity
{
	public VNodeId						m_FontStyleSheetId;
	/* own object Id                */

	public String						m_FontStyleSheetName;

	/**
	 * A primitive, so it is false after the no-arg constructor, while the other fields are null.
	 */
	public boolean						m_IsStandard;
	/* is this a standard stylesheet? */

	public VFontStyleNodeInfo[]		m_FontStyleNodes;
	/* list of contained Fonts                */

	/**
	 *  own VGUID for simple location of Fonts in repository
	 */
	public VGUID						m_FontGUID;

	public VFontStyleSheetInfo()
	{
	}

	/**
	 * Keeps the caller's array reference, so later changes to that array show up here.
	 */
	public VFontStyleSheetInfo(VNodeId m_FontStyleSheetId, String m_FontStyleSheetName, boolean m_IsStandard, VFontStyleNodeInfo[] m_FontStyleNodes, VGUID m_FontGUID)
	{
		this.m_FontStyleSheetId = m_FontStyleSheetId;
		this.m_FontStyleSheetName = m_FontStyleSheetName;
		this.m_IsStandard = m_IsStandard;
		this.m_FontStyleNodes = m_FontStyleNodes;
		this.m_FontGUID = m_FontGUID;
	}

	/**
	 * Repository id of this IDL struct.
	 */
	private static final String _ob_id = "IDL:webdesigner/VFontStyleSheetInfo:1.0";
}
