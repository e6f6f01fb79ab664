/*
 * Holds one IWebUserAdministratorBI reference in a public field, so it can be passed as a
 * serializable ICLObject and replaced in place; the default constructor leaves the field null.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IWebUserAdministratorHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -2494035228967002475L;
    public IWebUserAdministratorBI value;

    public IWebUserAdministratorHolder() {}

    public IWebUserAdministratorHolder(IWebUserAdministratorBI value) {
        this.value = value;
    }

}
