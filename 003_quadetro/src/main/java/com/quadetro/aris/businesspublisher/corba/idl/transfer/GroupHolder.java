/*
 * Wraps a single Group in a Streamable so it can be passed as a CORBA out or inout parameter;
 * _read, _write and _type all delegate to GroupHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class GroupHolder
    implements org.omg.CORBA.portable.Streamable
{
    public Group value;

    public GroupHolder() {
    }

    public GroupHolder(Group val) {
        value = val;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = GroupHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        GroupHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return GroupHelper.type();
    }
}
