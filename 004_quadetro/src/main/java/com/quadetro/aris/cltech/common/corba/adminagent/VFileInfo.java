/*
 * Pairs a server identifier, held as a 64-bit long, with a file type value as a CORBA data struct.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.portable.IDLEntity;

public final class VFileInfo implements IDLEntity
{
    private static final String _ob_id = "IDL:adminagent/VFileInfo:1.0";

    public VFileInfo()
    {
    }

    public VFileInfo(long ServerID, eFileType FileType)
    {
        this.ServerID = ServerID;
        this.FileType = FileType;
    }

    public long ServerID;

    public eFileType FileType;
}
