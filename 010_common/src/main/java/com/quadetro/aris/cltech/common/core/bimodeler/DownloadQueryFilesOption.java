/*
 * Serializable settings for downloading query files: a flag for using DMS, plus a DMS path and a
 * system path, carried inside a BIOption.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DownloadQueryFilesOption implements Serializable, ICLObject {
    static final long serialVersionUID = 1116162234337797627L;

    public boolean m_bUseDMS;

    public String m_dmsPath;

    public String m_systemPath;

    public DownloadQueryFilesOption() {
    }

    public DownloadQueryFilesOption(boolean m_bUseDMS, String m_dmsPath, String m_systemPath) {
        this.m_bUseDMS = m_bUseDMS;
        this.m_dmsPath = m_dmsPath;
        this.m_systemPath = m_systemPath;
    }

    /**
     * Type identifier for this structure; the Ex variant reports its own.
     */
    public String _getCLID() {
        return "IDL:bimodeler/DownloadQueryFilesOption:1.0";
    }
}
