package com.quadetro.age.common.datamodeling.activity.gen;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies a participant: the kind of ID and its value, e.g. a definition GUID.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "id", namespace = ObjectFactory.NAMESPACE, propOrder = { "idType", "idValue" })
public class Id implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(namespace = ObjectFactory.NAMESPACE)
    protected String idType;
    @XmlElement(namespace = ObjectFactory.NAMESPACE)
    protected String idValue;

    public String getIdType()
    {
        return idType;
    }

    public void setIdType(String value)
    {
        idType = value;
    }

    public String getIdValue()
    {
        return idValue;
    }

    public void setIdValue(String value)
    {
        idValue = value;
    }
}
