/*
 * Wraps a VBOCellDef so it can be passed as a CORBA out or inout value; reading, writing and the
 * type code all go through VBOCellDefHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOCellDefHolder
    implements Streamable
{
    public VBOCellDef value;

    public VBOCellDefHolder()
    {
    }

    public VBOCellDefHolder(VBOCellDef initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        // Replaces value with a new struct read from the stream.
        value = VBOCellDefHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        VBOCellDefHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return VBOCellDefHelper.type();
    }
}
