/*
 * Presents a HandshakeResultValues CORBA reference as the core-side HandshakeResultValuesBI by
 * handing the stub to the AAdapter base, from which _stub() recovers it with a cast.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

public class HandshakeResultValuesAdapter extends AAdapter implements HandshakeResultValuesBI
{

    public HandshakeResultValuesAdapter( HandshakeResultValues stub )
    {
        super(stub);
    }

    private HandshakeResultValues _stub()
    {
        return (HandshakeResultValues)_getStub();
    }

}
