/*
 * Converts TransactionOwner holders between the CORBA and core lockservice packages, in both
 * directions, for single holders, arrays and 2-D arrays. A single conversion creates a new holder
 * of the target type and converts the wrapped value with TransactionOwnerConvertor, which copies
 * both owner strings. A null holder yields null, and a holder whose value is null yields a new
 * holder holding null. Array overloads keep length and order by converting each slot through the
 * single-holder overloads. 2-D overloads convert each row through the 1-D overloads, and a null
 * array becomes zero-length.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class TransactionOwnerHolderConvertor {
    /**
     * The source holder is only read; the result is a separate holder.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerHolder convert(TransactionOwnerHolder _corbaobj) {
        if (_corbaobj == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerHolder object = new com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerHolder();
        // The value is converted into a distinct owner object, while the two strings inside are
        // shared.
        object.value = TransactionOwnerConvertor.convert(_corbaobj.value);
        return object;
    }

    /**
     * The reverse direction follows the same rule: the holder is new, and its value is converted
     * rather than shared.
     */
    public static TransactionOwnerHolder convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerHolder object) {
        if (object == null) {
            return null;
        }
        TransactionOwnerHolder _corbaobj = new TransactionOwnerHolder();
        _corbaobj.value = TransactionOwnerConvertor.convert(object.value);
        return _corbaobj;
    }

    /**
     * For example, {h, null} gives a core array of 2 holding a converted holder followed by null.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerHolder[] convert(TransactionOwnerHolder[] _corbaobj) {
        if (_corbaobj == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerHolder[0];
        }
        com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerHolder[] objects = new com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerHolder[_corbaobj.length];
        for(int i=0; i<_corbaobj.length;i++) {
            objects[i] = convert(_corbaobj[i]);
        }
        return objects;
    }

    /**
     * A null row becomes an empty row, not null.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerHolder[][] convert(TransactionOwnerHolder[][] _corbaobj) {
        if (_corbaobj == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerHolder[0][];
        }
        com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerHolder[][] objects = new com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerHolder[_corbaobj.length][];
        for(int i=0; i<_corbaobj.length;i++) {
            objects[i] = convert(_corbaobj[i]);
        }
        return objects;
    }

    /**
     * Positions and nulls are kept slot by slot.
     */
    public static TransactionOwnerHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerHolder[] object) {
        if (object == null) {
            return new TransactionOwnerHolder[0];
        }
        TransactionOwnerHolder[] _corbaobjs = new TransactionOwnerHolder[object.length];
        for(int i=0; i<object.length;i++) {
            _corbaobjs[i] = convert(object[i]);
        }
        return _corbaobjs;
    }

    /**
     * Only the outer array is created here; each row array is built by the 1-D overload.
     */
    public static TransactionOwnerHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionOwnerHolder[][] object) {
        if (object == null) {
            return new TransactionOwnerHolder[0][];
        }
        TransactionOwnerHolder[][] _corbaobjs = new TransactionOwnerHolder[object.length][];
        for(int i=0; i<object.length;i++) {
            _corbaobjs[i] = convert(object[i]);
        }
        return _corbaobjs;
    }
}
