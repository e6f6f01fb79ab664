/*
 * Builds the server-side VConfTemplate record from client ITemplateData, and VImportOptions from
 * IImportTemplateOptions. getTemplateData fills the GUID, the per-locale name and description, one
 * model entry carrying the background color, and the symbol and connection lists. Symbols and
 * connections follow the same path: look up the properties by type, gather that type's attribute
 * placements into parallel port and style lists, and emit an entry only when the properties
 * changed or placements exist. Every method is static and shares no state, and each call builds
 * fresh lists and arrays, so calls may come in any order.
 */
package com.quadetro.aris.client.serverproxy.configuration.template;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.AAttributesPortAndStylesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ACxnPropertiesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ASymbolPropertiesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePlacementContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePortContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributeStyleContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.ACxnPropertiesContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.ASymbolPropertiesContent;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IImportTemplateOptions;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAttrPort;
import com.quadetro.aris.cltech.common.core.configcommon.VConfAttrStyle;
import com.quadetro.aris.cltech.common.core.configcommon.VConfInfo;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplCxn;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplModel;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate;
import com.quadetro.aris.cltech.common.core.configcommon.VImportOptions;
import com.quadetro.aris.common.config.template.ATemplateHelper;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * Converts ITemplateData to VConfTemplate.
 */
class AClientToServerTemplateAdapter
{
    /**
     * Returns a VImportOptions object built from an IImportTemplateOptions object.
     */

    public static VImportOptions getImportOptions(IImportTemplateOptions a_TemplateImportOpt, Locale a_Locale)
    {
        // Only the three overwrite flags and the locale come from the arguments; the other six
        // flags are fixed constants, so changing one of them changes every import built here. The
        // locale is passed to the server as a numeric id from ALocaleConverter.
        return new VImportOptions(
                false,
                a_TemplateImportOpt.getOverwriteExisting(),
                a_TemplateImportOpt.getOverwriteFonts(),
                a_TemplateImportOpt.getOverwriteUserSymbols(),
                false,
                false,
                true,
                true,
                true,
                ALocaleConverter.getLocaleId(a_Locale)
                );
    }

    /**
     * Converts ITemplateData to VConfTemplate.
     */

    public static VConfTemplate getTemplateData(ITemplateData a_TemplateData)
    {
        // Each field is filled by an independent helper reading only a_TemplateData, so these
        // assignments have no required order.
        VConfTemplate vConfTemplData = new VConfTemplate();

        // The GUID and the localized infos both come from the same information map, which keeps
        // the template's identity and texts together.
        vConfTemplData.m_Guid = getGuid(a_TemplateData.getInformationMap());

        vConfTemplData.m_lstInfo = getTemplateInformation(a_TemplateData.getInformationMap());

        vConfTemplData.m_lstModel = getModelInfos(a_TemplateData);

        vConfTemplData.m_lstSymbol = getSymbolInfos(a_TemplateData);

        vConfTemplData.m_lstCxn = getCxnInfos(a_TemplateData);

        return vConfTemplData;
    }

    /**
     * Converts the map's client-side ID into the server VGUID form with AConvertor.
     */
    protected static VGUID getGuid(AInformationMap a_InformationMap)
    {
        return AConvertor.toVGUID(a_InformationMap.getID());
    }

    /**
     * Walks every locale the map reports and skips locales whose entry is null, so the result can
     * be shorter than the locale array. It is an empty array when the map has no locales.
     */
    protected static VConfInfo[] getTemplateInformation(AInformationMap a_InformationMap)
    {
        Locale[] localeArray = a_InformationMap.getLocales();
        ArrayList templInfoList = new ArrayList();
        for (int i = 0; i < localeArray.length; i++)
        {
            AInformation templInfo = a_InformationMap.get(localeArray[i]);
            if (null != templInfo)
            {
                templInfoList.add(new VConfInfo(templInfo.getName(), templInfo.getDescription(), ALocaleConverter
                        .getLocaleId(localeArray[i])));
            }
        }
        // Pre-sizing a typed array makes toArray fill it in place, which turns the raw ArrayList
        // into a VConfInfo[].
        VConfInfo[] templInfoArray = new VConfInfo[templInfoList.size()];
        templInfoList.toArray(templInfoArray);
        return templInfoArray;
    }

