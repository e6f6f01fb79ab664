/*
 * Names one export together with a web server name, two strings that are either set by the
 * two-argument constructor or left null by the empty one.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPExportInfo
    implements Serializable, ICLObject
{

    static final long serialVersionUID = 1673373778121039055L;
    public String m_sExportName;
    public String m_sWebServerName;

    public VBPExportInfo()
    {
    }

    public VBPExportInfo(String sExportName, String sWebServerName)
    {
        m_sExportName = sExportName;
        m_sWebServerName = sWebServerName;
    }

    /**
     * Returns a constant type identifier, version 1.0.
     */
    public String _getCLID()
    {
        return "IDL:businesspublisher/VBPExportInfo:1.0";
    }
}
