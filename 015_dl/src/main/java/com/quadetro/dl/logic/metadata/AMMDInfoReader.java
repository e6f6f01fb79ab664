package com.quadetro.dl.logic.metadata;

import java.io.IOException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Reads only the name and version of the schema that a metadata mapping (MMD) file maps, from the
 * NAME and VERSION attributes of its root element. The file is not validated.
 */
public class AMMDInfoReader
{
  public AMMDInfoReader()
  {
  }

  public ASchemaVersion read( URL urlMapping ) throws AMetadataMappingReaderException
  {
    if( urlMapping == null )
      throw new AMetadataMappingReaderException( "URL must not be null", null );
    Element root;
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setValidating( false );
      factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
      DocumentBuilder builder = factory.newDocumentBuilder();
      builder.setEntityResolver( new AMMDEntityResolver() );
      root = builder.parse( urlMapping.toString() ).getDocumentElement();
    }
    catch( SAXParseException e )
    {
      throw new AMetadataMappingReaderException( "error at line " + e.getLineNumber() + ": " + e.getMessage(), e );
    }
    catch( ParserConfigurationException e )
    {
      throw new AMetadataMappingReaderException( "" + e.getMessage(), e );
    }
    catch( SAXException e )
    {
      throw new AMetadataMappingReaderException( "" + e.getMessage(), e );
    }
    catch( IOException e )
    {
      throw new AMetadataMappingReaderException( "" + e.getMessage(), e );
    }
    String sName = root.getAttribute( "NAME" );
    String sVersion = root.getAttribute( "VERSION" );
    try
    {
      return new ASchemaVersion( sName, Integer.parseInt( sVersion.trim() ) );
    }
    catch( NumberFormatException e )
    {
      throw new AMetadataMappingReaderException( "invalid VERSION '" + sVersion + "' in " + urlMapping, e );
    }
  }
}
