/*
 * Converts IDesigner holders between the CORBA and core packages, for single holders, arrays and
 * two-dimensional arrays. Each single-holder form creates a new holder and converts its reference
 * with IDesignerConvertor. That convertor wraps a CORBA reference in an IDesignerAdapter or, in
 * the other direction, takes the stub back out of the AAdapter. Array forms call the next lower
 * overload of the same direction.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class IDesignerHolderConvertor
{
    /**
     * Konvertiert ein IDesignerHolder - Objekt vom Auto-Corba-Typ in ein IDesignerHolder -
     * Objekt vom Core-Typ.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.IDesignerHolder convert(com.quadetro.aris.cltech.common.corba.webdesigner.IDesignerHolder obj)
    {
        // A null holder maps to null rather than to an empty holder.
        if(obj == null)
            return null;
        com.quadetro.aris.cltech.common.core.webdesigner.IDesignerHolder newObj = new com.quadetro.aris.cltech.common.core.webdesigner.IDesignerHolder();
        // A null reference stays null, since IDesignerConvertor returns null before creating an
        // adapter.
        newObj.value = IDesignerConvertor.convert(obj.value);
        return newObj;
    }

    /**
     * Konvertiert ein IDesignerHolder - Objekt vom Core-Typ in ein IDesignerHolder - Objekt vom
     * Auto-Corba-Typ.
     */
    public static com.quadetro.aris.cltech.common.corba.webdesigner.IDesignerHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.IDesignerHolder obj)
    {
        if(obj == null)
            return null;
        com.quadetro.aris.cltech.common.corba.webdesigner.IDesignerHolder newObj = new com.quadetro.aris.cltech.common.corba.webdesigner.IDesignerHolder();
        // The core value must be an AAdapter, because IDesignerConvertor casts it to reach its
        // stub; any other IDesignerBI implementation throws ClassCastException here.
        newObj.value = IDesignerConvertor.convert(obj.value);
        return newObj;
    }

    /**
     * Konvertiert in IDesignerHolder-Array vom Auto-Corba-Typ in ein IDesignerHolder-Array
     * vom Core-Typ.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.IDesignerHolder[] convert(com.quadetro.aris.cltech.common.corba.webdesigner.IDesignerHolder[] obj)
    {
        // A null array yields a zero-length array, whereas a null holder element yields null in
        // its slot.
        if(obj == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.IDesignerHolder[0];
        com.quadetro.aris.cltech.common.core.webdesigner.IDesignerHolder newObj[] = new com.quadetro.aris.cltech.common.core.webdesigner.IDesignerHolder[obj.length];
        for(int i = 0; i < obj.length; i++)
            newObj[i] = convert(obj[i]);

        return newObj;
    }

    /**
     * Konvertiert ein IDesignerHolder - Array vom Core-Typ in ein IDesignerHolder -
     * Array vom Auto-Corba-Typ.
     */
    public static com.quadetro.aris.cltech.common.corba.webdesigner.IDesignerHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.IDesignerHolder[] obj)
    {
        // Same null rule in the core-to-CORBA direction, keeping length and order.
        if(obj == null)
            return new com.quadetro.aris.cltech.common.corba.webdesigner.IDesignerHolder[0];
        com.quadetro.aris.cltech.common.corba.webdesigner.IDesignerHolder newObj[] = new com.quadetro.aris.cltech.common.corba.webdesigner.IDesignerHolder[obj.length];
        for(int i = 0; i < obj.length; i++)
            newObj[i] = convert(obj[i]);

        return newObj;
    }

    /**
     * Konvertiert eine zweidimensionales IDesignerHolder-Array vom Auto-Corba-Typ in ein zweidimensionales 
     * IDesignerHolder-Array vom Core-Typ.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.IDesignerHolder[][] convert(com.quadetro.aris.cltech.common.corba.webdesigner.IDesignerHolder[][] obj)
    {
        // Rows go through the one-dimensional overload, so an outer array of two rows with the
        // second null produces two rows, the second empty rather than null.
        if(obj == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.IDesignerHolder[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.IDesignerHolder newObj[][] = new com.quadetro.aris.cltech.common.core.webdesigner.IDesignerHolder[obj.length][];
        for(int i = 0; i < obj.length; i++)
            newObj[i] = convert(obj[i]);

        return newObj;
    }

    /**
     * Konvertiert eine zweidimensionales IDesignerHolder-Array vom Core-Typ in ein zweidimensionales 
     * IDesignerHolder-Array vom Auto-Corba-Typ.
     */
    public static com.quadetro.aris.cltech.common.corba.webdesigner.IDesignerHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.IDesignerHolder[][] obj)
    {
        // Mirror of the method above; each core row is converted to CORBA holders at the same
        // index.
        if(obj == null)
            return new com.quadetro.aris.cltech.common.corba.webdesigner.IDesignerHolder[0][];
        com.quadetro.aris.cltech.common.corba.webdesigner.IDesignerHolder newObj[][] = new com.quadetro.aris.cltech.common.corba.webdesigner.IDesignerHolder[obj.length][];
        for(int i = 0; i < obj.length; i++)
            newObj[i] = convert(obj[i]);

        return newObj;
    }
}
