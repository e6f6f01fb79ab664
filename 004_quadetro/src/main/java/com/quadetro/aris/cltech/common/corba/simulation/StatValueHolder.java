/*
 * A streamable holder that lets a StatValue be passed as a CORBA out or inout parameter, leaving
 * all stream and TypeCode work to StatValueHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

/**
 * Generated from IDL union "StatValue".
 */
public final class StatValueHolder
    implements org.omg.CORBA.portable.Streamable {
    /**
     * Hold a value of type StatValue
     */
    public StatValue value;

    public StatValueHolder ()
    {
    }
    public StatValueHolder (
        StatValue initial)
    {
    value = initial;
    }
    public void _read (
        org.omg.CORBA.portable.InputStream in)
    {
        value = StatValueHelper.read(in);
    }
    public void _write (org.omg.CORBA.portable.OutputStream out)
    {
        // Writing calls discriminator() on value, so value must be non-null and have a member set.
        StatValueHelper.write(out, value);
    }
    public org.omg.CORBA.TypeCode _type ()
    {
        return StatValueHelper.type();
    }
}
