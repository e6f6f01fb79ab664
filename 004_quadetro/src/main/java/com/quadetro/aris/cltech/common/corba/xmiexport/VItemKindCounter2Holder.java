/*
 * Holder that lets a VItemKindCounter2 travel as an out or inout CORBA parameter, delegating its
 * _read, _write and _type to VItemKindCounter2Helper.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VItemKindCounter2Holder
    implements Streamable
{
    public VItemKindCounter2 value;

    public VItemKindCounter2Holder()
    {
    }

    public VItemKindCounter2Holder(VItemKindCounter2 vitemkindcounter2)
    {
        value = vitemkindcounter2;
    }

    public void _read(InputStream inputstream)
    {
        // A read replaces value with a new object, so references to the previous value do not see
        // the new data.
        value = VItemKindCounter2Helper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        VItemKindCounter2Helper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return VItemKindCounter2Helper.type();
    }
}
