/*
 * Converts TransactionNotActive holders between the CORBA and core lockservice packages, in both
 * directions, for single holders, arrays and 2-D arrays. A single conversion creates a new holder
 * of the target type and converts its wrapped value through TransactionNotActiveConvertor. A null
 * holder therefore yields null, while a holder whose value is null yields a new holder that also
 * holds null. Array forms keep length and order by delegating each slot to the single-holder
 * overloads. 2-D forms delegate each row to the 1-D overloads, and a null array at either level
 * becomes a zero-length array.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class TransactionNotActiveHolderConvertor {
    /**
     * The source holder is never modified; the result is always a separate holder object.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActiveHolder convert(TransactionNotActiveHolder _corbaobj) {
        if (_corbaobj == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActiveHolder object = new com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActiveHolder();
        // The value is converted, not shared, so the two holders refer to distinct exception
        // objects.
        object.value = TransactionNotActiveConvertor.convert(_corbaobj.value);
        return object;
    }

    /**
     * A null holder maps to null, while a holder with a null value maps to a new holder with a
     * null value.
     */
    public static TransactionNotActiveHolder convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActiveHolder object) {
        if (object == null) {
            return null;
        }
        TransactionNotActiveHolder _corbaobj = new TransactionNotActiveHolder();
        _corbaobj.value = TransactionNotActiveConvertor.convert(object.value);
        return _corbaobj;
    }

    /**
     * For example, {h, null} yields a core array of 2 holding a new converted holder and then
     * null.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActiveHolder[] convert(TransactionNotActiveHolder[] _corbaobj) {
        if (_corbaobj == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActiveHolder[0];
        }
        com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActiveHolder[] objects = new com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActiveHolder[_corbaobj.length];
        for(int i=0; i<_corbaobj.length;i++) {
            objects[i] = convert(_corbaobj[i]);
        }
        return objects;
    }

    /**
     * A null row gives an empty row instead of null, because the 1-D overload turns null into a
     * zero-length array.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActiveHolder[][] convert(TransactionNotActiveHolder[][] _corbaobj) {
        if (_corbaobj == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActiveHolder[0][];
        }
        com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActiveHolder[][] objects = new com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActiveHolder[_corbaobj.length][];
        for(int i=0; i<_corbaobj.length;i++) {
            objects[i] = convert(_corbaobj[i]);
        }
        return objects;
    }

    /**
     * Element-wise conversion keeps each slot's position in the result.
     */
    public static TransactionNotActiveHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActiveHolder[] object) {
        if (object == null) {
            return new TransactionNotActiveHolder[0];
        }
        TransactionNotActiveHolder[] _corbaobjs = new TransactionNotActiveHolder[object.length];
        for(int i=0; i<object.length;i++) {
            _corbaobjs[i] = convert(object[i]);
        }
        return _corbaobjs;
    }

    /**
     * Only the outer array is created here; each row array is built by the 1-D overload.
     */
    public static TransactionNotActiveHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActiveHolder[][] object) {
        if (object == null) {
            return new TransactionNotActiveHolder[0][];
        }
        TransactionNotActiveHolder[][] _corbaobjs = new TransactionNotActiveHolder[object.length][];
        for(int i=0; i<object.length;i++) {
            _corbaobjs[i] = convert(object[i]);
        }
        return _corbaobjs;
    }
}
