package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 *VAttrDoubleAndLongDefActionObject is the class for the attribute types AT_DOUBLE_AND_LONG.
 */
public abstract class VAttrDoubleAndLongDefActionObject extends VAttrDefActionObject implements Serializable, ICLObject {
	static final long serialVersionUID = 6750892465818060180L;
	/**
	 * The double value
	 */
	public double m_dDoubleValue;
	/**
	 * The long value
	 */
	public int m_iLongValue;


	/**
	 * _CLID is static but not final, so assigning it anywhere changes what _getCLID returns for
	 * all instances.
	 */
	public static String _CLID = "IDL:webactionobject/VAttrDoubleAndLongDefActionObject:1.0";

	@Override
	public String _getCLID() {
		return _CLID;
	}
}
