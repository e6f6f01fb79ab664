/*
 * Reuses all inherited state and accessors from TFrom and differs from it only in the type tag it
 * returns.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelTo;

class TTo extends TFrom implements BpelTo {
    

    TTo(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
        super(runtimeEnvironment);
    }


    public String __getType() {
        return "BpelTo";
    }
    
}
