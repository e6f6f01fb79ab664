/*
 * Holds an array of SAPCompoundServiceInterface for CORBA out and inout parameters. It delegates
 * stream reads, writes and the type code to SAPCompoundServiceInterfaceListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SAPCompoundServiceInterfaceListHolder implements Streamable
{
    public SAPCompoundServiceInterface[] value;
    
    public SAPCompoundServiceInterfaceListHolder()
    {
    }
    
    public SAPCompoundServiceInterfaceListHolder(SAPCompoundServiceInterface[] initial)
    {
        value = initial;
    }
    
    public void _read(InputStream in)
    {
        // Replaces the whole array with a newly read one, sized by the count at the head of the
        // stream.
        value = SAPCompoundServiceInterfaceListHelper.read(in);
    }
    
    public void _write(OutputStream out)
    {
        // The held array must be set before writing, because the helper reads its length first.
        SAPCompoundServiceInterfaceListHelper.write(out, value);
    }
    
    public TypeCode _type()
    {
        return SAPCompoundServiceInterfaceListHelper.type();
    }
}
