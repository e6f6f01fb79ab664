/*
 * Abstract CORBA value type with no fields of its own: _read and _write only call the parent, and
 * the truncatable ids and TypeCode come from VCxnDefActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public abstract class VCxnDefActionObject extends VCxnDefBaseActionObject 
{

    public VCxnDefActionObject() {
    }

    private static String[] _OB_truncatableIds_ = { VCxnDefActionObjectHelper.id() };

    public String[] _truncatable_ids() { return _OB_truncatableIds_; }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        super._read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        super._write(os);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VCxnDefActionObjectHelper.type();
    }

}
