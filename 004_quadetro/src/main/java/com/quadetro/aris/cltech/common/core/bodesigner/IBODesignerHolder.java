/*
 * Mutable serializable box around one IBODesignerBI reference, read or replaced through the public
 * value field.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBODesignerHolder implements Serializable,
        ICLObject {
    static final long serialVersionUID = 3129414341605072743L;
    public IBODesignerBI value;

    public IBODesignerHolder() {
    }

    public IBODesignerHolder(IBODesignerBI value) {
        this.value = value;
    }
}
