/*
 * Rebuilds client ITemplateData from a server VConfTemplate, the reverse of
 * AClientToServerTemplateAdapter. getTemplateData creates an ATemplateData, then sets the
 * background color taken from the type-0 model, an information map keyed by the server template
 * GUID, and, for symbols and connections alike, a type list, a properties map and an attribute
 * placement map. The server sends attribute ports and styles as separate arrays; they are indexed
 * by attribute type in HashMaps and joined per type into placements. Every method is static, and
 * GUIDs are converted with the factory from the AClientRuntime singleton.
 */
package com.quadetro.aris.client.serverproxy.configuration.template;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.AAttributesPortAndStylesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ACxnPropertiesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ASymbolPropertiesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributeAlignment;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePlacementContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePortContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributeStyleContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.ACxnPropertiesContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.ASymbolPropertiesContent;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle;
import com.quadetro.aris.cltech.common.core.configcommon.VConfInfo;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate;
import com.quadetro.aris.common.config.template.ATemplateHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;

/**
 * Converts VConfTemplate to ITemplateData.
 */
public class AServerToClientTemplateAdapter
{
    public static ITemplateData getTemplateData(VConfTemplate a_VConfTemplate, Locale[] a_translatedLocales)
    {
        // The template object starts with the NULL GUID; the server template's real GUID is
        // carried by the information map set below.
        ATemplateData templateData = new ATemplateData(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
                a_translatedLocales);

        // Yields -1 when no type-0 model exists, which matches the client side, where only
        // non-negative colors count as set.
        int modelBackgroundColor = getBackgroundColor(a_VConfTemplate);

        // model
        templateData.setModelBGColor(modelBackgroundColor);

        // information
        AInformationMap informationMap = getInformationMap(a_VConfTemplate.m_lstInfo, a_VConfTemplate.m_Guid,
                a_translatedLocales);
        templateData.setInformationMap(informationMap);

        // symbols
        setSymbolData(templateData, a_VConfTemplate.m_lstSymbol);

        // connections
        setCxnData(templateData, a_VConfTemplate.m_lstCxn);

        return templateData;
    }

    /**
     * Returns the background color of the first model whose type number is 0. For example, models
     * of types [2, 0, 0] give the second entry's color. If the array is empty or has no type 0, it
     * returns -1.
     */
    private static int getBackgroundColor(VConfTemplate a_VConfTemplate)
    {
        VConfTemplModel[] templateModels = a_VConfTemplate.m_lstModel;
        for (int i = 0; i < templateModels.length; i++)
        {
            VConfTemplModel templateModel = templateModels[i];
            if (0 == templateModel.m_lModelTypeNum)
            {
                return templateModel.m_lBackgroundColor;
            }
        }
        return -1;

    }

    /**
     * The type list, the properties map and the attribute map are all built from the same array,
     * so each symbol type sent by the server appears in all three.
     */
    private static void setSymbolData(ATemplateData a_TemplateData, VConfTemplSymbol[] a_VConfSymbolInfos)
    {
        a_TemplateData.setSymbols(getSymbols(a_VConfSymbolInfos));
        a_TemplateData.setSymbolPropertiesMap(getSymbolPropertiesMap(a_VConfSymbolInfos));
        a_TemplateData.setSymbolAttrMap(getSymbolAttrMap(a_VConfSymbolInfos));
    }

    /**
     * Mirrors setSymbolData for connections, keyed by m_lCxnTypeNum.
     */
    private static void setCxnData(ATemplateData a_TemplateData, VConfTemplCxn[] a_VConfCxnInfos)
    {
        a_TemplateData.setCxnTypes(getCxns(a_VConfCxnInfos));
        a_TemplateData.setCxnPropertiesMap(getCxnPropertiesMap(a_VConfCxnInfos));
        a_TemplateData.setCxnAttrMap(getCxnAttrMap(a_VConfCxnInfos));
    }

    /**
     * Creates the map with the template GUID converted through the client GUID factory and the
     * supported locales. Each server info is then put under the Locale decoded from its numeric
     * id.
     */
    private static AInformationMap getInformationMap(VConfInfo[] a_InfoArray, VGUID a_TemplateGUID,
            Locale[] supportedLocales)
    {
        IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
        AInformationMap informationMap = new AInformationMap(AConvertor.toAGUID(a_TemplateGUID, guidFactory),
                supportedLocales);

        for (int i = 0; i < a_InfoArray.length; i++)
        {
            AInformation descriptor = new AInformation(a_InfoArray[i].m_sName, a_InfoArray[i].m_sDesc, 4);
            informationMap.put(ALocaleConverter.getLocale(a_InfoArray[i].m_lLocaleId), descriptor);
        }
        return informationMap;
    }

