/*
 * Converts between the core IXMIImportCompBI view and the CORBA IXMIImportComp stub, one at a time
 * and as one- or two-dimensional arrays. A stub is wrapped in a new IXMIImportCompAdapter, and a
 * BI object is unwrapped to the stub it holds.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

import com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Title:        XMI Import
 * Description:  Common
 */

public class IXMIImportCompConvertor {

    public static IXMIImportCompBI convert(IXMIImportComp stub) {
        if (stub == null)
            return null;
        return new IXMIImportCompAdapter(stub);
    }

    public static IXMIImportComp convert(IXMIImportCompBI biObject) {
        if (biObject == null)
            return null;
        // The BI object must be an AAdapter of the type imported here, otherwise the cast throws
        // ClassCastException.
        return (IXMIImportComp)(((AAdapter)biObject)._getStub());
    }

    public static IXMIImportComp[] convert(IXMIImportCompBI[] biObjects) {
        // A null array becomes an empty array, not null, while null elements stay null. Each call
        // returns a new array, so the caller's array is not shared.
        if (biObjects == null)
            return new IXMIImportComp[0];
        IXMIImportComp[] result = new IXMIImportComp[biObjects.length];
        for (int i=0; i<biObjects.length; i++) {
            result[i] = convert(biObjects[i]);
        }
        return result;
    }

    public static IXMIImportComp[][] convert(IXMIImportCompBI[][] biObjects) {
        if (biObjects == null)
            return new IXMIImportComp[0][];
        // Rows are converted one by one through the one-dimensional overload, so a null row comes
        // back as an empty row: {{a}, null} gives {{a'}, {}}.
        IXMIImportComp[][] result = new IXMIImportComp[biObjects.length][];
        for (int i=0; i<biObjects.length; i++) {
            result[i] = convert(biObjects[i]);
        }
        return result;
    }

    public static IXMIImportCompBI[] convert(IXMIImportComp[] objects) {
        if (objects == null)
            return new IXMIImportCompBI[0];
        IXMIImportCompBI[] result = new IXMIImportCompBI[objects.length];
        for (int i=0; i<objects.length; i++) {
            result[i] = convert(objects[i]);
        }
        return result;
    }

    public static IXMIImportCompBI[][] convert(IXMIImportComp[][] objects) {
        if (objects == null)
            return new IXMIImportCompBI[0][];
        IXMIImportCompBI[][] result = new IXMIImportCompBI[objects.length][];
        for (int i=0; i<objects.length; i++) {
            result[i] = convert(objects[i]);
        }
        return result;
    }

}
