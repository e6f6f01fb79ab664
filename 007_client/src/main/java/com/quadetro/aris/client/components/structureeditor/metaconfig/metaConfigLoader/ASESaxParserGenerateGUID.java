/*
 * Scans the predefined smart design directory for files ending in .sd and parses each one as XML.
 * For every childObject or parentObject element it records the symbolNum attribute, mapped to the
 * symbol string the method resolves for it, and then prints all pairs. All of the work runs in the
 * constructor. getFileInfo fills the shared field ret through an anonymous SAX handler, and the
 * constructor files that map under the file name in colret before the next file starts.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ASESaxParserGenerateGUID
{
    IMethod m_method;
    /**
     * Per-file map from symbolNum text to resolved symbol string; getFileInfo writes into whatever
     * map this field holds when it runs.
     */
    HashMap<String, String> ret = new HashMap<String, String>();
    HashMap<String, HashMap<String, String>> colret = new HashMap<String, HashMap<String, String>>();

    public ASESaxParserGenerateGUID(IMethod method)
    {
        this.m_method = method;

        // listFiles returns null when the directory is missing or unreadable, and nonNull turns
        // that into an empty loop; the filter keeps non-directory entries whose name ends in .sd,
        // matched case-sensitively.
        for (File sdFile : nonNull(new File(AClientPath.getSmartDesignDir() + File.separator + "predefined").listFiles(new FileFilter() {
            public boolean accept(File pathname)
            {
                return !pathname.isDirectory() && pathname.getName().endsWith(".sd");
            }
        })))
        {
            getFileInfo(sdFile);
            colret.put(sdFile.getName(), ret);
            // A new map is needed rather than a cleared one, because colret still references the
            // old map for the file just parsed.
            ret = new HashMap<String, String>();
        }

        print();
    }

    private void print()
    {
        Set<String> keys = colret.keySet();

        // HashMap iteration order is unspecified, so files and pairs print in no fixed order.
        for (String k : keys)
        {
            HashMap<String, String> map = colret.get(k);
            Set<String> dicKeys = map.keySet();

            for (String s : dicKeys)
            {
                System.out.println(k + " " + s + " " + map.get(s));
            }
            System.out.println("-----------------------------------------------");
        }
    }

    public void getFileInfo(File fName)
    {
        DefaultHandler handler = new DefaultHandler()
        {

            public void startElement(String uri, String localName, String qName, Attributes attribs)
            {

                if (qName.equalsIgnoreCase("childObject") || qName.equalsIgnoreCase("parentObject"))
                {
                    String symbolNum = attribs.getValue("symbolNum");
                    // A missing or non-numeric symbolNum makes parseInt throw, and the catch drops
                    // that element; a repeated symbolNum overwrites the earlier entry.
                    try
                    {
                        String val = AMethodHelper.getStringForSymbol(Integer.parseInt(symbolNum), m_method);
                        ret.put(symbolNum, val);

                    }
                    catch (Exception ex)
                    {

                    }
                }
            }
        };

        InputStream xmlIn = null;
        try
        {
            SAXParserFactory saxFactory = SAXParserFactory.newInstance();
            // do not resolve external entities or DTDs
            saxFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            saxFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            SAXParser parser = saxFactory.newSAXParser();
            parser.parse(fName, handler);

        }
        catch (ParserConfigurationException e)
        {
            // Parse errors are only logged, so the file still gets an entry in colret with any
            // pairs gathered before the failure.
            ASELoggerHelper.getLogger().severe(e.getMessage());
        }
        catch (IOException e)
        {
            ASELoggerHelper.getLogger().severe(e.getMessage());
        }
        catch (SAXException e)
        {
            ASELoggerHelper.getLogger().severe(e.getMessage());
        }
    }
    
    private static File[] nonNull(File[] files)
    {
        return files != null ? files : new File[0];
    }

    private static Locale getLocaleFromId(int localId)
    {
        return ALocaleConverter.getLocale(localId);
    }
}
