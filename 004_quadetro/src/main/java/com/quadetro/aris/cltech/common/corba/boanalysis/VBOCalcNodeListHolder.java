/*
 * Holds a VBOCalcNode array so it can be passed as a CORBA out or inout value, delegating reading,
 * writing and its type code to VBOCalcNodeListHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOCalcNodeListHolder
    implements Streamable
{
    public VBOCalcNode[] value;

    public VBOCalcNodeListHolder()
    {
    }

    public VBOCalcNodeListHolder(VBOCalcNode[] initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        // Replaces value with a newly read array instead of filling the old one.
        value = VBOCalcNodeListHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        VBOCalcNodeListHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return VBOCalcNodeListHelper.type();
    }
}
