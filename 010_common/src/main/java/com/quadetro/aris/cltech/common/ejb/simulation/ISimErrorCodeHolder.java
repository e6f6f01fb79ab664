/*
 * Holds one StubHolder in a serializable box; it is the form that ISimErrorCodeConvertor turns
 * into ISimErrorCodeBI. The field may be null.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ISimErrorCodeHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 3343933326033914807L;

    public StubHolder value;

    public ISimErrorCodeHolder() {
    }

    public ISimErrorCodeHolder(StubHolder value) {
        this.value = value;
    }
}
