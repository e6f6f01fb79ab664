/*
 * Streamable box holding a VItemKindCounter array as a CORBA out or inout sequence; _read replaces
 * the array with a newly sized one, and _write needs a non-null value because the helper reads its
 * length.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VItemKindCounterList_tHolder
	implements Streamable
{
    public VItemKindCounter value[];

    public VItemKindCounterList_tHolder()
    {
    }

    public VItemKindCounterList_tHolder(VItemKindCounter[] value)
    {
        this.value = value;
    }

    public void _read(InputStream istream)
    {
        value = VItemKindCounterList_tHelper.read(istream);
    }

    public void _write(OutputStream ostream)
    {
        VItemKindCounterList_tHelper.write(ostream, value);
    }

    public TypeCode _type()
    {
        return VItemKindCounterList_tHelper.type();
    }

}
