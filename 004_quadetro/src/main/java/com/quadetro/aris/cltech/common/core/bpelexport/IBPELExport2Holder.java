/*
 * Boxes an IBPELExport2BI reference in one public mutable field, so a callee can replace the
 * reference the caller later reads.
 */
package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBPELExport2Holder
        implements Serializable, ICLObject {
	
    static final long serialVersionUID = 6427649773845773730L;
    public IBPELExport2BI value;

    public IBPELExport2Holder() {
    }

    public IBPELExport2Holder(IBPELExport2BI value) {
        this.value = value;
    }
}
