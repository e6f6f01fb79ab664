/*
 * Mutable box for one DatabaseInfo in a public field; value stays null until it is assigned or
 * passed to the second constructor.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DatabaseInfoHolder implements Serializable, ICLObject {

    static final long serialVersionUID = -6186136427668077145L;

    public DatabaseInfo value;

    public DatabaseInfoHolder() {

    }

    public DatabaseInfoHolder(DatabaseInfo value) {
        this.value = value;
    }

}
