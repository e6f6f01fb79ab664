/*
 * Converts CoScriptInfoS between this CORBA package and the core package in both directions, and
 * does the same for arrays and two-dimensional arrays of it. The single-object overloads build a
 * new object of the other kind field by field. The version string and the two byte arrays are
 * assigned as the same references, while the context info and the locale data go through their own
 * convertors. The array overloads map each element through the single overload, and the
 * two-dimensional ones map each row through the array overload.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptInfoSConvertor
{

    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS convert(CoScriptInfoS structure)
    {
        if(structure == null)
            return null;
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS convertedElement = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS();
            // String and byte array fields are shared, not copied, so a change to the bytes of
            // m_aReportDefinitionXml in one object shows in the other.
            convertedElement.m_sVersion = (structure.m_sVersion);
            convertedElement.m_contextInfo = CoScriptContextInfoSConvertor.convert(structure.m_contextInfo);
            // The locale list goes through CoLocaleDataConvertor's array overload, so it is
            // rebuilt as a new array of converted entries.
            convertedElement.m_aLocaleSpecificProperties = CoLocaleDataConvertor.convert(structure.m_aLocaleSpecificProperties);
            convertedElement.m_aReportDefinitionXml = (structure.m_aReportDefinitionXml);
            convertedElement.m_dialogDefinitions = (structure.m_dialogDefinitions);
        return convertedElement;
    }

    public static CoScriptInfoS convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS structure)
    {
        if(structure == null)
            return null;
        CoScriptInfoS convertedElement = new CoScriptInfoS();
            convertedElement.m_sVersion = (structure.m_sVersion);
            convertedElement.m_contextInfo = CoScriptContextInfoSConvertor.convert(structure.m_contextInfo);
            convertedElement.m_aLocaleSpecificProperties = CoLocaleDataConvertor.convert(structure.m_aLocaleSpecificProperties);
            convertedElement.m_aReportDefinitionXml = (structure.m_aReportDefinitionXml);
            convertedElement.m_dialogDefinitions = (structure.m_dialogDefinitions);
        return convertedElement;
    }

    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS[] convert(CoScriptInfoS[] structure)
    {
        // A null array gives a zero-length array; this is what a null holder value becomes in
        // CoScriptInfoListSHolderConvertor.
        if(structure == null)
            return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS[0];
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS[] convertedStructures = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS[structure.length];
        for(int i=0; i < structure.length; i++)
            convertedStructures[i] = convert(structure[i]);
        return convertedStructures;
    }

    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS[][] convert(CoScriptInfoS[][] structure)
    {
        if(structure == null)
            return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS[][] convertedStructures = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS[structure.length][];
        // Each row uses the one-dimensional overload, so {null, {s}} becomes {{}, {s'}} with s' a
        // newly converted object.
        for(int i=0; i < structure.length; i++)
            convertedStructures[i] = convert(structure[i]);
        return convertedStructures;
    }

    public static CoScriptInfoS[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS[] structure)
    {
        // Core-to-CORBA direction, with the same rules: a null array becomes an empty array, and a
        // null element stays null.
        if(structure == null)
            return new CoScriptInfoS[0];
        CoScriptInfoS[] convertedStructures = new CoScriptInfoS[structure.length];
        for(int i=0; i < structure.length; i++)
            convertedStructures[i] = convert(structure[i]);
        return convertedStructures;
    }

    public static CoScriptInfoS[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS[][] structure)
    {
        if(structure == null)
            return new CoScriptInfoS[0][];
        CoScriptInfoS[][] convertedStructures = new CoScriptInfoS[structure.length][];
        for(int i=0; i < structure.length; i++)
            convertedStructures[i] = convert(structure[i]);
        return convertedStructures;
    }

}
