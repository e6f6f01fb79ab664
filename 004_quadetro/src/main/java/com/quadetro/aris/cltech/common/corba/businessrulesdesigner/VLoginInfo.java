/*
 * IDL struct with two public 64-bit long fields, mSessionID and mDbSessionID, which are passed
 * between CORBA peers. The no-argument constructor leaves both fields at zero.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import org.omg.CORBA.portable.IDLEntity;

public final class VLoginInfo
        implements IDLEntity
{
    /**
     * Holds the repository id of this struct.
     */
    private static final String _ob_id = "IDL:businessrulesdesigner/VLoginInfo:1.0";

    public long mSessionID;

    public long mDbSessionID;

    public VLoginInfo()
    {
    }

    public VLoginInfo(long __mSessionID, long __mDbSessionID)
    {
        this.mSessionID = __mSessionID;
        this.mDbSessionID = __mDbSessionID;
    }
}
