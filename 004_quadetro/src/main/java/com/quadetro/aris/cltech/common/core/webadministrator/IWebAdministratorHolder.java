/*
 * Mutable box for one IWebAdministratorBI reference; value is null after the empty constructor and
 * the caller's object after the other.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IWebAdministratorHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 2808833307331544274L;
    public IWebAdministratorBI value;

    public IWebAdministratorHolder() {
        super();
    }

    public IWebAdministratorHolder(IWebAdministratorBI iwebadministratorbi) {
        value = iwebadministratorbi;
    }
}