    /**
     * Boxes each symbol type with AIntegerFactory and converts the collection back to int[]. This
     * keeps the server order and any repeated types; an empty input gives an empty array.
     */
    private static int[] getSymbols(VConfTemplSymbol[] a_SymbolArray)
    {
        // determine symbol types
        ArrayList symbolList = new ArrayList();
        for (int i = 0; i < a_SymbolArray.length; i++)
        {
            symbolList.add(AIntegerFactory.create(a_SymbolArray[i].m_lSymTypeNum));
        }
        int[] symbolTypes = AArrayConverter.convertIntegerCollection(symbolList);
        return symbolTypes;
    }

    /**
     * Gives every received symbol a properties entry, whether or not the client had changed it.
     * The effect flag is read back out of the mask, matching the ATemplateHelper.setSymbolEffect
     * call on the sending side.
     */
    private static ASymbolPropertiesMap getSymbolPropertiesMap(VConfTemplSymbol[] a_SymbolArray)
    {
        // define symbol map
        ASymbolPropertiesMap symbolPropertiesMap = new ASymbolPropertiesMap();
        // set symbol properties
        for (int i = 0; i < a_SymbolArray.length; i++)
        {
            VConfTemplSymbol vConfTemplateSymbolInfo = a_SymbolArray[i];
            ASymbolPropertiesContent content = new ASymbolPropertiesContent(vConfTemplateSymbolInfo.m_lMask,
                    vConfTemplateSymbolInfo.m_lColor, vConfTemplateSymbolInfo.m_lColor2,
                    vConfTemplateSymbolInfo.m_lBrushType, vConfTemplateSymbolInfo.m_bShade,
                    ATemplateHelper.hasSymbolEffect(vConfTemplateSymbolInfo.m_lMask),
                    vConfTemplateSymbolInfo.m_lSizeX, vConfTemplateSymbolInfo.m_lSizeY,
                    vConfTemplateSymbolInfo.m_lBorderColor, vConfTemplateSymbolInfo.m_lBorderWidth,
                    vConfTemplateSymbolInfo.m_lBorderStyle);
            symbolPropertiesMap.setSymbolProperties(vConfTemplateSymbolInfo.m_lSymTypeNum, content);
        }
        return symbolPropertiesMap;
    }

    /**
     * Builds one placement collection per symbol type from that symbol's port and style arrays.
     */
    private static AAttributesPortAndStylesMap getSymbolAttrMap(VConfTemplSymbol[] a_SymbolArray)
    {
        AAttributesPortAndStylesMap symbolAttributePortAndStyleMap = new AAttributesPortAndStylesMap();

        for (int i = 0; i < a_SymbolArray.length; i++)
        {
            VConfTemplSymbol vConfTemplateSymbolInfo = a_SymbolArray[i];
            setAttributePortAndStyles(vConfTemplateSymbolInfo.m_lSymTypeNum, symbolAttributePortAndStyleMap,
                    vConfTemplateSymbolInfo.m_lstAttrPort, vConfTemplateSymbolInfo.m_lstAttrStyle);
        }

        return symbolAttributePortAndStyleMap;
    }

    /**
     * Same conversion as getSymbols, for connection type numbers.
     */
    private static int[] getCxns(VConfTemplCxn[] a_CxnArray)
    {
        // determine cxn types
        ArrayList cxnList = new ArrayList();
        for (int i = 0; i < a_CxnArray.length; i++)
        {
            cxnList.add(AIntegerFactory.create(a_CxnArray[i].m_lCxnTypeNum));
        }
        int[] cxnTypes = AArrayConverter.convertIntegerCollection(cxnList);
        return cxnTypes;
    }

    /**
     * Gives every received connection a properties entry built from its mask, line and arrow
     * fields.
     */
    private static ACxnPropertiesMap getCxnPropertiesMap(VConfTemplCxn[] a_CxnArray)
    {
        // define cxn map
        ACxnPropertiesMap cxnPropertiesMap = new ACxnPropertiesMap();
        // set cxn properties
        for (int i = 0; i < a_CxnArray.length; i++)
        {
            VConfTemplCxn vConfTemplateCxnInfo = a_CxnArray[i];
            ACxnPropertiesContent content = new ACxnPropertiesContent(vConfTemplateCxnInfo.m_lMask,
                    vConfTemplateCxnInfo.m_lCxnColor, vConfTemplateCxnInfo.m_lCxnWidth, vConfTemplateCxnInfo.m_lCxnStyle,
                    vConfTemplateCxnInfo.m_lSourceArrow, vConfTemplateCxnInfo.m_lTargetArrow);
            cxnPropertiesMap.setCxnProperties(vConfTemplateCxnInfo.m_lCxnTypeNum, content);
        }

        return cxnPropertiesMap;
    }

