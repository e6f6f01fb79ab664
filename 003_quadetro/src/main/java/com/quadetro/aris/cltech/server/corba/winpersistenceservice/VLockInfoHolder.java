package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

/** 
 * Holder for VLockInfo structures 
 * @see VLockInfo 
 * @idl_name VLockInfo
 */
public final class VLockInfoHolder implements org.omg.CORBA.portable.Streamable 
{
    /** 
     * the structure holded by this VLockInfoHolder 
     * @see VLockInfo
     * @idl_name VLockInfo
     */
    public com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfo value;


    /** Constructors */
    public VLockInfoHolder() {}

    /**
     * Keeps the given reference as is, with no copy. A null is stored, and _write then passes that
     * null on to VLockInfoHelper.write.
     */
    public VLockInfoHolder(com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfo initial_value)
    {
        value = initial_value;
    }


    /** Reads the value from the stream in */
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Replaces value with a newly read structure. Whatever object was held before is dropped,
        // not filled in place.
        value = com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfoHelper.read(in);
    }


    /** Writes the value into the stream out */
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfoHelper.write(out, value);
    }


    /** @see org.omg.CORBA.portable.Streamable#_type() */
    public org.omg.CORBA.TypeCode _type()
    {
        // The holder reports the same type code as the helper, so both describe VLockInfo
        // identically.
        return com.quadetro.aris.cltech.server.corba.winpersistenceservice.VLockInfoHelper.type();
    }
}
