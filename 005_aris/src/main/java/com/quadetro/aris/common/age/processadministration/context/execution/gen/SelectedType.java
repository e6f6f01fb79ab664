package com.quadetro.aris.common.age.processadministration.context.execution.gen;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * One item type of an execution context: its element type (database, group, model, object definition) and the API name of its method type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SelectedType implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "elementType")
    private String m_elementType;
    @XmlElement(name = "apiName")
    private String m_apiName;

    public String getElementType()
    {
        return m_elementType;
    }

    public void setElementType(String elementType)
    {
        m_elementType = elementType;
    }

    public String getApiName()
    {
        return m_apiName;
    }

    public void setApiName(String apiName)
    {
        m_apiName = apiName;
    }
}
