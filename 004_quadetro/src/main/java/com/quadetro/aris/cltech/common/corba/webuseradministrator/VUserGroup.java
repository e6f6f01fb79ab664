/*
 * Abstract CORBA value type that adds no state to VUserBase: _read and _write only delegate to the
 * superclass, while _type and _truncatable_ids report VUserGroup's own type code and repository id
 * from VUserGroupHelper.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VUserGroup extends VUserBase
{

    public VUserGroup()
    {
    }

    public String[] _truncatable_ids()
    {
        return _OB_truncatableIds_;
    }

    public void _read(InputStream istream)
    {
        super._read(istream);
    }

    public void _write(OutputStream ostream)
    {
        super._write(ostream);
    }

    public TypeCode _type()
    {
        return VUserGroupHelper.type();
    }

    private static String _OB_truncatableIds_[] = {
        VUserGroupHelper.id()
    };

}
