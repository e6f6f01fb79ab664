package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * This is an abstract base class for the VAttrTextDefActionObject
 * valuetype.
 */
public abstract class VAttrTextDefActionObject extends VAttrDefActionObject {
    public String m_sTextValue;

    /**
     * Holds only this valuetype's own id, which is placed at the first position as
     * _truncatable_ids requires.
     */
    private static String[] _ob_truncatableIds = { VAttrTextDefActionObjectHelper.id() };

    @Override
    public void _read(org.omg.CORBA.portable.InputStream is) {
        // The inherited fields are read first, then the text. This order must stay the same as in
        // _write and in the TypeCode members.
        super._read(is);
        m_sTextValue = is.read_wstring();
    }

    @Override
    public void _write(org.omg.CORBA.portable.OutputStream os) {
        // The write order must match _read exactly, or a receiver reads the fields out of step.
        super._write(os);
        os.write_wstring(m_sTextValue);
    }

    /*
     * Returns the repository identifiers of this valuetype. The repository id
     * of this valuetype is at the first position.
     */
    @Override
    public String[] _truncatable_ids() {
        return _ob_truncatableIds;
    }

    /*
     * Returns the TypeCode of this valuetype.
     */
    @Override
    public org.omg.CORBA.TypeCode _type() {
        return VAttrTextDefActionObjectHelper.type();
    }
}
