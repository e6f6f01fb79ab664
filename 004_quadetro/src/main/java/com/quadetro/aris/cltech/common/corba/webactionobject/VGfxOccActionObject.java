/*
 * Abstract CORBA value type for graphics occurrence action objects that adds a byte payload, a
 * type number, a position and a size to VHasUnionActionObject. _read and _write handle the
 * inherited state first and then these four fields in one fixed order, which matches the member
 * order declared in VGfxOccActionObjectHelper.type().
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VGfxOccActionObject extends VHasUnionActionObject
{
  public byte[] m_Data;
    public int m_iTypeNum;
    public VPosition m_Position;
    public VPosition m_Size;

    public VGfxOccActionObject ()
    {
    }

    /**
     * Returned by _truncatable_ids, and the convertor uses its first entry as the registry key for
     * this type.
     */
    private static String[] _OB_truncatableIds_ = {
        VGfxOccActionObjectHelper.id ()
    };

    public String[] _truncatable_ids()
    {
        return _OB_truncatableIds_;
    }

    public void _read (InputStream istream)
    {
        // Base-class fields are on the stream first, so reading them after this type's fields
        // would misalign every value that follows.
        super._read(istream);
        m_Data = octetlistHelper.read (istream);
        m_iTypeNum = istream.read_long ();
        m_Position = VPositionHelper.read (istream);
        m_Size = VPositionHelper.read (istream);
    }

    public void _write (OutputStream ostream)
    {
        // The write order mirrors _read exactly, and changing either method alone breaks
        // round-tripping.
        super._write(ostream);
        octetlistHelper.write (ostream,m_Data);
        ostream.write_long (m_iTypeNum);
        VPositionHelper.write (ostream,m_Position);
        VPositionHelper.write (ostream,m_Size);
    }

    public TypeCode _type ()
    {
        return VGfxOccActionObjectHelper.type ();
    }
}
