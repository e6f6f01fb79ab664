/*
 * Adds one boolean, m_bDefaultStyleSheet, to VAttrDefObjectActionObject; it defaults to false, and
 * serialization tracks the class by its own serialVersionUID.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VFontStyleSheetActionObject extends VAttrDefObjectActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = 3466711243408881851L;

	public boolean m_bDefaultStyleSheet;

	public static String _CLID = "IDL:webactionobject/VFontStyleSheetActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
