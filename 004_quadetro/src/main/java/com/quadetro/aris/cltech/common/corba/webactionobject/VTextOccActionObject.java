/*
 * Abstract CORBA value type that adds alignment, position and flags to VOccActionObject and
 * marshals them after the inherited state.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VTextOccActionObject extends VOccActionObject
{
    public short m_shAlignment;
    public VPosition m_Position;
    public int m_iFlags;
    /**
     * Single-entry repository id list returned by _truncatable_ids.
     */
    private static String _OB_truncatableIds_[] = {
        VTextOccActionObjectHelper.id()
    };

    public String[] _truncatable_ids()
    {
        return _OB_truncatableIds_;
    }

    /**
     * The parent's fields are read first, then alignment, position and flags; this order must
     * match _write and the member order in VTextOccActionObjectHelper.type().
     */
    public void _read(InputStream i)
    {
        super._read(i);
        m_shAlignment = i.read_short();
        m_Position = VPositionHelper.read(i);
        // A CORBA long maps to a 32-bit Java int.
        m_iFlags = i.read_long();
    }

    public void _write(OutputStream o)
    {
        super._write(o);
        o.write_short(m_shAlignment);
        VPositionHelper.write(o, m_Position);
        o.write_long(m_iFlags);
    }

    public TypeCode _type()
    {
        return VTextOccActionObjectHelper.type();
    }
}
