package com.quadetro.aris.cltech.common.ejb.databaseadministration;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * 
 * This holder transports the EJB interface over the EJB network.
 * @serial
 */
public class IDatabaseAdministrationHolder implements Serializable, ICLObject {
    /**
     * This value must match the peer's copy, or deserializing the holder fails.
     */
    static final long serialVersionUID = -4355504575442564864L;
    /**
     * Value.
     */
    public StubHolder value;
    /**
     * The no-argument form leaves value null.
     */
    public IDatabaseAdministrationHolder () {}
    public IDatabaseAdministrationHolder (StubHolder value) {
        this.value = value;
    }
}
