/*
 * Mutable wrapper around one DownloadQueryFilesOption, so a reference can be passed and its value
 * reassigned by whoever holds it; it starts null with the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DownloadQueryFilesOptionHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -5641394431937166538L;

    public DownloadQueryFilesOption value;

    public DownloadQueryFilesOptionHolder() {
    }

    public DownloadQueryFilesOptionHolder(DownloadQueryFilesOption value) {
        this.value = value;
    }
}
