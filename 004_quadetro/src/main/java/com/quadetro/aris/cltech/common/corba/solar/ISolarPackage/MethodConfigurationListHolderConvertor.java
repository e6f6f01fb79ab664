/*
 * Converts between the CORBA-side and core-side MethodConfigurationListHolder types, singly and as
 * one- and two-dimensional arrays. Each single conversion creates a new holder of the other type.
 * The array forms call it once per element, and the nested overloads build on the flat ones.
 */
package com.quadetro.aris.cltech.common.corba.solar.ISolarPackage;

public class MethodConfigurationListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder convert(MethodConfigurationListHolder corba)
    {
        if(corba == null)
        {
            return null;
        } else
        {
            com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder merged = new com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder();
            // Copies the reference, not the contents: both holders share one String array, so a
            // change to an element through either holder is seen by the other.
            merged.value = corba.value;
            return merged;
        }
    }

    public static MethodConfigurationListHolder convert(com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder merged)
    {
        if(merged == null)
        {
            return null;
        } else
        {
            MethodConfigurationListHolder corba = new MethodConfigurationListHolder();
            // Shares the array the same way as the other direction; a null value stays null.
            corba.value = merged.value;
            return corba;
        }
    }

    public static com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder[] convert(MethodConfigurationListHolder corbaArray[])
    {
        // A null array yields an empty array rather than null, while a null element inside a
        // non-null array maps to a null entry.
        if(corbaArray == null)
            return new com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder[0];
        com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder merged[] = new com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder[corbaArray.length];
        for(int i = 0; i < corbaArray.length; i++)
            merged[i] = convert(corbaArray[i]);

        return merged;
    }

    public static com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder[][] convert(MethodConfigurationListHolder corbaArray[][])
    {
        if(corbaArray == null)
            return new com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder[0][];
        com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder merged[][] = new com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder[corbaArray.length][];
        // Each row goes through the one-dimensional overload, so a null row comes back as an empty
        // row: {{h}, null} becomes {{h'}, {}}.
        for(int i = 0; i < corbaArray.length; i++)
            merged[i] = convert(corbaArray[i]);

        return merged;
    }

    public static MethodConfigurationListHolder[] convert(com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder mergedArray[])
    {
        // Mirrors the CORBA-to-core array conversion, including the empty array returned for null
        // input.
        if(mergedArray == null)
            return new MethodConfigurationListHolder[0];
        MethodConfigurationListHolder corba[] = new MethodConfigurationListHolder[mergedArray.length];
        for(int i = 0; i < mergedArray.length; i++)
            corba[i] = convert(mergedArray[i]);

        return corba;
    }

    public static MethodConfigurationListHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder mergedArray[][])
    {
        if(mergedArray == null)
            return new MethodConfigurationListHolder[0][];
        MethodConfigurationListHolder corba[][] = new MethodConfigurationListHolder[mergedArray.length][];
        for(int i = 0; i < mergedArray.length; i++)
            corba[i] = convert(mergedArray[i]);

        return corba;
    }
}
