/*
 * Mutable holder for one ISessionBI reference in its public value field; null by default.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class ISessionHolder implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = 2011822103315195125L;

    public ISessionHolder() {
    }

    public ISessionHolder(ISessionBI init_value) {
        value = init_value;
    }

    public ISessionBI value;
}
