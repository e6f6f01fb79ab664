/*
 * Abstract value type carrying a user-base node id, an object node id and two short rights. _read
 * and _write handle these in that fixed order, and _type reports the helper's type code.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

public abstract class VAccessRight
    implements org.omg.CORBA.portable.StreamableValue {
    public VNodeId m_UserBaseId;

    public VNodeId m_ObjectId;

    public short m_SpecificRight;

    public short m_AbsolutRight;

    /**
     * One shared static array holding only this type's repository id; _truncatable_ids hands out
     * the same instance to every caller.
     */
    private static String[] _OB_truncatableIds_ = { VAccessRightHelper.id() };

    public String[] _truncatable_ids() {
        return _OB_truncatableIds_;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        m_UserBaseId = VNodeIdHelper.read(istream);
        m_ObjectId = VNodeIdHelper.read(istream);
        m_SpecificRight = istream.read_short();
        m_AbsolutRight = istream.read_short();
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        VNodeIdHelper.write(ostream, m_UserBaseId);
        VNodeIdHelper.write(ostream, m_ObjectId);
        ostream.write_short(m_SpecificRight);
        ostream.write_short(m_AbsolutRight);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VAccessRightHelper.type();
    }
}
