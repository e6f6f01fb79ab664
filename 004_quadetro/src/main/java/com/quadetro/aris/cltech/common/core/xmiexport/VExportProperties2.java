/*
 * Bundles the inputs IXMIExportCompBI.startExport2 receives: login info, the selected item and
 * languages as VSOID values, the export configuration and volume, and two int version numbers.
 * _getCLID returns a fixed identifier string for this type.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExportProperties2
    implements Serializable, ICLObject
{

    public VExportProperties2()
    {
    }

    /**
     * Stores every reference as given, languages array included, so later edits by the caller are
     * visible here; the no-arg form leaves the objects null and both versions zero.
     */
    public VExportProperties2(VLoginInfo loginInfo, VSOID selectedItem, VSOID languages[], VExportConfiguration exportConfig, VExportVolume exportVolume, int 
            iUMLVersion, int iXMIVersion)
    {
        m_LoginInfo = loginInfo;
        m_SelectedItem = selectedItem;
        m_Languages = languages;
        m_ExportConfiguration = exportConfig;
        m_ExportVolume = exportVolume;
        m_nUMLVersion = iUMLVersion;
        m_nXMIVersion = iXMIVersion;
    }

    public String _getCLID()
    {
        return "IDL:xmiexport/VExportProperties2:1.0";
    }

    public VLoginInfo m_LoginInfo;
    public VSOID m_SelectedItem;
    public VSOID m_Languages[];
    public VExportConfiguration m_ExportConfiguration;
    public VExportVolume m_ExportVolume;
    public int m_nUMLVersion;
    public int m_nXMIVersion;
    static final long serialVersionUID = -2318391715516954260L;
}
