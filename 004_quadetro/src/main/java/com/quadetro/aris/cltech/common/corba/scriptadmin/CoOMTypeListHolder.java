/*
 * Holds a CoOMType array so it can be passed as an out or inout argument; _read, _write and _type
 * all delegate to CoOMTypeListHelper, so _read replaces value and _write sends it as a counted
 * sequence.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.TypeCode;

final public class CoOMTypeListHolder implements org.omg.CORBA.portable.Streamable
{
    public CoOMType value[];

    public CoOMTypeListHolder() {}

    public CoOMTypeListHolder(CoOMType[] s)
    {
        value = s;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = CoOMTypeListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        CoOMTypeListHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return CoOMTypeListHelper.type();
    }
}
