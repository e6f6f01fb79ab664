/*
 * Abstract value type extending VBOItemType with an integer field m_iType, marshalled after the
 * inherited state.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public abstract class VBOSubject extends VBOItemType 
{
    public int m_iType;

    @Override
	public void _read(final org.omg.CORBA.portable.InputStream _is) {
        // Inherited fields go first in both _read and _write; the two methods must keep the same
        // order or later fields are read from the wrong position.
        super._read(_is);
        m_iType = _is.read_long();
    }

    @Override
	public void _write(final org.omg.CORBA.portable.OutputStream _os) {
        super._write(_os);
        _os.write_long(m_iType);
    }

    private static String _OB_truncatableIds_[] = { VBOSubjectHelper.id() };

    @Override
	public String[] _truncatable_ids() {
        return _OB_truncatableIds_;
    }

    @Override
	public org.omg.CORBA.TypeCode _type() {
        return VBOSubjectHelper.type();
    }
}
