/*
 * Serializable value type that carries a VNodeId and two ints, tagged with a fixed CLID string
 * that VConnectableDefInfoConvertor uses to choose a conversion.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;

public class VConnectableDefInfo

	implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ITLObject
		
{
	static final long serialVersionUID = -4809782068906225899L;

	public VNodeId m_OID;
	public int m_kindNum;
	public int m_typeNum;
	
	static public String _CLID = "IDL:webdesigner/VConnectableDefInfo:1.0";
	public String _getCLID() { return _CLID; }

}
