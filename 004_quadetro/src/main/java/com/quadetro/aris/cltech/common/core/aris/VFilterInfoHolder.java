/*
 * Serializable holder of one VFilterInfo reference in its public value field, null by default.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VFilterInfoHolder implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = -4844745850554927586L;

    public VFilterInfoHolder() {
    }

    public VFilterInfoHolder(VFilterInfo init_value) {
        value = init_value;
    }

    public VFilterInfo value;
}
