/*
 * Serializable, ICLObject-marked mutable box around one VSaveFailedInfo, which may be null.
 * VSaveFailedInfoHolderConvertor maps the box to and from the core holder.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSaveFailedInfoHolder implements Serializable, ICLObject { 
    static final long serialVersionUID = 1726543875374929243L;
    public VSaveFailedInfo value;
 
    public VSaveFailedInfoHolder(){
 
    }

    public VSaveFailedInfoHolder(
    VSaveFailedInfo ___value
    ){
    value = ___value; 
    }
}
