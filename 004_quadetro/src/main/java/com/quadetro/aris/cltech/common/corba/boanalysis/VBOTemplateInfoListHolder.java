/*
 * Wraps a VBOTemplateInfo array as a Streamable; reading, writing and typing all go through
 * VBOTemplateInfoListHelper, which encodes a length followed by each element.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * Holder for sequence VBOTemplateInfoList 
 */
public final class VBOTemplateInfoListHolder implements org.omg.CORBA.portable.Streamable 
{
    /**
     * Stays null until set by the constructor or by _read.
     */
    public VBOTemplateInfo[] value = null;

    public VBOTemplateInfoListHolder()
    {
    }

    public VBOTemplateInfoListHolder(VBOTemplateInfo[] value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = VBOTemplateInfoListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        VBOTemplateInfoListHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VBOTemplateInfoListHelper.type();
    }
}
