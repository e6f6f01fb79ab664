/*
 * Models a terminate activity with no fields of its own; beyond the activity base it only supplies
 * its type tag.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelTerminate;

class TTerminate extends TActivity implements BpelTerminate {
    

    TTerminate(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
        super(runtimeEnvironment);
    }


    public String __getType() {
        return "BpelTerminate";
    }
    
}
