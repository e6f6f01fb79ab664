/*
 * Wraps one QueryType constant in a public, reassignable field so it can travel as a serializable
 * ICLObject.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class QueryTypeHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 7711357092747797480L;
    public QueryType value;

    public QueryTypeHolder() {
    }

    public QueryTypeHolder(QueryType value) {
        this.value = value;
    }
}
