/*
 * Abstract CORBA value type that carries two node identifiers, a wide-string name and a boolean
 * flag, and marshals them itself in a fixed field order. Its concrete form is VArisInfoImpl, and
 * VArisInfoHelper supplies its type code and repository id.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

/**
 * The IDL:webdesigner/VArisInfo:1.0 value class.
 *
 */
public abstract class VArisInfo implements org.omg.CORBA.portable.StreamableValue {
    public VNodeId m_ID;

    public java.lang.String m_sName;

    public VNodeId m_GroupID;

    public boolean m_isFakeObject;

    /**
     * Lists only this type's own repository id, so a receiver has no base type to truncate the
     * value to.
     */
    private static String[] truncatableIds = { com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfoHelper.id() };

    public String[] _truncatable_ids() {
        return ((truncatableIds));
    }

    /**
     * Reads fields in the same order _write emits them: ID, name, group ID, flag. The stream
     * carries no field names, so changing one method without the other garbles every later field.
     */
    public void _read(org.omg.CORBA.portable.InputStream _is) {
        this.m_ID = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(_is);
        this.m_sName = _is.read_wstring();
        this.m_GroupID = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(_is);
        this.m_isFakeObject = _is.read_boolean();
    }

    public void _write(org.omg.CORBA.portable.OutputStream _os) {
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_os, this.m_ID);
        _os.write_wstring(this.m_sName);
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_os, this.m_GroupID);
        _os.write_boolean(this.m_isFakeObject);
    }

    public org.omg.CORBA.TypeCode _type() {
        return (com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfoHelper.type());
    }

}
