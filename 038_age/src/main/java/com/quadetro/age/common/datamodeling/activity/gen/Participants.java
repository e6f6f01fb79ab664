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
 * A list of participants; the list is live.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "participants", namespace = ObjectFactory.NAMESPACE, propOrder = { "participant" })
@XmlRootElement(name = "participants", namespace = ObjectFactory.NAMESPACE)
public class Participants implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(namespace = ObjectFactory.NAMESPACE)
    protected List<Participant> participant;

    public List<Participant> getParticipant()
    {
        if (participant == null)
        {
            participant = new ArrayList<Participant>();
        }
        return participant;
    }
}
