/*
 * Maps a joinExpression element, keeping its text content and its value attribute in two separate
 * fields.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "joinExpressionType", propOrder = {"value"})
public class JoinExpressionType {

    @XmlValue
    protected String value;
    // Java cannot hold two fields named value, so this attribute keeps the XML name value under a
    // different field name. getValue returns the text, not this attribute.
    @XmlAttribute(name = "value")
    protected String valueToFixError0;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueToFixError0() {
        return valueToFixError0;
    }

    public void setValueToFixError0(String value) {
        this.valueToFixError0 = value;
    }

}
