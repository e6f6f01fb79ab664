/*
 * Command-line tool and API that generate record source code by running two XSLT stylesheets, one
 * for interfaces and one for implementations, over an OMD XML file. main parses and checks the
 * four options, then builds a generator and calls generate. generate creates the output directory
 * if needed, checks that the OMD file exists and runs each transformation in turn. Each
 * transformation reads the OMD through a SAX reader whose entity resolver serves the OMD DTD from
 * the classpath, and passes the output directory to the stylesheet as a parameter. Every failure
 * surfaces as ARecordCodeGenerationException.
 */
package com.quadetro.dl.vschema;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

//======================================================================
public class ARecordCodeGenerator
{
  private final String m_sInputOMD;
  private final String m_sInputInterfaceXSLT;
  private final String m_sInputImplementationXSLT;
  private final String m_sOutputDirectory;
  
  
  //--- CONSTRUCTOR ----------------------------------------------------------------
  //----------------------------------------------------------------------
  public ARecordCodeGenerator( String _outputDir, String _interfaceXslt, String _implementationXslt, String _omd )
  {
    m_sOutputDirectory = _outputDir;
    m_sInputInterfaceXSLT = _interfaceXslt;
    m_sInputImplementationXSLT = _implementationXslt;
    m_sInputOMD           = _omd;
  }
 
  //--- STATIC METHODS -------------------------------------------------------------
  //----------------------------------------------------------------------
  public static void  main( String[] args )
  {
    // parse command line parameters
    String sOutDir = null;
    String sOmd = null;
    String sIXsl = null;
    String sCXsl = null;
    
    try
    {
      int i = 0;
      // Each option consumes the following argument as its value, and any other argument, dashed
      // or not, stops parsing with an error; e.g. "-o out -omd a.xml -ixsl i.xsl -cxsl c.xsl" sets
      // all four, while "-o" as the last argument fails because no value follows.
      while( i < args.length )
      {
        String sParam = args[i++];
        if( sParam.equals("-o") )
        {
          // Repeating an option is rejected rather than letting the later value win.
          if( sOutDir != null )
            throw new IllegalArgumentException( "Duplicated -o option" );
          if( i == args.length )
            throw new IllegalArgumentException( "No file specified after -o option" );
          
          sOutDir = args[i++];
          continue;
        }
        
        if( sParam.equals("-omd") )
        {
          if( sOmd != null )
            throw new IllegalArgumentException( "Duplicated -omd option" );
          if( i == args.length )
            throw new IllegalArgumentException( "No file specified after -omd option" );
          
          sOmd = args[i++];
          continue;
        }

        if( sParam.equals("-ixsl") )
        {
          if( sIXsl != null )
            throw new IllegalArgumentException( "Duplicated -ixsl option" );
          if( i == args.length )
            throw new IllegalArgumentException( "No file specified after -ixsl option" );
          
          sIXsl = args[i++];
          continue;
        }

        if( sParam.equals("-cxsl") )
        {
          if( sCXsl != null )
            throw new IllegalArgumentException( "Duplicated -cxsl option" );
          if( i == args.length )
            throw new IllegalArgumentException( "No file specified after -cxsl option" );
          
          sCXsl = args[i++];
          continue;
        }
        
        if( sParam.startsWith("-") )
          throw new IllegalArgumentException( "Unknown option: " + sParam );
        
        throw new IllegalArgumentException( "Illegal paramter " + sParam );
      }

      // check mandatory options
      if( sOutDir == null )
        throw new IllegalArgumentException( "No -o option specified" );
      
      // All four options are mandatory; when several are missing, the first one in this order is
      // the one reported.
      if( sOmd == null )
        throw new IllegalArgumentException( "No -omd option specified" );

      if( sIXsl == null ) 
        throw new IllegalArgumentException( "No -ixsl option specified" );

      if( sCXsl == null )
        throw new IllegalArgumentException( "No -cxsl option specified" );
    }
    catch( IllegalArgumentException except )
    {
      // Any parsing error prints the message and the usage text, then exits with status 1 before
      // any file is touched.
      System.err.println( "Error when parsing command line parameters:" );
      System.err.println( except.getMessage() );
      System.err.println();
      System.err.println( "Usage: ARecordCodeGenerator -o output-dir -ixsl rec-interface.xsl -cxsl rec-classes.xsl -omd omd.xml" );
      System.err.println( "  -o:    output directory" );
      System.err.println( "  -ixsl: XSLT stylesheet for record interface generation" );
      System.err.println( "  -cxsl: XSLT stylesheet for record implementation generation" );
      System.err.println( "  -omd:  OMD file of a virtual schema" );
      System.exit( 1 );
    }
    
    
    // generate the record implementations
    try
    {
      // Generation errors also exit with status 1; reaching the end exits with status 0.
      new ARecordCodeGenerator( sOutDir, sIXsl, sCXsl, sOmd ).generate();
    }
    catch( ARecordCodeGenerationException except )
    {
      System.err.println( "Error when generating record code." );
      except.printStackTrace();
      System.exit( 1 );
    }
    
    
    // ok
    System.exit( 0 );
  }

