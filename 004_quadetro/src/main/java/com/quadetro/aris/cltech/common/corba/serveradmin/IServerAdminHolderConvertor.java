/*
 * Converts IServerAdmin holders between this package's holder type and the core holder type. It
 * works in both directions, for single holders and for one- and two-dimensional arrays. A single
 * holder becomes a new holder whose value goes through IServerAdminConvertor. Going to the core
 * side, a stub is wrapped in an adapter; going back, an adapter is unwrapped to its stub. Null
 * holders map to null, null arrays to empty arrays, and each array overload delegates element by
 * element to the one below it.
 */
package com.quadetro.aris.cltech.common.corba.serveradmin;

public class IServerAdminHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminHolder convert(IServerAdminHolder h) {
        if(h == null)
            return null;
        com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminHolder convertorHolder = new com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminHolder();
        // A null value stays null, since IServerAdminConvertor returns null for null input.
        convertorHolder.value = IServerAdminConvertor.convert(h.value);
        return convertorHolder;
    }
    
    public static IServerAdminHolder convert(com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminHolder h) {
        if(h == null)
            return null;
        IServerAdminHolder convertorHolder = new IServerAdminHolder();
        // h.value must be an AAdapter holding an IServerAdmin stub, or the unwrap throws
        // ClassCastException.
        convertorHolder.value = IServerAdminConvertor.convert(h.value);
        return convertorHolder;
    }
    
    public static com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminHolder[] convert(IServerAdminHolder[] x)
    {
        if(x == null) {
            return new com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminHolder[0];
        }
        com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminHolder[] y = new com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminHolder[x.length];
        for(int i = 0; i < x.length; i++)
            y[i] = convert(x[i]);
        return y;
    }
    
    public static com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminHolder[][] convert(IServerAdminHolder[][] x)
    {
        if(x == null) {
            return new com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminHolder[][] y = new com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminHolder[x.length][];
        for(int i = 0; i < x.length; i++)
            y[i] = convert(x[i]);
        return y;
    }
    
    public static IServerAdminHolder[] convert(com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminHolder[] x)
    {
        if(x == null) {
            return new IServerAdminHolder[0];
        }
        IServerAdminHolder[] y = new IServerAdminHolder[x.length];
        for(int i = 0; i < x.length; i++)
            y[i] = convert(x[i]);
        return y;
    }
    
    public static IServerAdminHolder[][] convert(com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminHolder[][] x)
    {
        if(x == null) {
            // Null rows become empty arrays: {null} converts to {{}}.
            return new IServerAdminHolder[0][];
        }
        IServerAdminHolder[][] y = new IServerAdminHolder[x.length][];
        for(int i = 0; i < x.length; i++)
            y[i] = convert(x[i]);
        return y;
    }
}
