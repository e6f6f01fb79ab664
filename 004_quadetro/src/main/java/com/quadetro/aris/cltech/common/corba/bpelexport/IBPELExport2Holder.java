/*
 * Streamable box for one IBPELExport2 reference. _read, _write and _type delegate to
 * IBPELExport2Helper, so a stream read may replace value with a newly built stub, or with null for
 * a nil reference.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IBPELExport2Holder implements Streamable
{
    public IBPELExport2 value;

    public IBPELExport2Holder() { }

    public IBPELExport2Holder(IBPELExport2 value)
    {
        this.value = value;
    }

    public void _read(InputStream in)
    {
        this.value = IBPELExport2Helper.read(in);
    }

    public void _write(OutputStream out)
    {
        IBPELExport2Helper.write(out, this.value);
    }

    public TypeCode _type()
    {
        return IBPELExport2Helper.type();
    }
}
