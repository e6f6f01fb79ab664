/*
 * JAXB binding for a bendpointType element that carries text content in value plus optional
 * attributes for two dimensions, index, location and weight. Each of these is left null when its
 * attribute is absent.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bendpointType", propOrder = {
    "value"
})
public class BendpointType {

    @XmlValue
    protected String value;
    @XmlAttribute
    protected String firstDimension;
    // A Byte holds only -128 to 127, so an index attribute outside that range cannot be stored in
    // this field. Null means the XML had no index attribute.
    @XmlAttribute
    protected Byte index;
    @XmlAttribute
    protected String location;
    @XmlAttribute
    protected String secondDimension;
    // Float keeps fractional weights such as 0.5, and like the other wrapper fields it is null
    // when the attribute is missing.
    @XmlAttribute
    protected Float weight;

    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
    public String getFirstDimension() {
        return firstDimension;
    }
    public void setFirstDimension(String value) {
        this.firstDimension = value;
    }
    public Byte getIndex() {
        return index;
    }
    public void setIndex(Byte value) {
        this.index = value;
    }
    public String getLocation() {
        return location;
    }
    public void setLocation(String value) {
        this.location = value;
    }
    public String getSecondDimension() {
        return secondDimension;
    }
    public void setSecondDimension(String value) {
        this.secondDimension = value;
    }
    public Float getWeight() {
        return weight;
    }
    public void setWeight(Float value) {
        this.weight = value;
    }

}