    /**
     * Always returns exactly one model entry, with model type 0 as the first argument;
     * AServerToClientTemplateAdapter.getBackgroundColor reads the color back from the type-0
     * entry. The set flag is 1 only for a non-negative color: color -1 gives flag 0, and color 0
     * gives flag 1.
     */
    private static VConfTemplModel[] getModelInfos(ITemplateData a_TemplateData)
    {
        int modelBackgroundSet = 0;
        if (a_TemplateData.getModelBGColor() >= 0)
        {
            modelBackgroundSet = 1;
        }

        // Apart from the type, the color and the set flag, every boolean, short and int is passed
        // as a false or zero constant.
        return new VConfTemplModel[] { new VConfTemplModel(0, a_TemplateData.getModelBGColor(), false, false, false,
                false, false, false, false, false,
                (short) 0, (short) 0, (short) 0, (short) 0,
                0, 0, modelBackgroundSet) };
    }

    /**
     * Checks every symbol type listed in the template, but only types with changed properties or
     * at least one attribute placement reach the result. Output order follows the order of
     * getSymbols(). For example, types [5, 7] where only 7 has placements give one entry, for type
     * 7.
     */
    private static VConfTemplSymbol[] getSymbolInfos(ITemplateData a_TemplateData)
    {
        ArrayList vConfTemplateSymbolList = new ArrayList();

        int[] symbols = a_TemplateData.getSymbols();
        ASymbolPropertiesMap symPropMap = a_TemplateData.getSymbolPropertiesMap();
        AAttributesPortAndStylesMap symAttrPortAndStylesMap = a_TemplateData.getSymbolAttrMap();

        for (int i = 0; i < symbols.length; i++)
        {
            int symType = symbols[i];

            // May be null when the map holds nothing for this type; the condition below and
            // setSymbolProperties both allow for that.
            ASymbolPropertiesContent symPropData = symPropMap.getSymbolProperties(symType);

            // attribute port and styles - the port and style lists are only filled if there are attribute
            // placements for the symbol; a symbol without attribute placements contributes nothing to them.
            ArrayList vConfTemplateAttrPortList = new ArrayList();
            ArrayList vConfTemplateAttrStyleList = new ArrayList();
            getAttrPortAndStyleInfos(vConfTemplateAttrPortList, vConfTemplateAttrStyleList, symAttrPortAndStylesMap
                    .getCollection(symType));

            // a symbol is processed into a VConfTemplSymbol object and added to vConfTemplateSymbolList if it has
            // changed properties or if it has attribute placement info.
            if ((null != symPropData && symPropData.hasContentChanged()) || 0 != vConfTemplateAttrPortList.size()
                    || 0 != vConfTemplateAttrStyleList.size())
            {
                VConfTemplSymbol vConfTemplSymbol = new VConfTemplSymbol();
                vConfTemplSymbol.m_lSymTypeNum = symType;

                // With null properties this leaves only the mask at 0, so the entry carries just
                // the type and its attribute placements.
                setSymbolProperties(symPropData, vConfTemplSymbol);

                // The arrays are sized exactly to the lists so that toArray fills them in place
                // instead of allocating new arrays.
                vConfTemplSymbol.m_lstAttrPort = new VConfAttrPort[vConfTemplateAttrPortList.size()];
                vConfTemplSymbol.m_lstAttrStyle = new VConfAttrStyle[vConfTemplateAttrStyleList.size()];

                // copy the attr port/style infos from vConfTemplateAttrPortList and vConfTemplateAttrStyleList
                vConfTemplateAttrPortList.toArray(vConfTemplSymbol.m_lstAttrPort);
                vConfTemplateAttrStyleList.toArray(vConfTemplSymbol.m_lstAttrStyle);

                vConfTemplateSymbolList.add(vConfTemplSymbol);
            }
        }

        VConfTemplSymbol[] vConfTemplateSymbolArray = new VConfTemplSymbol[vConfTemplateSymbolList.size()];
        vConfTemplateSymbolList.toArray(vConfTemplateSymbolArray);
        return vConfTemplateSymbolArray;

    }

