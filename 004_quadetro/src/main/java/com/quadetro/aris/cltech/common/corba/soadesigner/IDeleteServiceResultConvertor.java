/*
 * Converts between the core IDeleteServiceResultBI interface and the CORBA IDeleteServiceResult
 * reference, in both directions, for single values, arrays and two-dimensional arrays. Converting
 * to core wraps the CORBA reference in a new IDeleteServiceResultAdapter. Converting back unwraps
 * the stub held inside that adapter. The array overloads call the single-value methods for each
 * element.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IDeleteServiceResultConvertor
{

    
    /**
     * A new adapter is created on each call, so converting the same reference twice gives two
     * distinct adapter objects.
     */
    static public IDeleteServiceResultBI convert (IDeleteServiceResult corbaObject)
    {
        if (corbaObject == null)
            return null;
        return new IDeleteServiceResultAdapter (corbaObject);
    }

    static public IDeleteServiceResult convert (IDeleteServiceResultBI coreObject)
    {
        if (coreObject == null)
            return null;
        // The core object must be an AAdapter holding an IDeleteServiceResult stub; any other
        // implementation of the interface fails the cast with ClassCastException.
        return (IDeleteServiceResult) ((AAdapter) coreObject)._getStub ();
    }

    static public IDeleteServiceResult[] convert (IDeleteServiceResultBI[] coreObjects)
    {
        if (coreObjects == null)
            return new IDeleteServiceResult[] {};

        IDeleteServiceResult[] corbaResults = new IDeleteServiceResult[coreObjects.length];
        for (int i = 0; i < coreObjects.length; i++)
        {
            corbaResults[i] = convert (coreObjects[i]);
        }
        return corbaResults;
    }

    static public IDeleteServiceResult[][] convert (IDeleteServiceResultBI[][] coreObjects)
    {
        if (coreObjects == null)
            return new IDeleteServiceResult[][] {};

        // Only the outer array is allocated here, and each row is built by the one-dimensional
        // overload. A null row therefore becomes an empty row: {null, {r}} gives {{}, {stub of
        // r}}.
        IDeleteServiceResult[][] corbaResults = new IDeleteServiceResult[coreObjects.length][];
        for (int i = 0; i < coreObjects.length; i++)
        {
            corbaResults[i] = convert (coreObjects[i]);
        }
        return corbaResults;
    }

    static public IDeleteServiceResultBI[] convert (IDeleteServiceResult[] corbaObjects)
    {
        if (corbaObjects == null)
            return new IDeleteServiceResultBI[] {};

        IDeleteServiceResultBI[] coreResults = new IDeleteServiceResultBI[corbaObjects.length];
        for (int i = 0; i < corbaObjects.length; i++)
        {
            coreResults[i] = convert (corbaObjects[i]);
        }
        return coreResults;
    }

    static public IDeleteServiceResultBI[][] convert (IDeleteServiceResult[][] corbaObjects)
    {
        if (corbaObjects == null)
            return new IDeleteServiceResultBI[][] {};

        IDeleteServiceResultBI[][] coreResults = new IDeleteServiceResultBI[corbaObjects.length][];
        for (int i = 0; i < corbaObjects.length; i++)
        {
            coreResults[i] = convert (corbaObjects[i]);
        }
        return coreResults;
    }
}
