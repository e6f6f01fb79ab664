package com.quadetro.aris.server.bl.logic.age.aform;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * A form handed to the engine: the engine's ID of the document, the form's root element and the
 * GUID of the screen object it was read from. The element travels as text when the document is
 * serialized.
 */
public class AAFormDocument implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final IAGEGUID m_guid;
    private final String m_xml;
    private transient Element m_document;
    private IARISGUIDRef m_modelRef;

    public AAFormDocument(IAGEGUID guid, Element document)
    {
        m_guid = guid;
        m_document = document;
        m_xml = toText(document);
    }

    private static String toText(Element element)
    {
        try
        {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(element), new StreamResult(writer));
            return writer.toString();
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException("form element cannot be written", e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            m_document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(m_xml))).getDocumentElement();
        }
        catch (Exception e)
        {
            throw new IOException("form text cannot be read", e);
        }
    }

    public IAGEGUID guid()
    {
        return m_guid;
    }

    public Element document()
    {
        return m_document;
    }

    /**
     * The form as XML text.
     */
    public String getXML()
    {
        return m_xml;
    }

    public IARISGUIDRef modelRef()
    {
        return m_modelRef;
    }

    public void setModelRef(IARISGUIDRef modelRef)
    {
        m_modelRef = modelRef;
    }
}
