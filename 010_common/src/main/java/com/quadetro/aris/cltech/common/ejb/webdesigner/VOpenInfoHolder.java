/*
 * Serializable, ICLObject-marked mutable box around one VOpenInfo. The no-argument constructor
 * leaves value null, and VOpenInfoHolderConvertor maps the box to and from the core holder.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VOpenInfoHolder implements Serializable, ICLObject { 
    static final long serialVersionUID = -6978298150642121148L;
    public VOpenInfo value;
 
    public VOpenInfoHolder(){
 
    }

    public VOpenInfoHolder(
    VOpenInfo ___value
    ){
    value = ___value; 
    }
}
