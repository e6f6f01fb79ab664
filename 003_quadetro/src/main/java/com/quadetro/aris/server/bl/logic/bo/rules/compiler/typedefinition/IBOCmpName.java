package com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition;

/**
 * Implemented by the Subject, Format, KPI and View types, not by Attribute.
 */
public interface IBOCmpName
{
    /**
     * @return Returns the name of <code>ABOCmpTypeDefinitionElement</code>.
     */
    String getName();
}
