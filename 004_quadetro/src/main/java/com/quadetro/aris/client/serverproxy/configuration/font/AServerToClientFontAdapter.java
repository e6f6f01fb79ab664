/*
 * Converts a server VConfFont into a client AFontData, the reverse of AClientToServerFontAdapter.
 * Each VConfFontStyle in m_Styles adds one name entry and one font-content entry. Both are keyed
 * by the Locale taken from the style's m_lLocaleId. AFontAccessHandler.getFontData calls this
 * after GetFont has filled the holder.
 */
package com.quadetro.aris.client.serverproxy.configuration.font;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.common.container.font.ALocaleFontMap;
import com.quadetro.aris.client.serverproxy.common.content.font.AFontContent;
import com.quadetro.aris.client.serverproxy.common.font.IFontData;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFont;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.AGraphicsConvertor;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

/**
 * Conversion-class to convert a {@link VConfFont} object to a
 * {@link IFontData} object.
 * 
 * 
 */
public class AServerToClientFontAdapter
{
    /**
     * Converts a {@link VConfFont} object to a
     * {@link IFontData} object.
     * 
     * @param font
     *            The font object on server side.
     * @param locales
     *            The available locales.
     * @return The converted font object for client.
     */
    public static IFontData getFontData( VConfFont font, Locale [] locales )
    {
        // The NULL GUID and the empty maps built here are replaced by the two setters below, so
        // the real GUID comes from getFontInformationMap.
        AFontData fontData = new AFontData(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),locales);
        fontData.setFontInformationMap(getFontInformationMap( font,
                locales ));
        // The locales argument is not used for this map, so it only holds locales that have a
        // style on the server.
        fontData.setLocaleFontMap(getLocaleFontMap( font.m_Styles ));
        return fontData;
    }

    /**
     * Builds the name map under the font's converted GUID and adds one AInformation per style,
     * holding that style's m_sName.
     */
    private static AInformationMap getFontInformationMap( VConfFont font,
            Locale [] locales )
    {
        // The runtime GUID factory is needed to turn the server VGUID into a client IGUID.
        IGUIDFactory factory = AClientRuntime.theInstance().getGUIDFactory();
        IGUID theObjGUID = AConvertor.toAGUID( font.m_Guid, factory );
        AInformationMap infoMap = new AInformationMap( theObjGUID, locales );
        for (int count = 0; count < font.m_Styles.length; count++)
        {
            VConfFontStyle style = font.m_Styles[count];
            // object type of a font
            AInformation information = new AInformation( style.m_sName, "",
                    3 );
            infoMap.put( ALocaleConverter.getLocale(
                    style.m_lLocaleId ), information );
        }
        return infoMap;
    }

    /**
     * Builds the content map from the styles in array order, keying each entry by the style's
     * locale.
     */
    private static ALocaleFontMap getLocaleFontMap(
            VConfFontStyle [] fontStyles )
    {
        ALocaleFontMap map = new ALocaleFontMap();
        for (int count = 0; count < fontStyles.length; count++)
        {
            VConfFontStyle style = fontStyles[count];
            // Only the log font is converted here. The color stays as the raw m_lColor number
            // until AFontAccessHandler.createFontInformation turns it into a Java color with
            // AGraphicsBrush.toJavaColor.
            AGraphicsFont logFont = AGraphicsConvertor.toAGraphicsFont( style.m_LogFont );
            AFontContent fontContent = new AFontContent( logFont, style.m_lColor );
            map.setFontContent( ALocaleConverter.getLocale( style.m_lLocaleId ),
                    fontContent );
        }
        return map;
    }
}
