package com.quadetro.age.common.datamodeling.activity.gen;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Participants that share a task, with the policies that decide when the task is complete and
 * how the work is handed out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "participantGroup", namespace = ObjectFactory.NAMESPACE,
    propOrder = { "participants", "completionPolicy", "resourcePolicy", "resourceGroupName" })
@XmlRootElement(name = "participantGroup", namespace = ObjectFactory.NAMESPACE)
public class ParticipantGroup implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(namespace = ObjectFactory.NAMESPACE)
    protected Participants participants;
    @XmlElement(namespace = ObjectFactory.NAMESPACE)
    protected String completionPolicy;
    @XmlElement(namespace = ObjectFactory.NAMESPACE)
    protected String resourcePolicy;
    @XmlElement(namespace = ObjectFactory.NAMESPACE)
    protected String resourceGroupName;

    public Participants getParticipants()
    {
        return participants;
    }

    public void setParticipants(Participants value)
    {
        participants = value;
    }

    public String getCompletionPolicy()
    {
        return completionPolicy;
    }

    public void setCompletionPolicy(String value)
    {
        completionPolicy = value;
    }

    public String getResourcePolicy()
    {
        return resourcePolicy;
    }

    public void setResourcePolicy(String value)
    {
        resourcePolicy = value;
    }

    public String getResourceGroupName()
    {
        return resourceGroupName;
    }

    public void setResourceGroupName(String value)
    {
        resourceGroupName = value;
    }
}
