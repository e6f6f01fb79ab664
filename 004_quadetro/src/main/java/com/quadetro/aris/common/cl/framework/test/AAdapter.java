package com.quadetro.aris.common.cl.framework.test;

import com.quadetro.aris.common.cl.framework.core.ACLMode;

import java.io.Serializable;

/**
 * Generic implementation of the adapter interface based upon the neutral remote interface.
 */

public class AAdapter extends com.quadetro.aris.common.cl.framework.core.AAdapter
{
    public AAdapter(Serializable servant)
    {
        super(servant);
    }

    //** COM object interface **//

    public Object _internal_narrow(String className)
    {
        // The class name is ignored; the stub is always returned.
        return _getStub();
    }

    public void _deactivate()
    {
    }

    /**
     * Test mode has no remote end, so this always reports alive.
     */
    public boolean _is_alive()
    {
        return true;
    }

    protected Object _handleEventService()
    {
        // The adapter serves as its own event service.
        return this;
    }

    protected String _getMode()
    {
        return ACLMode.TEST.toString();
    }
}
