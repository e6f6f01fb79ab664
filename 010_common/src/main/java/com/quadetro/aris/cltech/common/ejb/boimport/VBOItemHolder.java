/*
 * Serializable holder wrapping one transfer VBOItem; VBOItemHolderConvertor converts it to and
 * from the core holder.
 */
package com.quadetro.aris.cltech.common.ejb.boimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for VBOItem
 */
public class VBOItemHolder
    implements Serializable, ICLObject {

    /**
     * Fixed serial version so the serialized form matches.
     */
    static final long serialVersionUID = -8122305324063778038L;

    /**
     * the value
     */
    public VBOItem value;

    /**
     * default constructor
     */
    public VBOItemHolder() {
    }

    /**
     * constructor
     */
    public VBOItemHolder(VBOItem value) {
        this.value = value;
    }

}
