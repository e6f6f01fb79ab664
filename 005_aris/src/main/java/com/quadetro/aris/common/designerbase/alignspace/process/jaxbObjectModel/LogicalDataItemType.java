package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A logical data item of the process: its name, label and XML schema type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logicalDataItemType")
public class LogicalDataItemType {

    @XmlAttribute
    protected String description;
    @XmlAttribute
    protected Short dimension;
    @XmlAttribute
    protected String label;
    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String type;

    public String getDescription() {
        return description;
    }
    public void setDescription(String value) {
        this.description = value;
    }
    public Short getDimension() {
        return dimension;
    }
    public void setDimension(Short value) {
        this.dimension = value;
    }
    public String getLabel() {
        return label;
    }
    public void setLabel(String value) {
        this.label = value;
    }
    public String getName() {
        return name;
    }
    public void setName(String value) {
        this.name = value;
    }
    public String getType() {
        return type;
    }
    public void setType(String value) {
        this.type = value;
    }
}
