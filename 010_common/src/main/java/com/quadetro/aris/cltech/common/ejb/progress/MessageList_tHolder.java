/*
 * Serializable carrier for one Message array in the public value field, which callers read and
 * replace directly; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class MessageList_tHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 8657167273318018924L;

    public Message[] value;

    public MessageList_tHolder() {
    }

    public MessageList_tHolder(Message[] value) {
        this.value = value;
    }
}
