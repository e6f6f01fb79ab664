/*
 * Mutable wrapper holding one VBOKPI in the public field value; the no-argument constructor leaves
 * it null until assigned.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOKPIHolder
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = -6120991295375186174L;
    public VBOKPI value;

    public VBOKPIHolder() {
    }

    public VBOKPIHolder(VBOKPI value) {
        this.value = value;
    }
}
