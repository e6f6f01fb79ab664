package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class GroupingHolder
    implements org.omg.CORBA.portable.Streamable
{
    public Grouping value;

    public GroupingHolder() {
    }

    public GroupingHolder(Grouping val) {
        value = val;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = GroupingHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        GroupingHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return GroupingHelper.type();
    }
}
