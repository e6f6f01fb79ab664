/*
 * Copies CoReportResultHolder objects between this CORBA package and the core webreport package,
 * in both directions, for single holders, arrays and two-dimensional arrays. Each holder
 * conversion makes a new holder and passes its value to CoReportResultConvertor. The array forms
 * loop and call the single-holder overload for each element, and the two-dimensional forms call
 * the array overload for each row. Overloads are picked by the argument's static type, so a bare
 * null literal does not compile as an argument.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoReportResultHolderConvertor
{
    /**
     * A null holder gives null; otherwise the new holder's value is whatever
     * CoReportResultConvertor returns for the old one.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.CoReportResultHolder convert(CoReportResultHolder corbaData)
    {
        if (corbaData == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webreport.CoReportResultHolder localData = new com.quadetro.aris.cltech.common.core.webreport.CoReportResultHolder();
        localData.value = CoReportResultConvertor.convert(corbaData.value);
        return localData;
    }

    public static CoReportResultHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoReportResultHolder localData)
    {
        if (localData == null)
        {
            return null;
        }
        CoReportResultHolder corbaData = new CoReportResultHolder();
        corbaData.value = CoReportResultConvertor.convert(localData.value);
        return corbaData;
    }

    /**
     * A null array yields a zero-length array, not null, while null elements stay null: three
     * holders with a null in the middle give a length-3 result with null at index 1.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.CoReportResultHolder[] convert(CoReportResultHolder corbaData[])
    {
        if (corbaData == null)
        {
            return new com.quadetro.aris.cltech.common.core.webreport.CoReportResultHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webreport.CoReportResultHolder localData[] = new com.quadetro.aris.cltech.common.core.webreport.CoReportResultHolder[corbaData.length];
        for (int i = 0; i < corbaData.length; i++)
        {
            localData[i] = convert(corbaData[i]);
        }
        return localData;
    }

    /**
     * Because each row goes through the array overload, a null row comes back as an empty row:
     * {{h}, null} becomes {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.CoReportResultHolder[][] convert(CoReportResultHolder corbaData[][])
    {
        if (corbaData == null)
        {
            return new com.quadetro.aris.cltech.common.core.webreport.CoReportResultHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webreport.CoReportResultHolder localData[][] = new com.quadetro.aris.cltech.common.core.webreport.CoReportResultHolder[corbaData.length][];
        for (int i = 0; i < corbaData.length; i++)
        {
            localData[i] = convert(corbaData[i]);
        }
        return localData;
    }

    public static CoReportResultHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.CoReportResultHolder localData[])
    {
        if (localData == null)
        {
            return new CoReportResultHolder[0];
        }
        CoReportResultHolder corbaData[] = new CoReportResultHolder[localData.length];
        for (int i = 0; i < localData.length; i++)
        {
            corbaData[i] = convert(localData[i]);
        }
        return corbaData;
    }

    public static CoReportResultHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoReportResultHolder localData[][])
    {
        if (localData == null)
        {
            return new CoReportResultHolder[0][];
        }
        CoReportResultHolder corbaData[][] = new CoReportResultHolder[localData.length][];
        for (int i = 0; i < localData.length; i++)
        {
            corbaData[i] = convert(localData[i]);
        }
        return corbaData;
    }
}
