/*
 * CORBA valuetype base for a constant calculation node, adding the double m_dValue to the state
 * inherited from VBOCalcNode and marshalling it after the parent's fields.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public abstract class VBOConst extends VBOCalcNode
{
    public VBOConst()
    {
    }

    public double m_dValue;

    private static String[] _OB_truncatableIds_ =
    { VBOConstHelper.id() };

    public String[] _truncatable_ids()
    {
        return _OB_truncatableIds_;
    }

    public void _read(org.omg.CORBA.portable.InputStream _istr)
    {
        super._read(_istr);
        // Read after super._read so the field order matches _write below.
        m_dValue = _istr.read_double();
    }

    public void _write(org.omg.CORBA.portable.OutputStream _ostr)
    {
        super._write(_ostr);
        _ostr.write_double(m_dValue);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VBOConstHelper.type();
    }
}
