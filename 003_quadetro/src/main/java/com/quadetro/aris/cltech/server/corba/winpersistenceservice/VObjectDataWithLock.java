package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

/** 
 * VObjectData with a lock mode flag 
 */
public final class VObjectDataWithLock implements org.omg.CORBA.portable.IDLEntity 
{
    /** 
     * data portion 
     * @see VObjectData 
     */
    public com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member[] m_Data;

    /** lock mode flag */
    public byte m_LockModeFlag;

    /**
     * Repository ID. It must stay identical to VObjectDataWithLockHelper.id().
     */
    private static final java.lang.String _ob_id = "IDL:winpersistenceservice/VObjectDataWithLock:1.0";

    /** Default constructor */
    public VObjectDataWithLock()
    { }

    /** Constructor with field initializers */
    public VObjectDataWithLock(com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member[] __m_Data, byte __m_LockModeFlag)
    {
        // The caller's array is stored by reference, so later changes to it show through m_Data.
        m_Data = __m_Data;
        m_LockModeFlag = __m_LockModeFlag;
    }
}
