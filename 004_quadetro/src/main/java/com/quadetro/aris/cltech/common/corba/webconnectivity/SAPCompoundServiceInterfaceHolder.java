/*
 * Holds a SAPCompoundServiceInterface for CORBA out and inout parameters. Reading, writing and the
 * type code all go through SAPCompoundServiceInterfaceHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SAPCompoundServiceInterfaceHolder implements Streamable
{
    public SAPCompoundServiceInterface value;
    
    public SAPCompoundServiceInterfaceHolder()
    {
    }
    
    public SAPCompoundServiceInterfaceHolder(SAPCompoundServiceInterface initial)
    {
        value = initial;
    }
    
    public void _read(InputStream in)
    {
        // Replaces the held value with a newly decoded struct instead of filling in the existing
        // one.
        value = SAPCompoundServiceInterfaceHelper.read(in);
    }
    
    public void _write(OutputStream out)
    {
        SAPCompoundServiceInterfaceHelper.write(out, value);
    }
    
    public TypeCode _type()
    {
        return SAPCompoundServiceInterfaceHelper.type();
    }
}
