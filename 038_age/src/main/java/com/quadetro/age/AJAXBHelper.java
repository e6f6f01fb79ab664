package com.quadetro.age;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Turns JAXB bound objects into DOM documents and back.
 */
public final class AJAXBHelper
{
    private AJAXBHelper()
    {
    }

    /**
     * Marshals a root element (a JAXBElement or an object of a root element class) into a new DOM
     * document and returns the document.
     */
    public static Object marshall(Object element)
    {
        Object value = element instanceof JAXBElement ? ((JAXBElement<?>) element).getValue() : element;
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document document = factory.newDocumentBuilder().newDocument();
            JAXBContext.newInstance(value.getClass()).createMarshaller().marshal(element, document);
            return document;
        }
        catch (JAXBException | ParserConfigurationException e)
        {
            throw new IllegalStateException("cannot marshal " + value.getClass().getName(), e);
        }
    }

    /**
     * Reads an object of the given class from a DOM node (a document or an element), whatever the
     * name of its root element.
     */
    public static Object unmarshall(Node node, Class<?> type)
    {
        try
        {
            return JAXBContext.newInstance(type).createUnmarshaller().unmarshal(node, type).getValue();
        }
        catch (JAXBException e)
        {
            throw new IllegalStateException("cannot unmarshal " + type.getName(), e);
        }
    }
}
