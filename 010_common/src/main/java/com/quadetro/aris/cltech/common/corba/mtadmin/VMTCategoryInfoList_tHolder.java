/*
 * Streamable holder that lets a VMTCategoryInfo array be passed as a CORBA out or in-out value.
 * Reading, writing and the TypeCode all delegate to VMTCategoryInfoList_tHelper, so holder and
 * helper share one wire format.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VMTCategoryInfoList_tHolder
    implements Streamable
{
    public VMTCategoryInfo value[];

    public VMTCategoryInfoList_tHolder()
    {
    }

    public VMTCategoryInfoList_tHolder( VMTCategoryInfo infos[] )
    {
        value = infos;
    }

    /**
     * Replaces value with a newly decoded array instead of filling the old one.
     */
    public void _read( InputStream inputstream )
    {
        value = com.quadetro.aris.cltech.common.corba.mtadmin.VMTCategoryInfoList_tHelper.read( inputstream );
    }

    public void _write( OutputStream outputstream )
    {
        com.quadetro.aris.cltech.common.corba.mtadmin.VMTCategoryInfoList_tHelper.write( outputstream, value );
    }

    public TypeCode _type()
    {
        return com.quadetro.aris.cltech.common.corba.mtadmin.VMTCategoryInfoList_tHelper.type();
    }
}
