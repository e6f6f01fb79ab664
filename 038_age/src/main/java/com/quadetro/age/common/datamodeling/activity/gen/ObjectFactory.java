package com.quadetro.age.common.datamodeling.activity.gen;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the participant types; registers them for XML binding.
 */
@XmlRegistry
public class ObjectFactory
{
    public static final String NAMESPACE = "http://www.ids-scheer.com/namespace/age/activity";

    public Id createId()
    {
        return new Id();
    }

    public Participant createParticipant()
    {
        return new Participant();
    }

    public Participants createParticipants()
    {
        return new Participants();
    }

    public ParticipantGroup createParticipantGroup()
    {
        return new ParticipantGroup();
    }

    public ParticipantGroups createParticipantGroups()
    {
        return new ParticipantGroups();
    }
}
