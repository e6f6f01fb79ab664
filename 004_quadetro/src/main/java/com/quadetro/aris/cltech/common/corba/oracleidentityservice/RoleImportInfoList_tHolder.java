/*
 * Wraps a VRoleImportInfo array in a Streamable so it can travel as an out or inout argument.
 * _read, _write and _type all delegate to RoleImportInfoList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RoleImportInfoList_tHolder
    implements Streamable
{

    public RoleImportInfoList_tHolder()
    {
    }

    public RoleImportInfoList_tHolder(VRoleImportInfo s[])
    {
        value = s;
    }

    public void _read(InputStream in)
    {
        value = RoleImportInfoList_tHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        RoleImportInfoList_tHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return RoleImportInfoList_tHelper.type();
    }

    /**
     * Stays null after the no-argument constructor, and _write needs it non-null.
     */
    public VRoleImportInfo value[];
}
