package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

/**
 * Struct definition: VLockInfo.
 */
public final class VLockInfo
        implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Definition of the IDL repository identity.
     */
    private static final String _ob_id = "IDL:winpersistenceservice/VLockInfo:1.0";

    /**
     * Definition of the IDL member m_OID.
     */
    public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_OID;

    /**
     * Definition of the IDL member m_LockMode.
     */
    public com.quadetro.aris.cltech.server.corba.winpersistenceservice.LockMode m_LockMode;

    /**
     * Empty constructor.
     */
    public VLockInfo()
    {
    }

    /**
     * Full constructor.
     * 
     * @param m_OID Definition of the IDL member m_OID.
     * @param m_LockMode Definition of the IDL member m_LockMode.
     */
    public VLockInfo(final com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_OID, final com.quadetro.aris.cltech.server.corba.winpersistenceservice.LockMode m_LockMode)
    {
        // Stored as given: the VSOID and LockMode objects are shared with the caller, not copied,
        // and neither is checked for null. The empty constructor leaves both null.
        this.m_OID = m_OID;
        this.m_LockMode = m_LockMode;
    }

}
