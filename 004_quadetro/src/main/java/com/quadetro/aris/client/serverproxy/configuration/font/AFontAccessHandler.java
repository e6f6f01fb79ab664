package com.quadetro.aris.client.serverproxy.configuration.font;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.common.content.font.IFontContent;
import com.quadetro.aris.client.serverproxy.common.font.IFontData;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxyImpl;
import com.quadetro.aris.client.serverproxy.configuration.AServerToClientInformationAdapter;
import com.quadetro.aris.client.serverproxy.configuration.common.AFontInformationData;
import com.quadetro.aris.client.serverproxy.configuration.common.AFontItemWithGUID;
import com.quadetro.aris.client.serverproxy.configuration.common.AItemWithGUID;
import com.quadetro.aris.client.serverproxy.configuration.common.IFontInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFont;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Standard implementation of the {@link IFontAccessHandler} for client-server
 * interaction.
 * 
 * 
 */
public class AFontAccessHandler extends AConfigurationProxyImpl implements
        IFontAccessHandler
{
    /**
     * Constructor.
     * 
     * @param proxy
     *            The server-access handler including the proxy to get in
     *            contact with the server.
     */
    public AFontAccessHandler( IServerAccessHandler proxy )
    {
        super( proxy );
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.serverproxy.configuration.font.IFontAccessHandler
     * #getFontInformation(java.util.Locale,
     * com.quadetro.aris.common.versioning.IArchiveSequenceInfo)
     */
    public IFontInformation getFontInformation( Locale locale,
            IArchiveSequenceInfo archiveSequenceInfo )
    {
        // This performs one server call for the info list, then one GetFont call per listed font
        // in getFontData.
        ConfigInfoList_tHolder fontInfoHolder = this.getFontInfoHolder(
                locale, archiveSequenceInfo );
        // Items keep the server's order, and createFontInformation preserves that order.
        AItemWithGUID [] arrayItemsWithGUID = AServerToClientFontInformationAdapter
                .getFontGUIDInfo( fontInfoHolder.value );
        // The map is keyed by the GUID objects taken from these same items, so
        // createFontInformation looks up each item by its own key.
        Map fontMap = this.getFontData( locale, arrayItemsWithGUID );
        return createFontInformation( arrayItemsWithGUID, fontMap );
    }
    
    /**
     * Converts an array of {@link AItemWithGUID}-objects to an
     * {@link IFontInformation}-object by adding the real font-data to
     * the {@link AItemWithGUID}-objects.
     * 
     * @param arrayItemsWithGUID
     *            The array of {@link AItemWithGUID}-objects including the GUID
     *            and the unformatted name of the fonts.
     * @param fontMap
     *            The map including font-data.
     * @return A font information object including a name which was supposed to
     *         be displayed to the user and the related font. The GUID is needed
     *         for further server-access to do something with the font.
     */
    private IFontInformation createFontInformation(
            AItemWithGUID [] arrayItemsWithGUID, Map fontMap )
    {
        ArrayList aFontItems = new ArrayList();
        for (int count = 0; count < arrayItemsWithGUID.length; count++)
        {
            AItemWithGUID aItemWithGUID = arrayItemsWithGUID[count];
            IFontContent fontContent = (IFontContent) fontMap.get( aItemWithGUID.getGuid() );
            // Fonts without content for the requested locale are dropped, so the result can have
            // fewer entries than the info list.
            if (null != fontContent)
            {
                // The font object held by the content is changed in place: its color is set from
                // the content's color before it is wrapped.
                AGraphicsFont font = fontContent.getLogFont();
                font.setColor( AGraphicsBrush.toJavaColor( fontContent
                        .getColor() ) );
                AFontItemWithGUID aFontItemWithGUID = new AFontItemWithGUID(
                        aItemWithGUID, font );
                aFontItems.add( aFontItemWithGUID );
            }
        }
        AFontItemWithGUID [] fontItems = new AFontItemWithGUID [aFontItems
                .size()];
        aFontItems.toArray( fontItems );
        return new AFontInformationData( fontItems );
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.serverproxy.configuration.font.IFontAccessHandler
     * #getFontInformations(java.util.Locale,
     * com.quadetro.aris.common.versioning.IArchiveSequenceInfo)
     */
    public IInformation [] getFontInformations( Locale locale, IArchiveSequenceInfo archiveSequenceInfo )
    {
        ConfigInfoList_tHolder fontInfoHolder = this.getFontInfoHolder(
                locale, archiveSequenceInfo );
        return AServerToClientInformationAdapter
                .getInformation( fontInfoHolder.value );
    }
    
    /**
     * Gets the basic-information of fonts.
     * 
     * @param locale
     *            The locale of information to get.
     * @param archiveSequenceInfo
     *            The archive-sequence identifier for which the information are
     *            to be read.
     * 
     * @return The basic-information of the fonts.
     */
    private ConfigInfoList_tHolder getFontInfoHolder(
            Locale locale, IArchiveSequenceInfo archiveSequenceInfo )
    {
        // The holder exists before the call, so it is returned even after a failure that
        // handleException absorbs, with whatever value it has at that point.
        ConfigInfoList_tHolder fontInfoHolder = new ConfigInfoList_tHolder();
        try
        {
            // The locale is sent as an interface locale id and the archive sequence as a server
            // ASN.
            this.getConfigService().GetFontInfos(
                    this.getInterfaceLocaleId( locale ),
                    AASNConvertor.toVASN( archiveSequenceInfo ), fontInfoHolder );
        }
        catch (Exception exc)
        {
            this.handleException( exc );
        }
        return fontInfoHolder;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.serverproxy.configuration.font.IFontAccessHandler
     * #getFontData(com.quadetro.aris.common.datatypes.IGUID)
     */
    public IFontData getFontData( IGUID aGUID )
    {
        VGUID fontGuid = AConvertor.toVGUID( aGUID );
        VConfFontHolder fontHolder = new VConfFontHolder();
        try
        {
            this.getConfigService().GetFont( fontGuid, fontHolder );
            return AServerToClientFontAdapter.getFontData(
                    fontHolder.value, this.getConfigurationLocales() );
        }
        catch (Exception exZet)
        {
            this.handleException( exZet );
        }
        // This is reached only when the server call or the conversion threw and handleException
        // returned normally.
        return null;
    }
    
    /**
     * Gets the font data related to font information.
     * 
     * @param locale
     *            The locale of information to get.
     * @param fontInforamtions
     *            The font-information objects for getting font-data.
     * @return The font data related to given font information.
     */
    private Map getFontData( Locale locale, AItemWithGUID [] fontInforamtions )
    {
        Map map = new HashMap();
        for (int count = 0; count < fontInforamtions.length; count++)
        {
            IGUID guid = fontInforamtions[count].getGuid();
            // The result is dereferenced below, so each GUID must resolve to font data.
            IFontData fontData = this.getFontData( guid );
            // Only the content for the requested locale is stored, and it may be null.
            // createFontInformation skips such entries.
            map.put( guid, fontData.getLocaleFontMap().getFontContent(
                    locale ) );
        }
        return map;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.serverproxy.configuration.font.IFontAccessHandler
     * #getEmptyFontData()
     */
    public IFontData getEmptyFontData()
    {
        // An empty font carries the NULL GUID and all configuration locales, and its locale font
        // map starts with no contents.
        AClientRuntime theInst = AClientRuntime.theInstance();
        IGUIDFactory factory = theInst.getGUIDFactory();
        return new AFontData(factory.getNULLGUID(), this.getConfigurationLocales() );
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.serverproxy.configuration.font.IFontAccessHandler
     * #createFont
     * (com.quadetro.aris.client.serverproxy.common.font.IFontData)
     */
    public boolean createFont( IFontData font )
    {
        VConfFont fontData = AClientToServerFontAdapter.getFontData( font );
        try
        {
            // The server writes the new font's GUID into this holder, but the caller only receives
            // true.
            VGUIDHolder fontGUIDHolder = new VGUIDHolder();
            this.getConfigService().AddFont( fontGUIDHolder, fontData );
            // True means only that AddFont returned without an exception.
            return true;
        }
        catch (Exception exc)
        {
            this.handleException( exc );
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.serverproxy.configuration.font.IFontAccessHandler
     * #delete(com.quadetro.aris.common.datatypes.IGUID, boolean)
     */
    public void delete( IGUID aGUID, boolean b ) throws Exception
    {
        // Unlike the other methods, delete does not catch anything, so server exceptions reach the
        // caller.
        VGUID fontGuid = AConvertor.toVGUID( aGUID );
        this.getConfigService().DeleteFont( fontGuid, b );
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.serverproxy.configuration.font.IFontAccessHandler
     * #updateFont(com.quadetro.aris.client.serverproxy.common.font.IFontData)
     */
    public boolean updateFont( IFontData font )
    {
        VConfFont fontData = AClientToServerFontAdapter.getFontData( font );
        try
        {
            // The font to overwrite is chosen by the GUID taken from the font's information map
            // ID.
            this.getConfigService().SetFont( fontData.m_Guid, fontData );
            return true;
        }
        catch (Exception exc)
        {
            this.handleException( exc );
        }
        return false;
    }
}
