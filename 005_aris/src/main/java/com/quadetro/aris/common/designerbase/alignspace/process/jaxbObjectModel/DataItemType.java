package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A data item of a step.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataItemType")
public class DataItemType {

    @XmlAttribute
    protected String type;
    @XmlAttribute
    protected String uid;

    public String getType() {
        return type;
    }
    public void setType(String value) {
        this.type = value;
    }
    public String getUid() {
        return uid;
    }
    public void setUid(String value) {
        this.uid = value;
    }
}
