/*
 * Converts VArisInfoHolder objects between the CORBA form in this package and the core form, in
 * both directions. Each conversion creates a new holder and passes its value through
 * VArisInfoConvertor. A null holder maps to null, while the array overloads map a null array to an
 * empty one and convert each element with the single-holder overload, so null elements remain
 * null.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Convertor class for VArisInfoHolder.
 *
 */
public class VArisInfoHolderConvertor {
    /**
     * Convenience method to convert VArisInfoHolder.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder convert(VArisInfoHolder tlObject) {
        if (tlObject == null) {
            return null;
        }
        // A new holder is created here, so the result never shares a holder object with the input;
        // only the contained value is converted.
        com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder clObject = new com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder();
        // This picks the CORBA-to-core VArisInfoConvertor overload. A null value comes back as
        // null through that convertor's null check.
        clObject.value = VArisInfoConvertor.convert(tlObject.value);
        return (clObject);
    }

    /**
     * Convenience method to convert VArisInfoHolder.
     */
    public static VArisInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder clObject) {
        if (clObject == null) {
            return null;
        }
        VArisInfoHolder tlObject = new VArisInfoHolder();
        tlObject.value = VArisInfoConvertor.convert(clObject.value);
        return (tlObject);
    }

    /**
     * Convenience method to convert VArisInfoHolder[].
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder[] convert(VArisInfoHolder[] tlObject) {
        // A null array becomes a zero-length array, not null.
        if (tlObject == null) {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder[] convObject = new com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder[tlObject.length];
        for (int i = 0; i < tlObject.length; i++) {
            convObject[i] = convert(tlObject[i]);
        }
        return convObject;
    }

    /**
     * Convenience method to convert VArisInfoHolder[][].
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder[][] convert(VArisInfoHolder[][] tlObject) {
        if (tlObject == null) {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder[0][];
        }
        // For example, an input of {{h1}, null} yields a first row with one converted holder and a
        // second row that is an empty array, because the one-dimensional overload turns the null
        // row into length zero.
        com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder[][] convObject = new com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder[tlObject.length][];
        for (int i = 0; i < tlObject.length; i++) {
            convObject[i] = convert(tlObject[i]);
        }
        return convObject;
    }

    /**
     * Convenience method to convert VArisInfoHolder[].
     */
    public static VArisInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder[] clObject) {
        if (clObject == null) {
            return new VArisInfoHolder[0];
        }
        VArisInfoHolder[] tlObject = new VArisInfoHolder[clObject.length];
        for (int i = 0; i < clObject.length; i++) {
            tlObject[i] = convert(clObject[i]);
        }
        return tlObject;
    }

    /**
     * Convenience method to convert VArisInfoHolder[][].
     */
    public static VArisInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VArisInfoHolder[][] clObject) {
        if (clObject == null) {
            return new VArisInfoHolder[0][];
        }
        VArisInfoHolder[][] tlObject = new VArisInfoHolder[clObject.length][];
        for (int i = 0; i < clObject.length; i++) {
            tlObject[i] = convert(clObject[i]);
        }
        return tlObject;
    }

}
