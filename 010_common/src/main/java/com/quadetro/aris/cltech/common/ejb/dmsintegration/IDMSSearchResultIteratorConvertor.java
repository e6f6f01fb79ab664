/*
 * Converts iterator references between the client form, IDMSSearchResultIteratorBI, and the wire
 * form, a StubHolder that pairs a key with a remote stub. A converter registered in ARegistry
 * under the remote interface's class name takes over when present. Otherwise the client form is an
 * IDMSSearchResultIteratorAdapter built from the holder, and converting back reads the key and
 * stub off that adapter. The array overloads reuse the single-object versions element by element.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * This class serves the conversion between client-side objects and server-side
 * data objects.
 */
public class IDMSSearchResultIteratorConvertor {
    public static IDMSSearchResultIteratorBI convert(StubHolder holder) {
        if (holder == null) {
            return null;
        }
        // A registered converter replaces the default mapping entirely, and the lookup is repeated
        // on every call.
        IConvertor convertor = ARegistry.getUserDefConvertor(IDMSSearchResultIterator.class.getName());
        if (convertor != null) {
            return (IDMSSearchResultIteratorBI) convertor.convert(holder);
        }
        return new IDMSSearchResultIteratorAdapter(holder.getKey(), (IDMSSearchResultIterator) holder.getStub());
    }

    public static StubHolder convert(IDMSSearchResultIteratorBI localObj) {
        if (localObj == null) {
            return null;
        }
        IConvertor convertor = ARegistry.getUserDefConvertor(IDMSSearchResultIterator.class.getName());
        if (convertor != null) {
            return (StubHolder) convertor.convert(localObj);
        }
        // Without a registered converter, the client object must be an AAdapter, such as the
        // adapter the method above creates; any other implementation fails this cast with
        // ClassCastException.
        AAdapter adapter = (AAdapter) localObj;
        return new StubHolder(adapter._getKey(), (IDMSSearchResultIterator) adapter._getStub());
    }

    public static StubHolder[] convert(IDMSSearchResultIteratorBI[] localObjs) {
        if (localObjs == null) {
            // A null array becomes an empty array rather than null, while null elements inside a
            // non-null array stay null; for example, [a, null] converts to [a', null].
            return new StubHolder[0];
        }
        StubHolder[] result = new StubHolder[localObjs.length];
        for (int i = 0; i < localObjs.length; i++) {
            result[i] = convert(localObjs[i]);
        }
        return result;
    }

    public static StubHolder[][] convert(IDMSSearchResultIteratorBI[][] localObjs) {
        if (localObjs == null) {
            return new StubHolder[0][];
        }
        StubHolder[][] result = new StubHolder[localObjs.length][];
        for (int i = 0; i < localObjs.length; i++) {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row, not null.
            result[i] = convert(localObjs[i]);
        }
        return result;
    }

    public static IDMSSearchResultIteratorBI[] convert(StubHolder[] remoteObjs) {
        if (remoteObjs == null) {
            return new IDMSSearchResultIteratorBI[0];
        }
        IDMSSearchResultIteratorBI[] result = new IDMSSearchResultIteratorBI[remoteObjs.length];
        for (int i = 0; i < remoteObjs.length; i++) {
            result[i] = convert(remoteObjs[i]);
        }
        return result;
    }

    public static IDMSSearchResultIteratorBI[][] convert(StubHolder[][] remoteObjs) {
        if (remoteObjs == null) {
            return new IDMSSearchResultIteratorBI[0][];
        }
        IDMSSearchResultIteratorBI[][] result = new IDMSSearchResultIteratorBI[remoteObjs.length][];
        for (int i = 0; i < remoteObjs.length; i++) {
            result[i] = convert(remoteObjs[i]);
        }
        return result;
    }
}
