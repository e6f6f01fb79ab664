/*
 * Serializable holder of one VArisLoginInfo reference in the public value field, null until set.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VArisLoginInfoHolder implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = 5333763718784810251L;

    public VArisLoginInfoHolder() {
    }

    public VArisLoginInfoHolder(VArisLoginInfo init_value) {
        value = init_value;
    }

    public VArisLoginInfo value;
}
