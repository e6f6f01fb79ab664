/*
 * Variant of BIOption whose download settings are a DownloadQueryFilesOptionEx, which adds a
 * server path; IBIModelerBI.downloadQueryFilesEx takes it as its option argument.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BIOptionEx implements Serializable, ICLObject {
    static final long serialVersionUID = 671972270071773927L;

    public int m_nOperationType;

    public SyncOptions m_syncOption;

    public DownloadQueryFilesOptionEx m_downloadQueryFilesOptionEx;

    public BIOptionEx() {
    }

    /**
     * Fields are assigned exactly as given, so null option objects stay null.
     */
    public BIOptionEx(int m_nOperationType, SyncOptions m_syncOption,
            DownloadQueryFilesOptionEx m_downloadQueryFilesOptionEx) {
        this.m_nOperationType = m_nOperationType;
        this.m_syncOption = m_syncOption;
        this.m_downloadQueryFilesOptionEx = m_downloadQueryFilesOptionEx;
    }

    public String _getCLID() {
        return "IDL:bimodeler/BIOptionEx:1.0";
    }
}
