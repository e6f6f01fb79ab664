/*
 * IConfNameStructBI implementation that keeps a key and a remote IConfNameStruct stub in AAdapter;
 * _stub casts the stored stub back to its typed form.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructBI;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IConfNameStructAdapter extends AAdapter implements IConfNameStructBI {

    public IConfNameStructAdapter(String key, IConfNameStruct stub) {
        super(key, stub);    
    }
    
    private IConfNameStruct _stub() {
        return (IConfNameStruct)_getStub();
    }    

}
