/*
 * Converts CoScriptLangHelpInfo between the CORBA struct in this package and the core webreport
 * class of the same name, in both directions, for single objects, arrays and two-dimensional
 * arrays. The single-object forms build a new object and copy the three string fields. The array
 * forms call them per element, and the two-dimensional forms call the array forms per row.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoScriptLangHelpInfoConvertor
{
    public static com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo convert(CoScriptLangHelpInfo corbaData)
    {
        if (corbaData == null)
        {
            return null;
        }
        // The fields are assigned, not copied, so both objects share the same String instances,
        // which is harmless because String is immutable; null fields stay null.
        com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo localData = new com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo();
        localData.m_sHelpId = corbaData.m_sHelpId;
        localData.m_sName = corbaData.m_sName;
        localData.m_sParameters = corbaData.m_sParameters;
        return localData;
    }

    /**
     * Reverse direction with the same three assignments, so a round trip through both methods
     * yields a new object with equal field values.
     */
    public static CoScriptLangHelpInfo convert(com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo localData)
    {
        if (localData == null)
        {
            return null;
        }
        CoScriptLangHelpInfo corbaData = new CoScriptLangHelpInfo();
        corbaData.m_sHelpId = localData.m_sHelpId;
        corbaData.m_sName = localData.m_sName;
        corbaData.m_sParameters = localData.m_sParameters;
        return corbaData;
    }

    /**
     * Null input gives a zero-length array instead of null; null elements keep their index and
     * stay null, for example {a, null} becomes {a', null}.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo[] convert(CoScriptLangHelpInfo corbaData[])
    {
        if (corbaData == null)
        {
            return new com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo[0];
        }
        com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo localData[] = new com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo[corbaData.length];
        for (int i = 0; i < corbaData.length; i++)
        {
            localData[i] = convert(corbaData[i]);
        }
        return localData;
    }

    /**
     * Each row uses the array overload, so a null row becomes a zero-length row rather than null.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo[][] convert(CoScriptLangHelpInfo corbaData[][])
    {
        if (corbaData == null)
        {
            return new com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo[0][];
        }
        com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo localData[][] = new com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo[corbaData.length][];
        for (int i = 0; i < corbaData.length; i++)
        {
            localData[i] = convert(corbaData[i]);
        }
        return localData;
    }

    public static CoScriptLangHelpInfo[] convert(com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo localData[])
    {
        if (localData == null)
        {
            return new CoScriptLangHelpInfo[0];
        }
        CoScriptLangHelpInfo corbaData[] = new CoScriptLangHelpInfo[localData.length];
        for (int i = 0; i < localData.length; i++)
        {
            corbaData[i] = convert(localData[i]);
        }
        return corbaData;
    }

    public static CoScriptLangHelpInfo[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoScriptLangHelpInfo localData[][])
    {
        if (localData == null)
        {
            return new CoScriptLangHelpInfo[0][];
        }
        CoScriptLangHelpInfo corbaData[][] = new CoScriptLangHelpInfo[localData.length][];
        for (int i = 0; i < localData.length; i++)
        {
            corbaData[i] = convert(localData[i]);
        }
        return corbaData;
    }
}
