/*
 * Plain CORBA struct value holding a font style node's own id, the id of its containing
 * stylesheet, a language id and a font. VFontStyleNodeInfoHelper marshals these four fields in
 * declaration order, and VFontStyleNodeInfoConvertor copies them to and from the core-package
 * class.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

/**
 * 		<p>	VFont information of a VFont style
 * 	
 */

public final class VFontStyleNodeInfo  implements org.omg.CORBA.portable.IDLEntity
{
	public VNodeId				m_FontStyleNodeId;
	/* own object Id                */

	public VNodeId				m_FontStyleSheetId;
	/* Containing Stylesheet Id                */

	public VNodeId				m_LangOid;				/* Language Id                         */

	public VLogFont			m_LongFont;				/* font                         */

	public VFontStyleNodeInfo()
	{
	}

	public VFontStyleNodeInfo(VNodeId m_FontStyleNodeId, VNodeId m_FontStyleSheetId, VNodeId m_LangOid, VLogFont m_LongFont)
	{
		this.m_FontStyleNodeId = m_FontStyleNodeId;
		this.m_FontStyleSheetId = m_FontStyleSheetId;
		this.m_LangOid = m_LangOid;
		this.m_LongFont = m_LongFont;
	}

	/**
	 * Holds the same repository id string that VFontStyleNodeInfoHelper.id() returns.
	 */
	private static final String _ob_id = "IDL:webdesigner/VFontStyleNodeInfo:1.0";
}