    /**
     * Resets the mask to 0 before the null check so that a symbol without properties still has a
     * defined mask. The shade and effect getters return ints, and only the value 1 counts as true.
     */
    private static void setSymbolProperties(ASymbolPropertiesContent a_SymPropData, VConfTemplSymbol a_VConfTemplSymbol)
    {
        a_VConfTemplSymbol.m_lMask = 0;
        if (null == a_SymPropData)
        {
            return;
        }
        a_VConfTemplSymbol.m_lMask = a_SymPropData.getMask();
        a_VConfTemplSymbol.m_bShade = a_SymPropData.hasSymbolShade() == 1 ? true : false;
        // The effect flag is folded into the mask bits, not stored in a field of its own; the
        // reverse adapter recovers it with ATemplateHelper.hasSymbolEffect, so the two helper
        // calls must stay paired.
        a_VConfTemplSymbol.m_lMask = ATemplateHelper.setSymbolEffect(a_VConfTemplSymbol.m_lMask, a_SymPropData
                .hasSymbolEffect() == 1 ? true : false);
        a_VConfTemplSymbol.m_lSizeX = a_SymPropData.getSymbolWidth();
        a_VConfTemplSymbol.m_lSizeY = a_SymPropData.getSymbolHeigth();
        a_VConfTemplSymbol.m_lBorderColor = a_SymPropData.getLineColor();
        a_VConfTemplSymbol.m_lBorderWidth = a_SymPropData.getLineWidth();
        a_VConfTemplSymbol.m_lBorderStyle = a_SymPropData.getLineStyle();

        AGraphicsBrush brush = a_SymPropData.getSymbolColorProperties();
        // Without a brush, both colors and the brush type fall back to 0. Otherwise the brush
        // colors are converted with AGraphicsBrush.toArisColor, and the brush type is sent as its
        // ordinal.
        a_VConfTemplSymbol.m_lColor = null != brush ? AGraphicsBrush.toArisColor(brush.getColor()) : 0;
        a_VConfTemplSymbol.m_lColor2 = null != brush ? AGraphicsBrush.toArisColor(brush.getColor2()) : 0;
        a_VConfTemplSymbol.m_lBrushType = null != brush ? brush.getBrushType().getOrdinal() : 0;
    }

    /**
     * Same selection rule as getSymbolInfos, applied to connection types: a type is emitted only
     * if its properties changed or it has attribute placements.
     */
    private static VConfTemplCxn[] getCxnInfos(ITemplateData a_TemplateData)
    {
        ArrayList vConfTemplateCxnList = new ArrayList();

        int[] cxns = a_TemplateData.getCxnTypes();
        ACxnPropertiesMap cxnPropMap = a_TemplateData.getCxnPropertiesMap();
        AAttributesPortAndStylesMap cxnAttrPortAndStylesMap = a_TemplateData.getCxnAttrMap();

        for (int i = 0; i < cxns.length; i++)
        {
            int cxnType = cxns[i];

            // May be null for a type without a properties entry; setCxnProperties then only sets
            // the mask to 0.
            ACxnPropertiesContent cxnPropData = cxnPropMap.getCxnProperties(cxnType);

            // attribute port and styles - the port and style lists are only filled if there are attribute
            // placements for the cxn; a cxn without attribute placements contributes nothing to them.
            ArrayList vConfTemplateAttrPortList = new ArrayList();
            ArrayList vConfTemplateAttrStyleList = new ArrayList();
            getAttrPortAndStyleInfos(vConfTemplateAttrPortList, vConfTemplateAttrStyleList, cxnAttrPortAndStylesMap
                    .getCollection(cxnType));

            // a cxn is processed into a VConfTemplCxn object and added to vConfTemplateCxnList if it has
            // changed properties or if it has attribute placement info.
            if ((null != cxnPropData && cxnPropData.hasContentChanged()) || 0 != vConfTemplateAttrPortList.size()
                    || 0 != vConfTemplateAttrStyleList.size())
            {
                VConfTemplCxn vConfTemplCxn = new VConfTemplCxn();
                vConfTemplCxn.m_lCxnTypeNum = cxnType;

                // Runs before the attribute arrays are attached, so it only touches the mask, line
                // and arrow fields.
                setCxnProperties(cxnPropData, vConfTemplCxn);

                vConfTemplCxn.m_lstAttrPort = new VConfAttrPort[vConfTemplateAttrPortList.size()];
                vConfTemplCxn.m_lstAttrStyle = new VConfAttrStyle[vConfTemplateAttrStyleList.size()];

                // copy the attr port/style infos from vConfTemplateAttrPortList and vConfTemplateAttrStyleList
                vConfTemplateAttrPortList.toArray(vConfTemplCxn.m_lstAttrPort);
                vConfTemplateAttrStyleList.toArray(vConfTemplCxn.m_lstAttrStyle);

                vConfTemplateCxnList.add(vConfTemplCxn);
            }
        }

        VConfTemplCxn[] vConfTemplateCxnArray = new VConfTemplCxn[vConfTemplateCxnList.size()];
        vConfTemplateCxnList.toArray(vConfTemplateCxnArray);
        return vConfTemplateCxnArray;
    }

