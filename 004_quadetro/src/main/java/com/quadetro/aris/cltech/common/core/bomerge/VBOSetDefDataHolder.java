/*
 * Mutable single-slot container for a VBOSetDefData; the field stays null until set by the
 * one-argument constructor or directly.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSetDefDataHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 3056410140350433963L;
    public VBOSetDefData value;

    public VBOSetDefDataHolder() {}

    public VBOSetDefDataHolder(VBOSetDefData _value) {
        value = _value;
    }
}
