/*
 * Converts a generic object into an IExplorerBI by asking an IAdapter to narrow itself to the
 * interface's fully qualified name. Anything that is not an IAdapter, null included, gets
 * BadParamException, and a narrowed result of another type fails the cast with ClassCastException.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public final class IExplorerHelper
{
    public static final IExplorerBI narrow(Object narrowFrom)
    {
        if (narrowFrom instanceof com.quadetro.aris.common.cl.framework.IAdapter) {
            return (com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI) ((com.quadetro.aris.common.cl.framework.IAdapter) narrowFrom)
                    ._narrow("com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI");
        }
        throw new com.quadetro.aris.common.cl.framework.BadParamException();
    }
}
