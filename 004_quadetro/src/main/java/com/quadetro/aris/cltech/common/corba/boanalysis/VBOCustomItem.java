/*
 * CORBA valuetype base for a custom analysis item, adding m_ItemType of type VBOUserType to the
 * VBOAnalysisItem state and marshalling it after the parent's fields through VBOUserTypeHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public abstract class VBOCustomItem extends VBOAnalysisItem
{
    public VBOUserType m_ItemType;

    private static String[] _OB_truncatableIds_ =
    { VBOCustomItemHelper.id() };

    public String[] _truncatable_ids()
    {
        return _OB_truncatableIds_;
    }

    public void _read(org.omg.CORBA.portable.InputStream _istr)
    {
        super._read(_istr);
        // Read after super._read so the order matches _write.
        m_ItemType = VBOUserTypeHelper.read(_istr);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _ostr)
    {
        super._write(_ostr);
        VBOUserTypeHelper.write(_ostr, m_ItemType);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VBOCustomItemHelper.type();
    }
}
