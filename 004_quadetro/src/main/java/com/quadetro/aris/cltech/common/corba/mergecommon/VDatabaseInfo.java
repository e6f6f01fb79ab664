/*
 * Data carrier for a mergecommon VDatabaseInfo value in its CORBA form, holding one session id as
 * a long.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

import org.omg.CORBA.portable.IDLEntity;

public final class VDatabaseInfo
    implements IDLEntity
{
    private static final String _ob_id = "IDL:mergecommon/VDatabaseInfo:1.0";
    public long p_DbSessionID;

    public VDatabaseInfo()
    {
    }

    public VDatabaseInfo(long dbSessionId)
    {
        p_DbSessionID = dbSessionId;
    }
}
