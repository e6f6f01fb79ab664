/*
 * Extends VActionObject directly with a VLogFont and two VNodeId references, m_Language and
 * m_FontStyleSheet; all three are null until assigned, and _getCLID returns this class's id rather
 * than the root's.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VFontStyleNodeActionObject extends VActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = -8713195204435555449L;

	public VLogFont m_Font;

	public VNodeId m_Language;

	public VNodeId m_FontStyleSheet;

	public static String _CLID = "IDL:webactionobject/VFontStyleNodeActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
