/*
 * Converts CoScriptLangHelpInfoHolder objects between this CORBA package and the core webreport
 * package, both ways, for single holders, arrays and two-dimensional arrays. A single holder
 * becomes a new holder whose value is converted by CoScriptLangHelpInfoConvertor, which copies the
 * three strings into a new object. The array and two-dimensional forms reach that path through
 * per-element and per-row calls to the lower overloads.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoScriptLangHelpInfoHolderConvertor
{
    /**
     * Null gives null; a holder with a null value yields a new holder with a null value, because
     * CoScriptLangHelpInfoConvertor returns null for null.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfoHolder convert(CoScriptLangHelpInfoHolder corbaData)
    {
        if (corbaData == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfoHolder localData = new com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfoHolder();
        localData.value = CoScriptLangHelpInfoConvertor.convert(corbaData.value);
        return localData;
    }

    public static CoScriptLangHelpInfoHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfoHolder localData)
    {
        if (localData == null)
        {
            return null;
        }
        CoScriptLangHelpInfoHolder corbaData = new CoScriptLangHelpInfoHolder();
        corbaData.value = CoScriptLangHelpInfoConvertor.convert(localData.value);
        return corbaData;
    }

    /**
     * A null array gives an empty array, not null, and null elements stay null at the same index.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfoHolder[] convert(CoScriptLangHelpInfoHolder corbaData[])
    {
        if (corbaData == null)
        {
            return new com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfoHolder localData[] = new com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfoHolder[corbaData.length];
        for (int i = 0; i < corbaData.length; i++)
        {
            localData[i] = convert(corbaData[i]);
        }
        return localData;
    }

    /**
     * Rows go through the array overload, so {null, {h}} comes back as {{}, {h'}}: a null row
     * turns into an empty row.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfoHolder[][] convert(CoScriptLangHelpInfoHolder corbaData[][])
    {
        if (corbaData == null)
        {
            return new com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfoHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfoHolder localData[][] = new com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfoHolder[corbaData.length][];
        for (int i = 0; i < corbaData.length; i++)
        {
            localData[i] = convert(corbaData[i]);
        }
        return localData;
    }

    public static CoScriptLangHelpInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfoHolder localData[])
    {
        if (localData == null)
        {
            return new CoScriptLangHelpInfoHolder[0];
        }
        CoScriptLangHelpInfoHolder corbaData[] = new CoScriptLangHelpInfoHolder[localData.length];
        for (int i = 0; i < localData.length; i++)
        {
            corbaData[i] = convert(localData[i]);
        }
        return corbaData;
    }

    /**
     * Same rules in the core-to-CORBA direction: empty arrays for null at either level, and null
     * for a null holder.
     */
    public static CoScriptLangHelpInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfoHolder localData[][])
    {
        if (localData == null)
        {
            return new CoScriptLangHelpInfoHolder[0][];
        }
        CoScriptLangHelpInfoHolder corbaData[][] = new CoScriptLangHelpInfoHolder[localData.length][];
        for (int i = 0; i < localData.length; i++)
        {
            corbaData[i] = convert(localData[i]);
        }
        return corbaData;
    }
}
