/*
 * Wraps a VTemplateCxn array in a public, reassignable field as a serializable ICLObject; the
 * array is kept by reference, so element changes are shared.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TemplateCxnList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 8856360981969673379L;
    public VTemplateCxn[] value;

    public TemplateCxnList_tHolder() {
    }

    public TemplateCxnList_tHolder(VTemplateCxn[] value) {
        this.value = value;
    }
}
