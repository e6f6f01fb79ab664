/*
 * Pairs a VSOID with a business object name. getBusinessObjectByParent and getBusinessObjectByName
 * return it, and getProcessComponentByBusinessObject and getSAPOperationByBusinessObject take such
 * a VSOID as input.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAPBusinessObject implements Serializable, ICLObject {

    static final long serialVersionUID = 4103339330007302443L;
    public VSOID oid;
    public String businessObjectName;

    public SAPBusinessObject() {

    }

    public SAPBusinessObject(VSOID oid, String businessObjectName) {
        this.oid = oid;
        this.businessObjectName = businessObjectName;
    }

    public String _getCLID() {
        return "IDL:webconnectivity/SAPBusinessObject:1.0";
    }
}
