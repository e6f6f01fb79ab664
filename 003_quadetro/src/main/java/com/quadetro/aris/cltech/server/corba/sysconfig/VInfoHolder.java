/*
 * Streamable holder for one VInfo value, used to pass the struct as an out or in/out parameter; it
 * delegates to VInfoHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for VInfo.
 */
public final class VInfoHolder implements Streamable
{
    // instance variables 
    public VInfo value;
    
    /** default constructor */
    public VInfoHolder()
    {
    }
    
    /** constructor */
    public VInfoHolder(VInfo initial)
    {
        value = initial;
    }
    
    /** _type () */
    public TypeCode _type()
    {
        return VInfoHelper.type();
    }
    
    /** _read (org.omg.CORBA.portable.InputStream i) */
    public void _read(InputStream i)
    {
        // Overwrites value with a new struct decoded from the stream.
        value = VInfoHelper.read(i);
    }
    
    /** _write (org.omg.CORBA.portable.OutputStream o) */
    public void _write(OutputStream o)
    {
        // Marshals the current value, so set it first because the helper reads its fields
        // directly.
        VInfoHelper.write(o, value);
    }
}
