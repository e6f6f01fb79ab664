/*
 * A serializable record of one access-right entry: a group OID, a user-base OID and a short
 * access-right value. All are public fields, set together by the three-argument constructor or
 * left null and zero by the empty one.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage;

public class VAccessRightInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject  
{

	static final long serialVersionUID = 7584085260543027216L;

	public VAccessRightInfo()
	{}

	public VAccessRightInfo(com.quadetro.aris.cltech.common.core.ariscommon.VSOID m_GroupOID, com.quadetro.aris.cltech.common.core.ariscommon.VSOID m_UserBaseOID, short m_uiAccessRight) {
        this.m_GroupOID = m_GroupOID;
		this.m_UserBaseOID = m_UserBaseOID;
        this.m_uiAccessRight = m_uiAccessRight;
	}

	/**
	 * The identifier is a constant, so every instance reports the same one whatever its field
	 * values.
	 */
	public String _getCLID() {
		return "IDL:IPersistenceServicePackage/VAccessRightInfo:1.0";
	}

	public com.quadetro.aris.cltech.common.core.ariscommon.VSOID m_GroupOID;
    public com.quadetro.aris.cltech.common.core.ariscommon.VSOID m_UserBaseOID;
    public short m_uiAccessRight;

}
