package com.quadetro.aris.cltech.common.core.esr.serveraccess;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IServerAccessHelper {

    /**
     * Get a IServerAccess object reference from a given object reference.
     *
     * @param arisObject Object reference which should be narrowed down
     * @return The IServerAccess narrowed from the given object reference
     * @throws BadParamException if the object reference is not an adapter
     */
    public static final IServerAccessBI narrow(final Object arisObject) {
        // A null argument also fails instanceof, so null gets BadParamException rather than a
        // NullPointerException.
        if (!(arisObject instanceof IAdapter))
            throw new BadParamException();

        // The interface name is a string literal, so renaming or moving IServerAccessBI does not
        // update it.
        return (IServerAccessBI) ((IAdapter) arisObject)
                ._narrow("com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessBI");
    }

}
