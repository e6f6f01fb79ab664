/*
 * Converts between StubHolder transport objects and IConfNameStructBI views, for single items and
 * for one- and two-dimensional arrays. Each single-item conversion first asks ARegistry for a
 * user-defined convertor registered under IConfNameStruct's class name. If one is found, the whole
 * conversion is handed to it; otherwise the code wraps the stub in an IConfNameStructAdapter or
 * unwraps an adapter back into a StubHolder. The array overloads keep the input length, convert
 * element by element, and map a null array to an empty one.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IConfNameStructConvertor {
    public static IConfNameStructBI convert(StubHolder stub) {
        if (stub==null){
            return null;
        }
        // The registry is asked on every call rather than once, so the result depends on what is
        // registered at the time of the call.
        IConvertor userDefConvertor=ARegistry.getUserDefConvertor(IConfNameStruct.class.getName());
        if (userDefConvertor!=null){
            return (IConfNameStructBI) userDefConvertor.convert(stub);
        }

        return new IConfNameStructAdapter(stub.getKey(), (IConfNameStruct)stub.getStub());
    }    

    public static StubHolder convert(IConfNameStructBI adapter){
        if (adapter==null) return null;
        IConvertor userDefConvertor=ARegistry.getUserDefConvertor(IConfNameStruct.class.getName());
        if (userDefConvertor!=null){
            return (StubHolder) userDefConvertor.convert(adapter);
        }
        // With no user-defined convertor, the argument must be an AAdapter such as
        // IConfNameStructAdapter; any other IConfNameStructBI implementation throws
        // ClassCastException at this cast.
        AAdapter aAdapter=(AAdapter)adapter;
        return new StubHolder(aAdapter._getKey(),(IConfNameStruct)aAdapter._getStub()); 
    }
    public static StubHolder[] convert(IConfNameStructBI[] adapter){
        if (adapter==null){
            return new StubHolder[0];
        }
        StubHolder[] stubs=new StubHolder[adapter.length];
        for (int i = 0; i < adapter.length; i++) {
            stubs[i]=convert(adapter[i]);
        }
        return stubs;
    }    

    public static StubHolder[][] convert(IConfNameStructBI[][] adapter){
        if (adapter==null){
            return new StubHolder[0][];
        }
        StubHolder[][] stubs=new StubHolder[adapter.length][];
        for (int i = 0; i < adapter.length; i++) {
            stubs[i]=convert(adapter[i]);
        }
        return stubs;
    }    
    
    public static IConfNameStructBI[] convert(StubHolder[] stubs) {
        if (stubs==null){
            return new IConfNameStructBI[0];
        }
        IConfNameStructBI[] adapter=new IConfNameStructBI[stubs.length];
        for (int i = 0; i < stubs.length; i++) {
            adapter[i]=convert(stubs[i]);
        }
        return adapter;
    }    

    public static IConfNameStructBI[][] convert(StubHolder[][] stubs){
        if (stubs==null){
            return new IConfNameStructBI[0][];
        }
        IConfNameStructBI[][] adapter=new IConfNameStructBI[stubs.length][];
        for (int i = 0; i < stubs.length; i++) {
            adapter[i]=convert(stubs[i]);
        }
        return adapter;
    }
}
