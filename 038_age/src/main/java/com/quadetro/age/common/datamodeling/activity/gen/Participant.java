package com.quadetro.age.common.datamodeling.activity.gen;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A user, role or organizational unit that takes part in a task.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "participant", namespace = ObjectFactory.NAMESPACE, propOrder = { "id", "displayName", "participantType" })
public class Participant implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(namespace = ObjectFactory.NAMESPACE)
    protected Id id;
    @XmlElement(namespace = ObjectFactory.NAMESPACE)
    protected String displayName;
    @XmlElement(namespace = ObjectFactory.NAMESPACE)
    protected String participantType;

    public Id getId()
    {
        return id;
    }

    public void setId(Id value)
    {
        id = value;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String value)
    {
        displayName = value;
    }

    public String getParticipantType()
    {
        return participantType;
    }

    public void setParticipantType(String value)
    {
        participantType = value;
    }
}
