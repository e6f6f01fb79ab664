/*
 * JAXB binding for a dimensionType element, whose text content maps to value and whose four
 * optional attributes map to fieldPath, inUse, logicalDataItem and name. Each is null when absent,
 * and JAXB accesses the fields directly.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dimensionType", propOrder = {
    "value"
})
public class DimensionType {
    // value is the element's XmlValue text, so this type carries attributes but no child elements.
    @XmlValue
    protected String value;
    @XmlAttribute
    protected String fieldPath;
    // inUse is held as raw text rather than a boolean, so its meaning is left to callers that
    // compare the string.
    @XmlAttribute
    protected String inUse;
    @XmlAttribute
    protected String logicalDataItem;
    @XmlAttribute
    protected String name;

    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
    public String getFieldPath() {
        return fieldPath;
    }
    public void setFieldPath(String value) {
        this.fieldPath = value;
    }
    public String getInUse() {
        return inUse;
    }
    public void setInUse(String value) {
        this.inUse = value;
    }
    public String getLogicalDataItem() {
        return logicalDataItem;
    }
    public void setLogicalDataItem(String value) {
        this.logicalDataItem = value;
    }
    public String getName() {
        return name;
    }
    public void setName(String value) {
        this.name = value;
    }

}
