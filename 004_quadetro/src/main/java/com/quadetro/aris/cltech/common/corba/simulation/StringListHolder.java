/*
 * A streamable holder for the StringList alias, a String[] sent as a sequence of wide strings,
 * with all stream and TypeCode work left to StringListHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

/**
 * Generated from IDL alias "StringList".
 */
public final class StringListHolder
    implements org.omg.CORBA.portable.Streamable {
    /**
     * Hold a value of type StringList
     */
    public String[] value;

    public StringListHolder ()
    {
    }
    public StringListHolder (
        String[] initial)
    {
    value = initial;
    }
    public void _read (
        org.omg.CORBA.portable.InputStream in)
    {
        value = StringListHelper.read(in);
    }
    public void _write (org.omg.CORBA.portable.OutputStream out)
    {
        // The helper's write reads value.length, so value must be non-null before writing.
        StringListHelper.write(out, value);
    }
    public org.omg.CORBA.TypeCode _type ()
    {
        return StringListHelper.type();
    }
}
