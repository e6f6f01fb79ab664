/*
 * Maps integer use case identifiers to plan strings read from XML. `register` parses a stream, or
 * a file in the server config directory, with the inner SAX parser. That parser first collects
 * identifier constants from classes named by UCIDS elements, then stores each UC element's plan
 * under the value of its constant. `m_UseCaseMap` outlives each parse, so an identifier given a
 * plan by any earlier `register` call is rejected until `shutdown` clears the map;
 * `getUseCasePlan` reads a stored plan back.
 */
package com.quadetro.aris.server.usecasemgt;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.xml.AXMLFactory;
import com.quadetro.aris.server.common.AServerPath;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public final class AUseCaseRegistry
{
    /**
     * Carries the numeric identifier that already had a plan, and its message starts with that
     * identifier; for example, identifier 7 gives "7:registered plan: p\nnew plan: q".
     */
    public static class AUseCaseIDAlreadyRegistered
            extends Exception
    {
        public final int m_iID;

        AUseCaseIDAlreadyRegistered(int iID, String msg)
        {
            super(iID + ":" + msg);
            m_iID = iID;
        }
    }


    /**
     * Keyed by the int value of a UCID constant; it is written only by the parser's UC handling
     * and emptied by `shutdown`.
     */
    private final Map<Integer, String> m_UseCaseMap = new HashMap<Integer, String>();


    AUseCaseRegistry()
    {
    }

    void shutdown()
    {
        m_UseCaseMap.clear();
    }

    /**
     * Every exception from parsing is logged, but only `AUseCaseIDAlreadyRegistered` reaches the
     * caller; any other failure returns normally. Plans stored before a duplicate was hit stay in
     * the map.
     */
    public void register(InputStream xmlToParse) throws AUseCaseIDAlreadyRegistered
    {
        try
        {
            new AUseCaseParser(xmlToParse).parseUseCases();
        }
        catch (Exception e)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
            if (e instanceof AUseCaseIDAlreadyRegistered)
            {
                throw (AUseCaseIDAlreadyRegistered) e;
            }
        }
    }

    /**
     * The file is looked up as config dir + separator + name. A missing file is logged and nothing
     * is registered, while a duplicate identifier still propagates from the stream overload.
     */
    public void register(String configFileName) throws AUseCaseIDAlreadyRegistered
    {
        try
        {
            register(
                new FileInputStream(new File(AServerPath.getConfigDir() + File.separator + configFileName)));
        }
        catch (FileNotFoundException e)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
        }
    }

    /**
     * Returns null when no plan was registered for the key.
     */
    String getUseCasePlan(int iUseCaseKey)
    {
        return m_UseCaseMap.get(iUseCaseKey);
    }


    /**
     * use case parser, which throws AUseCaseIDAlreadyRegistered
     * if the identifier has been used before. Identifiers are valid
     * for the whole runtime of the application
     */
    private final class AUseCaseParser
            extends DefaultHandler
    {
        /**
         * The document to parse is read once by `parseUseCases`.
         */
        private InputStream m_ToParse;
        /**
         * Maps constant names to their int values, and it exists per parser instance. A UC element
         * can therefore only use constants that a UCIDS element earlier in the same document has
         * loaded.
         */
        private final Map<String, Integer> m_UseCaseIDMap =
                new HashMap<String, Integer>();


        public AUseCaseParser(InputStream xmlToParse)
        {
            m_ToParse = xmlToParse;
        }

        /**
         * If no reader can be obtained, the failure is logged and the method returns with nothing
         * registered. The parser serves as both content handler and error handler.
         */
        public void parseUseCases() throws AUseCaseIDAlreadyRegistered
        {
            XMLReader xmlReader = null;
            try
            {
                xmlReader = AXMLFactory.getXMLReader();
            }
            catch (SAXException e)
            {
                // cannot be...
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
                return;
            }
            xmlReader.setContentHandler(this);
            xmlReader.setErrorHandler(this);
            try
            {
                xmlReader.parse(new InputSource(m_ToParse));
            }
            catch (IOException e)
            {
                // cannot be
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
            }
            catch (SAXException e)
            {
                // a use case ID was already registered with a plan
                if (e.getException() instanceof AUseCaseIDAlreadyRegistered)
                {
                    throw (AUseCaseIDAlreadyRegistered) e.getException();
                }
                else // can not be...
                {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
                }
            }
        }

        @Override
        public void startElement(String namespaceURI, String localname, String qname, Attributes atts)
                throws SAXException
        {
            // Element and attribute names are compared ignoring case, so "ucids" or "Class" also
            // match.
            if (qname.compareToIgnoreCase("UCIDS") == 0)
            {
                for (int i = 0; i < atts.getLength(); ++i)
                {
                    try
                    {
                        if (atts.getQName(i).compareToIgnoreCase("class") == 0)
                        {
                            // The try covers a whole attribute: if the class cannot be loaded, or
                            // one field cannot be read as a static int, the failure is logged and
                            // the remaining fields of that class are skipped.
                            Field[] fields = Class.forName(atts.getValue(i)).getDeclaredFields();
                            for (Field f : fields)
                            {
                                if (f.getName().startsWith("UCID"))
                                {
                                    // For example, a static int field `UCID_OPEN = 3` yields the
                                    // entry "UCID_OPEN" → 3; `getInt(null)` reads the static
                                    // value.
                                    m_UseCaseIDMap.put(f.getName(), f.getInt(null));
                                }
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        // cannot be
                        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
                    }

                }
            }
            // If an attribute repeats, the last occurrence wins because the loop keeps overwriting
            // `id` and `plan`.
            if (qname.compareToIgnoreCase("UC") == 0)
            {
                String id = null;
                String plan = null;
                for (int i = 0; i < atts.getLength(); ++i)
                {
                    if (atts.getQName(i).compareToIgnoreCase("id") == 0)
                    {
                        id = atts.getValue(i);
                    }
                    if (atts.getQName(i).compareToIgnoreCase("plan") == 0)
                    {
                        plan = atts.getValue(i);
                    }
                }
                // `normalize` keeps the message printable when either attribute is absent.
                ADebug.Assert((id != null) && (plan != null),
                              "Assertion caused by use case: (" + normalize(id) + ", " + normalize(plan) + ")");

                // The id attribute must match the constant name exactly, since the map lookup is
                // case-sensitive.
                Integer iID = m_UseCaseIDMap.get(id);
                ADebug.Assert(iID != null,
                              "Assertion caused by use case: (" + normalize(id) + ", " + normalize(plan) +
                              "), check if constant name and use case name in xml are identical.");

                String iRegisteredPlan = m_UseCaseMap.get(iID);
                if (iRegisteredPlan != null)
                {
                    // For example, if identifier 7 already maps to "p" and a UC with plan "q"
                    // arrives, parsing stops here and nothing after this element is stored.
                    throw new SAXException(new AUseCaseIDAlreadyRegistered(iID,
                                                                           "registered plan: " + iRegisteredPlan +
                                                                           "\nnew plan: " + plan));
                }

                m_UseCaseMap.put(m_UseCaseIDMap.get(id), plan);
            }
        }

        /**
         * Substitutes "[null]" so missing attributes read clearly in assertion messages.
         */
        private String normalize(String s)
        {
            return s == null ? "[null]" : s;
        }
    }


}
