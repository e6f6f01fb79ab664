/*
 * Mutable box around a ProcessComponent array; the constructor keeps the given array reference, so
 * changes made through either reference are shared.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ProcessComponentListHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 6999144243900616482L;

    public ProcessComponent[] value;

    public ProcessComponentListHolder() {

    }

    public ProcessComponentListHolder(ProcessComponent[] value) {
        this.value = value;
    }

}
