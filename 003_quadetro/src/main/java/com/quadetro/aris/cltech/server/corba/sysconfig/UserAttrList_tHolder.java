/*
 * Streamable holder for a VUserAttr array, so the list can travel where CORBA expects a holder;
 * every operation goes through UserAttrList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class UserAttrList_tHolder implements Streamable
{
    public VUserAttr[] value;

    public UserAttrList_tHolder()
    {
    }

    public UserAttrList_tHolder(VUserAttr[] value0)
    {
        value = value0;
    }

    public void _read(InputStream is)
    {
        // The old array is replaced, not filled in place.
        value = UserAttrList_tHelper.read(is);
    }

    public void _write(OutputStream os)
    {
        UserAttrList_tHelper.write(os, value);
    }

    public TypeCode _type()
    {
        return UserAttrList_tHelper.type();
    }
}
