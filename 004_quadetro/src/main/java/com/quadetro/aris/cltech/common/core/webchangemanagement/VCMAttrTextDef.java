package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Value object for change management text attributes
 */
public class VCMAttrTextDef extends VCMAttrDef implements Serializable, ICLObject {
	static final long serialVersionUID = 8357336516841727279L;
	/**
	 * Text of the attribute, that is stored in this object.
	 */
	public String m_sTextValue;

	/**
	 * The override is needed because an inherited _getCLID would return the base class id, not
	 * this class's _CLID.
	 */
	public String _getCLID() { return _CLID; }
	public static String _CLID = "IDL:webchangemanagement/VCMAttrTextDef:1.0";
}
