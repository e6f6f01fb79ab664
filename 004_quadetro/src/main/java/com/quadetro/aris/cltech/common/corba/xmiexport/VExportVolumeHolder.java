/*
 * Out and inout parameter holder for VExportVolume: the ORB streams value through _read and
 * _write, which hand off to VExportVolumeHelper, and _type reports the helper's cached TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VExportVolumeHolder
    implements Streamable
{
    public VExportVolume value;

    public VExportVolumeHolder()
    {
    }

    public VExportVolumeHolder(VExportVolume vexportvolume)
    {
        value = vexportvolume;
    }

    public void _read(InputStream inputstream)
    {
        // Replaces value with a freshly read struct rather than filling in the existing one.
        value = VExportVolumeHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        VExportVolumeHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return VExportVolumeHelper.type();
    }
}
