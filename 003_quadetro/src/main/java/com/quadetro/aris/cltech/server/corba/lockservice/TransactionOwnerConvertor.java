/*
 * Copies TransactionOwner values between the CORBA and core lockservice packages, in both
 * directions, for single objects, arrays and 2-D arrays. A single conversion creates a new target
 * object and assigns its two string fields, m_sUser and m_sAppServerMachine, from the source.
 * Array forms keep length and order by delegating each element to the single-object overloads. The
 * 2-D forms delegate each row to the 1-D overloads. A null object maps to null, and a null array
 * maps to a zero-length array.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class TransactionOwnerConvertor {
    /**
     * The result is always a new object; the source is only read.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionOwner convert(TransactionOwner _corbaobj) {
        if (_corbaobj == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.lockservice.TransactionOwner object = new com.quadetro.aris.cltech.server.core.lockservice.TransactionOwner();
        // The strings are assigned by reference. Since Java strings are immutable, both objects
        // hold the same text and a null field stays null.
        object.m_sUser = _corbaobj.m_sUser;
        object.m_sAppServerMachine = _corbaobj.m_sAppServerMachine;
        return object;
    }

    /**
     * The reverse direction copies the same two fields in the same way.
     */
    public static TransactionOwner convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionOwner object) {
        if (object == null) {
            return null;
        }
        TransactionOwner _corbaobj = new TransactionOwner();
        _corbaobj.m_sUser = object.m_sUser;
        _corbaobj.m_sAppServerMachine = object.m_sAppServerMachine;
        return _corbaobj;
    }

    /**
     * For example, {o1, null} becomes a core array of 2 holding a copy of o1 followed by null.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionOwner[] convert(TransactionOwner[] _corbaobj) {
        if (_corbaobj == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.TransactionOwner[0];
        }
        com.quadetro.aris.cltech.server.core.lockservice.TransactionOwner[] objects = new com.quadetro.aris.cltech.server.core.lockservice.TransactionOwner[_corbaobj.length];
        for(int i=0; i<_corbaobj.length;i++) {
            objects[i] = convert(_corbaobj[i]);
        }
        return objects;
    }

    /**
     * A null row becomes a zero-length row, because the 1-D overload maps null that way.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.TransactionOwner[][] convert(TransactionOwner[][] _corbaobj) {
        if (_corbaobj == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.TransactionOwner[0][];
        }
        com.quadetro.aris.cltech.server.core.lockservice.TransactionOwner[][] objects = new com.quadetro.aris.cltech.server.core.lockservice.TransactionOwner[_corbaobj.length][];
        for(int i=0; i<_corbaobj.length;i++) {
            objects[i] = convert(_corbaobj[i]);
        }
        return objects;
    }

    /**
     * Each slot is converted independently, so nulls stay at their original positions.
     */
    public static TransactionOwner[] convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionOwner[] object) {
        if (object == null) {
            return new TransactionOwner[0];
        }
        TransactionOwner[] _corbaobjs = new TransactionOwner[object.length];
        for(int i=0; i<object.length;i++) {
            _corbaobjs[i] = convert(object[i]);
        }
        return _corbaobjs;
    }

    /**
     * Only the outer array is allocated here; each row array comes from the 1-D overload.
     */
    public static TransactionOwner[][] convert(com.quadetro.aris.cltech.server.core.lockservice.TransactionOwner[][] object) {
        if (object == null) {
            return new TransactionOwner[0][];
        }
        TransactionOwner[][] _corbaobjs = new TransactionOwner[object.length][];
        for(int i=0; i<object.length;i++) {
            _corbaobjs[i] = convert(object[i]);
        }
        return _corbaobjs;
    }
}
