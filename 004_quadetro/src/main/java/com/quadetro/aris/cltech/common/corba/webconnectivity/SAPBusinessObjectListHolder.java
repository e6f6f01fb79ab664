/*
 * Holds a SAPBusinessObject array for CORBA out and inout parameters. Its stream and type
 * operations all go through SAPBusinessObjectListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SAPBusinessObjectListHolder implements Streamable
{
    /**
     * Replaced as a whole by _read, and may be null until it is set.
     */
    public SAPBusinessObject[] value;
    
    public SAPBusinessObjectListHolder()
    {
    }
    
    public SAPBusinessObjectListHolder(SAPBusinessObject[] initial)
    {
        value = initial;
    }
    
    public void _read(InputStream in)
    {
        value = SAPBusinessObjectListHelper.read(in);     
    }
    
    public void _write(OutputStream out)
    {
        SAPBusinessObjectListHelper.write(out, value);
    }
    
    public TypeCode _type()
    {
        return SAPBusinessObjectListHelper.type();
    }
}
