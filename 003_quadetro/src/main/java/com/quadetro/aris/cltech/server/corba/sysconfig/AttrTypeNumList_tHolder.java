/*
 * Holds an int[] as a Streamable so it can travel as an out or inout argument, taking its encoding
 * and TypeCode from AttrTypeNumList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

final public class AttrTypeNumList_tHolder
implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until set. Calling _write while it is null throws NullPointerException inside the
     * helper.
     */
    public int[] value;

    public AttrTypeNumList_tHolder()
    {
    }

    public AttrTypeNumList_tHolder(int[] initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Replaces any earlier array with a newly decoded one.
        value = AttrTypeNumList_tHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        AttrTypeNumList_tHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return AttrTypeNumList_tHelper.type();
    }
}
