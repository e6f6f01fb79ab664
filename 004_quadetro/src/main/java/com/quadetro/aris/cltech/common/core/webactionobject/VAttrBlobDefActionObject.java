/*
 * Extends the attribute definition action object with a raw byte array value, and reports its own
 * class identifier.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VAttrBlobDefActionObject extends VAttrDefActionObject implements Serializable, ICLObject {
	static final long serialVersionUID = -2112503022278834771L;
	public byte[] m_BlobValue;


	public static String _CLID = "IDL:webactionobject/VAttrBlobDefActionObject:1.0";

	/**
	 * Needed because the parent's _getCLID reads the parent's static _CLID; without this override
	 * the blob type's identifier would never be returned.
	 */
	@Override
	public String _getCLID() {
		return _CLID;
	}  
}
