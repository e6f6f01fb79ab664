package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 *VAttrDoubleDefActionObject is the class for the attribute types AT_DOUBLE.
 */
public abstract class VAttrDoubleDefActionObject extends VAttrDefActionObject implements Serializable, ICLObject {
	static final long serialVersionUID = -5346480855384146581L;
	/**
	 * The double value
	 */
	public double m_dDoubleValue;


	public static String _CLID = "IDL:webactionobject/VAttrDoubleDefActionObject:1.0";


	/**
	 * Overridden so callers holding a parent type still get this subtype's identifier.
	 */
	@Override
	public String _getCLID() {
		return _CLID;
	}
}
