/*
 * Carries a VMTUserProperty array as a CORBA out or inout argument, with _read, _write and _type
 * going through VMTUserPropertyListHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VMTUserPropertyListHolder implements Streamable
{
    public VMTUserProperty[] value;

    public VMTUserPropertyListHolder()
    {
    }

    public VMTUserPropertyListHolder(VMTUserProperty[] initial)
    {
        this.value = initial;
    }

    public void _read(InputStream input)
    {
        this.value = VMTUserPropertyListHelper.read(input);
    }

    public void _write(OutputStream output)
    {
        // The default constructor leaves value null, which write cannot take, so set value or call
        // _read first.
        VMTUserPropertyListHelper.write(output, this.value);
    }

    public TypeCode _type()
    {
        return VMTUserPropertyListHelper.type();
    }

}
