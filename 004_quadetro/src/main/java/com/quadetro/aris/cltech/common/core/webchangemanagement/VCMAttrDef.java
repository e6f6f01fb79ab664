package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Value object for change management attributes
 */
public class VCMAttrDef implements Serializable, ICLObject {
	/**
	 * m_iAttrType says which subclass holds the value; a code outside the known types is described
	 * by error 1047.
	 */
	static final long serialVersionUID = 2025564697761851033L;
	/**
	 * Type of the attribute that is stored in this object.
	 */
	public int m_iAttrType;

	/**
	 * Language ID of the attribute.
	 */
	public VNodeId m_LangId;

	/**
	 * Subclasses override this to return their own _CLID, because a static field declared in a
	 * subclass hides this one and does not override it.
	 */
	public String _getCLID() { return _CLID; }
	public static String _CLID = "IDL:webchangemanagement/VCMAttrDef:1.0";
}
