/*
 * Serializable container with one public, mutable field for an AGEMessage array; the no-argument
 * constructor leaves that field null.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AGEMessageListHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -1264449404224390263L;

    public AGEMessage[] value;


    public AGEMessageListHolder() {
    }

    public AGEMessageListHolder( AGEMessage[] value) {
        this.value = value;
    }

}
