/*
 * Keeps a UserAttributeExistsInFilterException in a public, reassignable field, so the exception
 * object can be stored and passed as a serializable ICLObject instead of thrown.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class UserAttributeExistsInFilterExceptionHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 5608498028401340478L;
    public UserAttributeExistsInFilterException value;

    public UserAttributeExistsInFilterExceptionHolder() {
    }

    public UserAttributeExistsInFilterExceptionHolder(UserAttributeExistsInFilterException value) {
        this.value = value;
    }
}
