package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Extends VActionObject directly, not VAttrDefActionObject, so it has no m_LangId, m_iAttrType or
 * m_ParentID.
 */
public abstract class VAttrDefObjectActionObject extends VActionObject implements Serializable, ICLObject {
	static final long serialVersionUID = 293405972441756430L;
	// Instance Variables:

	/**
	 * the VGUID for the given attributedef
	 */
	public VGUID m_GUID;
	
	/**
	 * the original node of the attr
	 */
	public VNodeId m_originalObject;
	
	/**
	 * the original language of the attr
	 */
	public VNodeId m_originalLanguage;

	
	/**
	 * is this a fake attribute
	 */
	public boolean m_isFakeObject;

	/// *** Constants
	public static String _CLID = "IDL:webactionobject/VAttrDefObjectActionObject:1.0";


	/**
	 * Returns this class's own identifier, not VActionObject's.
	 */
	@Override
	public String _getCLID() {
		return _CLID;
	}

}
