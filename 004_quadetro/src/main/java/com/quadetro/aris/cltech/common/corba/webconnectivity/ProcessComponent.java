/*
 * Plain CORBA struct pairing a VSOID with a process name string; the no-argument constructor
 * leaves both public fields null, and the other constructor stores its two arguments as given.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

/**
 * Corba Data Structure : ProcessComponent
 * 
*/
public final class ProcessComponent implements org.omg.CORBA.portable.IDLEntity {
    // ****** Attributes ******
    private static final String _ob_id = "IDL:webconnectivity/ProcessComponent:1.0";

    public VSOID oid;

    public String processName;

    // ****** Constructors ******
    public ProcessComponent() {
    }
    public ProcessComponent(VSOID oid, String processName) {
        this.oid = oid;
        this.processName = processName;
    }

}  // Struct class ProcessComponent
