/*
 * Wraps one fixed diagram type name; getTypeName and toString both return it unchanged.
 */
package com.quadetro.aris.common.uml.scripting;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

@Arishelp(alias = "DiagramType", tocpath={"COMPONENT_INTERFACES", "UML"})
public final class DiagramType
{
    private final String typeName;

    // Package-private, so only code in this package such as DiagramTypes creates instances.
    DiagramType(String typeName)
    {
        this.typeName = typeName;
    }

    public final String getTypeName()
    {
        return typeName;
    }

    public final String toString()
    {
        return typeName;
    }
    
}
