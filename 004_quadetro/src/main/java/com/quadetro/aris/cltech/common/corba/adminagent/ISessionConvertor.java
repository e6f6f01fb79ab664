/*
 * Maps ISession CORBA references to ISessionBI objects and back, for single values and for one-
 * and two-dimensional arrays. Converting to ISessionBI wraps the reference in a new
 * ISessionAdapter, and converting back extracts the stub that the adapter holds. The array
 * overloads loop over the element overloads, keeping null elements as null and turning null arrays
 * into empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.core.adminagent.ISessionBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class ISessionConvertor {

    public ISessionConvertor() {
    }
    
    /**
    * via Object impl
    * @param object
    * @return ISession ref
    */
    public static ISessionBI convert(ISession object) {
        
        if(null == object) {
            return null;
        }
        
        // Every call creates a new adapter, so two conversions of the same reference are never the
        // same object.
        return new ISessionAdapter(object);
    }

    /**
     * 
     * @param original
     * @return ISession CORBA object reference
     */
    public static ISession convert(ISessionBI original) {
        
        if(null == original) {
            return null;
        }
        
        // Assumes the ISessionBI is an AAdapter holding an ISession; any other implementation
        // throws ClassCastException here.
        return (ISession)((AAdapter)original)._getStub();
    }
    
    /**
     * 
     * @param original
     * @return result Array
     */
    public static ISession[] convert(ISessionBI[] original) {
        
        if(null == original) {
            // An empty array, not null, is returned for null input.
            return new ISession[0];
        }
        
        ISession[] res = new ISession[original.length];
        
        for (int i = 0; i < original.length; i++) {
            res[i] = convert(original[i]);
        }
        
        return res;
    }

    /**
     * 
     * @param original
     * @return result Array
     */
    public static ISession[][] convert(ISessionBI[][] original) {
        
        if(null == original) {
            return new ISession[0][];
        }
        
        ISession[][] res = new ISession[original.length][];
        
        for (int i = 0; i < original.length; i++) {
            // Null rows turn into empty rows, so {null, {s}} becomes {{}, {s'}}.
            res[i] = convert(original[i]);
        }
        
        return res;
    }

    /**
     * 
     * @param original
     * @return result Array
     */
    public static ISessionBI[] convert(ISession[] original) {
        
        if(null == original) {
            return new ISessionBI[0];
        }
        
        ISessionBI[] res = new ISessionBI[original.length];
        
        for (int i = 0; i < original.length; i++) {
            res[i] = convert(original[i]);
        }
        
        return res;
    }

    public static ISessionBI[][] convert(ISession[][] original) {
        if(null == original) {
            return new ISessionBI[0][];
        }
        
        ISessionBI[][] res = new ISessionBI[original.length][];
        
        for (int i = 0; i < original.length; i++) {
            res[i] = convert(original[i]);
        }
        
        return res;
    }

}
