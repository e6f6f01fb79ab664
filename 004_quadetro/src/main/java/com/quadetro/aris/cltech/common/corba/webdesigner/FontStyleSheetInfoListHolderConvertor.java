/*
 * Translates FontStyleSheetInfoList holders between the CORBA package and the core package, at
 * three levels: one holder, an array of holders and a two-dimensional array. Overloads are chosen
 * by the argument's static type. Each array level calls the next lower level of the same
 * direction, and the single-holder level builds a fresh holder whose value comes from
 * VFontStyleSheetInfoConvertor. A null holder is returned as null, whereas a null array at either
 * array level is returned as a zero-length array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class FontStyleSheetInfoListHolderConvertor
{
    /**
     * Konvertiert ein FontStyleSheetInfoListHolder - Objekt vom Auto-Corba-Typ in ein FontStyleSheetInfoListHolder -
     * Objekt vom Core-Typ.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder convert(com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleSheetInfoListHolder obj)
    {
        // Returning null here keeps null slots of an input array null in the output array.
        if(obj == null)
            return null;
        com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder newObj = new com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder();
        // A new holder is always created, so the caller's holder is not changed; its value is
        // whatever VFontStyleSheetInfoConvertor gives for the source array.
        newObj.value = VFontStyleSheetInfoConvertor.convert(obj.value);
        return newObj;
    }

    /**
     * Konvertiert ein FontStyleSheetInfoListHolder - Objekt vom Core-Typ in ein FontStyleSheetInfoListHolder - Objekt vom
     * Auto-Corba-Typ.
     */
    public static com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleSheetInfoListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder obj)
    {
        if(obj == null)
            return null;
        com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleSheetInfoListHolder newObj = new com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleSheetInfoListHolder();
        newObj.value = VFontStyleSheetInfoConvertor.convert(obj.value);
        return newObj;
    }

    /**
     * Konvertiert in FontStyleSheetInfoListHolder-Array vom Auto-Corba-Typ in ein FontStyleSheetInfoListHolder-Array
     * vom Core-Typ.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder[] convert(com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleSheetInfoListHolder[] obj)
    {
        // A null array is turned into an empty array, not null, so the result can always be looped
        // over.
        if(obj == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder[0];
        com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder newObj[] = new com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder[obj.length];
        for(int i = 0; i < obj.length; i++)
            newObj[i] = convert(obj[i]);

        return newObj;
    }

    /**
     * Konvertiert ein FontStyleSheetInfoListHolder - Array vom Core-Typ in ein FontStyleSheetInfoListHolder -
     * Array vom Auto-Corba-Typ.
     */
    public static com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleSheetInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder[] obj)
    {
        // Same null rule for the core-to-CORBA direction; the output has the input's length and
        // order.
        if(obj == null)
            return new com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleSheetInfoListHolder[0];
        com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleSheetInfoListHolder newObj[] = new com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleSheetInfoListHolder[obj.length];
        for(int i = 0; i < obj.length; i++)
            newObj[i] = convert(obj[i]);

        return newObj;
    }

    /**
     * Konvertiert eine zweidimensionales FontStyleSheetInfoListHolder-Array vom Auto-Corba-Typ in ein zweidimensionales 
     * FontStyleSheetInfoListHolder-Array vom Core-Typ.
     */
    public static com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder[][] convert(com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleSheetInfoListHolder[][] obj)
    {
        // Only the outer array is created here, with its rows filled by the one-dimensional
        // overload. A null row therefore becomes an empty row, so {null, {h}} becomes {{}, {h'}}.
        if(obj == null)
            return new com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder[0][];
        com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder newObj[][] = new com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder[obj.length][];
        for(int i = 0; i < obj.length; i++)
            newObj[i] = convert(obj[i]);

        return newObj;
    }

    /**
     * Konvertiert eine zweidimensionales FontStyleSheetInfoListHolder-Array vom Core-Typ in ein zweidimensionales 
     * FontStyleSheetInfoListHolder-Array vom Auto-Corba-Typ.
     */
    public static com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleSheetInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.FontStyleSheetInfoListHolder[][] obj)
    {
        // Mirror of the method above in the CORBA direction, converting row by row at the same
        // index.
        if(obj == null)
            return new com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleSheetInfoListHolder[0][];
        com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleSheetInfoListHolder newObj[][] = new com.quadetro.aris.cltech.common.corba.webdesigner.FontStyleSheetInfoListHolder[obj.length][];
        for(int i = 0; i < obj.length; i++)
            newObj[i] = convert(obj[i]);

        return newObj;
    }
}
