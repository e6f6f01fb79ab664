/*
 * Maps a message flow element with source and target endpoints: one required labelLayout child and
 * attributes giving each end's location, pool and terminal, plus line shape, colour and a
 * condition description. The labelLayout child is read into a LabelLayoutType, which carries its
 * own font, colour and position. Source and target are plain strings, so nothing here checks that
 * they refer to existing items.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "messageFlowType", propOrder = {"labelLayout"})
public class MessageFlowType {

    // This is the only child element, so propOrder lists only it. required affects only the
    // derived schema, and a null labelLayout is left out when marshalling.
    @XmlElement(required = true)
    protected LabelLayoutType labelLayout;
    // Colour components are Byte, each holding -128..127. For example, red="100" reads as 100, and
    // an absent attribute leaves null.
    @XmlAttribute
    protected Byte blue;
    @XmlAttribute
    protected String conditionDescription;
    @XmlAttribute
    protected Byte green;
    @XmlAttribute
    protected String lineShape;
    @XmlAttribute
    protected Byte red;
    // source and target are stored as read. The pairs sourceLocation/targetLocation,
    // sourcePool/targetPool and sourceTerminal/targetTerminal describe each end the same way.
    @XmlAttribute
    protected String source;
    @XmlAttribute
    protected String sourceLocation;
    // Pool attributes are Byte, so each pool is an integer in -128..127, for example
    // sourcePool="1".
    @XmlAttribute
    protected Byte sourcePool;
    @XmlAttribute
    protected String sourceTerminal;
    @XmlAttribute
    protected String target;
    @XmlAttribute
    protected String targetLocation;
    @XmlAttribute
    protected Byte targetPool;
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

    public Byte getBlue() {
        return blue;
    }

    public void setBlue(Byte value) {
        this.blue = value;
    }

    public String getConditionDescription() {
        return conditionDescription;
    }

    public void setConditionDescription(String value) {
        this.conditionDescription = value;
    }

    public Byte getGreen() {
        return green;
    }

    public void setGreen(Byte value) {
        this.green = value;
    }

    public String getLineShape() {
        return lineShape;
    }

    public void setLineShape(String value) {
        this.lineShape = value;
    }

    public Byte getRed() {
        return red;
    }

    public void setRed(Byte value) {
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

    public Byte getSourcePool() {
        return sourcePool;
    }

    public void setSourcePool(Byte value) {
        this.sourcePool = value;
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

    public Byte getTargetPool() {
        return targetPool;
    }

    public void setTargetPool(Byte value) {
        this.targetPool = value;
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
