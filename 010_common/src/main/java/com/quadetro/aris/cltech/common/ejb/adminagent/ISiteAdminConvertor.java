/*
 * Converts between StubHolder values, which pair a key with an ISiteAdmin stub, and the
 * ISiteAdminBI interface, in both directions, for single values, arrays and two-dimensional
 * arrays. Each single-value method first asks ARegistry for a convertor under the ISiteAdmin class
 * name. If one is returned, that convertor does the whole job; otherwise the method wraps or
 * unwraps the key and stub itself. The array methods only loop over the single-value ones, so a
 * change to the single-value rules also changes arrays.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ISiteAdminConvertor {
    
    /**
     * Null gives null. The default path builds an ISiteAdminAdapter from the holder's key and its
     * stub cast to ISiteAdmin, so a stub of another type fails with ClassCastException.
     */
    public static ISiteAdminBI convert (StubHolder value) {
        if (value == null)
            return null;
        
        IConvertor convertor = ARegistry.getUserDefConvertor(ISiteAdmin.class.getName());
        if (convertor != null)
            return (ISiteAdminBI)convertor.convert(value);
        return new ISiteAdminAdapter(value.getKey(), (ISiteAdmin)value.getStub());
    }
    
    public static StubHolder convert (ISiteAdminBI value) {
        if (value == null)
            return null;
        
        IConvertor convertor = ARegistry.getUserDefConvertor(ISiteAdmin.class.getName());
        if (convertor != null)
            return (StubHolder)convertor.convert(value);
        // Without a registry convertor, the value must be an AAdapter; any other ISiteAdminBI
        // implementation fails here with ClassCastException.
        AAdapter adapter = (AAdapter)value;
        return new StubHolder(adapter._getKey(), (ISiteAdmin)adapter._getStub());
    }
    
    public static StubHolder[] convert (ISiteAdminBI[] values) {
        // A null array becomes an empty array rather than null, while null elements stay null; for
        // example {a, null} becomes {convert(a), null}.
        if (values == null) return new StubHolder[0];
        StubHolder[] result = new StubHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static StubHolder[][] convert (ISiteAdminBI[][] values) {
        // A null outer array gives an empty outer array, and a null inner row gives an empty row,
        // because the one-dimensional overload never returns null.
        if (values == null) return new StubHolder[0][];
        StubHolder[][] result = new StubHolder[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
    public static ISiteAdminBI[] convert (StubHolder[] values) {
        if (values == null) return new ISiteAdminBI[0];
        ISiteAdminBI[] result = new ISiteAdminBI[values.length];
        for (int i=0; i<values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    public static ISiteAdminBI[][] convert (StubHolder[][] values) {
        // Same rule in this direction: null rows come back as empty ISiteAdminBI rows.
        if (values == null) return new ISiteAdminBI[0][];
        ISiteAdminBI[][] result = new ISiteAdminBI[values.length][];
        for (int i=0; i < values.length; i++)
            result[i]= convert(values[i]);
        return result;
    }
    
}
