/*
 * Boxes one VTemplateInformation in a public mutable field; the no-argument constructor leaves it
 * null and the other keeps the given reference.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VTemplateInformationHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 1274790561433050105L;

    public VTemplateInformation value;

    public VTemplateInformationHolder() {
    }

    public VTemplateInformationHolder(VTemplateInformation v) {
        this.value = v;
    }
}
