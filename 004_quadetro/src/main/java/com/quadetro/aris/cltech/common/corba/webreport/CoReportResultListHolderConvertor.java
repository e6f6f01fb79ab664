/*
 * Copies CoReportResultListHolder objects between this CORBA package and the core webreport
 * package, both ways, for single holders, arrays and two-dimensional arrays. A single holder is
 * rebuilt as a new holder whose array value is handed whole to CoReportResultConvertor. The array
 * forms loop over the single-holder overload, and the two-dimensional forms loop over the array
 * overload row by row.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoReportResultListHolderConvertor
{
    /**
     * Null in gives null out; the contained array is converted in one call, not element by element
     * here, so how its nulls are handled is up to CoReportResultConvertor.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.CoReportResultListHolder convert(CoReportResultListHolder corbaData)
    {
        if (corbaData == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webreport.CoReportResultListHolder localData = new com.quadetro.aris.cltech.common.core.webreport.CoReportResultListHolder();
        localData.value = CoReportResultConvertor.convert(corbaData.value);
        return localData;
    }

    public static CoReportResultListHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoReportResultListHolder localData)
    {
        if (localData == null)
        {
            return null;
        }
        CoReportResultListHolder corbaData = new CoReportResultListHolder();
        corbaData.value = CoReportResultConvertor.convert(localData.value);
        return corbaData;
    }

    /**
     * A null array gives a zero-length array rather than null, while each null element stays null
     * at its index, so the result has exactly corbaData.length slots.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.CoReportResultListHolder[] convert(CoReportResultListHolder corbaData[])
    {
        if (corbaData == null)
        {
            return new com.quadetro.aris.cltech.common.core.webreport.CoReportResultListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webreport.CoReportResultListHolder localData[] = new com.quadetro.aris.cltech.common.core.webreport.CoReportResultListHolder[corbaData.length];
        for (int i = 0; i < corbaData.length; i++)
        {
            localData[i] = convert(corbaData[i]);
        }
        return localData;
    }

    /**
     * Rows pass through the array overload, so a null row turns into an empty row: {null, {h}}
     * becomes {{}, {h'}}.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.CoReportResultListHolder[][] convert(CoReportResultListHolder corbaData[][])
    {
        if (corbaData == null)
        {
            return new com.quadetro.aris.cltech.common.core.webreport.CoReportResultListHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webreport.CoReportResultListHolder localData[][] = new com.quadetro.aris.cltech.common.core.webreport.CoReportResultListHolder[corbaData.length][];
        for (int i = 0; i < corbaData.length; i++)
        {
            localData[i] = convert(corbaData[i]);
        }
        return localData;
    }

    public static CoReportResultListHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.CoReportResultListHolder localData[])
    {
        if (localData == null)
        {
            return new CoReportResultListHolder[0];
        }
        CoReportResultListHolder corbaData[] = new CoReportResultListHolder[localData.length];
        for (int i = 0; i < localData.length; i++)
        {
            corbaData[i] = convert(localData[i]);
        }
        return corbaData;
    }

    /**
     * Mirrors the core-to-CORBA direction above, with the same null-to-empty rule for the outer
     * array and for each row.
     */
    public static CoReportResultListHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoReportResultListHolder localData[][])
    {
        if (localData == null)
        {
            return new CoReportResultListHolder[0][];
        }
        CoReportResultListHolder corbaData[][] = new CoReportResultListHolder[localData.length][];
        for (int i = 0; i < localData.length; i++)
        {
            corbaData[i] = convert(localData[i]);
        }
        return corbaData;
    }
}
