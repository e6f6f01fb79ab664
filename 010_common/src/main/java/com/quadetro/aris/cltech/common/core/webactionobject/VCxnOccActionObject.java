/*
 * Extends VCxnOccBaseActionObject with two int fields, m_sourceArrow and m_targetArrow, that
 * default to 0; VExtCxnOccActionObject shares the same parent but lacks them.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VCxnOccActionObject extends VCxnOccBaseActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = 4293182391472639924L;

	public int m_sourceArrow;

	public int m_targetArrow;

	public static String _CLID = "IDL:webactionobject/VCxnOccActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
