/*
 * Abstract value type extending VBOAnalysisItem with an m_CxnId action-object id, marshalled
 * through VActionObjectIdHelper after the inherited fields.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper;


public abstract class VBOSubjectAnalysisItem extends VBOAnalysisItem 
{
    public com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId m_CxnId;

    @Override
	public void _read(final org.omg.CORBA.portable.InputStream _is) {
        super._read(_is);
        // Read order mirrors _write: inherited fields first, then m_CxnId.
        m_CxnId = VActionObjectIdHelper.read(_is);
    }

    @Override
	public void _write(final org.omg.CORBA.portable.OutputStream _os) {
        super._write(_os);
        VActionObjectIdHelper.write(_os, m_CxnId);
    }

    /**
     * Its single entry is this type's repository id, which _truncatable_ids returns first and
     * VBOSubjectAnalysisItemConvertor uses as its registry key.
     */
    private static String _OB_truncatableIds_[] = { VBOSubjectAnalysisItemHelper.id() };

    @Override
	public String[] _truncatable_ids() {
        return _OB_truncatableIds_;
    }

    @Override
	public org.omg.CORBA.TypeCode _type() {
        return VBOSubjectAnalysisItemHelper.type();
    }
}
