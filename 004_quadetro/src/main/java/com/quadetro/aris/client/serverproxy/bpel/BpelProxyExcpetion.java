/*
 * Checked exception that carries the message and underlying cause of a failed BPEL proxy call.
 */
package com.quadetro.aris.client.serverproxy.bpel;

public class BpelProxyExcpetion extends Exception {
    public BpelProxyExcpetion(String msg, Throwable cause){
        super(msg, cause);
    }
}
