/*
 * Shared base for schema readers that parse an XML schema description into an ASchema. initContext
 * parses the document at a URL, optionally validating it, and resolves the omd DTD from the
 * classpath. Parse and I/O failures are wrapped in ASchemaReaderException. It then creates an
 * empty ASchema and reads name, version and record package from the root element's attributes.
 * Subclasses continue from the returned AReaderContext, which bundles the document, its root
 * element and the schema being filled.
 */
package com.quadetro.dl.vschema.logic;

import com.quadetro.dl.vschema.ASchemaReaderException;
import com.quadetro.dl.vschema.ISchema;
import com.quadetro.dl.vschema.ISchemaReader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * @stereotype interface implementation
 *
 */
abstract class ASchemaBaseReader implements ISchemaReader
{

    // Struktur: Read-Kontext -----------------------------------------------

    static protected class AReaderContext
    {
        protected Document                 m_document;
        protected Element                  m_rootElement;
        protected ASchema                  m_schema;

        /**
         * The root element is fetched once here so that later readers can start from it directly.
         */
        public AReaderContext(ASchema schema, Document document)
        {
            m_schema        = schema;
            m_document      = document;
            m_rootElement   = m_document.getDocumentElement();
        }
    }


    // Klasse: Entity Resolver -----------------------------------------------------------------

    /**
     * @stereotype interface implementation
     *
     *
     */
    static protected class AOMDEntityResolver implements EntityResolver
    {
        /**
         * Maps only the omd DTD public identifier to a classpath resource; returning null for any
         * other identifier leaves resolution to the parser's default behaviour.
         */
        @Override
        public InputSource resolveEntity(
            String sPublicId,
            String sSystemId)
            throws SAXException, IOException 
        {
            if ("-//QUADETRO//DL//OMD//DTD 2006 V1//EN".equals(sPublicId))
            {
                // The name is relative, so the resource is looked up in the package of ISchema.
                InputStream is = ISchema.class.getResourceAsStream(
                    "omd.dtd");
                if (is == null)
                {
                    throw new IOException("omd.dtd not found");
                }
                return new InputSource(is);
            }
                
            return null;
        }
    }
    
	
	protected ASchemaBaseReader()
	{
		super();
	}


	// Lesefunktionen --------------------------------------------------------------------------
	
	
    protected AReaderContext initContext(
        URL              url,
        boolean          bValidate)
        throws ASchemaReaderException
    {
    	Document		 document = null;
    	
		// Document-Builder erzeugen!
    	
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// With validation on, the DTD is applied and violations reach the error handler below.
			factory.setValidating(bValidate);
			// keine externen allgemeinen Entities auflösen
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			
			DocumentBuilder builder = factory.newDocumentBuilder();

			builder.setErrorHandler(
			    new ErrorHandler()
                {
			        // Rethrowing from fatalError and error aborts the parse, and the catch blocks
			        // below turn the exception into an ASchemaReaderException.
			        @Override
                    public void fatalError(SAXParseException ex)
			            throws SAXException
			        {
			            throw ex;
			        }
			            
                    @Override
                    public void error(SAXParseException ex) 
                        throws SAXParseException 
                    {
                        throw ex;
                    }

                    @Override
                    public void warning(SAXParseException ex)
                    {
                        // Warnings do not stop parsing; they are only printed to standard output
                        // with line and URI.
                        System.out.println("** Warning"
                            + ", line " + ex.getLineNumber()
                            + ", uri " + ex.getSystemId());
                        System.out.println("   " + ex.getMessage());
                    }
			    }
			);
			
			builder.setEntityResolver(new AOMDEntityResolver());
			
			document 			= builder.parse(url.toString());
		}

		catch(ParserConfigurationException eX)
		{
			eX.printStackTrace();
			// Appending "" turns a null message into the text "null".
			throw new ASchemaReaderException(eX.getMessage()+"", eX);
		}
		
        catch(SAXParseException eX)
        {
            eX.printStackTrace();
            StringBuffer sb = new StringBuffer(100);
            sb.append("error at line ").append(eX.getLineNumber());
            sb.append(": ").append(eX.getMessage());
            String s = sb.toString();
            throw new ASchemaReaderException(s, eX);
        }		
        
        catch(SAXException eX)
        {
            eX.printStackTrace();
            throw new ASchemaReaderException(eX.getMessage()+"", eX);
        }		
        
		catch(IOException eX)
		{
			eX.printStackTrace();
			throw new ASchemaReaderException(eX.getMessage()+"", eX);
		}
		// Reached only after a successful parse, so document is not null here.
		ASchema 		schema 	= new ASchema();
		
		AReaderContext 	acontext = 
			new AReaderContext(schema, document);
	
		// MetaInfo lesen
	
		readMetaInfo(acontext);
		
		return acontext;
        
    }


    /**
     * Each of the three attributes must be present on the root element; a missing one makes
     * getNamedItem return null and the call chain throws NullPointerException, which is not
     * wrapped.
     */
    private void readMetaInfo(
    	AReaderContext		context)
	{
		NamedNodeMap attributes = 
			context.m_rootElement.getAttributes();
			
		context.m_schema.setName(
			attributes.getNamedItem("NAME").getNodeValue());
			
		// A VERSION value that is not a decimal integer throws NumberFormatException from
		// parseInt.
		context.m_schema.setVersion(
			Integer.parseInt(
				attributes.getNamedItem("VERSION").getNodeValue()));
				
		context.m_schema.setRecordImplementationsPackage(
			attributes.getNamedItem("RECORD-IMPL-PACKAGE").getNodeValue());
	}
}
