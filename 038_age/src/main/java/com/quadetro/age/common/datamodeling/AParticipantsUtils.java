package com.quadetro.age.common.datamodeling;

import com.quadetro.age.common.datamodeling.activity.gen.ObjectFactory;
import com.quadetro.age.common.datamodeling.activity.gen.ParticipantGroup;
import com.quadetro.age.common.datamodeling.activity.gen.ParticipantGroups;
import com.quadetro.age.common.datamodeling.activity.gen.Participants;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Reads the XML forms of participants, participant groups and lists of groups, as stored in
 * participant values of a data flow.
 */
public final class AParticipantsUtils
{
    private static final ObjectFactory OBJECT_FACTORY = new ObjectFactory();

    private static JAXBContext g_context;

    private AParticipantsUtils()
    {
    }

    public static ObjectFactory getObjectFactory()
    {
        return OBJECT_FACTORY;
    }

    private static synchronized JAXBContext getContext() throws JAXBException
    {
        if (g_context == null)
        {
            g_context = JAXBContext.newInstance(ObjectFactory.class);
        }
        return g_context;
    }

    /**
     * Reads the root element, with no DTD or external entity loaded. Blank text gives null.
     */
    private static Object read(String xml) throws JAXBException
    {
        if (xml == null || xml.trim().length() == 0)
        {
            return null;
        }
        try
        {
            XMLInputFactory factory = XMLInputFactory.newInstance();
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            XMLStreamReader reader = factory.createXMLStreamReader(new StringReader(xml));
            return getContext().createUnmarshaller().unmarshal(reader);
        }
        catch (XMLStreamException e)
        {
            throw new JAXBException(e);
        }
    }

    /**
     * Writes the group as root element into the (empty) document.
     */
    public static void participantGroupToNode(ParticipantGroup group, Document document) throws JAXBException
    {
        getContext().createMarshaller().marshal(group, document);
    }

    /**
     * Reads a participant group or a list of groups from the node; null for another element.
     */
    public static Object participantGroupOrGroupsFromNode(Node node) throws JAXBException
    {
        Object root = getContext().createUnmarshaller().unmarshal(node);
        if (root instanceof JAXBElement)
        {
            root = ((JAXBElement<?>) root).getValue();
        }
        return root instanceof ParticipantGroup || root instanceof ParticipantGroups ? root : null;
    }

    /**
     * Null when the text holds another root element.
     */
    public static ParticipantGroups participantGroupsFromString(String xml) throws JAXBException
    {
        Object root = read(xml);
        return root instanceof ParticipantGroups ? (ParticipantGroups) root : null;
    }

    /**
     * Null when the text holds another root element.
     */
    public static Participants participantsFromString(String xml) throws JAXBException
    {
        Object root = read(xml);
        return root instanceof Participants ? (Participants) root : null;
    }

    /**
     * Null when the text holds another root element.
     */
    public static ParticipantGroup participantGroupFromString(String xml) throws JAXBException
    {
        Object root = read(xml);
        return root instanceof ParticipantGroup ? (ParticipantGroup) root : null;
    }
}
