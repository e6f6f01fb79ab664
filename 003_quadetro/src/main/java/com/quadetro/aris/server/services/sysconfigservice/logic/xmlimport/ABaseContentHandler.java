package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.AContentDataHandler;
import com.quadetro.aris.server.services.sysconfigservice.logic.ASysConfigObject;
import com.quadetro.aris.server.services.sysconfigservice.logic.IContentData;
import com.quadetro.aris.server.services.sysconfigservice.logic.IImExportTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * Basisklasse für Daten, die das gleiche SchemaBasisAufbau haben. Dadurch sind die Methoden
 * ausgelagert, die in mehreren Objekten benutzt werden.
 */
abstract class ABaseContentHandler implements ContentHandler, IImExportTags, IResultHandler
{
  /**
   * Set only while a Guid element is open or after preparePCDATA; characters collects text only
   * while it is non-null.
   */
  protected StringBuffer m_sbPCDATA = null;
  /**
   * Info entries of the InfoData element being read; emptied at InfoData start and end so entries
   * never leak into the next block.
   */
  private List m_lstInfoCollector = new ArrayList();
  /**
   * Finished objects returned by getResultIterator; as a HashSet it gives no insertion order.
   */
  private Set m_setReadyData = new HashSet();

  /**
   * Implementation of SAX interface<br>
   * If the InfoData or Guid Tag will begin, so we will in different way ->
   * Information will store, but the Guid just will prepare, until the End
   * see the comment at 'endElement'
   *
   * Ein Element wird gefunden und wir bearbeiten es je nachdem um welches Element es sich handelt.
   * @return void
   * @param uri java.lang.String
   * @param localName java.lang.String
   * @param qName java.lang.String
   * @param attributes org.xml.sax.Attributes
   */
  public void startElement( String uri, String localName, String qName, Attributes attributes )
      throws SAXException
  {
    if( qName.equals( "InfoData" ) )
    {
      m_lstInfoCollector.clear(); // Sicherheit - das sollte eigentlich nicht notwendig sein
    }
    else
    if( qName.equals( "Info" ) )
    {
      String sName = attributes.getValue( "Name" );
      String sDesc = attributes.getValue( "Desc" );
      String sLocaleId = attributes.getValue( "LocaleId" );

      // An Info without LocaleId is dropped entirely; a missing Name or Desc becomes an empty
      // string instead.
      if( null != sLocaleId )
      {
        // bitte sorgfältig LocaleId behandeln
        int nLId = AHelper.parseInt( sLocaleId );
        m_lstInfoCollector.add( new ABaseInfo(
            ( null == sName ) ? "" : sName,
            ( null == sDesc ) ? "" : sDesc,
            nLId ) );
      }
    }
    else
    if( qName.equals( "Guid" ) )
    {
      // A new buffer per Guid element so text from an earlier element is not carried into this
      // GUID.
      m_sbPCDATA = new StringBuffer(); //um Guid im endElement zu setzen
    }
  }

  /**
   * Implementation of SAX interface<br>
   * If the InfoData or Guid Tag will end, so we will in different way ->
   * Set the Information, and the Guid at Attribut.
   *
   * Das Ende eines Elements wird gefunden und wir
   * bearbeiten dieses ( durch Setzen der gesammelten Daten in das dazupassende Objekt )
   *
   * @return void
   * @param uri java.lang.String
   * @param localName java.lang.String
   * @param qName java.lang.String
   */
  public void endElement( String uri, String localName, String qName )
      throws SAXException
  {
    if( qName.equals( "InfoData" ) )
    {
      // An InfoData with no usable Info passes an empty array, never null, which keeps the
      // setInfos contract.
      ABaseInfo[] arrInfo = new ABaseInfo[m_lstInfoCollector.size()];
      m_lstInfoCollector.toArray( arrInfo );
      setInfos( arrInfo );
      m_lstInfoCollector.clear(); // Sicherheit
    }
    else
    if( qName.equals( "Guid" ) )
    {
      // Case and surrounding whitespace in the XML do not matter, e.g. " ABC-1 " becomes "abc-1"
      // before the GUID is created.
      String g = m_sbPCDATA.toString().toLowerCase().trim();
      IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID( g );
      // The GUID handed to setGuid is whatever checkKey returns, not necessarily the parsed one.
      setGuid( checkGuid( guid ) );
      // Reset so text after the Guid element is no longer collected.
      m_sbPCDATA = null;
    }
  }

