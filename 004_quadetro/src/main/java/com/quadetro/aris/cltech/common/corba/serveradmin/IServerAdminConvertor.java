/*
 * Maps between the CORBA IServerAdmin stub and the core IServerAdminBI type. A stub is wrapped in
 * a new IServerAdminAdapter, and a business object is unwrapped by taking the stub back out of its
 * AAdapter. The array overloads apply this per element, return empty arrays for null input and
 * keep null elements as null.
 */
package com.quadetro.aris.cltech.common.corba.serveradmin;

import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IServerAdminConvertor {
    
    public static IServerAdminBI convert(IServerAdmin istub) {
        if(istub == null)
            return null;
        return new IServerAdminAdapter(istub);
    }
    
    public static IServerAdmin convert(IServerAdminBI ibo) {
        if(ibo == null)
            return null;
        // The argument must be an AAdapter whose stub is an IServerAdmin; otherwise one of the two
        // casts throws ClassCastException.
        return (IServerAdmin)((AAdapter)ibo)._getStub();
    }
    
    public static IServerAdminBI[] convert(IServerAdmin[] x) {
        if(x == null) {
            return new IServerAdminBI[0];
        }
        IServerAdminBI[] y = new IServerAdminBI[x.length];
        for(int i = 0; i < x.length; i++) {
            y[i] = convert(x[i]);
        }
        return y;
    }
    
    public static IServerAdminBI[][] convert(IServerAdmin[][] x) {
        if(x == null) {
            // Null rows become empty arrays through the one-dimensional overload.
            return new IServerAdminBI[0][];
        }
        IServerAdminBI[][] y = new IServerAdminBI[x.length][];
        for(int i = 0; i < x.length; i++) {
            y[i] = convert(x[i]);
        }
        return y;
    }
    
    public static IServerAdmin[] convert(IServerAdminBI[] x) {
        if(x == null) {
            return new IServerAdmin[0];
        }
        IServerAdmin[] y = new IServerAdmin[x.length];
        for(int i = 0; i < x.length; i++) {
            y[i] = convert(x[i]);
        }
        return y;
    }
    
    public static IServerAdmin[][] convert(IServerAdminBI[][] x) {
        if(x == null) {
            return new IServerAdmin[0][];
        }
        IServerAdmin[][] y = new IServerAdmin[x.length][];
        for(int i = 0; i < x.length; i++) {
            y[i] = convert(x[i]);
        }
        return y;
    }
}
