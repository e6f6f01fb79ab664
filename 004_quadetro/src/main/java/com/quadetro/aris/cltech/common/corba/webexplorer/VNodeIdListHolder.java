/*
 * Holds a VNodeId array so it can be passed as a CORBA out or inout argument; _read, _write and
 * _type delegate to VNodeIdListHelper, so format and type code match that helper.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

public final class VNodeIdListHolder implements org.omg.CORBA.portable.Streamable
{
    public VNodeId value[] = null;

    public VNodeIdListHolder() {
    }

    public VNodeIdListHolder(VNodeId[] initialValue) {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i) {
        value = VNodeIdListHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o) {
        VNodeIdListHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type () {
        return VNodeIdListHelper.type ();
    }

}
