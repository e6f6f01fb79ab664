/*
 * Serializable container with one public, mutable field for an AGEMessage; the no-argument
 * constructor leaves that field null.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AGEMessageHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 8084171302971141118L;

    public AGEMessage value;


    public AGEMessageHolder() {
    }

    public AGEMessageHolder( AGEMessage value) {
        this.value = value;
    }

}
