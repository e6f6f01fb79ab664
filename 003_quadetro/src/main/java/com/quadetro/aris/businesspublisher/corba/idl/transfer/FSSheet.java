/*
 * Data carrier for the FSSheet IDL struct: Id travels as a 64-bit longlong and isDefault as a
 * boolean, in that order.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class FSSheet
    implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:transfer/FSSheet:1.0";
    public long Id;
    public boolean isDefault;

    public FSSheet ()
    {
    } 

    public FSSheet ( final long Id, final boolean isDefault )
    {
        this.Id = Id;
        this.isDefault = isDefault;
    } // ctor

} // class FSSheet
