/*
 * Translates between IService CORBA references and IServiceBI business objects, for single values
 * and for one- and two-dimensional arrays. Converting a reference to IServiceBI wraps the stub in
 * a new IServiceAdapter, and converting back unwraps the stub stored in the adapter. The array
 * overloads call the single-element ones, so null elements become null and null arrays become
 * empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.core.adminagent.IServiceBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IServiceConvertor {

    public IServiceConvertor() {
    }
    
    /**
    * via Object impl
    * @param object
    * @return IService ref
    */
    public static IServiceBI convert(IService object) {
        
        if(null == object) {
            return null;
        }
        
        // A new adapter is built on every call, so converting the same stub twice gives two
        // distinct IServiceBI objects.
        return new IServiceAdapter(object);
    }

    /**
     * 
     * @param original
     * @return IService CORBA object reference
     */
    public static IService convert(IServiceBI original) {
        
        if(null == original) {
            return null;
        }
        
        // Works only for an AAdapter whose stored stub is an IService; any other IServiceBI fails
        // the cast with ClassCastException.
        return (IService)((AAdapter)original)._getStub();
    }
    
    /**
     * 
     * @param original
     * @return result Array
     */
    public static IService[] convert(IServiceBI[] original) {
        
        if(null == original) {
            return new IService[0];
        }
        
        IService[] res = new IService[original.length];
        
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
    public static IService[][] convert(IServiceBI[][] original) {
        
        if(null == original) {
            return new IService[0][];
        }
        
        IService[][] res = new IService[original.length][];
        
        for (int i = 0; i < original.length; i++) {
            // A null row maps to an empty row rather than null, so {{a}, null} becomes {{a'}, {}}.
            res[i] = convert(original[i]);
        }
        
        return res;
    }

    /**
     * 
     * @param original
     * @return result Array
     */
    public static IServiceBI[] convert(IService[] original) {
        
        if(null == original) {
            return new IServiceBI[0];
        }
        
        IServiceBI[] res = new IServiceBI[original.length];
        
        for (int i = 0; i < original.length; i++) {
            res[i] = convert(original[i]);
        }
        
        return res;
    }

    public static IServiceBI[][] convert(IService[][] original) {
        if(null == original) {
            return new IServiceBI[0][];
        }
        
        IServiceBI[][] res = new IServiceBI[original.length][];
        
        for (int i = 0; i < original.length; i++) {
            res[i] = convert(original[i]);
        }
        
        return res;
    }
}
