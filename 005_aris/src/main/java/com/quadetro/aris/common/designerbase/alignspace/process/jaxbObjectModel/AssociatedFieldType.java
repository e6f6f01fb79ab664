/*
 * JAXB binding for an element whose text content maps to value and whose fieldPath and
 * logicalDataItem attributes map to the matching fields. All three stay null when absent, and JAXB
 * reads and writes them directly through field access.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "associatedFieldType", propOrder = {
    "value"
})
public class AssociatedFieldType {

    // Because value is bound as the element's XmlValue text, this type can carry attributes but no
    // child elements.
    @XmlValue
    protected String value;
    @XmlAttribute
    protected String fieldPath;
    @XmlAttribute
    protected String logicalDataItem;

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
    public String getLogicalDataItem() {
        return logicalDataItem;
    }
    public void setLogicalDataItem(String value) {
        this.logicalDataItem = value;
    }

}
