/*
 * Maps between the corba IUmlAdvModellingComponent and the core IUmlAdvModellingComponentBI,
 * including one- and two-dimensional arrays. Corba-to-core wraps the object in a new
 * IUmlAdvModellingComponentAdapter. Core-to-corba unwraps it by reading the stub back through
 * AAdapter, so it expects an object that is an AAdapter.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Convertor for interface IUmlAdvModellingComponent
 */
public class IUmlAdvModellingComponentConvertor {

    public static IUmlAdvModellingComponentBI convert(IUmlAdvModellingComponent corbaObject) {
        if (corbaObject == null) {
            return null;
        }

        // Each call creates a new adapter, so converting the same corba object twice gives two
        // distinct BI instances.
        return new IUmlAdvModellingComponentAdapter(corbaObject);
    }

    public static IUmlAdvModellingComponent convert(IUmlAdvModellingComponentBI coreObject) {
        if (coreObject == null) {
            return null;
        }

        // coreObject must be an AAdapter; any other implementation of the BI interface fails this
        // cast with a ClassCastException.
        return (IUmlAdvModellingComponent) ((AAdapter) coreObject)._getStub();
    }

    public static IUmlAdvModellingComponent[] convert(IUmlAdvModellingComponentBI[] coreObjects) {
        if (coreObjects == null) {
            // A null array gives an empty array, while null elements stay null through the
            // single-object overloads.
            return new IUmlAdvModellingComponent[0];
        }

        IUmlAdvModellingComponent[] corbaObjects = new IUmlAdvModellingComponent[coreObjects.length];
        for (int i=0; i<coreObjects.length; i++) {
            corbaObjects[i] = convert(coreObjects[i]);
        }
        return corbaObjects;
    }

    public static IUmlAdvModellingComponent[][] convert(IUmlAdvModellingComponentBI[][] coreObjects) {
        if (coreObjects == null) {
            // Rows go through the one-dimensional overload, so a null row becomes an empty array.
            return new IUmlAdvModellingComponent[0][];
        }

        IUmlAdvModellingComponent[][] corbaObjects = new IUmlAdvModellingComponent[coreObjects.length][];
        for (int i=0; i<coreObjects.length; i++) {
            corbaObjects[i] = convert(coreObjects[i]);
        }
        return corbaObjects;
    }

    public static IUmlAdvModellingComponentBI[] convert(IUmlAdvModellingComponent[] corbaObjects) {
        if (corbaObjects == null) {
            return new IUmlAdvModellingComponentBI[0];
        }

        IUmlAdvModellingComponentBI[] coreObjects = new IUmlAdvModellingComponentBI[corbaObjects.length];
        for (int i=0; i<corbaObjects.length; i++) {
            coreObjects[i] = convert(corbaObjects[i]);
        }
        return coreObjects;
    }

    public static IUmlAdvModellingComponentBI[][] convert(IUmlAdvModellingComponent[][] corbaObjects) {
        if (corbaObjects == null) {
            return new IUmlAdvModellingComponentBI[0][];
        }

        IUmlAdvModellingComponentBI[][] coreObjects = new IUmlAdvModellingComponentBI[corbaObjects.length][];
        for (int i=0; i<corbaObjects.length; i++) {
            coreObjects[i] = convert(corbaObjects[i]);
        }
        return coreObjects;
    }

}
