/*
 * Converts TransactionNotActive values between the CORBA lockservice package and the core
 * lockservice package, in both directions, for single objects, arrays and two-dimensional arrays.
 * No state is read from the source: a single conversion only creates a new empty instance of the
 * target type. The array overloads loop and hand each element to the single-object overloads, and
 * the 2-D overloads hand each row to the 1-D overloads. Null is handled differently by shape: a
 * null single object maps to null, but a null array maps to a new array of length zero.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class TransactionNotActiveConvertor {
    /**
     * Returns a new core instance whenever the argument is non-null; no field of the argument is
     * read.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive convert(TransactionNotActive _corbaobj) {
        if (_corbaobj == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive object = new com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive();
        return object;
    }

    public static TransactionNotActive convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive object) {
        if (object == null) {
            return null;
        }
        TransactionNotActive _corbaobj = new TransactionNotActive();
        return _corbaobj;
    }

    /**
     * Keeps length and positions. For example, {a, null, b} yields an array of 3 with null in the
     * middle slot, because each element goes through the single-object overload.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive[] convert(TransactionNotActive[] _corbaobj) {
        if (_corbaobj == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive[0];
        }
        com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive[] objects = new com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive[_corbaobj.length];
        for(int i=0; i<_corbaobj.length;i++) {
            objects[i] = convert(_corbaobj[i]);
        }
        return objects;
    }

    /**
     * Only the outer array is allocated here. Each row comes from the 1-D overload, so a null row
     * becomes an empty row rather than null.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive[][] convert(TransactionNotActive[][] _corbaobj) {
        if (_corbaobj == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive[0][];
        }
        com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive[][] objects = new com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive[_corbaobj.length][];
        for(int i=0; i<_corbaobj.length;i++) {
            objects[i] = convert(_corbaobj[i]);
        }
        return objects;
    }

    /**
     * Mirror of the core-to-CORBA single-element rule: the result has the same length and keeps
     * nulls in place.
     */
    public static TransactionNotActive[] convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive[] object) {
        if (object == null) {
            return new TransactionNotActive[0];
        }
        TransactionNotActive[] _corbaobjs = new TransactionNotActive[object.length];
        for(int i=0; i<object.length;i++) {
            _corbaobjs[i] = convert(object[i]);
        }
        return _corbaobjs;
    }

    /**
     * A null row in the input comes back as a zero-length CORBA array, not null.
     */
    public static TransactionNotActive[][] convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionNotActive[][] object) {
        if (object == null) {
            return new TransactionNotActive[0][];
        }
        TransactionNotActive[][] _corbaobjs = new TransactionNotActive[object.length][];
        for(int i=0; i<object.length;i++) {
            _corbaobjs[i] = convert(object[i]);
        }
        return _corbaobjs;
    }
}
