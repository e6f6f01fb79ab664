/*
 * Keeps one font with its styles for each locale in a tagged XML file and rebuilds it through SAX
 * callbacks. While reading, an SCSFont root starts a fresh font and style list. Each FontStyle
 * element opens a pending style, and the next LOGFONT completes it and adds it to the list.
 * endDocument then moves the list into the font's style array. getTaggedData writes the same
 * nesting back through insertFontStyles and insertLogFont, and the accessors and locale edits load
 * the data on demand, saving only after a style has changed.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFontStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ALogFont;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AFontData extends AGuidStorageFile
        implements IFontTags {

    /**
     * Font being read or edited; it gets the collected styles only in endDocument and is dropped
     * by close.
     */
    protected AFont m_Font = null;
    /**
     * Style opened by a FontStyle element and waiting for its LOGFONT; it is null between styles.
     */
    private AFontStyle m_tmpFontStyle = null;
    /**
     * Styles collected during one parse; it exists only between the SCSFont start and endDocument.
     */
    private ArrayList m_alFontStyle = null;
    /**
     * True while a FontStyle has been opened but no LOGFONT has completed it yet.
     */
    private boolean m_bFontStyle;
    /**
     * True once an SCSFont root has started the current parse; endDocument resets it.
     */
    private boolean m_bSCSFont;

    /**
     * Constructor for the AFontData object
     *  
     */
    public AFontData( String sNewKind ) {
        super( sNewKind, (short)5 );
        m_Font = new AFont();
        // Starts with no root seen, so the check at the end of startElement hands any element that
        // comes before an SCSFont root to throwUpdate.
        m_bSCSFont = false;
    }

    /**
     * Constructor for the AFontData object
     *  
     * @param storageHandler
     * @param JAR
     */
    public AFontData( String baseName, short type, IGUID guid, ADataHandler storageHandler, String JAR ) {
        super( baseName, (short)5, guid, storageHandler, JAR );
        m_Font = new AFont();
        m_bSCSFont = false;
    }

    /**
     * Constructor for the AFontData object
     *  
     */
    public AFontData() {
        super( (short)5 );
        m_Font = new AFont();
        m_bSCSFont = false;
    }

    /**
     * Reads the font and its font styles from the tagged data.
     * 
     * @param namespaceURI
     * @param localName
     * @param qName
     * @param attributes
     * @exception SAXException
     */
    public void startElement( String namespaceURI, String localName, String qName, Attributes attributes ) throws SAXException {
        // Accepts only version "1" on read and passes any other version to throwUpdate, then
        // starts a new font tied to this object's guid.
        if( qName.equals( "SCSFont" ) ) {
            String version = attributes.getValue( "version" );
            if( !version.equals( "1" ) )
                throwUpdate( version );

            m_bSCSFont = true;
            m_Font = new AFont();
            m_Font.m_Guid = m_arGuid;
            m_alFontStyle = new ArrayList();
        }
        else
            // types
            if( qName.equals( "FontStyle" ) ) {
                // FontStyle elements outside an SCSFont root are ignored.
                if( m_bSCSFont ) {
                    m_bFontStyle = true;
                    m_tmpFontStyle = new AFontStyle();

                    String tmp = "";
                    tmp = attributes.getValue( "LocaleId" );
                    if( tmp != null )
                        m_tmpFontStyle.m_nLocaleId = AHelper.parseInt( tmp );
                    tmp = attributes.getValue( "Name" );
                    if( tmp != null )
                        m_tmpFontStyle.m_sName = tmp;
                    tmp = attributes.getValue( "ColorRef" );
                    if( tmp != null )
                        m_tmpFontStyle.m_lColor = AHelper.parseInt( tmp );
                }
            }
            else
                if( qName.equals( "LOGFONT" ) ) {
                    // A LOGFONT with no open FontStyle is skipped, so a second LOGFONT inside the
                    // same style adds nothing.
                    if( m_bFontStyle ) {
                        ALogFont logFont = new ALogFont();

                        String tmp = "";
                        tmp = attributes.getValue( "lfHeight" );
                        if( tmp != null )
                            logFont.m_lHeight = AHelper.parseInt( tmp );
                        tmp = attributes.getValue( "lfWidth" );
                        if( tmp != null )
                            logFont.m_lWidth = AHelper.parseInt( tmp );
                        tmp = attributes.getValue( "lfEscapement" );
                        if( tmp != null )
                            logFont.m_lEscapement = AHelper.parseInt( tmp );
                        tmp = attributes.getValue( "lfOrientation" );
                        if( tmp != null )
                            logFont.m_lOrientation = AHelper.parseInt( tmp );
                        tmp = attributes.getValue( "lfWeight" );
                        if( tmp != null )
                            logFont.m_lWeight = AHelper.parseInt( tmp );
                        tmp = attributes.getValue( "lfItalic" );
                        // Byte fields are parsed as shorts and narrowed, so "255" and "-1" both
                        // give the byte -1, which insertLogFont writes back as "-1".
                        if( tmp != null )
                            logFont.m_byItalic = (byte)Short.parseShort( tmp );
                        tmp = attributes.getValue( "lfUnderline" );
                        if( tmp != null )
                            logFont.m_byUnderline = (byte)Short.parseShort( tmp );
                        tmp = attributes.getValue( "lfStrikeOut" );
                        if( tmp != null )
                            logFont.m_byStrikeOut = (byte)Short.parseShort( tmp );
                        tmp = attributes.getValue( "lfCharSet" );
                        if( tmp != null )
                            logFont.m_byCharSet = (byte)Short.parseShort( tmp );
                        tmp = attributes.getValue( "lfOutPrecision" );
                        if( tmp != null )
                            logFont.m_byOutPrec = (byte)Short.parseShort( tmp );
                        tmp = attributes.getValue( "lfClipPrecision" );
                        if( tmp != null )
                            logFont.m_byClipPrec = (byte)Short.parseShort( tmp );
                        tmp = attributes.getValue( "lfQuality" );
                        if( tmp != null )
                            logFont.m_byQuality = (byte)Short.parseShort( tmp );
                        tmp = attributes.getValue( "lfPitchAndFamily" );
                        if( tmp != null )
                            logFont.m_byPitchAndFam = (byte)Short.parseShort( tmp );
                        tmp = attributes.getValue( "lfFaceName" );
                        if( tmp != null )
                            logFont.m_sFaceName = tmp;

                        m_tmpFontStyle.m_LogFont = logFont;
                        // The log font takes the style's ColorRef, so both hold the same colour
                        // after reading.
                        m_tmpFontStyle.m_LogFont.m_lColor = m_tmpFontStyle.m_lColor;
                        // A style is added only when its LOGFONT arrives; a FontStyle with no
                        // LOGFONT is lost when the next FontStyle replaces the pending style.
                        m_alFontStyle.add( m_tmpFontStyle );
                        m_tmpFontStyle = null;
                        logFont = null;
                        m_bFontStyle = false;
                    }
                }

        // Runs after every element, so the whole input is handed to throwUpdate with "0" unless an
        // SCSFont root came first.
        if( !m_bSCSFont )
            throwUpdate( "0" );
    }

    /**
     * Moves the collected font styles into the font.
     * 
     * @exception SAXException
     */
    public void endDocument() throws SAXException {
        // Does nothing unless a root was read; after it runs, the next parse starts clean with no
        // leftover list.
        if( m_bSCSFont ) {
            m_alFontStyle.trimToSize();
            // The array is sized to the list, so toArray fills it in place; three collected styles
            // give a three-element array.
            m_Font.m_Styles = new AFontStyle[m_alFontStyle.size()];
            m_alFontStyle.toArray( m_Font.m_Styles );
            m_alFontStyle = null;
            m_bSCSFont = false;
        }
    }

    /**
     * This method must return a String representation of the object to store. The
     * string representation(xml tagged format) of the object will be stored in the filesystem.
     *  
     * @return The TaggedData value
     */
    protected String getTaggedData() {
        StringBuffer outB = new StringBuffer();
        outB.append( '<' ).append( "SCSFont" );
        outB.append( ' ' ).append( "version" );
        // The root is written with version "2".
        outB.append( "=\"" ).append( "2" ).append( "\" " );
        outB.append( '>' ).append( NL );

        // A null font still yields an empty SCSFont root.
        if( m_Font != null )
            insertFontStyles( outB );

        outB.append( "</" ).append( "SCSFont" ).append( '>' ).append( NL );
        return outB.toString();
    }

    /**
     * Gets the contentData attribute of the AFontData object
     *  
     * @return The contentData value
     */
    public Object getContentData() {
        if( m_Font == null )
            m_Font = new AFont();
        // Loads the whole file first, unless setContentData has already marked the data as loaded.
        if( !isLoadedAll() )
            loadAll();
        return m_Font;
    }

    /**
     * Gets the restoreContentData attribute of the AFontData object
     *  
     * @return A copy of the content data
     */
    public Object getRestoreContentData() {
        // Returns a new AFont built from the loaded one rather than the held instance.
        AFont font = (AFont)getContentData();
        /*
         * returned a font clone
         */
        return new AFont( font );
    }

    /**
     * Gets the data attribute of the AFontData object
     *  
     * @return The font, without loading it
     */
    Object getData() {
        // Unlike getContentData, this never loads from storage.
        if( m_Font == null )
            m_Font = new AFont();
        return m_Font;
    }

    /**
     * Sets the contentData attribute of the AFontData object
     *  
     * @param oData The new contentData value
     */
    public void setContentData( Object oData, boolean bStore ) {
        if( oData instanceof AFont ) {
            AFont font = (AFont)oData;
            // Stamps this object's guid on the incoming font so that a later save and getInfo
            // refer to this entry.
            font.m_Guid = m_arGuid;
            m_Font = font;
            // Marks the data as loaded so that getContentData does not load the file over the font
            // just set.
            loadedAll();
            m_bInfoLoaded = true;
            if( bStore ) {
                save();
                // Marks the data as loaded again after saving.
                loadedAll();
            }
        }
    }

    /**
     * Returns the info with the font style name for the given locale.
     * 
     * @param nLocale
     * @return The info, or null if the font has no guid
     */
    public AInfo getInfo( int nLocale ) {
        if( !isLoadedInfo() ) {
            loadInfo();
        }

        // The info is built with an empty name before the guid check and keeps that empty name
        // when no style matches the locale.
        AInfo inf = new AInfo( m_Font.m_Guid, new ABaseInfo( "", "", nLocale ), 3 );
        if( m_Font.m_Guid == null )
            return null;

        AFontStyle[] arTmp = m_Font.m_Styles;
        // The first style whose locale matches supplies the name; for styles with locales 7 and 9
        // and nLocale 9, the second style's name is returned.
        for( int n = 0; n < arTmp.length; n++ )
            if( arTmp[n].m_nLocaleId == nLocale ) {
                inf.m_Info = new ABaseInfo( arTmp[n].m_sName, "", arTmp[n].m_nLocaleId );
                break;
            }

        return inf;
    }

    /**
     * Returns no base infos; localized names are kept in the font styles instead.
     */
    public ABaseInfo[] getBaseInfo() {
        return new ABaseInfo[ 0 ];
    }

    protected void setBaseInfo( ABaseInfo[] infos ) {
    // do nothing
    }

    /**
     * Deletes a language.
     * 
     * @param nLocale
     *            the locale whose font styles are removed.
     */
    public void deleteLanguage( int nLocale ) {
        if( !isLoadedAll() ) {
            loadAll();
        }

        // Leaves everything as it is when the font has no style array.
        if( m_Font.m_Styles == null || m_Font.m_Styles == null )
            return;

        ArrayList alStyles = new ArrayList( m_Font.m_Styles.length );
        boolean bChanged = false;
        AFontStyle[] arFontStyle = m_Font.m_Styles;
        // Keeps every style of another locale; with three styles, two of them for nLocale, one
        // style remains and bChanged becomes true.
        for( int n = 0; n < arFontStyle.length; n++ ) {
            if( arFontStyle[n].m_nLocaleId != nLocale ) {
                alStyles.add( arFontStyle[n] );
            }
            else
                bChanged = true;
        }

        if( bChanged ) {
            m_Font.m_Styles = new AFontStyle[alStyles.size()];
            alStyles.toArray( m_Font.m_Styles );

            // A failed save is logged and swallowed, so the styles stay removed in memory even if
            // the file still holds them.
            try {
                save();
            }
            catch( Exception e ) {
                Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log( Level.SEVERE, "Cannot be! ", e );
            }
        }
    }

    /**
     * Appends the tagged font styles to the buffer.
     * 
     * @param outB
     */
    private void insertFontStyles( StringBuffer outB ) {
        AFontStyle[] arFontStyle = m_Font.m_Styles;
        // A missing style array is replaced by an empty one, so the root is written with no
        // children and later readers find an array.
        if( arFontStyle == null ) {
            m_Font.m_Styles = new AFontStyle[0];
            return;
        }

        for( int i = 0; i < arFontStyle.length; i++ ) {
            AFontStyle fontstyle = arFontStyle[i];
            outB.append( "  <" ).append( "FontStyle" );
            outB.append( ' ' ).append( "LocaleId" );
            outB.append( "=\"" ).append( fontstyle.m_nLocaleId );
            outB.append( "\" " ).append( "Name" );
            // The style name goes through AHelper.normalize before being placed in the attribute.
            outB.append( "=\"" ).append( AHelper.normalize( fontstyle.m_sName ) );
            outB.append( "\" " ).append( "ColorRef" );
            // The style's own colour is written; the log font's copy is not stored.
            outB.append( "=\"" ).append( fontstyle.m_lColor ).append( "\">" );
            outB.append( NL );
            insertLogFont( outB, fontstyle.m_LogFont );
            outB.append( "  </" ).append( "FontStyle" ).append( ">" );
            outB.append( NL );
        }
    }

    /**
     * Appends the tagged log font to the buffer.
     * 
     * @param outB
     * @param logFont
     */
    private void insertLogFont( StringBuffer outB, ALogFont logFont ) {
        // Attributes are written in alphabetical order; startElement looks them up by name, so
        // their order has no effect on reading.
        outB.append( "    <" ).append( "LOGFONT" );
        outB.append( ' ' ).append( "lfCharSet" );
        outB.append( "=\"" ).append( logFont.m_byCharSet );
        outB.append( "\" " ).append( "lfClipPrecision" );
        outB.append( "=\"" ).append( logFont.m_byClipPrec );
        outB.append( "\" " ).append( "lfEscapement" );
        outB.append( "=\"" ).append( logFont.m_lEscapement );
        outB.append( "\" " ).append( "lfFaceName" );
        outB.append( "=\"" ).append( logFont.m_sFaceName );
        outB.append( "\" " ).append( "lfHeight" );
        outB.append( "=\"" ).append( logFont.m_lHeight );
        outB.append( "\" " ).append( "lfItalic" );
        outB.append( "=\"" ).append( logFont.m_byItalic );
        outB.append( "\" " ).append( "lfOrientation" );
        outB.append( "=\"" ).append( logFont.m_lOrientation );
        outB.append( "\" " ).append( "lfOutPrecision" );
        outB.append( "=\"" ).append( logFont.m_byOutPrec );
        outB.append( "\" " ).append( "lfPitchAndFamily" );
        outB.append( "=\"" ).append( logFont.m_byPitchAndFam );
        outB.append( "\" " ).append( "lfQuality" );
        outB.append( "=\"" ).append( logFont.m_byQuality );
        outB.append( "\" " ).append( "lfStrikeOut" );
        outB.append( "=\"" ).append( logFont.m_byStrikeOut );
        outB.append( "\" " ).append( "lfUnderline" );
        outB.append( "=\"" ).append( logFont.m_byUnderline );
        outB.append( "\" " ).append( "lfWeight" );
        outB.append( "=\"" ).append( logFont.m_lWeight );
        outB.append( "\" " ).append( "lfWidth" );
        outB.append( "=\"" ).append( logFont.m_lWidth );
        outB.append( "\"/>" );
        outB.append( NL );
    }

    /**
     * Releases the loaded data.
     */
    public void close() {
        // Drops the font and the parse state; getData and getContentData later start from a new
        // empty AFont.
        m_Font = null;
        m_tmpFontStyle = null;
        m_alFontStyle = null;
    }

    /**
     * Renames only the first style of the given locale and saves only when its name differed;
     * returns true only when a change was saved.
     */
    public boolean rename( int nLocaleId, String sNewName ) {
        if( !isLoadedInfo() ) {
            loadInfo();
        }
        boolean bChanged = false;

        AFontStyle[] afstyle = m_Font.m_Styles;
        for( int i = 0; i < afstyle.length; i++ ) {

            if( afstyle[i].m_nLocaleId != nLocaleId )
                continue;

            // An equal name counts as no change, so renaming to the current name returns false
            // without saving.
            if( !afstyle[i].m_sName.equals( sNewName ) ) {
                afstyle[i].m_sName = sNewName;
                bChanged = true;
            }
            break;
        }

        if( bChanged ) {
            try {
                save();
            }
            catch( Exception ex ) {
                ADebug.printStackTrace( ex );
                // A failed save returns false, but the new name stays in memory.
                return false;
            }
        }

        return bChanged;
    }

}
