/*
 * Wraps one IBOLoginBI reference in a public, mutable, serializable field.
 */
package com.quadetro.aris.cltech.common.core.bo;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBOLoginHolder implements Serializable, ICLObject {
     /**
      * Fixed so serialized holders stay readable after the class is recompiled.
      */
     static final long serialVersionUID = 3372860992644907312L;

    public IBOLoginBI value;

    public IBOLoginHolder() {
    }

    public IBOLoginHolder(final IBOLoginBI value) {
        this.value = value;
    }
}
