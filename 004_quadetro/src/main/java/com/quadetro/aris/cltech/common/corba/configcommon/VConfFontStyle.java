/*
 * Plain CORBA struct for one font style. It holds two ints, a VLogFont and a name string, which
 * the constructor stores exactly as passed, without checks or copying.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFont;

import org.omg.CORBA.portable.IDLEntity;

public final class VConfFontStyle
    implements IDLEntity
{
    private final static String _ob_id = "IDL:configcommon/VConfFontStyle:1.0";
    public int m_lLocaleId;
    public VLogFont m_LogFont;
    public int m_lColor;
    public String m_sName;

    public VConfFontStyle()
    {
    }
    
    public VConfFontStyle( int m_lLocaleId, VLogFont m_LogFont, int m_lColor, String m_sName )
    {
        this.m_lLocaleId = m_lLocaleId;
        this.m_LogFont = m_LogFont;
        this.m_lColor = m_lColor;
        this.m_sName = m_sName;
    }
}
