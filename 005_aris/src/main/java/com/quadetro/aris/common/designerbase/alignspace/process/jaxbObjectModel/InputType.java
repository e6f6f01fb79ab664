package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * An input of a step, naming a logical data item.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inputType")
public class InputType {

    @XmlAttribute
    protected String name;

    public String getName() {
        return name;
    }
    public void setName(String value) {
        this.name = value;
    }
}
