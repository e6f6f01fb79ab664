package com.quadetro.aris.cltech.common.ejb.solar;

/**
 * The adapter class to make HandshakeResultValues remoted classes usable without using EJB-interfaces
 */
public class HandshakeResultValuesAdapter extends com.quadetro.aris.common.cl.framework.ejb.AAdapter implements com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI {

    /**
     * Constructor with parameters
     *
     * @param newKey  The key as reference of the stub
     * @param newStub The stub to attach to
     */
    public HandshakeResultValuesAdapter(final String newKey, final HandshakeResultValues newStub) {
        // Key and stub are stored together. HandshakeResultValuesConvertor reads both back through
        // _getKey and _getStub.
        super(newKey, newStub);
    }

    /**
     * Casts the stored stub back to the remote interface.
     */
    private HandshakeResultValues _stub() {
        return (HandshakeResultValues) this._getStub();
    }
}
