/*
 * Converts FontStyleNodeInfoList holders between the CORBA package and the core package in both
 * directions, for single holders, arrays and two-dimensional arrays. Java picks the overload from
 * the static type of the argument, so each array form recurses into the next lower form of the
 * same direction. The chain ends at the single-holder forms, which create a new holder and pass
 * its value through VFontStyleNodeInfoConvertor. Null handling differs by level: a null holder
 * becomes null, while a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class FontStyleNodeInfoListHolderConvertor
{
    /**
     * Konvertiert ein FontStyleNodeInfoListHolder - Objekt vom Auto-Corba-Typ in ein FontStyleNodeInfoListHolder -
     * Objekt vom Core-Typ.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder convert(com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleNodeInfoListHolder obj)
    {
        // A null holder maps to null rather than to an empty holder, so null elements inside
        // arrays stay null in the result.
        if(obj == null)
            return null;
        com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder newObj = new com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder();
        // The source holder is left untouched; only the new holder's value field is set, to
        // whatever the element convertor returns for the source array.
        newObj.value = VFontStyleNodeInfoConvertor.convert(obj.value);
        return newObj;
    }

    /**
     * Konvertiert ein FontStyleNodeInfoListHolder - Objekt vom Core-Typ in ein FontStyleNodeInfoListHolder - Objekt vom
     * Auto-Corba-Typ.
     */
    public static com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleNodeInfoListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder obj)
    {
        if(obj == null)
            return null;
        com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleNodeInfoListHolder newObj = new com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleNodeInfoListHolder();
        newObj.value = VFontStyleNodeInfoConvertor.convert(obj.value);
        return newObj;
    }

    /**
     * Konvertiert in FontStyleNodeInfoListHolder-Array vom Auto-Corba-Typ in ein FontStyleNodeInfoListHolder-Array
     * vom Core-Typ.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder[] convert(com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleNodeInfoListHolder[] obj)
    {
        // Returns an empty array instead of null, so callers can iterate the result without a null
        // check; non-null arrays keep their length and element positions.
        if(obj == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder[0];
        com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder newObj[] = new com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder[obj.length];
        for(int i = 0; i < obj.length; i++)
            newObj[i] = convert(obj[i]);

        return newObj;
    }

    /**
     * Konvertiert ein FontStyleNodeInfoListHolder - Array vom Core-Typ in ein FontStyleNodeInfoListHolder -
     * Array vom Auto-Corba-Typ.
     */
    public static com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleNodeInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder[] obj)
    {
        // Same rule in the core-to-CORBA direction: a null input gives a zero-length array.
        if(obj == null)
            return new com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleNodeInfoListHolder[0];
        com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleNodeInfoListHolder newObj[] = new com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleNodeInfoListHolder[obj.length];
        for(int i = 0; i < obj.length; i++)
            newObj[i] = convert(obj[i]);

        return newObj;
    }

    /**
     * Konvertiert eine zweidimensionales FontStyleNodeInfoListHolder-Array vom Auto-Corba-Typ in ein zweidimensionales 
     * FontStyleNodeInfoListHolder-Array vom Core-Typ.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder[][] convert(com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleNodeInfoListHolder[][] obj)
    {
        // Only the outer dimension is allocated here; each row is filled by the one-dimensional
        // overload, so a null row becomes an empty row. For example {{a, null}, null} turns into
        // {{a', null}, {}}.
        if(obj == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder newObj[][] = new com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder[obj.length][];
        for(int i = 0; i < obj.length; i++)
            newObj[i] = convert(obj[i]);

        return newObj;
    }

    /**
     * Konvertiert eine zweidimensionales FontStyleNodeInfoListHolder-Array vom Core-Typ in ein zweidimensionales 
     * FontStyleNodeInfoListHolder-Array vom Auto-Corba-Typ.
     */
    public static com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleNodeInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.FontStyleNodeInfoListHolder[][] obj)
    {
        // Mirror of the method above, converting each row to the CORBA type at the same index.
        if(obj == null)
            return new com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleNodeInfoListHolder[0][];
        com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleNodeInfoListHolder newObj[][] = new com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleNodeInfoListHolder[obj.length][];
        for(int i = 0; i < obj.length; i++)
            newObj[i] = convert(obj[i]);

        return newObj;
    }
}
