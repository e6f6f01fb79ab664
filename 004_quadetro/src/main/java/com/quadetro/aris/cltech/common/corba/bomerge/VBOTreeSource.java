/*
 * Value type extending VBOSource with a list of node ids. It reports only its own repository id as
 * truncatable.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VBOTreeSource extends VBOSource
{
    public VNodeId m_OIDs[];

    private static String _OB_truncatableIds_[] = {
        VBOTreeSourceHelper.id()
    };

    public VBOTreeSource()
    {
    }

    public String[] _truncatable_ids()
    {
        return _OB_truncatableIds_;
    }

    /**
     * The inherited fields are read first and m_OIDs last; the order must mirror _write, or the
     * fields would be read from the wrong stream positions.
     */
    public void _read(InputStream istream)
    {
        super._read(istream);
        m_OIDs = NodeIdListHelper.read(istream);
    }

    /**
     * The superclass fields are written before m_OIDs, matching the order used in _read.
     */
    public void _write(OutputStream ostream)
    {
        super._write(ostream);
        NodeIdListHelper.write(ostream, m_OIDs);
    }

    public TypeCode _type()
    {
        return VBOTreeSourceHelper.type();
    }
}