    /**
     * Copies the mask, line color, width, style and both arrows. A null content leaves the mask at
     * 0 and the other fields untouched.
     */
    private static void setCxnProperties(ACxnPropertiesContent a_CxnPropData, VConfTemplCxn a_VConfTemplCxn)
    {
        a_VConfTemplCxn.m_lMask = 0;
        if (null == a_CxnPropData)
        {
            return;
        }
        a_VConfTemplCxn.m_lMask = a_CxnPropData.getMask();
        a_VConfTemplCxn.m_lCxnColor = a_CxnPropData.getLineColor();
        a_VConfTemplCxn.m_lCxnWidth = a_CxnPropData.getLineWidth();
        a_VConfTemplCxn.m_lCxnStyle = a_CxnPropData.getLineStyle();
        a_VConfTemplCxn.m_lSourceArrow = a_CxnPropData.getSourceArrow();
        a_VConfTemplCxn.m_lTargetArrow = a_CxnPropData.getTargetArrow();
    }

    /**
     * Appends exactly one port and one style for each placement, so both lists grow together in
     * the same order and are linked by the placement's attribute type number. The caller passes
     * empty lists, and an empty collection leaves them empty.
     */
    private static void getAttrPortAndStyleInfos(ArrayList a_PortList, ArrayList a_StyleList,
            ACloneableCollection a_AttrPlacementList)
    {
        Iterator attrPlacementIter = a_AttrPlacementList.iterator();
        while (attrPlacementIter.hasNext())
        {
            AAttributePlacementContent oneAttrPlacement = (AAttributePlacementContent) attrPlacementIter.next();

            AAttributePortContent portContent = oneAttrPlacement.getAttributePortContent();
            a_PortList.add(new VConfAttrPort(portContent.getOrderNum(), oneAttrPlacement.getAttrTypeNum(),
                    portContent.getPortIdentifier()));

            AAttributeStyleContent styleContent = oneAttrPlacement.getAttributeStyleContent();
            // The font style sheet GUID is converted into the server VGUID form for the style
            // record.
            VGUID vFontGUID = AConvertor.toVGUID(styleContent.getFontStyleSheetGUID());
            // Arguments are positional: with symbol, with attribute name, the alignment as an int
            // from getAlignmnent, x and y offsets, width, height, then prefer font style sheet.
            a_StyleList.add(new VConfAttrStyle(oneAttrPlacement.getAttrTypeNum(), vFontGUID, styleContent
                    .isWithSymbol(), styleContent.isWithAttrName(), styleContent.getAlignment().getAlignmnent(),
                    styleContent.getXOffset(), styleContent.getYOffset(), styleContent.getWidth(), styleContent
                            .getHeight(), styleContent.isPreferFontStyleSheet()));
        }
    }

}
