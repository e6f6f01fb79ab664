package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Value object for change management attributes with an int value
 */
public class VCMInt extends VCMAttrDef implements Serializable, ICLObject {
	static final long serialVersionUID = 637268416799320573L;
	/**
	 * Value of the int-attribute, that is stored in this object.
	 */
	public int m_lValue;

	/**
	 * The override makes instances report this class's _CLID. An inherited _getCLID would return
	 * the base id.
	 */
	public String _getCLID() { return _CLID; }
	public static String _CLID = "IDL:webchangemanagement/VCMInt:1.0";
}
