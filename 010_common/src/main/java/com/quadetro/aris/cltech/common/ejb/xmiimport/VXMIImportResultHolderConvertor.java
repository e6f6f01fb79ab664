/*
 * Converts VXMIImportResultHolder objects between this package and the core package by creating a
 * new holder of the target type and converting its single value with VXMIImportResultConvertor.
 * Unlike the value converter, it makes no registry lookup, although the inner conversion still
 * may. The array overloads call the single-object method for each element, so the holders are
 * rebuilt and none is shared between the two sides.
 */
package com.quadetro.aris.cltech.common.ejb.xmiimport;

public class VXMIImportResultHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder convert(VXMIImportResultHolder v)
    {
        if(v == null)
        {
            // A null holder maps to null, while a holder whose value is null gives a new holder
            // whose value is also null.
            return null;
        }
        com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder result = new com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder();
        // Delegating here keeps the holder converter independent of the result's fields, so field
        // changes only touch VXMIImportResultConvertor.
        result.value = VXMIImportResultConvertor.convert(v.value);
        return result;
    }
    public static VXMIImportResultHolder convert(com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder v)
    {
        if(v == null)
        {
            return null;
        }
        VXMIImportResultHolder result = new VXMIImportResultHolder();
        result.value = VXMIImportResultConvertor.convert(v.value);
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder[] convert(VXMIImportResultHolder[] v)
    {
        if(v == null)
        {
            // Null arrays become empty arrays, matching the value converter's convention.
            return new com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder[0];
        }
        com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder[] result = new com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder[v.length];
        for(int i = 0; i < v.length; i++)
        {
            result[i] = convert(v[i]);
        }
        return result;
    }
    public static com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder[][] convert(VXMIImportResultHolder[][] v)
    {
        if(v == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder[][] result = new com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder[v.length][];
        for(int i = 0; i < v.length; i++)
        {
            // Rows are converted one by one, so a null row turns into an empty inner array, and
            // the outer length always equals the input length.
            result[i] = convert(v[i]);
        }
        return result;
    }
    public static VXMIImportResultHolder[] convert(com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder[] v)
    {
        if(v == null)
        {
            return new VXMIImportResultHolder[0];
        }
        VXMIImportResultHolder[] result = new VXMIImportResultHolder[v.length];
        for(int i = 0; i < v.length; i++)
        {
            result[i] = convert(v[i]);
        }
        return result;
    }
    public static VXMIImportResultHolder[][] convert(com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResultHolder[][] v)
    {
        if(v == null)
        {
            return new VXMIImportResultHolder[0][];
        }
        VXMIImportResultHolder[][] result = new VXMIImportResultHolder[v.length][];
        for(int i = 0; i < v.length; i++)
        {
            result[i] = convert(v[i]);
        }
        return result;
    }
}
