/*
 * Serializable single-slot holder for a Message in its public value field; the no-argument
 * constructor leaves value null until a caller sets it.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class MessageHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -8840937658110895745L;

    public Message value;

    public MessageHolder() {
    }

    public MessageHolder(Message value) {
        this.value = value;
    }
}
