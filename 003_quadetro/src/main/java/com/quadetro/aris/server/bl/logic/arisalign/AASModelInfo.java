/*
 * Holds a model's description, name and options exactly as given to the constructor, with no
 * setters.
 */
package com.quadetro.aris.server.bl.logic.arisalign;

public class AASModelInfo
{
    private String m_description;
    private String m_modelName;
    /**
     * The options object is kept as passed, so later changes to its public fields show through
     * here.
     */
    private AASModelOptions m_modelProperties;

    public AASModelInfo( String description, String modelName, AASModelOptions modelOptions )
    {
        m_description = description;
        m_modelName = modelName;
        m_modelProperties = modelOptions;
    }

    public String getDescription()
    {
        return m_description;
    }

    public String getModelName()
    {
        return m_modelName;
    }

    public AASModelOptions getModelProperties()
    {
        return m_modelProperties;
    }
}
