/*
 * Converts participants, their ids and participant groups between this package's domain classes
 * and generated JAXB types, and serialises them to and from XML. Enum-valued fields cross the
 * boundary as their name() strings and come back through valueOf, so an unknown name in incoming
 * data raises IllegalArgumentException. The nested XmlConvertor marshals lists into Participants
 * or ParticipantGroups root objects and unmarshals them back. When marshalling or parsing fails,
 * it returns an empty string or an empty list.
 */
package com.quadetro.aris.common.age.datatypes;

import com.quadetro.age.common.datamodeling.AParticipantsUtils;
import com.quadetro.age.common.datamodeling.activity.gen.Id;
import com.quadetro.age.common.datamodeling.activity.gen.ObjectFactory;
import com.quadetro.age.common.datamodeling.activity.gen.Participant;
import com.quadetro.age.common.datamodeling.activity.gen.ParticipantGroup;
import com.quadetro.age.common.datamodeling.activity.gen.ParticipantGroups;
import com.quadetro.age.common.datamodeling.activity.gen.Participants;
import com.quadetro.age.ts.common.PerformersGroupPolicy;
import com.quadetro.age.ts.common.TaskCompletionPolicy;
import com.quadetro.age.um.ParticipantType;

import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

public class AParticipantJaxbConvertor {


    /**
     * Shared factory from AParticipantsUtils that every to-JAXB conversion uses to create Id,
     * Participant, Participants, ParticipantGroup and ParticipantGroups objects.
     */
    private static final ObjectFactory JAXB_OBJECT_FACTORY = AParticipantsUtils.getObjectFactory();

    // a.p.i. convertor

    public static AParticipantId toAParticipantId(Id id) {
        // The id type string must equal an IdType constant name exactly, such as "GUID"; anything
        // else makes valueOf throw.
        final String idValue = id.getIdValue();
        final AParticipantId.IdType idType = AParticipantId.IdType.valueOf(id.getIdType());
        return new AParticipantId(idValue, idType);
    }

    public static Id toParticipantId(AParticipantId aParticipantId) {
        // Writes the enum constant name, which is the form toAParticipantId reads back.
        final String idType = aParticipantId.getType().name();
        final String idValue = aParticipantId.getValue();

        final Id id = JAXB_OBJECT_FACTORY.createId();
        id.setIdType(idType);
        id.setIdValue(idValue);

        return id;
    }

    public static AParticipant toAParticipant(Participant participant) {
        final Id id = participant.getId();
        final ParticipantType participantType = ParticipantType.valueOf(participant.getParticipantType());
        final String displayName = participant.getDisplayName();
        // The XML carries only a display name, so it becomes both the technical and the display
        // name, and the admin and active flags come back false.
        return new AParticipant(toAParticipantId(id), displayName, displayName, participantType);
    }

    public static Participant toParticipant(AParticipant participant) {
        final Id id = toParticipantId(participant.getId());
        // getDisplayName falls back to the technical name, so a participant with a blank display
        // name is written with its technical name. The technical name itself and the flags are not
        // written.
        final String displayName = participant.getDisplayName();
        final String participantType = participant.getType().name();

        final Participant p = JAXB_OBJECT_FACTORY.createParticipant();
        p.setId(id);
        p.setDisplayName(displayName);
        p.setParticipantType(participantType);

        return p;
    }

    public static List<AParticipant> toAParticipantList(List<Participant> participants) {
        List<AParticipant> l = new ArrayList<AParticipant>();
        for (Participant participant : participants) {
            l.add(toAParticipant(participant));
        }
        return l;
    }

    public static List<Participant> toParticipantList(List<AParticipant> participants) {
        List<Participant> l = new ArrayList<Participant>();
        for (AParticipant participant : participants) {
            l.add(toParticipant(participant));
        }
        return l;
    }

    public static AParticipantGroup toAParticipantGroup(ParticipantGroup participantGroup) {

        // The group's nested participants element must be present; its entries are converted one
        // by one, keeping their order.
        final List<AParticipant> participantList = toAParticipantList(participantGroup.getParticipants().getParticipant());
        // Both policies are read as enum constant names; a null or unknown name makes valueOf
        // throw.
        final TaskCompletionPolicy taskCompletionPolicy = TaskCompletionPolicy.valueOf(participantGroup.getCompletionPolicy());
        final PerformersGroupPolicy performersGroupPolicy = PerformersGroupPolicy.valueOf(participantGroup.getResourcePolicy());
        final String resourceGroupName = participantGroup.getResourceGroupName();

        return new AParticipantGroup(participantList, taskCompletionPolicy, performersGroupPolicy, resourceGroupName);
    }

    public static ParticipantGroup toParticipantGroup(AParticipantGroup participantGroup) {

        final List<Participant> participantList = toParticipantList(participantGroup.getParticipants());
        // Both policies must be set, since name() is called on them.
        final String taskCompletionPolicy = participantGroup.getCompletionPolicy().name();
        final String performersGroupPolicy = participantGroup.getResourcePolicy().name();
        final String resourceGroupName = participantGroup.getResourceGroupName();

        final ParticipantGroup pg = JAXB_OBJECT_FACTORY.createParticipantGroup();
        // Wraps the converted list in a Participants element through toParticipants.
        pg.setParticipants(toParticipants(participantList));
        pg.setCompletionPolicy(taskCompletionPolicy);
        pg.setResourcePolicy(performersGroupPolicy);
        pg.setResourceGroupName(resourceGroupName);

        return pg;
    }

    public static Participants toParticipants(final List<Participant> participantList) {
        Participants participants = JAXB_OBJECT_FACTORY.createParticipants();
        // The elements are copied into the JAXB object's own list, so later changes to the
        // caller's list do not reach it.
        participants.getParticipant().addAll(participantList);
        return participants;
    }

