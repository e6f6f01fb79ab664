package com.quadetro.aris.client.serverproxy.configuration.font;

import com.quadetro.aris.client.serverproxy.common.font.IFontData;
import com.quadetro.aris.client.serverproxy.configuration.common.IFontInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.util.Locale;

/**
 * Handler-interface to get in contact with the server by using font-objects.
 * 
 * 
 */
public interface IFontAccessHandler
{
    /**
     * Gets a font from Configuration table by providing the related object's
     * GUID.
     * 
     * @param fontGuid
     *            The GUID of the font which has to be selected.
     * @return The selected font.
     */
    public IFontData getFontData( IGUID fontGuid );

    /**
     * Creates a font-object with empty font and information-object.
     * 
     * @return Font-object which is completely empty.
     */
    public IFontData getEmptyFontData();

    /**
     * Adds a new font-object including informations and font.
     * 
     * @param font
     *            The font-object which includes information and font-content.
     * @return <b>true</b>, if the font is added; otherwise <b>false</b>.
     */
    public boolean createFont( IFontData font );

    /**
     * Deletes a font from model.
     * 
     * @param fontGuid
     *            The GUID of the font which has to be deleted.
     * @param bReleaseLocks
     *            if TRUE all existing locks on the font and its subtree will be
     *            removed
     * @throws Exception
     *             In case of a problem, an exception will be thrown.
     */
    public void delete( IGUID fontGuid, boolean bReleaseLocks )
            throws Exception;

    /**
     * Updates a given font.
     * 
     * @param font
     *            The font which has to be saved to model.
     * @return <b>true</b>, if the font is updated; otherwise <b>false</b>.
     */
    public boolean updateFont( IFontData font );

    /**
     * Returns the font informations for a defined locale and specified
     * archive sequence number. All fonts with a missing designation for the
     * specified locale will use the default designation.
     * 
     * @param locale
     *            the locale
     * @param aASN
     *            the archive sequence number.
     * 
     * @return information objects
     */
    public IFontInformation getFontInformation( Locale locale,
            IArchiveSequenceInfo aASN );
    
    /**
     * Returns the information objects for all available fonts in the selected
     * locale and the specified archive sequence number.
     * 
     * @param locale
     *            the selected locale
     * @param aASN
     *            the specified archive sequence number.
     * 
     * @return information objects
     */
    public IInformation [] getFontInformations( Locale locale, IArchiveSequenceInfo aASN );
}
