/*
 * Four fixed identity-compared constants for AServerContext's connection state; the private
 * constructor prevents further instances.
 */
package com.quadetro.aris.client.container.serveraccess;

class AServerState{
    static final AServerState SERVER_DISCONNECTED = new AServerState();
    static final AServerState SERVER_CONNECTED = new AServerState();
    static final AServerState SERVER_CONNECTION_FAILED = new AServerState();
    static final AServerState SERVER_CONNECTION_LOST = new AServerState();

    private AServerState(){
    }
}
