/*
 * Holder that carries a VItemKindCounter as an out or inout CORBA parameter, with _read, _write
 * and _type all delegating to VItemKindCounterHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VItemKindCounterHolder
    implements Streamable
{
    public VItemKindCounter value;

    public VItemKindCounterHolder()
    {
    }

    public VItemKindCounterHolder(VItemKindCounter vitemkindcounter)
    {
        value = vitemkindcounter;
    }

    public void _read(InputStream inputstream)
    {
        // Reading replaces value with a newly built struct instead of updating the old object in
        // place.
        value = VItemKindCounterHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        VItemKindCounterHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return VItemKindCounterHelper.type();
    }
}
