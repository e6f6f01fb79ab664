package com.quadetro.aris.common.config;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

/**
 * This class holds the information which is part of the configuration data description.
 *
 */
public class AConfigurationInfo implements Serializable
{
    /**
     * Identifier of an undefined or invalid configuration type.
     */
    public static final short ERROR = -1;
    /**
     * Identifier of a filter.
     */
    public static final short FILTER = 0;
    /**
     * Identifier of a evaluation filter.
     */
    public static final short REPORTFILTER = 1;
    /**
     * Identifier of a chart definition.
     */
    public static final short CHARTDEF = 2;
    /**
     * Identifier of a font.
     */
    public static final short FONT = 3;
    /**
     * Identifier of a template.
     */
    public static final short TEMPLATE = 4;
    /**
     * Identifier of a nested query.
     */
    public static final short NESTED_QUERY = 5;
    /**
     * Identifier of a group query.
     */
    public static final short GROUP_QUERY = 6;
    /**
     * Identifier of a object to model query.
     */
    public static final short OBJTOMODEL_QUERY = 7;
    /**
     * Identifier of a object to object query.
     */
    public static final short OBJTOOBJ_QUERY = 8;
    /**
     * Identifier of a model query.
     */
    public static final short MODEL_QUERY = 9;

    /**
     * Until set, the type is ERROR, the GUID is null, and name and description are empty strings.
     */
    private short m_shType              = ERROR;
    private IGUID m_Guid                = null;
    private String m_sName              = "";
    private String m_sDescription       = "";

    /**
     * Creates a new instance of <code>AConfigurationInfo<code>
     * @param   shType      shType, type of configuration :
     *                      <code>AConfigurationInfo.FILTER<code>
     *                      <code>AConfigurationInfo.REPORTFILTER<code>
     *                      <code>AConfigurationInfo.CHARTDEF<code>
     *                      <code>AConfigurationInfo.FONT<code>
     *                      <code>AConfigurationInfo.TEMPLATE<code>
     *                      <code>AConfigurationInfo.NESTED_QUERY<code>
     *                      <code>AConfigurationInfo.GROUP_QUERY<code>
     *                      <code>AConfigurationInfo.OBJTOMODEL_QUERY<code>
     *                      <code>AConfigurationInfo.OBJTOOBJ_QUERY<code>
     *                      <code>AConfigurationInfo.MODEL_QUERY<code>
     */
    public AConfigurationInfo(short shType)
    {
        // The type is stored unchecked; a value outside the constants is kept and later printed as
        // UNKNOWN.
        m_shType = shType;
    }


    /**
     * Returns the type of configuration.
     * @return type of configuration.
     *         <code>AConfigurationInfo.FILTER<code>
     *         <code>AConfigurationInfo.REPORTFILTER<code>
     *         <code>AConfigurationInfo.CHARTDEF<code>
     *         <code>AConfigurationInfo.FONT<code>
     *         <code>AConfigurationInfo.TEMPLATE<code>
     *         <code>AConfigurationInfo.NESTED_QUERY<code>
     *         <code>AConfigurationInfo.GROUP_QUERY<code>
     *         <code>AConfigurationInfo.OBJTOMODEL_QUERY<code>
     *         <code>AConfigurationInfo.OBJTOOBJ_QUERY<code>
     *         <code>AConfigurationInfo.MODEL_QUERY<code>
     */
    public short getType()
    {
        // May return ERROR or any unchecked value passed to the constructor; no setter changes it
        // later.
        return m_shType;
    }

    /**
     * Sets the GUID of the configuration
     * @param   guid
     */
    public void setGUID(IGUID guid)
    {
        // Null is accepted here; toString then prints the GUID as the text "null".
        m_Guid = guid;
    }

    /**
     * Returns the GUID of the configuration.
     * @return the GUID of the configuration.
     */
    public IGUID getGUID()
    {
        return m_Guid;
    }

    /**
     * Sets the name of the configuration
     * @param   sName
     */
    public void setName(String sName)
    {
        m_sName = sName;
    }

    /**
     * Returns the name of the configuration.
     * @return the name of the configuration.
     */
    public String getName()
    {
        return m_sName;
    }

    /**
     * Sets the description of the configuration
     * @param   sDescription
     */
    public void setDescription(String sDescription)
    {
        m_sDescription = sDescription;
    }

    /**
     * Returns the description of the configuration.
     * @return the description of the configuration.
     */
    public String getDescription()
    {
        return m_sDescription;
    }


    /**
     * Returns this configuration information as string.
     * @return this configuration information as string.
     */
    public String toString()
    {
        // Output has the form [Guid=...][Type=...][Name=...][Desc=...]; a null name or description
        // appears as the text "null", as StringBuffer.append does for null strings.
        StringBuffer sBuffer = new StringBuffer();

        // ID
        sBuffer.append("[Guid=");
        sBuffer.append(m_Guid == null ? "null" : m_Guid.toExtendedString());
        sBuffer.append(']');

        // type
        sBuffer.append("[Type=");
        // Only the kind is printed: all five query constants collapse to QUERY, and ERROR or any
        // other value prints UNKNOWN.
        switch (m_shType)
        {
        case FILTER:
            sBuffer.append("FILTER");
            break;
        case REPORTFILTER:
            sBuffer.append("REPORTFILTER");
            break;
        case CHARTDEF:
            sBuffer.append("CHARTDEF");
            break;
        case FONT:
            sBuffer.append("FONT");
            break;
        case TEMPLATE:
            sBuffer.append("TEMPLATE");
            break;
        case NESTED_QUERY:
        case GROUP_QUERY:
        case OBJTOMODEL_QUERY:
        case OBJTOOBJ_QUERY:
        case MODEL_QUERY:
            sBuffer.append("QUERY");
            break;
        default:
            sBuffer.append("UNKNOWN");
            break;
        }
        sBuffer.append(']');

        // User specified Name
        sBuffer.append("[Name=");
        sBuffer.append(m_sName);
        sBuffer.append(']');

        // user specified description
        sBuffer.append("[Desc=");
        sBuffer.append(m_sDescription);
        sBuffer.append(']');

        return sBuffer.toString();
    }

}
