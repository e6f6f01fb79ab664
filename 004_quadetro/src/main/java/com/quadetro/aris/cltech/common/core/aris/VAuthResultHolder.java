/*
 * Serializable box for one VAuthResult reference, exposed as the public value field and null until
 * assigned.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VAuthResultHolder implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = -1526747074689824350L;

    public VAuthResultHolder() {
    }

    public VAuthResultHolder(VAuthResult init_value) {
        value = init_value;
    }

    public VAuthResult value;
}
