/*
 * Extends the VLangInfo CORBA value type with a logical font field, streaming the inherited state
 * first and the font after it.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper;
import com.quadetro.aris.cltech.common.corba.web.VLangInfo;

import org.omg.CORBA.TypeCode;

public abstract class VDesignerLangInfo extends VLangInfo {

    public VLogFont m_logFont;
    /**
     * Holds only this type's own repository id, which _truncatable_ids returns for value
     * truncation.
     */
    private static String[] _OB_truncatableIds_ = {
        VDesignerLangInfoHelper.id()
    };

    public String[] _truncatable_ids() {
        return _OB_truncatableIds_;
    }

    /**
     * Must read the base state before the font, mirroring _write, or each field would be taken
     * from the wrong stream position.
     */
    public void _read( org.omg.CORBA.portable.InputStream istream ) {
        super._read( istream );
        m_logFont = VLogFontHelper.read( istream );
    }

    public void _write( org.omg.CORBA.portable.OutputStream ostream ) {
        super._write( ostream );
        VLogFontHelper.write( ostream, m_logFont );
    }

    public TypeCode _type() {
        return VDesignerLangInfoHelper.type();
    }
}
