/*
 * Serializable adapter that can be deactivated and looked up by CLID, and that exposes its stub,
 * narrowing to a named class, a liveness check and a client adapter for a profile.
 */
package com.quadetro.aris.common.cl.framework;

import java.io.Serializable;

public interface IAdapter extends IDeactivator, ICLObject, Serializable
{
    public Serializable _getStub();

    public Object _narrow(String className);

    public boolean _is_alive();

    public IAdapter _createClientAdapter(IProfile profile);

    public String _objectToString();
}
