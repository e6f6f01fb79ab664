/*
 * Abstract CORBA valuetype that extends VBOItemType and declares no fields of its own. _read and
 * _write therefore defer entirely to VBOItemType, and _type reports VBODimensionHelper's TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VBODimension extends VBOItemType
{

    private static String[] _OB_truncatableIds_ = {
        VBODimensionHelper.id()
    };

    public String[] _truncatable_ids()
    {
        return _OB_truncatableIds_;
    }

    public void _read(InputStream istream)
    {
        super._read(istream);
    }

    public void _write(OutputStream ostream)
    {
        super._write(ostream);
    }

    public TypeCode _type()
    {
        return VBODimensionHelper.type();
    }
}
