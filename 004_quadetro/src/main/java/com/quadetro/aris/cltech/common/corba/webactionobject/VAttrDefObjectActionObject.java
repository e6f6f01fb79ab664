/*
 * Abstract CORBA value type that adds an original-object node id, a fake-object flag, an
 * original-language node id and a GUID to the parent action object. _read and _write first
 * delegate to the parent, then handle these four fields in one fixed order. Both methods and the
 * helper's type code member list must therefore change together.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

abstract public class VAttrDefObjectActionObject extends com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject
{
    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_originalObject;
    public boolean m_isFakeObject;
    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_originalLanguage;
    public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID m_GUID;
    /**
     * Single-entry id list built from the helper id; the convertor reads index 0 of it as the
     * registry key.
     */
    private static String[] _OB_truncatableIds_ =
    { com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefObjectActionObjectHelper.id() };


    @Override
    public String[] _truncatable_ids()
    {
        return _OB_truncatableIds_;
    }

    @Override
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        super._read(in);
        m_originalObject = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(in);
        // The field order here mirrors _write exactly; a mismatch would shift every later field
        // read from the stream.
        m_isFakeObject = in.read_boolean();
        m_originalLanguage = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(in);
        m_GUID = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(in);

    }

    @Override
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        super._write(out);
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(out,m_originalObject);
        out.write_boolean(m_isFakeObject);
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(out,m_originalLanguage);
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(out,m_GUID);

    }

    @Override
    public org.omg.CORBA.TypeCode _type()
    {
        return com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefObjectActionObjectHelper.type();
    }
}
