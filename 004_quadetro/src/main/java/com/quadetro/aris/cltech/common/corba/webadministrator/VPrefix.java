/*
 * Abstract CORBA value type for a prefix entry: a node id, a prefix string and a standard flag,
 * which _read and _write marshal in that fixed order.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.StreamableValue;

public abstract class VPrefix implements StreamableValue {
    public VNodeId m_Id;
    public String m_PrefixValue;
    public boolean m_IsStandard;

    private static String[] _OB_truncatableIds_ = { VPrefixHelper.id() };

    public String[] _truncatable_ids() {
        return _OB_truncatableIds_;
    }

    public void _read(InputStream in) {
        m_Id = VNodeIdHelper.read(in);
        // The prefix travels as a wide string, so both ends must use read_wstring and
        // write_wstring to stay aligned.
        m_PrefixValue = in.read_wstring();
        m_IsStandard = in.read_boolean();
    }

    public void _write(OutputStream out) {
        VNodeIdHelper.write(out, m_Id);
        out.write_wstring(m_PrefixValue);
        out.write_boolean(m_IsStandard);
    }

    public TypeCode _type() {
        return VPrefixHelper.type();
    }

}
