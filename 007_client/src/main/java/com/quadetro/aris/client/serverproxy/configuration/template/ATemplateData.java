/*
 * Mutable holder for a template's settings. It keeps arrays of connection types, object types and
 * symbol numbers, a model background colour, a name information map, and property and attribute
 * maps for symbols and connections. The constructor fills every field, so no getter returns null
 * unless a setter was passed null. Getters and setters hand out and store the array and map
 * references themselves, with no copying.
 */
package com.quadetro.aris.client.serverproxy.configuration.template;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.AAttributesPortAndStylesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ACxnPropertiesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ASymbolPropertiesMap;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Locale;

class ATemplateData
    implements ITemplateData
{

    /**
     * Package-private, so instances are made only inside this package.
     */
    ATemplateData(IGUID guid, Locale locales[])
    {
        // Empty arrays rather than null let callers loop over the results without a null check.
        m_CxnTypes = new int[0];
        m_ObjTypes = new int[0];
        m_SymbolNums = new int[0];
        // Only the information map receives the GUID and locales; the other four maps are built
        // with their no-argument constructors.
        m_InformationMap = new AInformationMap(guid, locales);
        m_SymbolPropertiesMap = new ASymbolPropertiesMap();
        m_SymbolAttributeMap = new AAttributesPortAndStylesMap();
        m_CxnPropertiesMap = new ACxnPropertiesMap();
        m_CxnAttributeMap = new AAttributesPortAndStylesMap();
        // The background colour is -1 until setModelBGColor is called.
        m_ModelBGColor = -1;
    }

    public int[] getCxnTypes()
    {
        return m_CxnTypes;
    }

    public int getModelBGColor()
    {
        return m_ModelBGColor;
    }

    /**
     * No setter exists for object types, so this always returns the empty array made in the
     * constructor.
     */
    public int[] getObjTypes()
    {
        return m_ObjTypes;
    }

    public int[] getSymbols()
    {
        return m_SymbolNums;
    }

    public AInformationMap getInformationMap()
    {
        return m_InformationMap;
    }

    /**
     * The caller's array is stored as is, so later changes to it show through getCxnTypes.
     */
    public void setCxnTypes(int cxnTypes[])
    {
        m_CxnTypes = cxnTypes;
    }

    public void setInformationMap(AInformationMap nameMap)
    {
        m_InformationMap = nameMap;
    }

    public void setModelBGColor(int modelBGColor)
    {
        m_ModelBGColor = modelBGColor;
    }

    public void setSymbols(int symbols[])
    {
        m_SymbolNums = symbols;
    }

    public ASymbolPropertiesMap getSymbolPropertiesMap()
    {
        return m_SymbolPropertiesMap;
    }

    public void setSymbolPropertiesMap(ASymbolPropertiesMap symbolPropertiesMap)
    {
        m_SymbolPropertiesMap = symbolPropertiesMap;
    }

    public AAttributesPortAndStylesMap getSymbolAttrMap()
    {
        return m_SymbolAttributeMap;
    }

    public void setSymbolAttrMap(AAttributesPortAndStylesMap symbolAttrMap)
    {
        m_SymbolAttributeMap = symbolAttrMap;
    }

    public ACxnPropertiesMap getCxnPropertiesMap()
    {
        return m_CxnPropertiesMap;
    }

    public void setCxnPropertiesMap(ACxnPropertiesMap cxnPropertiesMap)
    {
        m_CxnPropertiesMap = cxnPropertiesMap;
    }

    public AAttributesPortAndStylesMap getCxnAttrMap()
    {
        return m_CxnAttributeMap;
    }

    public void setCxnAttrMap(AAttributesPortAndStylesMap cxnAttrMap)
    {
        m_CxnAttributeMap = cxnAttrMap;
    }

    private AInformationMap m_InformationMap;

    private int m_CxnTypes[];

    private int m_ObjTypes[];

    private int m_SymbolNums[];

    private int m_ModelBGColor;

    private ASymbolPropertiesMap m_SymbolPropertiesMap;

    private AAttributesPortAndStylesMap m_SymbolAttributeMap;

    private ACxnPropertiesMap m_CxnPropertiesMap;

    private AAttributesPortAndStylesMap m_CxnAttributeMap;
}
