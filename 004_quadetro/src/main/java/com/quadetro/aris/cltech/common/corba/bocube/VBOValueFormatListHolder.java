/*
 * Streamable holder that lets a VBOValueFormat array travel as an out or inout parameter, with
 * reading, writing and the TypeCode all passed through VBOValueFormatListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOValueFormatListHolder
    implements Streamable
{

    /**
     * Holds the array reference given to the constructor as is; _read replaces it wholesale with a
     * newly read array.
     */
    public com.quadetro.aris.cltech.common.corba.bocube.VBOValueFormat value[];

    public VBOValueFormatListHolder()
    {
    }

    public VBOValueFormatListHolder(com.quadetro.aris.cltech.common.corba.bocube.VBOValueFormat formats[])
    {
        value = formats;
    }

    public void _read(InputStream inputstream)
    {
        value = com.quadetro.aris.cltech.common.corba.bocube.VBOValueFormatListHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        // value must be non-null here, because the helper reads its length first.
        com.quadetro.aris.cltech.common.corba.bocube.VBOValueFormatListHelper.write(outputstream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.quadetro.aris.cltech.common.corba.bocube.VBOValueFormatListHelper.type();
    }
}
