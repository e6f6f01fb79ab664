/*
 * Data carrier for the FSNode IDL struct. FSNodeHelper marshals Id and fSSheetId as 64-bit
 * longlongs, localeId as a 32-bit long, then nodeFont via FontHelper, in this field order.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class FSNode
    implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:transfer/FSNode:1.0";
    public long Id;
    public long fSSheetId;
    public int localeId;
    public Font nodeFont;

    public FSNode ()
    {
    } 

    public FSNode ( final long Id, final long fSSheetId, final int localeId, final Font nodeFont )
    {
        this.Id = Id;
        this.fSSheetId = fSSheetId;
        this.localeId = localeId;
        this.nodeFont = nodeFont;
    } 

}
