/*
 * Wraps one VSynchronizeRoleInfo in a mutable value field so CORBA can pass it as an out or inout
 * argument. All three Streamable methods delegate to VSynchronizeRoleInfoHelper, so the wire
 * format is defined there.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSynchronizeRoleInfoHolder
    implements Streamable
{
    public com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfo value;

    public VSynchronizeRoleInfoHolder()
    {
    }

    public VSynchronizeRoleInfoHolder(com.quadetro.aris.cltech.common.corba.oracleidentityservice.VSynchronizeRoleInfo value)
    {
        this.value = value;
    }

    public void _read(InputStream stream)
    {
        // Replaces value with a newly read instance rather than filling the existing one.
        this.value = VSynchronizeRoleInfoHelper.read(stream);
    }

    public void _write(OutputStream stream)
    {
        VSynchronizeRoleInfoHelper.write(stream, this.value);
    }

    public TypeCode _type()
    {
        return VSynchronizeRoleInfoHelper.type();
    }
}
