package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * VComObjDefActionObject contains the data structure for the CLs of the defintion ComObj
 */
public abstract class VComObjDefActionObject extends VDefActionObject implements Serializable, ICLObject {
	static final long serialVersionUID = 4655842641751910894L;
	/**
	 * Public byte arrays, held by reference; nothing here copies them or rejects null.
	 */
	public byte[] m_Data;
	public String m_sLink;
	public byte[] m_MetaFileData;

	public static String _CLID = "IDL:webactionobject/VComObjDefActionObject:1.0";

	@Override
	public String _getCLID() {
		return _CLID;
	}

}
