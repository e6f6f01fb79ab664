/*
 * Presents a key and an ISolarError stub as an ISolarErrorBI by handing both to AAdapter. The
 * private _stub helper casts the stored stub back to ISolarError.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.cltech.common.core.solar.ISolarErrorBI;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class ISolarErrorAdapter extends AAdapter implements ISolarErrorBI
{
    public ISolarErrorAdapter( String sKey, ISolarError stub )
    {
        super( sKey, stub );
    }

    private ISolarError _stub()
    {
        return (ISolarError) this._getStub();
    }
}
