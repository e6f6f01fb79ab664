/*
 * Wraps one VBOTemplateInfo as a Streamable; _read, _write and _type all delegate to
 * VBOTemplateInfoHelper, so the holder adds no encoding of its own.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * Holder for struct VBOTemplateInfo 
 */
public final class VBOTemplateInfoHolder implements org.omg.CORBA.portable.Streamable 
{
    /**
     * Stays null until set by the constructor or by _read.
     */
    public VBOTemplateInfo value = null;

    public VBOTemplateInfoHolder()
    {
    }

    public VBOTemplateInfoHolder(VBOTemplateInfo value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = VBOTemplateInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        VBOTemplateInfoHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VBOTemplateInfoHelper.type();
    }
}
