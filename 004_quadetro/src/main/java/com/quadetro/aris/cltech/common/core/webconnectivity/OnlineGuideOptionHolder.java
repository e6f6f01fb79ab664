/*
 * Mutable box holding one OnlineGuideOption in a public field; the no-argument constructor leaves
 * value null until assigned.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class OnlineGuideOptionHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 2688005314058625074L;

    public OnlineGuideOption value;

    public OnlineGuideOptionHolder() {

    }

    public OnlineGuideOptionHolder(OnlineGuideOption value) {
        this.value = value;
    }

}
