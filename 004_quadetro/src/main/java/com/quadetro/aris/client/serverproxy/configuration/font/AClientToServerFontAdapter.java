package com.quadetro.aris.client.serverproxy.configuration.font;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.common.container.font.ALocaleFontMap;
import com.quadetro.aris.client.serverproxy.common.content.font.AFontContent;
import com.quadetro.aris.client.serverproxy.common.font.IFontData;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFont;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFontStyle;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.AGraphicsConvertor;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Conversion-class to convert a {@link IFontData} object to a
 * {@link VConfFont} object.
 * 
 * 
 */
public class AClientToServerFontAdapter
{
    /**
     * Converts a {@link IFontData} object to a
     * {@link VConfFont} object.
     * 
     * @param font
     *            The font object on client side.
     * @return The converted font object for server proxy.
     */
    public static VConfFont getFontData( IFontData font )
    {
        VConfFont fontData = new VConfFont();
        // The server GUID comes from the information map's ID. The styles are built separately
        // from the locale font map, so the two maps must describe the same font.
        fontData.m_Guid = AClientToServerFontAdapter.getGuid( font
                .getFontInformationMap() );
        fontData.m_Styles = getStyleInfos( font );
        return fontData;
    }
    
    /**
     * Converts an {@link AInformationMap} object to a
     *         {@link VGUID} object.
     * 
     * @param infoMap
     *            The information including the guid of the font on client side.
     * @return The guid of the font for server proxy.
     */
    protected static VGUID getGuid( AInformationMap infoMap )
    {
        return AConvertor.toVGUID( infoMap.getID() );
    }

    private static VConfFontStyle [] getStyleInfos( IFontData font )
    {
        List<VConfFontStyle> fontStyleInfos = new ArrayList<VConfFontStyle>();
        ALocaleFontMap localeFontMap = font.getLocaleFontMap();
        AInformationMap fontInfoMap = font.getFontInformationMap();
        // One style is produced per locale key of the locale font map. Locales that appear only in
        // the information map are not sent, and an empty map yields an empty style array.
        for (Locale locale : (Collection<Locale>) localeFontMap.keySet())
        {
            AInformation fontContentInformation = fontInfoMap.get( locale );
            // A locale with no information entry is still sent, with an empty name instead of
            // being skipped.
            String fontName = "";
            if (null != fontContentInformation)
            {
               fontName = fontContentInformation.getName();
            }
            // Every key is expected to map to a font content, because it is dereferenced directly
            // below.
            AFontContent fontContent = localeFontMap.getFontContent( locale );
            VLogFont logFont = AGraphicsConvertor.toLogFont( fontContent.getLogFont() );
            VConfFontStyle style = new VConfFontStyle( ALocaleConverter
                    .getLocaleId( locale ), logFont, fontContent.getColor(), fontName );
            fontStyleInfos.add( style );
        }
        // The array has the exact list size, so toArray fills it in place and keeps the key
        // iteration order.
        VConfFontStyle [] styles = new VConfFontStyle[fontStyleInfos.size()];
        fontStyleInfos.toArray( styles );
        return styles;
    }
}
