/*
 * Mutable serializable box for one IMasterDataBI reference; value is public and reassignable, and
 * it is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder of an IMasterDataBI.
 */
public class IMasterDataHolder implements Serializable, ICLObject {
    public IMasterDataBI value;
    static final long serialVersionUID = -7804893092820670790L;

    public IMasterDataHolder() {
    }

    public IMasterDataHolder(IMasterDataBI a_dInit) {
        value = a_dInit;
    }
}
