/*
 * Wraps one CoReportInfo in a public field that a callee can replace and a caller can read
 * afterwards.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoReportInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 1214260045567412259L;

    public com.quadetro.aris.cltech.common.core.webreport.CoReportInfo value;

    /**
     * value starts out null.
     */
    public CoReportInfoHolder() {
    }

    /**
     * Keeps the given report info itself, with its shared arrays.
     */
    public CoReportInfoHolder(final com.quadetro.aris.cltech.common.core.webreport.CoReportInfo initialValue) {
        value = initialValue;
    }
}
