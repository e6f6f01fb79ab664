/*
 * Converts in both directions between a remote ISOADesignerComponent carried in a StubHolder and
 * the client-side ISOADesignerComponentBI. Both scalar methods first ask ARegistry for a
 * user-defined convertor registered under the remote interface's class name and delegate to it if
 * one exists. Otherwise they build an ISOADesignerComponentAdapter from the holder's key and stub,
 * or unpack an adapter back into a new StubHolder. The array overloads apply the scalar methods
 * element by element.
 */
package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Convertor class for convert between stub and interface.
 */
public class ISOADesignerComponentConvertor {

    /**
     * Create interface from stub.
     *
     * @param stub stub to use
     * @return new interface
     */
    public static ISOADesignerComponentBI convert(StubHolder stub) {
        if (stub == null)
            return null;
        // When a convertor is registered, its result is cast to ISOADesignerComponentBI with no
        // further check.
        IConvertor convertor = ARegistry.getUserDefConvertor(
                ISOADesignerComponent.class.getName());
        if (convertor != null)
            return (ISOADesignerComponentBI) convertor.convert(stub);
        return new ISOADesignerComponentAdapter(stub.getKey(),
                (ISOADesignerComponent) stub.getStub());
    }

    /**
     * Create stub from interface.
     *
     * @param ic interface to use
     * @return new stub
     */
    public static StubHolder convert(ISOADesignerComponentBI ic) {
        if (ic == null)
            return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(
                ISOADesignerComponent.class.getName());
        if (convertor != null)
            return (StubHolder) convertor.convert(ic);
        // Without a registered convertor, ic must be an AAdapter subclass such as
        // ISOADesignerComponentAdapter, or this cast throws ClassCastException.
        AAdapter adapter = (AAdapter) ic;
        return new StubHolder(adapter._getKey(),
                (ISOADesignerComponent) adapter._getStub());
    }

    public static StubHolder[] convert(ISOADesignerComponentBI[] ic) {
        // A null array yields an empty array rather than null, unlike the scalar overloads. A null
        // element still becomes a null entry in the result.
        if (ic == null)
            return new StubHolder[0];
        StubHolder[] tmp = new StubHolder[ic.length];
        for (int i = 0; i < ic.length; i++)
            tmp[i] = convert(ic[i]);
        return tmp;
    }

    public static StubHolder[][] convert(ISOADesignerComponentBI[][] ic) {
        if (ic == null)
            return new StubHolder[0][];
        // Each row is converted through the one-dimensional overload, so a null row becomes an
        // empty array instead of null.
        StubHolder[][] tmp = new StubHolder[ic.length][];
        for (int i = 0; i < ic.length; i++)
            tmp[i] = convert(ic[i]);
        return tmp;
    }

    public static ISOADesignerComponentBI[] convert(StubHolder[] stub) {
        if (stub == null)
            return new ISOADesignerComponentBI[0];
        ISOADesignerComponentBI[] tmp = new ISOADesignerComponentBI[stub.length];
        for (int i = 0; i < stub.length; i++)
            tmp[i] = convert(stub[i]);
        return tmp;
    }

    public static ISOADesignerComponentBI[][] convert(StubHolder[][] stub) {
        if (stub == null)
            return new ISOADesignerComponentBI[0][];
        ISOADesignerComponentBI[][] tmp = new ISOADesignerComponentBI[stub.length][];
        for (int i = 0; i < stub.length; i++)
            tmp[i] = convert(stub[i]);
        return tmp;
    }

}
