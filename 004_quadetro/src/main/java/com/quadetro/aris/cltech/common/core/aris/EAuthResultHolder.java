/*
 * Mutable serializable holder for one EAuthResult reference, kept in the public value field and
 * null until assigned.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class EAuthResultHolder implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = -7702421992489214150L;

    public EAuthResultHolder() {
    }

    public EAuthResultHolder(EAuthResult init_value) {
        value = init_value;
    }

    public EAuthResult value;
}
