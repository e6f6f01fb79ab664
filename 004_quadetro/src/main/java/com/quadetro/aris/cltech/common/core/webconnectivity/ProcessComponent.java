/*
 * Pairs a VSOID with a process name. IConnectivityBI returns arrays of it from getProcesses,
 * getProcessComponents and searchServices, and CompoundProcessComponent holds one in its process
 * field.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ProcessComponent implements Serializable, ICLObject {

    static final long serialVersionUID = -6368200593512585065L;

    public VSOID oid;
    public String processName;

    public ProcessComponent() {

    }

    public ProcessComponent(VSOID oid, String processName) {
        this.oid = oid;
        this.processName = processName;
    }

    public String _getCLID() {
        return "IDL:webconnectivity/ProcessComponent:1.0";
    }
}
