/*
 * Finds out which kind of content a file holds by parsing it with SAX only as far as the first
 * recognized root tag. The constructor registers itself as the handler of one shared, statically
 * built XMLReader and parses the file as UTF-8. startElement maps the tag to a type code, and
 * stopParser then aborts the parse with a marker exception that the constructor swallows. Callers
 * read the result with getType, which stays -1 when no known tag was reached or parsing failed.
 * Other SAX errors are logged unless a companion file with an underscore prefix exists.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.xml.AXMLFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class AContentFileParser implements ContentHandler
{
  /*
   * reuse of XMLReader object
   */
  private static XMLReader g_XMLReader = null;
  
  static 
  {
    try
    {
      g_XMLReader =  AXMLFactory.getXMLReader();
      // With this handler, warnings and recoverable errors are rethrown, so they end the parse and
      // reach the constructor's SAXException catch.
      g_XMLReader.setErrorHandler(new AErrorHandler());
      try
      {
        // content files need no external entities
        g_XMLReader.setFeature( "http://xml.org/sax/features/external-general-entities", false );
        g_XMLReader.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
      }
      catch (SAXException ex)
      {
        // the reader does not support these features
      }
    }
    catch (Exception ex)
    {
      // If creation fails, the reader stays null.
      Logger.getLogger( "com.quadetro.aris.server.CannotBe").log( Level.SEVERE, "Error creating XMLReader !!", ex);
    }
  }

  
  /**
   * Type codes that getType returns for the fixed tags; a query file takes its code straight from
   * its type attribute, so type="9" gives 9.
   */
  public static final short CHART             = 3;
  public static final short TEMPLATE          = 4;
  public static final short FONT              = 5;
  public static final short FILTER            = 6;
  public static final short SYMBOL            = 7;
  public static final short NESTEDQUERY       = 8;
  public static final short GROUPQUERY        = 9;
  public static final short OBJ2MODELQUERY    = 10;
  public static final short OBJ2OBJ_QUERY     = 11;
  public static final short MODEL_QUERY       = 12;
  
  public static final String CHART_TAG         = "SCSChartDef";
  public static final String TEMPLATE_TAG      = "SCSTemplate";
  public static final String FONT_TAG          = "SCSFont";
  public static final String FILTER_TAG        = "SCSFilter";
  public static final String SYMBOL_TAG        = "SCSSymbol";
  public static final String QUERY_TAG         = "SCSQuery";
  
  public static final String  TYPE_ATTR        = "type";

  
  /**
   * Marks the deliberate abort; the constructor compares the caught exception's message with it to
   * tell the abort apart from real parse errors.
   */
  private static final String EX_TERMINATE = "terminate_sax_parser";
  
  /**
   * Stays -1 until a recognized start tag is met.
   */
  private short m_nType = -1;
  
  public AContentFileParser ( File su ) 
  {
	  
    g_XMLReader.setContentHandler( this );
    
    FileInputStream stream = null ;
    InputSource source = null ;
    try 
    {
    	stream = new FileInputStream( su );
      
      source = new InputSource( stream );
      /*
       * parse as UTF-8
       */
      source.setEncoding( "UTF-8" ); 
      // Normally ends with the EX_TERMINATE exception thrown from startElement, not by reaching
      // the end of the document.
      g_XMLReader.parse( source );
    } 
    catch ( FileNotFoundException ex ) 
    {
    	Logger.getLogger( "com.quadetro.aris.server.CannotBe").log( Level.SEVERE, "File not found!", ex);
    }
    catch ( IOException ex ) 
    {
    	Logger.getLogger( "com.quadetro.aris.server.CannotBe").log( Level.SEVERE, "IO Exception!", ex );
    }
    catch ( SAXException ex ) 
    {
      if ( ex.getMessage().equals( EX_TERMINATE ) )
      {
        // do nothing since the exception is used to stop parsing since all we need is already there
        // thus we don't log any output here
      }
      else
      {
        // Strips the directory and the last four characters: for "dir/1234.cpf" this gives "1234",
        // and the check below looks for "dir/_1234.cpf"; the error is logged only when that file
        // is missing.
        String verbindung = su.getPath().substring( su.getPath().lastIndexOf(File.separator) + 1, (su.getPath().length()) - 4 );
        
        if ( !( new File( su.getParent()+File.separator+"_"+verbindung+".cpf" ) ).exists()   )
        {  
        	Logger.getLogger( "com.quadetro.aris.server.ServerOutput").log(Level.INFO,  "Possible EMF File in File: " + su.getAbsolutePath() + " with requested GUID: " + verbindung , ex);

        }
      }
    } 
    catch ( Exception ex )
    {
    	// Also reached when a query's type attribute is not a number, because Short.parseShort
    	// then throws NumberFormatException.
    	Logger.getLogger( "com.quadetro.aris.server.CannotBe").log( Level.SEVERE, "unknown error!" + su.getAbsolutePath() , ex);
      
    } 
    finally 
    {
      try
      {
        // Closes both the InputSource's byte stream and the local stream, which here are the same
        // FileInputStream.
        if( source != null )
        {
          if( source.getByteStream() != null )
          { 
            source.getByteStream().close();
          }
          if( source.getCharacterStream() != null )
          {
            source.getCharacterStream().close();
          }
        }
        if( stream != null )
        {
          stream.close();
        }
      }
      catch( IOException ex )
      {
    	  Logger.getLogger( "com.quadetro.aris.server.CannotBe").log( Level.SEVERE, "exception during closing when parsing File: " + su.getAbsolutePath() , ex);
       
      }
    }
  }
  
  
  public void startElement( String uri, String localName, String qName, Attributes atts) throws SAXException 
  {      
      // Only the first recognized element matters: every branch ends by stopping the parser, while
      // unknown elements are passed over and parsing continues.
      if ( qName.equals( CHART_TAG ) ) 
      {
          m_nType = CHART;
          stopParser();
      } 
      else if ( qName.equals( TEMPLATE_TAG ) ) 
      {
          m_nType = TEMPLATE;
          stopParser();
      } 
      else if ( qName.equals( FONT_TAG ) ) 
      {
          m_nType = FONT;
          stopParser();
      } 
      else if ( qName.equals( FILTER_TAG ) ) 
      {
          m_nType = FILTER;
          stopParser();
      } 
      else if ( qName.equals( SYMBOL_TAG ) ) 
      {
          m_nType = SYMBOL;
          stopParser();
      } 
      else if ( qName.equals( QUERY_TAG ) ) 
      {
          String strQueryType = atts.getValue( TYPE_ATTR );
          // A missing type is logged, and stopParser throws before Short.parseShort runs, so
          // getType keeps its earlier value.
          if ( strQueryType == null )
          {
                Logger.getLogger( "com.quadetro.aris.server.CannotBe").log( Level.SEVERE, "The type of a query must not be null" );
              stopParser(); 
          }
          m_nType = Short.parseShort( strQueryType );
          stopParser();
      } 
  } 
  
  public short getType()
  {
      return m_nType;
  }

  /**
   * Calls endDocument first so that a subclass override still runs, then throws the marker
   * exception to end parsing.
   */
  protected void stopParser() throws SAXException 
  {
      // call these function as if the file were parsed completely
      endDocument();
      throw new SAXException ( EX_TERMINATE );
  }


  /*************************************************************
   * empty functions
   ************************************************************/
  public void endElement( String uri, String localName, String qName ) throws SAXException 
  {}
  public void setDocumentLocator( Locator locator ) 
  {}
  public void startDocument() throws SAXException 
  {}
  public void endDocument() throws SAXException 
  {}
  public void startPrefixMapping( String prefix, String uri ) throws SAXException 
  {}
  public void endPrefixMapping( String prefix ) throws SAXException 
  {}
  public void characters( char[] chars, int start, int length ) throws SAXException {}
  public void ignorableWhitespace( char[] chars, int start, int length ) throws SAXException {}
  public void processingInstruction( String target, String data ) throws SAXException {}
  public void skippedEntity( String name ) throws SAXException {}
     

  // implementation of the error handler
      static final class AErrorHandler extends DefaultHandler
      {
              /**
               * Rethrowing here, as warning below also does, makes any recoverable error or
               * warning end the parse just like a fatal error.
               */
              public void error( SAXParseException se ) throws SAXParseException
              {
                      throw se;
              }
       
              public void warning( SAXParseException se ) throws SAXParseException
              {
                      throw se;
              }
      }      

}
