/*
 * Plain struct pairing a Record with an array of LockOwnerInfo values in m_Ctx. Its public fields
 * are read and written directly by the helper and the convertor.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class LockedRecordInfo implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:lockservice/LockedRecordInfo:1.0";

    public Record m_record;

    public LockOwnerInfo[] m_Ctx;

    public LockedRecordInfo() {
    }

    public LockedRecordInfo(Record m_record, LockOwnerInfo[] m_Ctx) {
        this.m_record = m_record;
        this.m_Ctx = m_Ctx;
    }
}
