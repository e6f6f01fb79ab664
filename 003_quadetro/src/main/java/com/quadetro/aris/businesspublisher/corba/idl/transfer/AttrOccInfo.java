/*
 * Pairs a 64-bit Id with a typeGuid string; AttrOccInfoHelper sends them as an IDL long long
 * followed by a narrow string.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class AttrOccInfo implements org.omg.CORBA.portable.IDLEntity
{
    
    public long Id;
    public java.lang.String typeGuid;

    private static final java.lang.String _ob_id = "IDL:transfer/AttrOccInfo:1.0";

    public AttrOccInfo() {
    }

    public AttrOccInfo(
                long a_Id,
                java.lang.String a_typeGuid) {
        Id = a_Id;
        typeGuid = a_typeGuid;
    }
}
