/*
 * Converts IDMSSearchResultIteratorHolder between its remote form in this package and the core
 * form of the same name, which is told apart here only by its full package name. Each direction
 * allocates a new holder and converts its value through IDMSSearchResultIteratorConvertor, so the
 * registry lookup and adapter handling happen there rather than here. The array overloads map
 * element by element onto the single-holder versions.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

public class IDMSSearchResultIteratorHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorHolder convert(IDMSSearchResultIteratorHolder remoteObj) {
        if (remoteObj == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorHolder localObj = new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorHolder();
        // The StubHolder overload applies here, so a holder whose value is null yields a core
        // holder whose value is null; otherwise the value becomes an adapter or the result of a
        // registered converter.
        localObj.value = IDMSSearchResultIteratorConvertor.convert(remoteObj.value);
        return localObj;
    }

    public static IDMSSearchResultIteratorHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorHolder localObj) {
        if (localObj == null) {
            return null;
        }
        IDMSSearchResultIteratorHolder remoteObj = new IDMSSearchResultIteratorHolder();
        // The reverse overload applies here: without a registered converter, a non-null value must
        // be an AAdapter, or the conversion fails on a cast.
        remoteObj.value = IDMSSearchResultIteratorConvertor.convert(localObj.value);
        return remoteObj;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorHolder[] convert(IDMSSearchResultIteratorHolder[] remoteObjs) {
        if (remoteObjs == null) {
            // A null input array gives an empty array, not null, and null holders inside the array
            // convert to null.
            return new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorHolder[0];
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorHolder[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorHolder[remoteObjs.length];
        for (int i = 0; i < remoteObjs.length; i++) {
            result[i] = convert(remoteObjs[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorHolder[][] convert(IDMSSearchResultIteratorHolder[][] remoteObjs) {
        if (remoteObjs == null) {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorHolder[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorHolder[remoteObjs.length][];
        for (int i = 0; i < remoteObjs.length; i++) {
            // Rows use the one-dimensional overload, so a null row turns into an empty row; for
            // example, {null, {h}} converts to {{}, {h'}}.
            result[i] = convert(remoteObjs[i]);
        }
        return result;
    }

    public static IDMSSearchResultIteratorHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorHolder[] localObjs) {
        if (localObjs == null) {
            return new IDMSSearchResultIteratorHolder[0];
        }
        IDMSSearchResultIteratorHolder[] result = new IDMSSearchResultIteratorHolder[localObjs.length];
        for (int i = 0; i < localObjs.length; i++) {
            // The same null rules hold in the core-to-remote direction.
            result[i] = convert(localObjs[i]);
        }
        return result;
    }

    public static IDMSSearchResultIteratorHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorHolder[][] localObjs) {
        if (localObjs == null) {
            return new IDMSSearchResultIteratorHolder[0][];
        }
        IDMSSearchResultIteratorHolder[][] result = new IDMSSearchResultIteratorHolder[localObjs.length][];
        for (int i = 0; i < localObjs.length; i++) {
            result[i] = convert(localObjs[i]);
        }
        return result;
    }

}
