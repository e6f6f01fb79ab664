/*
 * Maps a logged field element whose text content is held in value, with four string attributes
 * describing the field.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loggedFieldType", propOrder = {"value"})
public class LoggedFieldType {

    // @XmlValue lets the element carry attributes but no child elements. For example, an element
    // with mode="in" and text abc gives value "abc" and mode "in".
    @XmlValue
    protected String value;
    @XmlAttribute
    protected String fieldAlias;
    @XmlAttribute
    protected String fieldPath;
    @XmlAttribute
    protected String logicalDataItem;
    // Unparsed text; no allowed values are checked here.
    @XmlAttribute
    protected String mode;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFieldAlias() {
        return fieldAlias;
    }

    public void setFieldAlias(String value) {
        this.fieldAlias = value;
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

    public String getMode() {
        return mode;
    }

    public void setMode(String value) {
        this.mode = value;
    }

}
