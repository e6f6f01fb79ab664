/*
 * Reads plugin.xml descriptors with SAX and turns each plugin element into an APluginInfo.
 * parsePlugin configures the reader, registers this object as both content handler and error
 * handler, parses the stream and returns whatever startElement collected. An error partway through
 * the document therefore yields the entries seen before it. APluginManager also calls
 * createPluginInfo for plugin.cfg lines, so descriptor attributes and configuration properties
 * share the same extension;profile handling.
 */
package com.quadetro.aris.common.pluginmgt;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.aris.common.xml.AXMLFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parser class for XML plugin configuration files.
 */
final class APluginParser extends DefaultHandler
{
    private InputStream m_ToParse;
    private List<APluginInfo> m_PluginInfos = new ArrayList<APluginInfo>();
    private ClassLoader m_ClassLoader;

    public APluginParser(final InputStream toParse,
            final ClassLoader classLoader)
    {
        this.m_ToParse = toParse;
        this.m_ClassLoader = classLoader;
    }

    public List<APluginInfo> parsePlugin()
    {
        XMLReader saxParser = null;
        try
        {
            saxParser = AXMLFactory.getXMLReader();
        }
        catch (SAXException ex)
        {
            ADebug.printStackTrace(ex);
            // Without a reader nothing can be parsed, so an empty list is returned.
            return new ArrayList<APluginInfo>(0); //cannot return anything ;-(
        }
        // do not resolve external entities of the plugin descriptor
        try
        {
            saxParser.setFeature("http://xml.org/sax/features/external-general-entities", false); // NOI18N
            saxParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false); // NOI18N
        }
        catch (SAXException ex)
        {
            // If the reader does not recognise these features, the trace is printed and parsing
            // continues with the reader's default behaviour.
            ADebug.printStackTrace(ex);
        }
        saxParser.setContentHandler(this);
        // With DefaultHandler as the error handler, warnings and recoverable errors are ignored,
        // and a fatal error ends the parse with a SAXException.
        saxParser.setErrorHandler(this);
        try
        {
            InputSource sourceToParse = new InputSource(m_ToParse);
            saxParser.parse(sourceToParse);
        }
        catch (IOException ex)
        {
            ADebug.printStackTrace(ex);
        }
        catch (SAXException ex)
        {
            ADebug.printStackTrace(ex);
        }

        // The stream is not closed here; the caller owns it.
        return m_PluginInfos;
    }

    @Override
    public void startElement(final String uri, final String localName,
            final String qName, final Attributes atts)
    {
        // Element and attribute names are compared case-insensitively, so Plugin or PLUGIN are
        // accepted as well; all other elements are ignored.
        if (qName.compareToIgnoreCase("plugin") == 0) //NOI18N
        {
            String className = null;
            String extName = null;
            String version = null;
            // If an attribute appears more than once under names differing only in case, the later
            // value wins.
            for (int i = 0; i < atts.getLength(); ++i)
            {
                if (atts.getQName(i).compareToIgnoreCase("class") == 0) //NOI18N
                {
                    className = atts.getValue(i);
                }
                if (atts.getQName(i).compareToIgnoreCase("extension") == 0) //NOI18N
                {
                    extName = atts.getValue(i);
                }
                if (atts.getQName(i).compareToIgnoreCase("version") == 0) //NOI18N
                {
                    version = atts.getValue(i);
                }
            }
            ADebug.Assert(className != null && extName != null && version != null); //NOI18N
            final APluginInfo pluginInfo =
                    createPluginInfo(className, extName, version, m_ClassLoader);
            m_PluginInfos.add(pluginInfo);
        }
    }

    public static APluginInfo createPluginInfo(String className, String extName,
            String version, ClassLoader classLoader)
    {
        AOEMProfile oemProfile = null;
        // A value such as com.x.IFoo;abc is split into the extension com.x.IFoo and a profile
        // created from abc; any parts after the second one are ignored.
        if (extName.contains(";")) // NOI18N
        {
            try
            {
                final String[] extNameParts = extName.split(";"); // NOI18N
                extName = extNameParts[0];
                oemProfile = AOEMProfile.createProfile(extNameParts[1]);
            }
            catch (Exception ex)
            {
                // extName has already been reduced to the part before ';' when createProfile fails
                // or no profile text follows. For example, com.x.IFoo; registers com.x.IFoo with a
                // null profile, which makes it a default implementation.
                ICommonLogger.Logger.severe(ex,
                        "Plugin extension name invalid! Should be: interfaceName;oemProfile"); // NOI18N
            }
        }

        final APluginInfo pluginInfo =
                new APluginInfo(extName, version, classLoader);
        final APluginImplInfo implInfo =
                new APluginImplInfo(className, oemProfile);
        // Each APluginInfo created here carries exactly one implementation entry; APluginManager
        // merges these per extension name.
        pluginInfo.addPluginImpl(implInfo);
        return pluginInfo;
    }
}
