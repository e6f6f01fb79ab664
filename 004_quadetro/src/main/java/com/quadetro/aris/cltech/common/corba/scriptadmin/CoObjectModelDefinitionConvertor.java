/*
 * Converts CoObjectModelDefinition values between this CORBA package and the core scriptadmin
 * package, in both directions, for single objects, arrays and two-dimensional arrays. A single
 * conversion builds a new object, shares the name string, converts the entry point and the
 * definition arrays through their own convertors, and recurses into the referenced definitions
 * through the array overload. Array overloads delegate per element, and two-dimensional overloads
 * delegate per row.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoObjectModelDefinitionConvertor
{
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition convert(CoObjectModelDefinition val)
    {
        if (val == null)
            return null;

        com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition conVal =
                new com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition();

        // The name is an immutable String, so the reference is shared rather than converted.
        conVal.m_sName = val.m_sName;
        conVal.m_entryPoint = CoOMEntryPointConvertor.convert(val.m_entryPoint);
        conVal.m_aInterfaceDefinitions = CoInterfaceDefinitionConvertor.convert(val.m_aInterfaceDefinitions);
        conVal.m_aConstantDefinitions = CoConstantDefinitionConvertor.convert(val.m_aConstantDefinitions);
        // Recursion through the array overload stops at a definition whose referenced array is
        // empty or null. A null referenced array comes back as an empty array, so the converted
        // object never holds null in this field.
        conVal.m_aReferencedOMDs = convert(val.m_aReferencedOMDs);
        return conVal;
    }

    public static CoObjectModelDefinition convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition val)
    {
        if (val == null)
            return null;

        CoObjectModelDefinition conVal = new CoObjectModelDefinition();
        conVal.m_sName = val.m_sName;
        conVal.m_entryPoint = CoOMEntryPointConvertor.convert(val.m_entryPoint);
        conVal.m_aInterfaceDefinitions = CoInterfaceDefinitionConvertor.convert(val.m_aInterfaceDefinitions);
        conVal.m_aConstantDefinitions = CoConstantDefinitionConvertor.convert(val.m_aConstantDefinitions);
        // The reverse direction takes the same steps in the same order, so a null referenced array
        // also comes back empty on this side.
        conVal.m_aReferencedOMDs = convert(val.m_aReferencedOMDs);
        return conVal;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition[] convert(CoObjectModelDefinition[] val)
    {
        // Null arrays become zero-length arrays instead of null, while null elements stay null
        // through the single overload: {a, null} converts to {a', null}.
        if (val == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition[0];

        com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition[] conVal =
                new com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition[val.length];
        for (int i = 0; i < val.length; i++)
        {
            conVal[i] = CoObjectModelDefinitionConvertor.convert(val[i]);
        }
        return conVal;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition[][] convert(CoObjectModelDefinition[][] val)
    {
        if (val == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition[0][];

        com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition[][] conVal =
                new com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition[val.length][];
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row
        // rather than null.
        for (int i = 0; i < val.length; i++)
        {
            conVal[i] = CoObjectModelDefinitionConvertor.convert(val[i]);
        }
        return conVal;
    }

    public static CoObjectModelDefinition[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition[] val)
    {
        if (val == null)
            return new CoObjectModelDefinition[0];

        CoObjectModelDefinition[] conVal = new CoObjectModelDefinition[val.length];
        for (int i = 0; i < val.length; i++)
        {
            conVal[i] = CoObjectModelDefinitionConvertor.convert(val[i]);
        }
        return conVal;
    }

    public static CoObjectModelDefinition[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition[][] val)
    {
        if (val == null)
            return new CoObjectModelDefinition[0][];

        CoObjectModelDefinition[][] conVal = new CoObjectModelDefinition[val.length][];
        for (int i = 0; i < val.length; i++)
        {
            conVal[i] = CoObjectModelDefinitionConvertor.convert(val[i]);
        }
        return conVal;
    }
}
