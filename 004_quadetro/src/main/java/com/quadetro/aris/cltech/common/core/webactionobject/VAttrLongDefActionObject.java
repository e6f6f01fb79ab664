package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 *VAttrLongDefActionObject is the class for the attribute types AT_LONG.
 */
public abstract class VAttrLongDefActionObject extends VAttrDefActionObject implements Serializable, ICLObject {
	/**
	 * m_iLongValue is a Java int, so it holds only values from -2147483648 to 2147483647.
	 */
	static final long serialVersionUID = -6346543389995506605L;
	/**
	 * The long value
	 */
	public int m_iLongValue;


	public static String _CLID = "IDL:webactionobject/VAttrLongDefActionObject:1.0";


	@Override
	public String _getCLID() {
		return _CLID;
	}
}
