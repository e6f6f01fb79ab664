/*
 * Serializable holder around a transfer VBOItem array; the array reference is stored as given, and
 * the default constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.boimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for VBOItem[]
 */
public class VBOItemListHolder
    implements Serializable, ICLObject {

    /**
     * Fixed serial version for the serialized form.
     */
    static final long serialVersionUID = 5148658429623217162L;

    /**
     * the value
     */
    public VBOItem[] value;

    /**
     * default constructor
     */
    public VBOItemListHolder() {
    }

    /**
     * constructor
     */
    public VBOItemListHolder(VBOItem[] value) {
        this.value = value;
    }

}
