/*
 * Client-side HandshakeResultValuesBI that wraps a HandshakeResultValues stub under a key;
 * HandshakeResultValuesConvertor builds it.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.cltech.common.core.bimodeler.HandshakeResultValuesBI;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class HandshakeResultValuesAdapter extends AAdapter
    implements HandshakeResultValuesBI {

    public HandshakeResultValuesAdapter(String key, HandshakeResultValues stub) {
        super(key, stub);
    }

    /**
     * Casts the stub stored by AAdapter back to its remote type.
     */
    private HandshakeResultValues _stub() {
        return (HandshakeResultValues) _getStub();
    }
}
