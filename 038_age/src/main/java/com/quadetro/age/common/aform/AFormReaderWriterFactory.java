package com.quadetro.age.common.aform;

import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.xmlReaderWriter.impl.ADialogXml;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads and writes forms: an "aform" root element (attribute version) around the "dialog" element
 * of the form's dialog.
 */
public final class AFormReaderWriterFactory
{
    /** The root element of a form. */
    public static final String ROOT = "aform";

    /**
     * The versions of the form format; a form is written in the version that it was read in
     * unless it is upgraded.
     */
    public enum AFormVersion
    {
        AForm1(1), AForm2(2);

        private final int m_majorVersion;

        private AFormVersion(int majorVersion)
        {
            m_majorVersion = majorVersion;
        }

        public int getMajorVersion()
        {
            return m_majorVersion;
        }

        public static AFormVersion getLatestVersion()
        {
            return AForm2;
        }
    }

    /**
     * A form as read: its dialog and its version.
     */
    public static final class AFormReadResult
    {
        private final IDialogNode m_dialog;
        private final AFormVersion m_version;

        AFormReadResult(IDialogNode dialog, AFormVersion version)
        {
            m_dialog = dialog;
            m_version = version;
        }

        public IDialogNode getDialog()
        {
            return m_dialog;
        }

        public AFormVersion getVersion()
        {
            return m_version;
        }
    }

    private AFormReaderWriterFactory()
    {
    }

    /**
     * Reads a form; text that is no form gives an IllegalArgumentException.
     */
    public static AFormReadResult readAForm(Reader reader)
    {
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Element root = factory.newDocumentBuilder().parse(new InputSource(reader)).getDocumentElement();
            return readAForm(root);
        }
        catch (ParserConfigurationException | SAXException | IOException e)
        {
            throw new IllegalArgumentException("no form", e);
        }
    }

    static AFormReadResult readAForm(Element root)
    {
        if (!ROOT.equals(root.getTagName()))
        {
            throw new IllegalArgumentException("no form: " + root.getTagName());
        }
        AFormVersion version = root.hasAttribute("version") ? AFormVersion.valueOf(root.getAttribute("version")) : AFormVersion.AForm1;
        for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (child instanceof Element && "dialog".equals(((Element) child).getTagName()))
            {
                return new AFormReadResult(ADialogXml.readDialog((Element) child), version);
            }
        }
        throw new IllegalArgumentException("form without dialog");
    }

    /**
     * The XML text of the form of the dialog in the version.
     */
    public static String toXml(IDialogNode dialog, AFormVersion version)
    {
        return toText(toDocument(dialog, version));
    }

    /**
     * The form of the dialog in the version as DOM document.
     */
    public static Document toDocument(IDialogNode dialog, AFormVersion version)
    {
        try
        {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = document.createElement(ROOT);
            root.setAttribute("version", version.name());
            root.appendChild(ADialogXml.writeDialog(dialog, document));
            document.appendChild(root);
            return document;
        }
        catch (ParserConfigurationException e)
        {
            throw new IllegalStateException("form cannot be written", e);
        }
    }

    /**
     * The text of a DOM document (UTF-8 declared).
     */
    public static String toText(Document document)
    {
        try
        {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(document), new StreamResult(writer));
            return writer.toString();
        }
        catch (TransformerException e)
        {
            throw new IllegalStateException("form cannot be written", e);
        }
    }

    /**
     * Writes the form of the dialog in the version to the stream (UTF-8) and returns it as DOM
     * document.
     */
    public static Document writeAForm(IDialogNode dialog, OutputStream out, AFormVersion version)
    {
        Document document = toDocument(dialog, version);
        try
        {
            out.write(toText(document).getBytes(StandardCharsets.UTF_8));
        }
        catch (IOException e)
        {
            throw new IllegalStateException("form cannot be written", e);
        }
        return document;
    }

    /**
     * Reads a form from its text.
     */
    public static AFormReadResult readAForm(String xml)
    {
        return readAForm(new StringReader(xml));
    }
}
