package com.quadetro.age.common.aform.impl;

import com.quadetro.age.common.aform.AFormReaderWriterFactory;
import com.quadetro.age.common.aform.IFormular;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads forms from their XML text. The form's dialog is read when it is first needed; setting a
 * locale needs it at once, so text that is no form then gives an AFormNotValidException.
 */
public final class AFormularFactory
{
    /**
     * The form text is no well-formed XML or could not be read.
     */
    public static class AFormNotValidException extends Exception
    {
        private static final long serialVersionUID = 1L;

        public AFormNotValidException(String message, Throwable cause)
        {
            super(message, cause);
        }
    }

    private AFormularFactory()
    {
    }

    /**
     * Reads the whole text and checks that it is well-formed XML; no DTD or external entity is
     * loaded.
     */
    public static IFormular createAForm(Reader reader) throws AFormNotValidException
    {
        final String xml;
        try
        {
            StringBuilder sb = new StringBuilder();
            char[] buffer = new char[4096];
            int read;
            while ((read = reader.read(buffer)) != -1)
            {
                sb.append(buffer, 0, read);
            }
            xml = sb.toString();
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        }
        catch (IOException | SAXException | ParserConfigurationException e)
        {
            throw new AFormNotValidException("form is not valid XML", e);
        }
        return new AFormular(xml);
    }

    /**
     * Reads the form and sets it to the language of the locale.
     */
    public static IFormular createAForm(Reader reader, Locale locale) throws AFormNotValidException
    {
        IFormular form = createAForm(reader);
        try
        {
            form.setLocale(locale.getLanguage());
        }
        catch (IllegalStateException e)
        {
            throw new AFormNotValidException("the XML is no form", e);
        }
        return form;
    }

    /**
     * The form of a form document (as written by AFormReaderWriterFactory), set to the language
     * of the locale.
     */
    public static IFormular createAForm(Document document, Locale locale)
    {
        IFormular form = new AFormular(AFormReaderWriterFactory.toText(document));
        form.setLocale(locale.getLanguage());
        return form;
    }

    /**
     * Reads the form from its text and sets it to the language of the locale.
     */
    public static IFormular createAForm(String xml, Locale locale) throws AFormNotValidException
    {
        return createAForm(new StringReader(xml), locale);
    }
}
