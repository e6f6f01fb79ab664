/*
 * Wraps a single mutable template-files struct so it can be passed as a CORBA Streamable. Reading,
 * writing and its type code are all delegated to VBOTemplateFilesHelper.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : VBOTemplateFiles
 */
public final class VBOTemplateFilesHolder implements Streamable
{
    /**
     * The VBOTemplateFiles value
     */
    public VBOTemplateFiles value;

    public VBOTemplateFilesHolder()
    {
    }

    public VBOTemplateFilesHolder(VBOTemplateFiles initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        value = VBOTemplateFilesHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        // value must be set first, since the helper reads its files and names fields directly.
        VBOTemplateFilesHelper.write(out,value);
    }

    public TypeCode _type()
    {
        return VBOTemplateFilesHelper.type();
    }

}
