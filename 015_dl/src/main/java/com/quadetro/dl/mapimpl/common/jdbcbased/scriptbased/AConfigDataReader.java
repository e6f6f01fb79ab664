/*
 * Parses an XML configuration file from a URL and turns it into an AConfigData holding one target
 * directory and a list of source URLs. readConfig sets up a non-validating DOM parser that does
 * not load external entities or DTDs, then parses the file. It then hands the root element to
 * readTarget and readSourcesElt, which fill the same AConfigData instance. Every parser, I/O,
 * structural or URL problem comes out as an AGenerationException, so callers handle a single
 * checked type.
 */
package com.quadetro.dl.mapimpl.common.jdbcbased.scriptbased;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class AConfigDataReader
{
  // =============================
  // public instance methods
  // =============================
  public AConfigDataReader()
  {
  }
  
  /**
   * Reads an XML file which contains the information which MMD files to use when
   * creating the SQL script.
   * A XML file looks like this:
   * <pre>
   * <br>
   * &lt;sma35 version="1.0"><br>
   *    &lt;target dir="D:/scripts"/><br>
   * &lt;sources><br>
   *        &lt;source url="file:/D:/MMDs/aaa.MMD"/><br>
   *        &lt;source url="jar:file:///D:/libaries/ccc.jar!/SAPR3.MMD"/><br>
   *        &lt;source url="jar:file:///D:/libaries/ccc.jar!/SAPR5.MMD"/><br>
   * &lt;/sources><br>
   * &lt;/sma35><br>
   * </pre>
   * "dir" specifies the directory where the generated SQL script files are
   * put.<br>
   * "source" specifies the MMD file to use.
   * 
   * @param configurl
   *          the url of the XML configuration file
   * @return
   *           The read data
   * @throws AGenerationException
   */
  public AConfigData readConfig(URL configurl) throws AGenerationException
  {
    Document doc = null;
    try
    {
      DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
      // Entity and DTD loading are disabled, so the parse reads only the given file and nothing it
      // refers to.
      docBuilderFactory.setValidating(false);

      //
      // Do not resolve external entities or DTDs
      //
      docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      docBuilderFactory.setExpandEntityReferences(false);

      //
      // Create instance
      //   
      DocumentBuilder builder = docBuilderFactory.newDocumentBuilder();
      
      //
      // Parse XML from file
      //
      builder.setErrorHandler(new ErrorHandler()
      {
        // Errors and fatal errors are rethrown and end the parse; warnings are only printed to
        // standard output and parsing goes on.
        public void fatalError(SAXParseException ex)
        throws SAXException
        {
          throw ex;
        }      
      
        public void error(SAXParseException ex)
        throws SAXParseException
        {
          throw ex;
        }
      
        public void warning(SAXParseException ex)
        {
          System.out.println("** Warning, line " +ex.getLineNumber() +
              ", uri " +ex.getSystemId());
          System.out.println("   " +ex.getMessage());
        }
      });
      // The URL is parsed by its string form as a system identifier, so file: and jar: URLs are
      // resolved by the parser.
      doc = builder.parse(configurl.toString());
    }
    catch (ParserConfigurationException ex)
    {
      // TODO: log
      ex.printStackTrace();
      throw new AGenerationException(""+ex.getMessage(), ex);
    }
    catch (SAXParseException ex)
    {
      // TODO: log
      ex.printStackTrace();
      StringBuffer b = new StringBuffer(100);
      b.append("error at line ");
      b.append(ex.getLineNumber());
      b.append(": ");
      b.append(ex.getMessage());
      
      String sMsg = b.toString();
      throw new AGenerationException(sMsg, ex);
    }
    catch (SAXException ex)
    {
      // TODO: log
      ex.printStackTrace();
      // The empty-string prefix turns a null exception message into the text "null" instead of
      // passing null on.
      throw new AGenerationException(""+ex.getMessage(), ex);
    }
    catch (IOException ex)
    {
      // TODO: log
      ex.printStackTrace();
      throw new AGenerationException(""+ex.getMessage(), ex);
    }
    
    // The root element's name is not checked; only its descendants are searched.
    Element eltRoot = doc.getDocumentElement();
    AConfigData configData = new AConfigData();
    
    //
    // Read the target element
    //
    readTarget(configData, eltRoot);
    
    //
    // Read all source elements
    //
    readSourcesElt(configData, eltRoot);
    
    return configData;
  }
  
  
  // =============================
  // private instance methods
  // =============================

  private void readTarget(AConfigData configData, Element elt)
  throws AGenerationException
  {
    NodeList listTargetElements = elt.getElementsByTagName("target");
    if (listTargetElements.getLength()==0)
    {
      throw new AGenerationException("no <target> element found.");
    }
    if (listTargetElements.getLength()>1)
    {
      throw new AGenerationException("too many <target> elements found.");
    }
    
    Element eltTarget = (Element)listTargetElements.item(0);
    
    Node dirNode = eltTarget.getAttributes().getNamedItem("dir");
    if (dirNode==null)
    {
      throw new AGenerationException(
          "no \"dir\" attribute specified in <target> element.");
    }
    // The dir attribute value is stored as written, with no check that the directory exists.
    configData.setDestinationDir(dirNode.getNodeValue());
  }
  
  
  /**
   * Exactly one sources element must exist anywhere under the root, or an exception is thrown
   * before any URL is read.
   */
  private void readSourcesElt(AConfigData arData, Element elt)
      throws AGenerationException
  {
    NodeList listSources = elt.getElementsByTagName("sources");
    if (listSources.getLength()==0)
    {
      throw new AGenerationException("no <sources> element found.");
    }
    if (listSources.getLength()>1)
    {
      throw new AGenerationException("too many <sources> elements found.");
    }
    
    Element eltSources = (Element)listSources.item(0);
    readSourceElts(arData, eltSources);
  }
  
  
  /**
   * Zero source elements is not an error and leaves the URL list empty; the URLs keep document
   * order.
   */
  private void readSourceElts(AConfigData configData, Element eltSources)
  throws AGenerationException
  {
    NodeList listSourceElts = eltSources.getElementsByTagName("source");
    for (int i=0, n=listSourceElts.getLength(); i<n; i++)
    {
      Element eltSource = (Element)listSourceElts.item(i);
      readSourceElt(configData, eltSource);
    }    
  }
  
  
  private void readSourceElt(AConfigData configData, Element eltSource)
  throws AGenerationException
  {
    Node urlNode = eltSource.getAttributes().getNamedItem("url");
    if (urlNode==null)
    {
      throw new AGenerationException(
          "no \"url\" attribute specified in <source> element.");
    }
    try
    {
      // Any string that java.net.URL rejects, such as one with an unknown protocol, becomes an
      // AGenerationException carrying the original exception.
      URL url = new URL(urlNode.getNodeValue());
      configData.addURL(url);
    }
    catch (MalformedURLException ex)
    {
      throw new AGenerationException(ex.getMessage(), ex);
    }
  }
}
