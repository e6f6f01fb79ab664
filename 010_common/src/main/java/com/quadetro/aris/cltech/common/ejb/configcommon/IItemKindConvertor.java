/*
 * Maps StubHolder objects to IItemKindBI views and back, singly and in one- and two-dimensional
 * arrays. For a single item, a user-defined convertor looked up in ARegistry by IItemKind's class
 * name takes over completely when present. Otherwise a StubHolder is wrapped in a new
 * IItemKindAdapter, and an adapter is unwrapped into a new StubHolder with the same key and stub.
 * The array overloads preserve length, recurse per element, and return an empty array for a null
 * input array.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.core.configcommon.IItemKindBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IItemKindConvertor {
    public static IItemKindBI convert(StubHolder stub) {
        if (stub==null){
            return null;
        }
        // The lookup runs on every call, so whatever is registered at call time decides the
        // conversion path.
        IConvertor userDefConvertor=ARegistry.getUserDefConvertor(IItemKind.class.getName());
        if (userDefConvertor!=null){
            return (IItemKindBI) userDefConvertor.convert(stub);
        }

        return new IItemKindAdapter(stub.getKey(), (IItemKind)stub.getStub());
    }    

    public static StubHolder convert(IItemKindBI adapter){
        if (adapter==null) return null;
        IConvertor userDefConvertor=ARegistry.getUserDefConvertor(IItemKind.class.getName());
        if (userDefConvertor!=null){
            return (StubHolder) userDefConvertor.convert(adapter);
        }
        // When no user-defined convertor exists, the input must extend AAdapter, or this cast
        // throws ClassCastException.
        AAdapter aAdapter=(AAdapter)adapter;
        return new StubHolder(aAdapter._getKey(),(IItemKind)aAdapter._getStub()); 
    }
    public static StubHolder[] convert(IItemKindBI[] adapter){
        if (adapter==null){
            return new StubHolder[0];
        }
        StubHolder[] stubs=new StubHolder[adapter.length];
        for (int i = 0; i < adapter.length; i++) {
            stubs[i]=convert(adapter[i]);
        }
        return stubs;
    }    

    public static StubHolder[][] convert(IItemKindBI[][] adapter){
        if (adapter==null){
            return new StubHolder[0][];
        }
        StubHolder[][] stubs=new StubHolder[adapter.length][];
        for (int i = 0; i < adapter.length; i++) {
            stubs[i]=convert(adapter[i]);
        }
        return stubs;
    }    
    
    public static IItemKindBI[] convert(StubHolder[] stubs) {
        if (stubs==null){
            return new IItemKindBI[0];
        }
        IItemKindBI[] adapter=new IItemKindBI[stubs.length];
        for (int i = 0; i < stubs.length; i++) {
            adapter[i]=convert(stubs[i]);
        }
        return adapter;
    }    

    public static IItemKindBI[][] convert(StubHolder[][] stubs){
        if (stubs==null){
            return new IItemKindBI[0][];
        }
        IItemKindBI[][] adapter=new IItemKindBI[stubs.length][];
        for (int i = 0; i < stubs.length; i++) {
            adapter[i]=convert(stubs[i]);
        }
        return adapter;
    }
}
