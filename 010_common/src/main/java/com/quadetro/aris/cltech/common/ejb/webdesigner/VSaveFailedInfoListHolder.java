/*
 * Serializable, ICLObject-marked box for an array of VSaveFailedInfo. The constructor stores the
 * given array reference itself, so later changes to that array show through value.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSaveFailedInfoListHolder implements Serializable, ICLObject { 
    static final long serialVersionUID = 6110464078598279127L;
    public VSaveFailedInfo[] value;
 
    public VSaveFailedInfoListHolder(){
 
    }

    public VSaveFailedInfoListHolder(
    VSaveFailedInfo[] ___value
    ){
    value = ___value; 
    }
}
