/*
 * Plain CORBA struct that groups export settings: login data, a selected item, a language list, a
 * configuration, volume settings and two integer version numbers. It has no logic of its own.
 * VExportProperties2Helper defines its wire layout, and VExportProperties2Convertor copies it to
 * and from the core package.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

public final class VExportProperties2 implements org.omg.CORBA.portable.IDLEntity
{
    public VLoginInfo m_LoginInfo = null;
    public VSOID m_SelectedItem = null;
    public VSOID[] m_Languages = null;
    public VExportConfiguration m_ExportConfiguration = null;
    public VExportVolume m_ExportVolume = null;
    /**
     * Both version fields default to 0 and are sent as 32-bit IDL longs.
     */
    public int m_nUMLVersion = 0;
    public int m_nXMIVersion = 0;

    public VExportProperties2()
    {
    }

    public VExportProperties2(VLoginInfo m_LoginInfo, VSOID m_SelectedItem, VSOID[] m_Languages, VExportConfiguration m_ExportConfiguration, VExportVolume m_ExportVolume, int m_nUMLVersion, int m_nXMIVersion)
    {
        this.m_LoginInfo = m_LoginInfo;
        this.m_SelectedItem = m_SelectedItem;
        this.m_Languages = m_Languages;
        this.m_ExportConfiguration = m_ExportConfiguration;
        this.m_ExportVolume = m_ExportVolume;
        this.m_nUMLVersion = m_nUMLVersion;
        this.m_nXMIVersion = m_nXMIVersion;
    }
    private static final String _ob_id = "IDL:xmiexport/VExportProperties2:1.0";
}
