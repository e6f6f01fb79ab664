/*
 * Serializable record pairing a GUID byte array and one VBaseInfo with an int type code in
 * m_shType. The constructor stores all three as given, and _getCLID returns a constant identifier.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

/** contains the Info about a group of object
 * */
public class VInfo implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 5522908108480486713L;

	public byte[] m_Guid;
	public VBaseInfo m_Info;
	public int m_shType;

	public VInfo() {
	}

	public VInfo(byte[] m_Guid, 
					VBaseInfo m_Info, 
					int m_shType) {
		this.m_Guid = m_Guid;
		this.m_Info = m_Info;
		this.m_shType = m_shType;
	}

	public String _getCLID() {
		return "IDL:sysconfig/VInfo:1.0";
	}
}
