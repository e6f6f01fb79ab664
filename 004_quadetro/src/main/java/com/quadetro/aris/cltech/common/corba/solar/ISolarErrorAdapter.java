/*
 * Presents an ISolarError CORBA stub as the core ISolarErrorBI by keeping it in the AAdapter base;
 * _stub casts it back.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class ISolarErrorAdapter
    extends com.quadetro.aris.common.cl.framework.corba.AAdapter
    implements com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI
{
    public ISolarErrorAdapter(ISolarError stub)
    {
        super(stub);
    }

    private ISolarError _stub()
    {
        return (ISolarError)_getStub();
    }

}