  //--- PUBLIC CLASS METHODS ------------------------------------------------------------------

  //----------------------------------------------------------------------
  public void   generate() throws ARecordCodeGenerationException
  {
    // The output directory is created, with its parents, before the OMD check, so it may exist
    // even when generation then fails for a missing OMD file.
    File omdFile = new File(m_sOutputDirectory);
    if( !omdFile.exists() )
      omdFile.mkdirs();

    omdFile = new File(m_sInputOMD);
    if( !omdFile.exists() )
    {
      throw new ARecordCodeGenerationException( "File not found: " + omdFile );
    }
    
    // generate interfaces and implementations
    generate(omdFile, getInterfaceXSLTFile());
    // Interfaces are generated before implementations; if the first pass throws, the second does
    // not run.
    generate(omdFile, getImplementationXSLTFile());
  }

  //---------------------------------------------------------------------
  private void generate( File _omd, File _xsl  ) throws ARecordCodeGenerationException
  {
    try
    {
      // A new factory and transformer are built for each stylesheet, so each pass compiles its own
      // XSLT.
      Transformer transformer =
           TransformerFactory.newInstance().newTransformer( new StreamSource(_xsl) );

      XMLReader myXMLReader = createXMLReader();
      
      // The resolver is installed so that the DTD named by the document's public identifier is
      // read from a bundled resource instead of being fetched through its system identifier.
      myXMLReader.setEntityResolver(
        new EntityResolver()
        {
          public InputSource resolveEntity( String publicID, String systemID )
                            throws SAXException, IOException
          {
            // Only this public identifier is redirected to omd.dtd, loaded from the same package
            // as this class; a missing resource fails the parse with an IOException.
            if( "-//QUADETRO//DL//OMD//DTD 2006 V1//EN".equals(publicID) )
            {
              InputStream is = ARecordCodeGenerator.class.getResourceAsStream("omd.dtd");
              if( is == null )
                throw new IOException( "omd.dtd not found" );

              return new InputSource(is);
            }

            // Returning null hands any other entity back to the parser's default resolution.
            return null;
          }
        });

      // now ready to transform
      SAXSource src = new SAXSource( myXMLReader, new InputSource( new FileReader(_omd) ) );
      // The stylesheet learns the target directory only through this parameter; the text written
      // to the result stream goes to a fixed file name in that directory.
      transformer.setParameter( "output-dir", m_sOutputDirectory );
      transformer.setOutputProperty(OutputKeys.METHOD, "text");
      FileOutputStream out = new FileOutputStream(m_sOutputDirectory + File.separator + "foo.out");
      try
      {
        transformer.transform( src, new StreamResult(out) );
      }
      finally
      {
        // The stream is closed even when the transformation throws, so the file handle is not left
        // open.
        out.close();
      }
    }
    catch( TransformerConfigurationException transformerexcept )
    {
      // TransformerConfigurationException is caught before its superclass TransformerException,
      // and FileNotFoundException before IOException, as Java requires; each case is wrapped with
      // its message and kept as the cause.
      throw new ARecordCodeGenerationException( "error in xslt transformation: " + transformerexcept.getMessage(),
                                                transformerexcept );
    }
    catch( FileNotFoundException fileexcept )
    {
      throw new ARecordCodeGenerationException( "error in xslt transformation: " + fileexcept.getMessage(),
                                                fileexcept );
    }
    catch( TransformerException transformerexcept )
    {
      throw new ARecordCodeGenerationException( "error in xslt transformation: " + transformerexcept.getMessage(),
                                                transformerexcept );
    }
    catch( IOException ioexcept )
    {
      throw new ARecordCodeGenerationException( "error in xslt transformation: " + ioexcept.getMessage(),
                                                ioexcept );
    }
  }

  //---------------------------------------------------------------------
  private XMLReader createXMLReader() throws ARecordCodeGenerationException
  {
    try
    {
      // Uses the default SAX parser chosen by XMLReaderFactory; a failure to create one is
      // wrapped, so callers see only ARecordCodeGenerationException.
      return XMLReaderFactory.createXMLReader();
    }
    catch( SAXException excep )
    {
      throw new ARecordCodeGenerationException( "cannot get xml reader: "
                                                + excep.getMessage(), excep );
    }
  }

  //----------------------------------------------------------------------
  private File getInterfaceXSLTFile()
  {
    return new File( m_sInputInterfaceXSLT );
  }

  //----------------------------------------------------------------------
  private File getImplementationXSLTFile()
  {
    return new File( m_sInputImplementationXSLT );
  }

}
