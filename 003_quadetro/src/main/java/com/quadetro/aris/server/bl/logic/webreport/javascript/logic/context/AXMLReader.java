/*
 * Parses a byte array into a JDOM document using the builder from AJdomFactory, and keeps the
 * document and its root for callers. Parse and IO errors are logged, not thrown, and leave the
 * document null, which isValid reports as false.
 */
package com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context;

import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.IXMLReader;
import com.quadetro.aris.server.common.AJdomFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

class AXMLReader implements IXMLReader 
{
    private   Document   m_document;
    protected Element    m_Root;

    /**
     * Parses the given xml data; on error the document stays null.
     * @param data
     */
    AXMLReader(byte[] data)
    {
        SAXBuilder builder = AJdomFactory.getSaxBuilder();

        // Stays null if build throws, so isValid returns false and m_Root is never assigned.
        m_document = null;
        try
        {
        	m_document = builder.build(new ByteArrayInputStream(data));
        }
        catch(JDOMException ex)
        {
        	Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "XML reader: "+"JDOM error reading xml file: ", ex);
        }
        catch(IOException ex)
        {
        	Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "XML reader: "+"IO error reading xml file: ", ex);
        }

        // The root is read only after a successful parse; otherwise getRootElement returns null.
        if (m_document != null)
        {
        	m_Root = m_document.getRootElement();
        }
    }
    
	public Document getDocument()
	  {
	      return m_document;
	  }

    /**
     * is input xml valid
     */
	  public boolean isValid()
	  {
		  return (m_document != null);
	  }

	  public Element getRootElement()
	  {
		  return m_Root;
	  }
	   
   /**
    * string write
    */
	  public String toString()
	  {
		  return "ARIS XML Reader @"+Integer.toHexString(hashCode());
	  }
}
