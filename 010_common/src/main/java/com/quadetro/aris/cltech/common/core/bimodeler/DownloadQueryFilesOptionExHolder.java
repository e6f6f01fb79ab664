/*
 * Mutable wrapper around one DownloadQueryFilesOptionEx, so a reference can be passed and its
 * value reassigned by whoever holds it; the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DownloadQueryFilesOptionExHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 7506712085987554946L;

    public DownloadQueryFilesOptionEx value;

    public DownloadQueryFilesOptionExHolder() {
    }

    public DownloadQueryFilesOptionExHolder(DownloadQueryFilesOptionEx value) {
        this.value = value;
    }
}
