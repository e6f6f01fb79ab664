/*
 * Abstract CORBA value type carrying one language entry: two node ids, a locale id, a log font and
 * a default-language flag. _read and _write marshal the five fields in one fixed order, which must
 * also match the member order declared in VLangInfoHelper.type(). Reordering any one of these
 * three puts the two ends of the stream out of step.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.StreamableValue;

public abstract class VLangInfo implements StreamableValue {
    public VNodeId m_langId;
    public int m_localeId;
    public VNodeId m_langFamilyId;
    public VLogFont m_LogFont;
    public boolean m_IsDefaultLanguage;

    private static String[] _OB_truncatableIds_ = { VLangInfoHelper.id() };

    public String[] _truncatable_ids() {
        // The single id here, VLangInfoHelper.id(), is what VLangInfoConvertor reads as element
        // [0] to look up convertors and implementors in the registry.
        return _OB_truncatableIds_;
    }

    public void _read(InputStream in) {
        m_langId = VNodeIdHelper.read(in);
        m_localeId = LocaleId_tHelper.read(in);
        m_langFamilyId = VNodeIdHelper.read(in);
        m_LogFont = VLogFontHelper.read(in);
        m_IsDefaultLanguage = in.read_boolean();
    }

    public void _write(OutputStream out) {
        VNodeIdHelper.write(out, m_langId);
        LocaleId_tHelper.write(out, m_localeId);
        VNodeIdHelper.write(out, m_langFamilyId);
        VLogFontHelper.write(out, m_LogFont);
        out.write_boolean(m_IsDefaultLanguage);
    }

    public TypeCode _type() {
        return VLangInfoHelper.type();
    }

}
