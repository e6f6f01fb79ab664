/*
 * Box for a single SSpecialAttrMatch used as a CORBA out or inout argument. _read replaces value
 * with a freshly decoded struct and _write encodes the current value, both through
 * SSpecialAttrMatchHelper, so value must be set before _write.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SSpecialAttrMatchHolder
    implements Streamable
{

    public SSpecialAttrMatch value;

    public SSpecialAttrMatchHolder()
    {
    }

    public SSpecialAttrMatchHolder(SSpecialAttrMatch initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = SSpecialAttrMatchHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        SSpecialAttrMatchHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return SSpecialAttrMatchHelper.type();
    }
}
