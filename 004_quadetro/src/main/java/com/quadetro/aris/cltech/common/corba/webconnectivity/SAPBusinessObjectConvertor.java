/*
 * Copies SAPBusinessObject values between the CORBA struct and the core webconnectivity class of
 * the same name, in both directions, singly and as one- or two-dimensional arrays. A single object
 * is rebuilt field by field: oid goes through VSOIDConvertor and businessObjectName is assigned
 * directly. Array overloads delegate slot by slot, ending at the single-object methods.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class SAPBusinessObjectConvertor
{

    public SAPBusinessObjectConvertor()
    {
    }

    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject convert(SAPBusinessObject toConvert)
    {
        // Null maps to null, so null slots keep their place as nulls when an array is converted.
        if(toConvert == null)
            return null;
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject plainObject = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject();
        plainObject.oid = VSOIDConvertor.convert(toConvert.oid);
        // Both objects share the same String instance; Strings are immutable, so later changes to
        // one object cannot reach the other through this field.
        plainObject.businessObjectName = toConvert.businessObjectName;
        return plainObject;
    }

    public static SAPBusinessObject convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject toConvert)
    {
        if(toConvert == null)
            return null;
        SAPBusinessObject org = new SAPBusinessObject();
        org.oid = VSOIDConvertor.convert(toConvert.oid);
        org.businessObjectName = toConvert.businessObjectName;
        return org;
    }

    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject[] convert(SAPBusinessObject toConvert[])
    {
        // Null input yields a zero-length array, not null. For example, null becomes length 0, and
        // {a, null} becomes {a', null}.
        if(toConvert == null)
            return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject[0];
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject convertedArray[] = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject[toConvert.length];
        for(int i = 0; i < toConvert.length; i++)
            convertedArray[i] = convert(toConvert[i]);

        return convertedArray;
    }

    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject[][] convert(SAPBusinessObject toConvert[][])
    {
        if(toConvert == null)
            return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject[0][];
        // Only the outer array is allocated; each row comes from the one-dimensional overload, so
        // a null row becomes an empty row.
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject convertedArray[][] = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject[toConvert.length][];
        for(int i = 0; i < toConvert.length; i++)
            convertedArray[i] = convert(toConvert[i]);

        return convertedArray;
    }

    public static SAPBusinessObject[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject toConvert[])
    {
        // Mirrors the CORBA-to-core array overload: here too, a null input becomes an empty array.
        if(toConvert == null)
            return new SAPBusinessObject[0];
        SAPBusinessObject convertedArray[] = new SAPBusinessObject[toConvert.length];
        for(int i = 0; i < toConvert.length; i++)
            convertedArray[i] = convert(toConvert[i]);

        return convertedArray;
    }

    public static SAPBusinessObject[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject toConvert[][])
    {
        if(toConvert == null)
            return new SAPBusinessObject[0][];
        SAPBusinessObject convertedArray[][] = new SAPBusinessObject[toConvert.length][];
        for(int i = 0; i < toConvert.length; i++)
            convertedArray[i] = convert(toConvert[i]);

        return convertedArray;
    }
}
