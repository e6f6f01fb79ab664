/*
 * Holds a VBOCellDef array for CORBA out or inout use, delegating reading, writing and the type
 * code to VBOCellDefListHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOCellDefListHolder
    implements Streamable
{
    public VBOCellDef[] value;

    public VBOCellDefListHolder()
    {
    }

    public VBOCellDefListHolder(VBOCellDef[] initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        value = VBOCellDefListHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        // The helper takes value.length, so value must be set before this is called.
        VBOCellDefListHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return VBOCellDefListHelper.type();
    }
}
