/*
 * Base for import collectors that stop parsing on error: each throwException overload first calls
 * endDocument on the SAX content handler given to the constructor, then throws an
 * ASysConfigXMLImportException with a message ID and, optionally, one parameter. checkGuid runs a
 * GUID through the current content data's checkKey.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.AContentDataHandler;
import com.quadetro.aris.server.services.sysconfigservice.logic.IContentData;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASysConfigXMLImportException;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

abstract class AAbstractCollector
{
  private final ContentHandler m_Handler;

  protected AAbstractCollector( ContentHandler handler )
  {
    m_Handler = handler;
  }

  protected void throwException( final String sMessageID, final String sParam )
      throws ASysConfigXMLImportException
  {
    stopParser();
    throw new ASysConfigXMLImportException( sMessageID, sParam );
  }

  protected void throwException( final String sMessageID ) throws ASysConfigXMLImportException
  {
    stopParser();
    throw new ASysConfigXMLImportException( sMessageID );
  }

  private void stopParser()
  {
    try
    {
      // Ends the owning handler's document before the throw. A SAXException from this call is only
      // logged, so the caller still gets the import exception and not the SAX error.
      m_Handler.endDocument();
    }
    catch( SAXException e )
    {
      Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log( Level.SEVERE, "Cannot be!", e );
    }
  }

  /**
   * analog <code>ABaseContentHandler</code>
   */
  protected IGUID checkGuid( IGUID GUID )
  {
    // Returns whatever checkKey gives for this GUID. The cast requires the factory's content data
    // to be an IContentData.IContent.
    return ( ( IContentData.IContent )AContentDataHandler.getContentDataFactory().getContent().getContentData()
        ).checkKey( GUID );
  }
}
