/*
 * Checked exception declared by the BPEL graph, node and definition operations, with an optional
 * wrapped cause.
 */
package com.quadetro.aris.common.xmlsoap.aris.bpel;

public class ArisBpelExcpetion extends Exception {

    
    public ArisBpelExcpetion (String message) {
        super (message);
    }
    
    public ArisBpelExcpetion (String message, Throwable cause) {
        super (message, cause);
    }
}
