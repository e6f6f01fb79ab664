package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An annotation node, which annotation flows connect.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "annotationNodeType", propOrder = {
    "fontData"
})
public class AnnotationNodeType {

    @XmlElement
    protected FontDataType fontData;
    @XmlAttribute
    protected Short blue;
    @XmlAttribute
    protected Short green;
    @XmlAttribute
    protected Short height;
    @XmlAttribute
    protected String label;
    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected Short red;
    @XmlAttribute
    protected String text;
    @XmlAttribute
    protected String uid;
    @XmlAttribute
    protected Short width;
    @XmlAttribute
    protected Short x;
    @XmlAttribute
    protected Short y;

    public FontDataType getFontData() {
        return fontData;
    }
    public void setFontData(FontDataType value) {
        this.fontData = value;
    }
    public Short getBlue() {
        return blue;
    }
    public void setBlue(Short value) {
        this.blue = value;
    }
    public Short getGreen() {
        return green;
    }
    public void setGreen(Short value) {
        this.green = value;
    }
    public Short getHeight() {
        return height;
    }
    public void setHeight(Short value) {
        this.height = value;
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
    public Short getRed() {
        return red;
    }
    public void setRed(Short value) {
        this.red = value;
    }
    public String getText() {
        return text;
    }
    public void setText(String value) {
        this.text = value;
    }
    public String getUid() {
        return uid;
    }
    public void setUid(String value) {
        this.uid = value;
    }
    public Short getWidth() {
        return width;
    }
    public void setWidth(Short value) {
        this.width = value;
    }
    public Short getX() {
        return x;
    }
    public void setX(Short value) {
        this.x = value;
    }
    public Short getY() {
        return y;
    }
    public void setY(Short value) {
        this.y = value;
    }
}
