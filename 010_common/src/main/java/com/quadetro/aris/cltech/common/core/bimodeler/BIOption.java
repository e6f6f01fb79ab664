/*
 * Serializable value object that bundles an operation type with sync settings and query-file
 * download settings, and is passed as the option argument of IBIModelerBI.downloadQueryFiles.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BIOption implements Serializable, ICLObject {
    static final long serialVersionUID = 2531119143758310353L;

    public int m_nOperationType;

    public SyncOptions m_syncOption;

    public DownloadQueryFilesOption m_downloadQueryFilesOption;

    public BIOption() {
    }

    public BIOption(int m_nOperationType, SyncOptions m_syncOption, DownloadQueryFilesOption m_downloadQueryFilesOption) {
        this.m_nOperationType = m_nOperationType;
        this.m_syncOption = m_syncOption;
        this.m_downloadQueryFilesOption = m_downloadQueryFilesOption;
    }

    /**
     * Type identifier reported for this structure, separate from the one BIOptionEx reports.
     */
    public String _getCLID() {
        return "IDL:bimodeler/BIOption:1.0";
    }
}
