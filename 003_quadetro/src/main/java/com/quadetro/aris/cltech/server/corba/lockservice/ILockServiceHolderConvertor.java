/*
 * Converts ILockServiceHolder objects between the CORBA package and the core package, singly and
 * as one- and two-dimensional arrays. The held value is converted with ILockServiceConvertor, so a
 * CORBA reference becomes a new adapter and an adapter becomes its stub. Every conversion builds a
 * new holder, so the result and the source are independent objects.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * ILockServiceHolder CORBA-Objekte in ILockServiceHolderBI Objekte umwandeln.
 */
public class ILockServiceHolderConvertor {

    public static com.quadetro.aris.cltech.server.core.lockservice.ILockServiceHolder convert(ILockServiceHolder corbaHolder) {
        if (corbaHolder == null) {
            return null;
        }
        // A new holder is created and only its value is copied across. Assigning a value to the
        // result later does not change corbaHolder, so any copy back has to go through the reverse
        // convert.
        com.quadetro.aris.cltech.server.core.lockservice.ILockServiceHolder coreHolder = new com.quadetro.aris.cltech.server.core.lockservice.ILockServiceHolder();
        // A holder whose value is null yields a holder whose value is null, because
        // ILockServiceConvertor maps null to null.
        coreHolder.value = com.quadetro.aris.cltech.server.corba.lockservice.ILockServiceConvertor.convert(corbaHolder.value);
        return coreHolder;
    }

    /**
     * Reverse of the method above: the core holder's value is turned back into a CORBA reference
     * inside a fresh CORBA holder, and a null holder gives null.
     */
    public static ILockServiceHolder convert(com.quadetro.aris.cltech.server.core.lockservice.ILockServiceHolder coreHolder) {
        if (coreHolder == null) {
            return null;
        }
        ILockServiceHolder corbaHolder = new ILockServiceHolder();
        corbaHolder.value = com.quadetro.aris.cltech.server.corba.lockservice.ILockServiceConvertor.convert(coreHolder.value);
        return corbaHolder;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.ILockServiceHolder[] convert(ILockServiceHolder[] corbaHolders) {
        if (corbaHolders == null) {
            // Null arrays become empty arrays, while null elements stay null: {h, null} gives {h',
            // null}.
            return new com.quadetro.aris.cltech.server.core.lockservice.ILockServiceHolder[0];
        }
        com.quadetro.aris.cltech.server.core.lockservice.ILockServiceHolder[] coreHolders = new com.quadetro.aris.cltech.server.core.lockservice.ILockServiceHolder[corbaHolders.length];
        for (int _i_idx = 0; _i_idx < corbaHolders.length; _i_idx++) {
            coreHolders[_i_idx] = convert(corbaHolders[_i_idx]);
        }
        return coreHolders;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.ILockServiceHolder[][] convert(ILockServiceHolder[][] corbaHolders) {
        if (corbaHolders == null) {
            // Rows go through the one-dimensional form, so a null row becomes an empty row instead
            // of null.
            return new com.quadetro.aris.cltech.server.core.lockservice.ILockServiceHolder[0][];
        }
        com.quadetro.aris.cltech.server.core.lockservice.ILockServiceHolder[][] coreHolders = new com.quadetro.aris.cltech.server.core.lockservice.ILockServiceHolder[corbaHolders.length][];
        for (int _i_idx = 0; _i_idx < corbaHolders.length; _i_idx++) {
            coreHolders[_i_idx] = convert(corbaHolders[_i_idx]);
        }
        return coreHolders;
    }

    public static ILockServiceHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.ILockServiceHolder[] coreHolders) {
        if (coreHolders == null) {
            return new ILockServiceHolder[0];
        }
        ILockServiceHolder[] corbaHolders = new ILockServiceHolder[coreHolders.length];
        for (int _i_idx = 0; _i_idx < coreHolders.length; _i_idx++) {
            corbaHolders[_i_idx] = convert(coreHolders[_i_idx]);
        }
        return corbaHolders;
    }

    public static ILockServiceHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.ILockServiceHolder[][] coreHolders) {
        if (coreHolders == null) {
            return new ILockServiceHolder[0][];
        }
        ILockServiceHolder[][] corbaHolders = new ILockServiceHolder[coreHolders.length][];
        for (int _i_idx = 0; _i_idx < coreHolders.length; _i_idx++) {
            corbaHolders[_i_idx] = convert(coreHolders[_i_idx]);
        }
        return corbaHolders;
    }

}
