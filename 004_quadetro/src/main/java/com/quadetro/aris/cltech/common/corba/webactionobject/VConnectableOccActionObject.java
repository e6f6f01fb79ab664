/*
 * Abstract CORBA value type that adds the integer m_iHints to its parent's state and marshals it
 * after the inherited fields; its truncatable id and TypeCode come from
 * VConnectableOccActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public abstract class VConnectableOccActionObject extends VOccActionObject 
{

    public int m_iHints;

    public VConnectableOccActionObject() {
    }

    private static String[] _OB_truncatableIds_ = { VConnectableOccActionObjectHelper.id() };

    public String[] _truncatable_ids() { return _OB_truncatableIds_; }

    /**
     * Parent fields are read first, so this order must match _write and the stream layout.
     */
    public void _read(org.omg.CORBA.portable.InputStream is) {
        super._read(is);
        m_iHints = is.read_long();
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        super._write(os);
        os.write_long(m_iHints);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VConnectableOccActionObjectHelper.type();
    }

}
