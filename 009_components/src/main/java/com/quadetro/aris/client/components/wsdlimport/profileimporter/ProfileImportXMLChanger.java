package com.quadetro.aris.client.components.wsdlimport.profileimporter;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Adapts the SOA profile XML to the languages of the target database before it is imported. The
 * profile declares its languages in Language elements (LocaleId and Codepage attributes): the
 * first declared language becomes the database's maintenance language (target), a second one its
 * fallback language (source). Every LocaleId and Codepage attribute of the document that names a
 * declared language is rewritten accordingly. The result is written to a temporary file.
 */
public class ProfileImportXMLChanger
{
    private static final String LANGUAGE = "Language";
    private static final String LOCALE_ID = "LocaleId";
    private static final String CODEPAGE = "Codepage";

    private final URL m_profile;
    private File m_changedFile;

    public ProfileImportXMLChanger(URL profile)
    {
        m_profile = profile;
    }

    /**
     * @return true if the profile was read, changed and written; getChangedFile then returns it
     */
    public boolean changeXMLFile(int targetLocaleId, int targetCodepage, int sourceLocaleId, int sourceCodepage)
    {
        m_changedFile = null;
        if (m_profile == null)
        {
            return false;
        }
        try
        {
            Document document;
            try (InputStream in = m_profile.openStream())
            {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                document = factory.newDocumentBuilder().parse(in);
            }
            NodeList languages = document.getElementsByTagName(LANGUAGE);
            String[] oldLocaleIds = new String[2];
            String[] oldCodepages = new String[2];
            for (int i = 0; i < languages.getLength() && i < 2; i++)
            {
                Element language = (Element) languages.item(i);
                oldLocaleIds[i] = language.getAttribute(LOCALE_ID);
                oldCodepages[i] = language.getAttribute(CODEPAGE);
            }
            String[] newLocaleIds = { String.valueOf(targetLocaleId), String.valueOf(sourceLocaleId) };
            String[] newCodepages = { String.valueOf(targetCodepage), String.valueOf(sourceCodepage) };

            NodeList elements = document.getElementsByTagName("*");
            for (int i = 0; i < elements.getLength(); i++)
            {
                Element element = (Element) elements.item(i);
                replace(element, LOCALE_ID, oldLocaleIds, newLocaleIds);
                replace(element, CODEPAGE, oldCodepages, newCodepages);
            }

            File changedFile = File.createTempFile("SOAProfiles", ".xml");
            changedFile.deleteOnExit();
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            if (document.getDoctype() != null && document.getDoctype().getSystemId() != null)
            {
                transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, document.getDoctype().getSystemId());
            }
            transformer.transform(new DOMSource(document), new StreamResult(changedFile));
            m_changedFile = changedFile;
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * @return the changed profile written by changeXMLFile, null before or after a failed change
     */
    public File getChangedFile()
    {
        return m_changedFile;
    }

    /**
     * Deletes the changed profile file, if one was written.
     */
    public void dispose()
    {
        if (m_changedFile != null)
        {
            m_changedFile.delete();
            m_changedFile = null;
        }
    }

    /** Rewrites the attribute if its value is one of the old values (the first match wins). */
    private static void replace(Element element, String attribute, String[] oldValues, String[] newValues)
    {
        if (!element.hasAttribute(attribute))
        {
            return;
        }
        String value = element.getAttribute(attribute);
        for (int i = 0; i < oldValues.length; i++)
        {
            if (oldValues[i] != null && oldValues[i].length() > 0 && oldValues[i].equals(value))
            {
                element.setAttribute(attribute, newValues[i]);
                return;
            }
        }
    }
}
