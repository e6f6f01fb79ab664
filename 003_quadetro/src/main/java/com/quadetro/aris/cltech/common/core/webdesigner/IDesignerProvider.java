/*
 * Keeps one process-wide registry of IDesignerDelegate objects, keyed by their _getKey value, in a
 * synchronized HashMap built once by the static initializer. Adding a delegate whose key is
 * already present replaces the earlier one.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IDesignerProvider
{
    public static void add( IDesignerDelegate delegate )
    {
        delegates.put( delegate._getKey(), delegate );
    }

    public static IDesignerDelegate get( String key )
    {
        return (IDesignerDelegate)delegates.get( key );
    }

    public static void remove( String key )
    {
        delegates.remove( key );
    }

    private static Map delegates;

    static
    {
        delegates = Collections.synchronizedMap( new HashMap() );
    }
}
