/*
 * SAX content handler that fills the map of an IContentData.IContent with the entries of a content
 * list document. init fetches that map and clears it, so it must run before parsing. Each Item
 * inside CPSContent then adds one of two entries. A Type 0 item puts the uncrypted Guid value
 * under the String key "m_strPasswd". Any other type puts an AStorageFile from AStorageFileFactory
 * under its IGUID. endDocument only resets the flag that marks being inside CPSContent.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.reader.v0;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.AStorageFile;
import com.quadetro.aris.server.services.sysconfigservice.logic.AStorageFileFactory;
import com.quadetro.aris.server.services.sysconfigservice.logic.IContentData;
import com.quadetro.aris.server.services.sysconfigservice.logic.reader.IUpdate;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.utils.crypt.ACryptAlgorithm;

import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;

public final class AContentReader implements ContentHandler, IUpdate, ITags {
    ///////////////////////////////////////////////////////////////////////////
    // Member variables
    private Map m_mapContent = null;
    
    /**
     * Set when CPSContent starts and cleared only in endDocument, so Item elements before
     * CPSContent are ignored.
     */
    private boolean m_bSCSContent;
    
    ///////////////////////////////////////////////////////////////////////////
    // operations
    
    /**
     * element start eg. &lt;element&gt;
     */
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        if( qName.equals( "CPSContent" ) ) {
            m_bSCSContent = true;
        }
        else if( qName.equals( "Item" ) && m_bSCSContent ) {
            String sGuid = attributes.getValue( "Guid" );
            short nType = AHelper.parseShort( attributes.getValue( "Type" ) );
            if( nType == 0 ) {// password
                // For a password item the Guid attribute carries the value handed to
                // ACryptAlgorithm.uncrypt together with the string "CPSContent".
                sGuid = ACryptAlgorithm.uncrypt( sGuid, "CPSContent" );
                m_mapContent.put("m_strPasswd", sGuid );
            }
            else {
                IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(sGuid);
                AStorageFile sf = AStorageFileFactory.getStorageFile(guid, nType);
                // The map thus mixes a String key with IGUID keys. A repeated GUID replaces the
                // earlier entry, as does a second password item.
                m_mapContent.put(guid, sf);
            }
        }
    }
    
    /**
     * @see org.xml.sax.ContentHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
     */
    public void endElement(String uri, String localName, String qName) {
    }
    
    /**
     * characterdata of an element
     * @see org.xml.sax.ContentHandler#characters(char[], int, int)
     */
    public void characters(char[] ch, int start, int length) {
    }
    
    
    /**
     * @see org.xml.sax.ContentHandler#startDocument()
     */
    public void startDocument() {
    }
    
    
    /**
     * @see org.xml.sax.ContentHandler#startPrefixMapping(java.lang.String, java.lang.String)
     */
    public void startPrefixMapping(String prefix, String uri) {
    }
    
    
    /**
     * @see org.xml.sax.ContentHandler#endPrefixMapping(java.lang.String)
     */
    public void endPrefixMapping(String prefix) {
    }
    
    
    /**
     * @see org.xml.sax.ContentHandler#ignorableWhitespace(char[], int, int)
     */
    public void ignorableWhitespace(char[] ch, int start, int length) {
    }
    
    
    /**
     * @see org.xml.sax.ContentHandler#processingInstruction(java.lang.String, java.lang.String)
     */
    public void processingInstruction(String target, String data) {
    }
    
    
    /**
     * @see org.xml.sax.ContentHandler#setDocumentLocator(org.xml.sax.Locator)
     */
    public void setDocumentLocator(Locator locator) {
    }
    
    
    /**
     * @see org.xml.sax.ContentHandler#skippedEntity(java.lang.String)
     */
    public void skippedEntity(String name) {
    }
    
    
    public void endDocument() {
       m_bSCSContent = false;
    }
    
    /** object that can keep the data of the file */
    public void init(Object obj, IGUID guid) {
        // The map belongs to the content object, so it is filled in place, and the clear discards
        // entries from any earlier parse.
        m_mapContent = ((IContentData.IContent) obj).getMap();
        m_mapContent.clear();
        
    }
    
}
