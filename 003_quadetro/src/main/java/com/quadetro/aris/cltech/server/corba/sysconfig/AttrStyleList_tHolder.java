/*
 * Carries a VAttrStyle[] as a Streamable argument, leaving its encoding and TypeCode to
 * AttrStyleList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

final public class AttrStyleList_tHolder
implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null after the no-argument constructor. Calling _write while it is null throws
     * NullPointerException inside the helper.
     */
    public VAttrStyle[] value;

    public AttrStyleList_tHolder()
    {
    }

    public AttrStyleList_tHolder(VAttrStyle[] initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Replaces any earlier array with a newly decoded one.
        value = AttrStyleList_tHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        AttrStyleList_tHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return AttrStyleList_tHelper.type();
    }
}
