/*
 * Loads the per-language designer template XML from classpath resources next to this class, parses
 * it with JDOM, and caches the parsed loader per language code in a static map. Callers obtain a
 * loader with getTemplate and then call getTemplates for the child elements of the document root.
 * If reading or parsing fails, the error is logged, the document stays null, and getTemplates
 * returns an empty list.
 */
package com.quadetro.aris.server.bl.logic.scriptadmin.stylesheets;

import com.quadetro.aris.common.xml.AXMLFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class ATemplateLoader
{
    private Document m_domdoc = null;
    /**
     * Keyed by language code, with "xx" standing for a null locale; an entry is stored only after
     * its document has parsed.
     */
    private static HashMap<String, ATemplateLoader> m_templates = new HashMap<String, ATemplateLoader>();
    private String m_FileName;

    private ATemplateLoader() throws IOException
    {
        m_FileName = "designertemplates.xml"; //$NON-NLS-1$
    }

    private ATemplateLoader(Locale locale) throws IOException
    {
        // The file name is built from the language alone, so Locale.GERMAN gives
        // "designertemplates_de.xml" and any country or variant is ignored.
        m_FileName = "designertemplates_" + locale.getLanguage() + ".xml"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Decodes the resource as US-ASCII and joins the lines with no separators, so line breaks are
     * lost; after an IO error it logs and returns whatever was read so far, possibly an empty
     * string.
     */
    private String load()
    {
    BufferedReader reader;
    InputStream inStream = null;
    StringBuilder res = new StringBuilder();

        try
        {
            // A relative name is resolved against this class's package by
            // Class.getResourceAsStream.
            inStream = getClass().getResourceAsStream(m_FileName);
            if (inStream == null)
            {
                throw new IOException("Resource not found: " + m_FileName); //$NON-NLS-1$
            }
            reader = new BufferedReader(new InputStreamReader(inStream, "US-ASCII")); //$NON-NLS-1$

            String line;
            while ((line = reader.readLine()) != null)
            {
                res.append(line);
            }
            inStream.close();
        }
        catch (IOException e)
        {
            try
            {
                if (inStream != null) inStream.close();
            }
            catch (IOException f)
            {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ATemplateLoader.load: close inStream", f); //$NON-NLS-1$ //$NON-NLS-2$
            }
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ATemplateLoader.load: write to inStream", e); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        return res.toString();
    }
    
    private void loadDocument()
    {
    SAXBuilder builder;
    String clsName;
    
        // Uses the configured SAX parser class when one is named, otherwise the JDOM default
        // parser.
        clsName = AXMLFactory.getSaxParserClass();
        
        if (clsName != null)
        {
            builder = new SAXBuilder(clsName);
        }
        else
        {
            builder = new SAXBuilder();
        }
        
        try
        {
            // Parse or read failures leave m_domdoc null, which keeps getTemplate from caching
            // this loader.
            m_domdoc = builder.build(new StringReader(load()));
        }
        catch (JDOMException e)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ATemplateLoader.load: read DOM document", e); //$NON-NLS-1$ //$NON-NLS-2$
            m_domdoc = null;
        }
        catch (IOException e)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ATemplateLoader.load: read DOM document", e); //$NON-NLS-1$ //$NON-NLS-2$
            m_domdoc = null;
        }
    }
    
    public static ATemplateLoader getTemplate(Locale locale)
    {
    String sLanguage;

    ATemplateLoader template;

        sLanguage = (locale == null ? "xx" : locale.getLanguage()); //$NON-NLS-1$
		// A cache hit returns at once; on a miss a new loader is built and parsed.
		template = m_templates.get(sLanguage);

		if (template == null)
		{
            try
            {
                // default template, locale=null --> "xx"
                if (locale == null)
                {
                    template = new ATemplateLoader();
                }
                else
                {
                    template = new ATemplateLoader(locale);
                }
            }
            catch (IOException e)
            {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Language not found in ReportDesignerOMBundle: " + locale.getLanguage(), e); //$NON-NLS-1$ //$NON-NLS-2$
            }
    
            // When parsing fails, the loader is still returned but not cached, so the next call
            // for the same language tries the load again.
            if (template != null)
            {
                template.loadDocument();
                if (template.m_domdoc != null)
                {
                    m_templates.put(sLanguage, template);
                }
            }
		}
		
		return template;
    }

    /**
     * Returns the children of the root element when a document is loaded, and an empty list
     * otherwise, so callers never receive null.
     */
    public List getTemplates()
    {
        if(m_domdoc != null)
        {
            return m_domdoc.getRootElement().getChildren();
        }

        return new LinkedList();
    }
}