    public static Participants toParticipants2(final List<AParticipant> participantList) {
        // Converts domain participants to JAXB ones first, then wraps them.
        return toParticipants(toParticipantList(participantList));
    }

    public static ParticipantGroups toParticipantGroups(final List<ParticipantGroup> groups) {
        ParticipantGroups participantGroups = JAXB_OBJECT_FACTORY.createParticipantGroups();
        participantGroups.getParticipantGroup().addAll(groups);
        return participantGroups;
    }

    public static ParticipantGroups toParticipantGroups2(final List<AParticipantGroup> groups) {
        // Same two steps for groups: each group is converted, then the list is wrapped in a
        // ParticipantGroups root.
        return toParticipantGroups(toParticipantGroupList(groups));
    }

    public static List<ParticipantGroup> toParticipantGroupList(List<AParticipantGroup> participantGroups) {
        List<ParticipantGroup> l = new ArrayList<ParticipantGroup>();
        for (AParticipantGroup group : participantGroups) {
            l.add(toParticipantGroup(group));
        }
        return l;
    }

    public static List<AParticipantGroup> toAParticipantGroupList(List<ParticipantGroup> participantGroups) {
        List<AParticipantGroup> l = new ArrayList<AParticipantGroup>();
        for (ParticipantGroup g : participantGroups) {
            l.add(toAParticipantGroup(g));
        }
        return l;
    }

    // xml bindings

    public static class XmlConvertor {
        /**
         * Built once, when XmlConvertor is first used, and shared by all its methods. Marshallers
         * and unmarshallers are created per call from it, since those are not thread-safe while
         * the context is.
         */
        private static final JAXBContext JAXB_CONTEXT;

        static {
            try {
                // The context covers the whole generated package of Participants, so both the
                // Participants and ParticipantGroups roots can be bound.
                final String contextPath = Participants.class.getPackage().getName();
                JAXB_CONTEXT = JAXBContext.newInstance(contextPath);
            } catch (JAXBException e) {
                e.printStackTrace();
                // A failure here makes class initialisation fail, so every later use of
                // XmlConvertor fails too.
                throw new IllegalStateException("Can't init jaxb context.");
            }
        }

        // stream reader that neither loads DTDs nor resolves external entities
        private static XMLStreamReader createSafeReader(Reader reader) throws XMLStreamException {
            // A new factory is configured on each call, so these settings apply only to the reader
            // returned here.
            final XMLInputFactory factory = XMLInputFactory.newInstance();
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            return factory.createXMLStreamReader(reader);
        }

        public static String asXmlParticipantGroups(List<AParticipantGroup> participantGroups) {
            final StringWriter writer = new StringWriter();
            try {
                // Conversion runs inside the try, but only JAXB errors are caught, so an exception
                // from conversion, such as one caused by a null policy, reaches the caller.
                final ParticipantGroups groups = toParticipantGroups2(participantGroups);
                final Marshaller marshaller = JAXB_CONTEXT.createMarshaller();
                marshaller.marshal(groups, writer);
            } catch (JAXBException exception) {
                exception.printStackTrace();
                return "";
            } finally {
                // Closing a StringWriter has no effect, so its content is still available to
                // toString below.
                IOUtils.closeQuietly(writer);
            }

            return writer.toString();
        }

        public static List<AParticipantGroup> parseParticipantGroups(String xml) {
            // Null or blank input skips parsing and returns an empty list.
            if(StringUtils.isNotBlank(xml)) {
                final StringReader reader = new StringReader(xml);
                try {
                    final Unmarshaller unmarshaller = JAXB_CONTEXT.createUnmarshaller();
                    // Reads through the DTD-free stream reader; the root element must unmarshal to
                    // ParticipantGroups for the cast to succeed.
                    final ParticipantGroups groups = (ParticipantGroups) unmarshaller.unmarshal(createSafeReader(reader));
                    return toAParticipantGroupList(groups.getParticipantGroup());
                } catch (JAXBException | XMLStreamException exception) {
                    // Parse errors are printed and then fall through to the empty list below, so
                    // callers cannot tell bad XML from empty input.
                    exception.printStackTrace();
                } finally {
                    IOUtils.closeQuietly(reader);
                }
            }
            // Collections.emptyList is immutable, so callers must copy it before adding to it.
            return Collections.emptyList();
        }

        public static String asXml(List<AParticipant> participants) {
            final StringWriter writer = new StringWriter();
            try {
                // Participants are converted with toParticipants2, which writes only display name,
                // id and type.
                final Participants p = toParticipants2(participants);
                final Marshaller marshaller = JAXB_CONTEXT.createMarshaller();
                marshaller.marshal(p, writer);
            } catch (JAXBException exception) {
                exception.printStackTrace();
                // A marshalling failure yields an empty string after the stack trace is printed.
                return "";
            } finally {
                IOUtils.closeQuietly(writer);
            }

            return writer.toString();
        }

        public static List<AParticipant> parse(String xml) {

            if (StringUtils.isNotBlank(xml)) {
                final StringReader reader = new StringReader(xml);
                try {
                    final Unmarshaller unmarshaller = JAXB_CONTEXT.createUnmarshaller();
                    // The root element must unmarshal to Participants, so a ParticipantGroups
                    // document fails the cast.
                    final Participants assignedParticipants = (Participants) unmarshaller.unmarshal(createSafeReader(reader));
                    return toAParticipantList(assignedParticipants.getParticipant());
                } catch (JAXBException | XMLStreamException exception) {
                    // As in parseParticipantGroups, errors leave the method returning an immutable
                    // empty list.
                    exception.printStackTrace();
                } finally {
                    IOUtils.closeQuietly(reader);
                }
            }

            return Collections.emptyList();
        }
    }

}
