/*
 * Extended download settings that match DownloadQueryFilesOption field for field and add a server
 * path; a BIOptionEx carries them to downloadQueryFilesEx.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DownloadQueryFilesOptionEx implements Serializable, ICLObject {
    static final long serialVersionUID = -5255885110486377409L;

    public boolean m_bUseDMS;

    public String m_dmsPath;

    public String m_systemPath;

    public String m_serverPath;

    public DownloadQueryFilesOptionEx() {
    }

    /**
     * Takes the four values in field order, with the server path last.
     */
    public DownloadQueryFilesOptionEx(boolean m_bUseDMS, String m_dmsPath, String m_systemPath, String m_serverPath) {
        this.m_bUseDMS = m_bUseDMS;
        this.m_dmsPath = m_dmsPath;
        this.m_systemPath = m_systemPath;
        this.m_serverPath = m_serverPath;
    }

    public String _getCLID() {
        return "IDL:bimodeler/DownloadQueryFilesOptionEx:1.0";
    }
}
