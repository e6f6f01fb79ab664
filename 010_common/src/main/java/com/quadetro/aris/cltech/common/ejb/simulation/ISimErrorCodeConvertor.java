/*
 * Converts between StubHolder, which carries a key and a stub, and ISimErrorCodeBI, for single
 * values and arrays. Without a registered convertor, a StubHolder becomes an ISimErrorCodeAdapter
 * around the same key and stub. The reverse call unwraps an adapter's key and stub into a new
 * StubHolder. The array overloads loop over these two scalar calls.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ISimErrorCodeConvertor {

    public static ISimErrorCodeBI convert(StubHolder value) {
        if (value == null) {
            return null;
        }
        // Both directions use ISimErrorCode's class name as the key, so a registered convertor
        // must accept either form.
        IConvertor convertor = ARegistry.getUserDefConvertor(
                ISimErrorCode.class.getName());
        if (convertor != null) {
            return (ISimErrorCodeBI) convertor.convert(value);
        }
        // The stub is cast to ISimErrorCode, so a holder carrying another stub type throws
        // ClassCastException here.
        return new ISimErrorCodeAdapter(value.getKey(),
                (ISimErrorCode) value.getStub());
    }

    public static StubHolder convert(ISimErrorCodeBI value) {
        if (value == null) {
            return null;
        }
        IConvertor convertor = ARegistry.getUserDefConvertor(
                ISimErrorCode.class.getName());
        if (convertor != null) {
            return (StubHolder) convertor.convert(value);
        }
        // The default path requires the value to be an AAdapter holding an ISimErrorCode stub,
        // such as one built above. Otherwise the cast throws ClassCastException.
        AAdapter adapter = (AAdapter) value;
        return new StubHolder(adapter._getKey(), (ISimErrorCode) adapter
                ._getStub());
    }

    public static StubHolder[] convert(ISimErrorCodeBI[] value) {
        if (value == null) {
            // A null array gives an empty array, and null elements stay null.
            return new StubHolder[0];
        }
        StubHolder[] result = new StubHolder[value.length];
        for (int i = 0; i < value.length; i++) {
            result[i] = ISimErrorCodeConvertor.convert(value[i]);
        }
        return result;
    }

    public static StubHolder[][] convert(ISimErrorCodeBI[][] value) {
        if (value == null) {
            // Rows go through the one-dimensional overload, so null rows become empty rows.
            return new StubHolder[0][];
        }
        StubHolder[][] result = new StubHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            result[i] = ISimErrorCodeConvertor.convert(value[i]);
        }
        return result;
    }

    public static ISimErrorCodeBI[] convert(StubHolder[] value) {
        if (value == null) {
            return new ISimErrorCodeBI[0];
        }
        ISimErrorCodeBI[] result = new ISimErrorCodeBI[value.length];
        for (int i = 0; i < value.length; i++) {
            result[i] = ISimErrorCodeConvertor.convert(value[i]);
        }
        return result;
    }

    public static ISimErrorCodeBI[][] convert(StubHolder[][] value) {
        if (value == null) {
            return new ISimErrorCodeBI[0][];
        }
        ISimErrorCodeBI[][] result = new ISimErrorCodeBI[value.length][];
        for (int i = 0; i < value.length; i++) {
            result[i] = ISimErrorCodeConvertor.convert(value[i]);
        }
        return result;
    }
}
