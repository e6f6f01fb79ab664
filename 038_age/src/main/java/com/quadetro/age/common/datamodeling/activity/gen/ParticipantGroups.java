package com.quadetro.age.common.datamodeling.activity.gen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of participant groups; the list is live.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "participantGroups", namespace = ObjectFactory.NAMESPACE, propOrder = { "participantGroup" })
@XmlRootElement(name = "participantGroups", namespace = ObjectFactory.NAMESPACE)
public class ParticipantGroups implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(namespace = ObjectFactory.NAMESPACE)
    protected List<ParticipantGroup> participantGroup;

    public List<ParticipantGroup> getParticipantGroup()
    {
        if (participantGroup == null)
        {
            participantGroup = new ArrayList<ParticipantGroup>();
        }
        return participantGroup;
    }
}