  /**
   * Implementation of SAX interface
   * <p>nothing to do</p>
   * Setzt Locator.
   * @param locator org.xml.sax.Locator
   * @return void
   */
  public void setDocumentLocator( org.xml.sax.Locator locator )
  {}

  /**
   * Implementation of SAX interface
   * <p>nothing to do</p>
   * Das Dokument wird begonnen.
   * @return void
   */
  public void startDocument()
      throws org.xml.sax.SAXException
  {}

  /**
   * Implementation of SAX interface
   * <p>nothing to do</p>
   * Das Dokument endet.
   * @return void
   */
  public void endDocument()
      throws org.xml.sax.SAXException
  {}

  /**
   * Implementation of SAX interface
   * <p>nothing to do</p>
   * Starting the Namespace process
   * @return void
   * @param prefix java.lang.String
   * @param uri java.lang.String
   */
  public void startPrefixMapping( String prefix, String uri )
      throws org.xml.sax.SAXException
  {}

  /**
   * Implementation of SAX interface
   * <p>nothing to do</p>
   * End the Namespace process
   * @return void
   * @param prefix java.lang.String
   */
  public void endPrefixMapping( String prefix )
      throws org.xml.sax.SAXException
  {}

  /**
   * When prepare the Guid, so append the character, and the SAX parser will giving you the
   * content, too.
   * @return void
   * @param ch char[]
   * @param start int
   * @param length int
   */
  public void characters( char[] ch, int start, int length )
      throws org.xml.sax.SAXException
  {
    // A parser may split one element's text over several calls, so chunks are appended rather than
    // assigned.
    if( null != m_sbPCDATA )
      m_sbPCDATA.append( ch, start, length );
  }

  /**
   * Ignorable whitespace is never added to the PCDATA buffer.
   */
  public void ignorableWhitespace( char[] ch, int start, int length )
      throws org.xml.sax.SAXException
  {}

  public void processingInstruction( String target, String data )
      throws org.xml.sax.SAXException
  {}

  public void skippedEntity( String name )
      throws org.xml.sax.SAXException
  {}
  
  /**
   * Prüft die GUID gegen die Inhaltsdaten.
   * @return geprüfte GUID
   */
  private IGUID checkGuid( IGUID guid )
  {
    IGUID retGuid = ( ( IContentData.IContent )AContentDataHandler.getContentDataFactory().getContent().getContentData()
        ).checkKey( guid );

    return retGuid;
  }

  /**
   * @param arrInfo not null
   */
  abstract void setInfos( ABaseInfo[] arrInfo );

  /**
   * @param GUID not null
   */
  abstract void setGuid( IGUID GUID );

  /**
   * Each call adds one wrapper holding the element and its type code to the result set.
   */
  protected void addReadyData( Object dataElement, short type )
  {
    ASysConfigObject objASysConfig = new ASysConfigObject(dataElement, type);
    m_setReadyData.add( objASysConfig );
  }
  /**
   * @return this
   */
  public ContentHandler getContentHandler()
  {
    return this;
  }
  /**
   * @return iterator of elements
   */
  public Iterator getResultIterator()
  {
    return m_setReadyData.iterator();
  }

  /**
   * One ANameStruct per info with a fixed first argument 1, the given type, the locale and the
   * name; the description is not carried over. Two infos give an array of two.
   */
  protected ANameStruct[] convert( ABaseInfo[] arrInfo, int nType )
  {
    ANameStruct[] result = new ANameStruct[arrInfo.length];
    for( int i = 0; i < arrInfo.length; i++ )
      result[i] = new ANameStruct(
          1, nType, arrInfo[i].m_nLocaleId, arrInfo[i].m_sName );

    return result;
  }

  protected void preparePCDATA()
  {
    m_sbPCDATA = new StringBuffer();
  }

  /**
   * Expects a buffer from preparePCDATA or an open Guid element; after a Guid element ends the
   * buffer is null again.
   */
  protected String getPCDATA()
  {
    return m_sbPCDATA.toString();
  }
}
