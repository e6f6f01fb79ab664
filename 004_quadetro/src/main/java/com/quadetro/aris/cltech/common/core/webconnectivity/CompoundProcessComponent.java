/*
 * Serializable value that groups one ProcessComponent with an array of SAPCompoundServiceInterface
 * entries, each pairing a service interface with its operations, so a process and its interfaces
 * travel together.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CompoundProcessComponent implements Serializable, ICLObject {

    /**
     * Changing this ID stops previously serialized instances from being read back.
     */
    static final long serialVersionUID = 2680138075489402760L;

    public ProcessComponent process;
    public SAPCompoundServiceInterface[] interfaceList;

    public CompoundProcessComponent() {

    }

    public CompoundProcessComponent(ProcessComponent process, SAPCompoundServiceInterface[] interfaceList) {
        this.process = process;
        this.interfaceList = interfaceList;
    }

    public String _getCLID() {
        return "IDL:webconnectivity/CompoundProcessComponent:1.0";
    }

}
