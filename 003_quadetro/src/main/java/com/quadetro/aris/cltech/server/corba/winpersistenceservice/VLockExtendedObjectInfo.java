package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

/**
 * Struct definition: VLockExtendedObjectInfo.
 */
public final class VLockExtendedObjectInfo
        implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Definition of the IDL repository identity.
     */
    private static final String _ob_id = "IDL:winpersistenceservice/VLockExtendedObjectInfo:1.0";

    /**
     * Definition of the IDL member m_ObjectDatas.
     */
    public com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member m_ObjectDatas[][];

    /**
     * Definition of the IDL member m_LockInfos.
     */
    public com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfo m_LockInfos[];

    /**
     * Empty constructor.
     */
    public VLockExtendedObjectInfo()
    {
    }

    /**
     * Full constructor.
     * 
     * @param m_ObjectDatas Definition of the IDL member m_ObjectDatas.
     * @param m_LockInfos Definition of the IDL member m_LockInfos.
     */
    public VLockExtendedObjectInfo(final com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member m_ObjectDatas[][], final com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfo m_LockInfos[])
    {
        // Both arrays are kept by reference, not copied, so later changes through the caller's
        // arrays show up here. Neither is checked for null; write passes them on to the list
        // helpers as given.
        this.m_ObjectDatas = m_ObjectDatas;
        this.m_LockInfos = m_LockInfos;
    }

}
