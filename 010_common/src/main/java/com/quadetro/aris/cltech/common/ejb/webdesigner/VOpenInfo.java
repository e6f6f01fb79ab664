/*
 * Serializable carrier for an error code and a message; its _getCLID returns the fixed type id
 * that VOpenInfoConvertor matches when it chooses a conversion path.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VOpenInfo implements Serializable, ITLObject {
	static final long serialVersionUID = 6564782299912811008L;
	public int m_iErrorCode;
	public String m_sErrorMessage;
	public static String _CLID = "IDL:webdesigner/VOpenInfo:1.0";
	public String _getCLID() {
		return _CLID;
	}
}
