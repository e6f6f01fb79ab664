/*
 * JAXB binding for an annotationFlowType element, made of one labelLayout child element and a flat
 * set of optional attributes. The attributes hold source and target references with their location
 * and terminal, a line shape, red, green and blue colour values, a condition description and a
 * uid. Field access means JAXB reads and writes the fields directly, so the getters and setters
 * serve only application code and make no checks. An attribute missing from the XML stays null,
 * and a null field is left out when marshalling.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "annotationFlowType", propOrder = {
    "labelLayout"
})
public class AnnotationFlowType {

    // Marked required for the schema binding, but nothing here enforces it, so the field stays
    // null until it is set or a labelLayout child is unmarshalled. It is the only entry in
    // propOrder, so it is the only child element.
    @XmlElement(required = true)
    protected LabelLayoutType labelLayout;
    // Colour values use the Short wrapper so that an absent attribute reads back as null. A value
    // such as 200 fits a Short but would exceed Byte's maximum of 127.
    @XmlAttribute
    protected Short blue;
    @XmlAttribute
    protected String conditionDescription;
    @XmlAttribute
    protected Short green;
    @XmlAttribute
    protected String lineShape;
    @XmlAttribute
    protected Short red;
    // The source and target references are plain strings, and this class does not resolve or check
    // them against any other element.
    @XmlAttribute
    protected String source;
    @XmlAttribute
    protected String sourceLocation;
    @XmlAttribute
    protected String sourceTerminal;
    @XmlAttribute
    protected String target;
    @XmlAttribute
    protected String targetLocation;
    @XmlAttribute
    protected String targetTerminal;
    @XmlAttribute
    protected String uid;

    public LabelLayoutType getLabelLayout() {
        return labelLayout;
    }
    public void setLabelLayout(LabelLayoutType value) {
        this.labelLayout = value;
    }
    public Short getBlue() {
        return blue;
    }
    public void setBlue(Short value) {
        this.blue = value;
    }
    public String getConditionDescription() {
        return conditionDescription;
    }
    public void setConditionDescription(String value) {
        this.conditionDescription = value;
    }
    public Short getGreen() {
        return green;
    }
    public void setGreen(Short value) {
        this.green = value;
    }
    public String getLineShape() {
        return lineShape;
    }
    public void setLineShape(String value) {
        this.lineShape = value;
    }
    public Short getRed() {
        return red;
    }
    public void setRed(Short value) {
        this.red = value;
    }
    public String getSource() {
        return source;
    }
    public void setSource(String value) {
        this.source = value;
    }

    public String getSourceLocation() {
        return sourceLocation;
    }
    public void setSourceLocation(String value) {
        this.sourceLocation = value;
    }
    public String getSourceTerminal() {
        return sourceTerminal;
    }
    public void setSourceTerminal(String value) {
        this.sourceTerminal = value;
    }
    public String getTarget() {
        return target;
    }
    public void setTarget(String value) {
        this.target = value;
    }

    public String getTargetLocation() {
        return targetLocation;
    }
    public void setTargetLocation(String value) {
        this.targetLocation = value;
    }
    public String getTargetTerminal() {
        return targetTerminal;
    }
    public void setTargetTerminal(String value) {
        this.targetTerminal = value;
    }
    public String getUid() {
        return uid;
    }
    public void setUid(String value) {
        this.uid = value;
    }

}
