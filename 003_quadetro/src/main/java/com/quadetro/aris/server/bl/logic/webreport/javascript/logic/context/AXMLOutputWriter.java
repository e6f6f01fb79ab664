/*
 * Builds a JDOM document in memory and writes it as pretty-printed XML to a file path fixed at
 * construction. One constructor creates an empty root element in a given namespace; another wraps
 * an existing document and takes its root's namespace. addElement then attaches children under any
 * parent in that same namespace. WriteReport serializes the whole document with the current
 * encoding, creating missing parent directories first, and signals failure through its boolean
 * result and a log entry instead of an exception.
 */
package com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context;

import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.IXMLOutputWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class AXMLOutputWriter implements IXMLOutputWriter 
{
    /**
     * Read only by WriteReport, so setEncoding must be called before writing to change the
     * encoding of the written file.
     */
    private   String    m_encoding    = "UTF-8";

    protected String    m_sFileName;
    protected Document  m_document;
    protected Element   m_Root;
    protected XMLOutputter outp; 
    protected Namespace m_namespace;

    /**
     * Use this constructor if you want to create a rootelement yourself 
     * with a namespace.
     * @param sFile
     * @param sName
     */
    AXMLOutputWriter(String sFile, String sName, Namespace namespace)
    {
        m_sFileName = sFile;
        m_namespace = namespace;
        m_document = new Document();
        m_Root     = new Element(sName);
        m_Root.setNamespace (m_namespace);
        m_document.setRootElement(m_Root);

        // WriteReport installs its own pretty format on outp before output, so this indent and
        // TRIM mode do not reach the written file.
        outp = new XMLOutputter();
        Format format = Format.getPrettyFormat();  
        format.setIndent("    ");
        format.setTextMode(Format.TextMode.TRIM);
        outp.setFormat(format);
    }

    public AXMLOutputWriter(String sFile, String sName)
    {
        this(sFile, sName, NO_NAMESPACE);
    }
    
    public AXMLOutputWriter(String sFile, Document document)
    {
        m_sFileName = sFile;
        m_Root = document.getRootElement();
        // When the document has no root, the writer falls back to NO_NAMESPACE.
        if (m_Root != null)
            m_namespace = m_Root.getNamespace();  
        else
            m_namespace = NO_NAMESPACE; 
        m_document = document;

        outp = new XMLOutputter();
        Format format = Format.getPrettyFormat();  
        format.setIndent("    ");  
        format.setTextMode(
        		Format.TextMode.TRIM);
        outp.setFormat(format);
    }

    /**
     * get encoding
     */
    public String getEncoding()
    {
        return m_encoding;
    }
    
    /**
     * set Encoding
     */
    public void setEncoding(String encoding)
    {
        m_encoding = encoding;
    }

    public Document getDocument()
    {
        return m_document;
    }
    
    public Element getRootElement()
    {
        return m_Root;
    }
	
	/**
	 * add a child element with the writer's namespace
	 */
    public Element addElement(Element parent, String name)
    {
        // Each new element takes the writer's namespace rather than the parent's, so children stay
        // in the root's namespace even under a parent in another namespace.
        Element element = new Element(name);
        element.setNamespace (m_namespace);
        parent.addContent(element);
        return element;
    }
    
    /**
     * write the xml file
     */
    public synchronized boolean WriteReport()
    {
        boolean bOK = true;

        // A fresh pretty format that carries the current encoding; it replaces the format set in
        // the constructor.
        Format format = Format.getPrettyFormat();  
        format.setEncoding(getEncoding());
        outp.setFormat(format);

        FileOutputStream fos = null;
        try 
        {
            File file = new File(m_sFileName);
            File dir = file.getParentFile();
            // getParentFile returns null for a bare file name, so m_sFileName is expected to
            // include a directory part.
            if (!dir.exists())
                dir.mkdirs();

            // Replaces any existing file at this path.
            fos = new FileOutputStream(m_sFileName);
            outp.output(m_document, fos);
        }
        catch(IOException ex)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "XML writer: "+"error writing file " + m_sFileName + ":", ex);
            bOK = false;
        }
        finally
        {
            try
            {
                // Closing happens in finally so the stream is released even after a failed output;
                // a failed close also makes the result false.
                if (fos!= null)
                    fos.close();
                fos = null;
            }
            catch (IOException ex)
            {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "XML writer: "+"error writing file " + m_sFileName + ":", ex);
                bOK = false;
            }
        }
                
        // True only when both the output and the close succeed.
        return bOK;
    }

    /**
     * string write
     */
    public String toString()
    {
        return "ARIS XML Writer ("+m_sFileName+") @"+Integer.toHexString(hashCode());
    }
}
