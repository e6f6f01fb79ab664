/*
 * Pairs one ServiceInterface with the SAPOperation array listed under it; CompoundProcessComponent
 * keeps an array of these in interfaceList.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAPCompoundServiceInterface implements Serializable, ICLObject {
    static final long serialVersionUID = -605943525485687847L;

    public ServiceInterface SAPInterface; /* SAP interface */
    public SAPOperation[] operationList; /* list of adherent operations */

    public SAPCompoundServiceInterface() {

    }

    /**
     * The parameter si is stored in the SAPInterface field, and the operation array is kept by
     * reference rather than copied.
     */
    public SAPCompoundServiceInterface(ServiceInterface si, SAPOperation[] operationList) {
        this.SAPInterface = si;
        this.operationList = operationList;
    }

    public String _getCLID() {
        return "IDL:webconnectivity/SAPCompoundServiceInterface:1.0";
    }
}
