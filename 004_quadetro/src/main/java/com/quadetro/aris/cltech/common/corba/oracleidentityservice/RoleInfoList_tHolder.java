/*
 * Streamable wrapper around a VRoleInfo array for out and inout arguments, delegating _read,
 * _write and _type to RoleInfoList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RoleInfoList_tHolder
    implements Streamable
{

    public RoleInfoList_tHolder()
    {
    }

    public RoleInfoList_tHolder(VRoleInfo s[])
    {
        value = s;
    }

    public void _read(InputStream in)
    {
        value = RoleInfoList_tHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        RoleInfoList_tHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return RoleInfoList_tHelper.type();
    }

    /**
     * Null until assigned, and it must be set before _write.
     */
    public VRoleInfo value[];
}