    /**
     * Builds one placement collection per connection type, the same way getSymbolAttrMap does for
     * symbols.
     */
    private static AAttributesPortAndStylesMap getCxnAttrMap(VConfTemplCxn[] a_CxnArray)
    {
        AAttributesPortAndStylesMap cxnAttributePortAndStyleMap = new AAttributesPortAndStylesMap();

        for (int i = 0; i < a_CxnArray.length; i++)
        {
            VConfTemplCxn vConfTemplateCxnInfo = a_CxnArray[i];
            setAttributePortAndStyles(vConfTemplateCxnInfo.m_lCxnTypeNum, cxnAttributePortAndStyleMap,
                    vConfTemplateCxnInfo.m_lstAttrPort, vConfTemplateCxnInfo.m_lstAttrStyle);
        }

        return cxnAttributePortAndStyleMap;
    }

    /**
     * Indexes styles by attribute type. A null array gives an empty map, and a repeated type keeps
     * the last style because HashMap.put replaces the earlier value. The font style sheet GUID is
     * converted back through the client GUID factory.
     */
    private static HashMap getAttributeStyleInfos(VConfAttrStyle[] a_AttrStyleArray)
    {
        HashMap attrStyleInfoList = new HashMap();
        if (null != a_AttrStyleArray)
        {
            IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
            for (int i = 0; i < a_AttrStyleArray.length; i++)
            {
                VConfAttrStyle attrStyle = a_AttrStyleArray[i];
                IGUID fontStyleSheetGUID = AConvertor.toAGUID(attrStyle.m_FontStyleSheetGuid, guidFactory);
                attrStyleInfoList.put(AIntegerFactory.create(attrStyle.m_lAttrType), new AAttributeStyleContent(
                        fontStyleSheetGUID, AAttributeAlignment.getAlignment(attrStyle.m_lAlign),
                        attrStyle.m_bWithName, attrStyle.m_bAsIcon, attrStyle.m_bPreferFontStyleSheet,
                        attrStyle.m_lWidth, attrStyle.m_lHeight, attrStyle.m_lXOffset, attrStyle.m_lYOffset));
            }
        }
        return attrStyleInfoList;
    }

    /**
     * Indexes ports by attribute type, storing the port before the order number. A null array
     * gives an empty map, and for a repeated type the last entry wins.
     */
    private static HashMap getAttributePortInfos(VConfAttrPort[] a_AttrPortArray)
    {
        HashMap attrPortInfoList = new HashMap();
        if (null != a_AttrPortArray)
        {
            for (int i = 0; i < a_AttrPortArray.length; i++)
            {
                VConfAttrPort attrPort = a_AttrPortArray[i];
                attrPortInfoList.put(AIntegerFactory.create(attrPort.m_lAttrType), new AAttributePortContent(
                        attrPort.m_lPort, attrPort.m_lOrderNum));
            }
        }
        return attrPortInfoList;
    }

    /**
     * Turns both server arrays into lookup maps, then delegates the join to the overload below.
     */
    private static void setAttributePortAndStyles(int a_OwnerType, AAttributesPortAndStylesMap a_AttributesPortAndStylesMap,
            VConfAttrPort[] a_AttrPortArray, VConfAttrStyle[] a_AttrStyleArray)
    {
        HashMap portInfoList = getAttributePortInfos(a_AttrPortArray);
        HashMap styleInfoList = getAttributeStyleInfos(a_AttrStyleArray);
        setAttributePortAndStyles(a_OwnerType, a_AttributesPortAndStylesMap, portInfoList, styleInfoList);
    }

    /**
     * Creates placements only for the attribute types that have a style. A type that has a port
     * but no style is dropped, and a type that has a style but no port gets a null port from
     * HashMap.get. Because HashMap iteration order is unspecified, placement order need not follow
     * the server arrays.
     */
    private static void setAttributePortAndStyles(int a_OwnerType, AAttributesPortAndStylesMap a_AttributesPortAndStylesMap,
            HashMap a_AttrPortInfoList, HashMap a_AttrStyleInfoList)
    {
        Collection attributeTypes = a_AttrStyleInfoList.keySet();
        ACloneableCollection symbolAttributePlacements = new ACloneableCollection();
        for (Integer attTypeInteger : (Collection<Integer>) attributeTypes)
        {
            AAttributePortContent aPort = (AAttributePortContent) a_AttrPortInfoList.get(attTypeInteger);
            AAttributeStyleContent style = new AAttributeStyleContent();
            if (attributeTypes.contains(attTypeInteger))
            {
                style = (AAttributeStyleContent) a_AttrStyleInfoList.get(attTypeInteger);
            }
            AAttributePlacementContent attrPlacement = new AAttributePlacementContent(attTypeInteger.intValue(), aPort,
                    style, false);
            symbolAttributePlacements.add(attrPlacement);
        }
        // Stores the collection under the owner's symbol or connection type, even when it is
        // empty.
        a_AttributesPortAndStylesMap.setAttributePortAndStyles(a_OwnerType, symbolAttributePlacements);
    }

}
