package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

/** 
 * Holder for VObjectDataWithLock structures 
 * @see VObjectDataWithLock 
 * @idl_name VObjectDataWithLock
 */
public final class VObjectDataWithLockHolder implements org.omg.CORBA.portable.Streamable 
{
    /** 
     * the structure holded by this VObjectDataWithLockHolder 
     * @see VObjectDataWithLock
     * @idl_name VObjectDataWithLock
     */
    public com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataWithLock value;


    /** Constructors */
    public VObjectDataWithLockHolder() {}

    /**
     * Stores the reference without copying. A null value held here makes _write throw, because the
     * helper dereferences val.
     */
    public VObjectDataWithLockHolder(com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataWithLock initial_value)
    {
        value = initial_value;
    }


    /** Reads the value from the stream in */
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Replaces value with a newly read structure rather than filling the old one.
        value = com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataWithLockHelper.read(in);
    }


    /** Writes the value into the stream out */
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // value must be set before writing. With value null, VObjectDataWithLockHelper.write
        // throws NullPointerException.
        com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataWithLockHelper.write(out, value);
    }


    /** @see org.omg.CORBA.portable.Streamable#_type() */
    public org.omg.CORBA.TypeCode _type()
    {
        // Same type code as the helper, so the holder and the helper agree on the struct's layout.
        return com.quadetro.aris.cltech.server.corba.winpersistenceservice.VObjectDataWithLockHelper.type();
    }
}
