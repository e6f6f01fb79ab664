/*
 * Wraps one Option in a public field so it can be passed to a call and read back.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class OptionHolder implements Serializable, ICLObject {

    public Option value;
    static final long serialVersionUID = 1546185849779072073L;

    public OptionHolder() {
    }

    public OptionHolder(Option value) {
        this.value = value;
    }
}
