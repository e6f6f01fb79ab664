/*
 * Serializable wrapper for a single VSimStartEnd in the public value field. The no-argument
 * constructor leaves the field null.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimStartEndHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -791732675774594475L;
    public VSimStartEnd value;

    public VSimStartEndHolder() {}

    public VSimStartEndHolder(VSimStartEnd value) {
       this.value = value;
    }

}
