/*
 * Wraps a key and an IConfigError stub in AAdapter so the stub can be handed out as an
 * IConfigErrorBI.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

import com.quadetro.aris.cltech.common.core.configservice.IConfigErrorBI;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IConfigErrorAdapter extends AAdapter implements IConfigErrorBI
{
    public IConfigErrorAdapter(String key, IConfigError IConfigError)
    {
        super(key, IConfigError);
    }

    /**
     * Casts the object returned by AAdapter._getStub to IConfigError.
     */
    private IConfigError _stub()
    {
        return (IConfigError)_getStub();
    }
}
