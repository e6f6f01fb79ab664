/*
 * Streamable holder that carries one VImportOptions value as an out or in/out parameter,
 * delegating type, read and write to VImportOptionsHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for VImportOptions.
 */
public final class VImportOptionsHolder implements Streamable
{
    // instance variables 
    public VImportOptions value;
    
    /** default constructor */
    public VImportOptionsHolder()
    {
    }
    
    /** constructor */
    public VImportOptionsHolder(VImportOptions initial)
    {
        value = initial;
    }
    
    /** _type () */
    public TypeCode _type()
    {
        return VImportOptionsHelper.type();
    }
    
    /** _read (org.omg.CORBA.portable.InputStream i) */
    public void _read(InputStream i)
    {
        // Replaces value with a new struct decoded from the stream.
        value = VImportOptionsHelper.read(i);
    }
    
    /** _write (org.omg.CORBA.portable.OutputStream o) */
    public void _write(OutputStream o)
    {
        // Writes the current value, so it must be set before marshalling because the helper reads
        // its fields directly.
        VImportOptionsHelper.write(o, value);
    }
}
