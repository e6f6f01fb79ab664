/*
 * Root of the action-object hierarchy, holding an id, an action type and an item kind for every
 * subclass, and requiring concrete subclasses to implement createCopy.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = -2030244286703769685L;

	public VActionObjectId m_ID;

	public short m_shActionType;

	public int m_iItemKind;

	public static String _CLID = "IDL:webactionobject/VActionObject:1.0";
	public abstract VActionObject createCopy();

	/**
	 * Returns this class's own _CLID; each subclass redeclares the static field and overrides this
	 * method, because a static field is hidden rather than overridden.
	 */
	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
