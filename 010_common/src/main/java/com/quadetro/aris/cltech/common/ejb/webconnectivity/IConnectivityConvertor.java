/*
 * Converts between StubHolder, a key plus an IConnectivity stub, and the core IConnectivityBI
 * view, singly and as 1D and 2D arrays. The forward direction wraps the stub in an
 * IConnectivityAdapter, and the reverse direction reads the key and stub back out of that adapter.
 * Both single-value overloads first check ARegistry for a user-defined convertor keyed by the
 * IConnectivity class name, and the array overloads step down one dimension per element.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IConnectivityConvertor {

    /**
     * A null holder returns null. Otherwise the custom convertor, if one is registered, decides
     * the result.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI convert(StubHolder stub) {
        if (stub == null) {
            return null;
        }

        // The same IConnectivity key is used in both directions, so a registered convertor must
        // handle StubHolder input and IConnectivityBI input alike.
        IConvertor customConvertor = ARegistry.getUserDefConvertor(IConnectivity.class.getName());
        if (customConvertor != null) {
            return (com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI)customConvertor.convert(stub);
        }

        // The stub is cast to IConnectivity, so a StubHolder carrying any other stub type throws
        // ClassCastException here.
        return new IConnectivityAdapter(stub.getKey(), (IConnectivity)stub.getStub()); 
    }


    /**
     * Reverse direction, which rebuilds a StubHolder from the adapter's stored key and stub.
     */
    public static StubHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI stub) {
        if (stub == null) {
            return null;
        }

        IConvertor customConvertor = ARegistry.getUserDefConvertor(IConnectivity.class.getName());
        if (customConvertor != null) {
            return (StubHolder)customConvertor.convert(stub);
        }

        // Requires that the IConnectivityBI be an AAdapter subclass, as IConnectivityAdapter built
        // by the forward overload is. Any other implementation throws ClassCastException here.
        AAdapter adapter = (AAdapter)stub;
        return new StubHolder(adapter._getKey(), (IConnectivity)adapter._getStub());
    }


    /**
     * Null becomes an empty array. Null elements stay null in place, because the single-value
     * overload returns null for null.
     */
    public static StubHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI[] stubArray) {
        if (stubArray == null) {
            // Null input yields an empty array instead of null.
            return new StubHolder[0];
        }

        StubHolder[] stubHolderArray = new StubHolder[stubArray.length];
        for (int i = 0; i < stubArray.length; ++i) {
            stubHolderArray[i] = convert(stubArray[i]);
        }
        return stubHolderArray;
    }


    /**
     * Each row goes through the 1D overload, so a null row becomes an empty row; for example,
     * {{s}, null} becomes {{h}, {}}.
     */
    public static StubHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI[][] stubArray2) {
        if (stubArray2 == null) {
            // Null input yields an empty array instead of null.
            return new StubHolder[0][];
        }

        StubHolder[][] stubHolderArray2 = new StubHolder[stubArray2.length][];
        for (int i = 0; i < stubArray2.length; ++i) {
            stubHolderArray2[i] = convert(stubArray2[i]);
        }
        return stubHolderArray2;
    }

    
    /**
     * Forward 1D overload, which builds one adapter per non-null holder and keeps the length
     * unchanged.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI[] convert(StubHolder[] stubHolderArray) {
        if (stubHolderArray == null) {
            // Null input yields an empty array instead of null.
            return new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI[0];
        }

        com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI[] stubArray = new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI[stubHolderArray.length];
        for (int i = 0; i < stubHolderArray.length; ++i) {
            stubArray[i] = convert(stubHolderArray[i]);
        }
        return stubArray;
    }


    /**
     * Forward 2D overload. A null outer array or a null row becomes empty.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI[][] convert(StubHolder[][] stubHolderArray2) {
        if (stubHolderArray2 == null) {
            // Null input yields an empty array instead of null.
            return new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI[0][];
        }

        com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI[][] stubArray2 = new com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI[stubHolderArray2.length][];
        for (int i = 0; i < stubHolderArray2.length; ++i) {
            stubArray2[i] = convert(stubHolderArray2[i]);
        }
        return stubArray2;
    }

}
