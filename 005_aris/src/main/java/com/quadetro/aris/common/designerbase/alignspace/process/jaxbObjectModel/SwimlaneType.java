package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps swimlaneType. Only documentation is an element; everything else is an attribute. FIELD
 * access means JAXB bypasses the accessors below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "swimlaneType", propOrder = {
        "documentation"
})
public class SwimlaneType {

    // required = true is not checked on unmarshal. The field can be null, and a null field is not
    // written.
    @XmlElement(required = true)
    protected String documentation;
    // red, green and blue are Shorts. Nothing here narrows them below the xs:short range, so a
    // value such as 300 is accepted and written back unchanged. Null means the attribute is
    // absent.
    @XmlAttribute
    protected Short blue;
    @XmlAttribute
    protected Short green;
    // height and width hold -32768 to 32767. An int cast to short wraps, for example (short) 40000
    // gives -25536.
    @XmlAttribute
    protected Short height;
    // The label color values follow the same rules as red, green and blue: no range check beyond
    // short, and null means absent.
    @XmlAttribute
    protected Short labelBlue;
    @XmlAttribute
    protected Short labelGreen;
    @XmlAttribute
    protected Short labelRed;
    // name is kept as raw attribute text. Null omits the attribute.
    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected Short red;
    @XmlAttribute
    protected String uid;
    @XmlAttribute
    protected Short width;

    /**
     * Ruft den Wert der documentation-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDocumentation() {
        return documentation;
    }

    /**
     * Legt den Wert der documentation-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDocumentation(String value) {
        this.documentation = value;
    }

    /**
     * Ruft den Wert der blue-Eigenschaft ab.
     *
     * @return possible object is
     * {@link Short }
     */
    public Short getBlue() {
        return blue;
    }

    /**
     * Legt den Wert der blue-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link Short }
     */
    public void setBlue(Short value) {
        this.blue = value;
    }

    /**
     * Ruft den Wert der green-Eigenschaft ab.
     *
     * @return possible object is
     * {@link Short }
     */
    public Short getGreen() {
        return green;
    }

    /**
     * Legt den Wert der green-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link Short }
     */
    public void setGreen(Short value) {
        this.green = value;
    }

    /**
     * Ruft den Wert der height-Eigenschaft ab.
     *
     * @return possible object is
     * {@link Short }
     */
    public Short getHeight() {
        return height;
    }

    /**
     * Legt den Wert der height-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link Short }
     */
    public void setHeight(Short value) {
        this.height = value;
    }

    /**
     * Ruft den Wert der labelBlue-Eigenschaft ab.
     *
     * @return possible object is
     * {@link Short }
     */
    public Short getLabelBlue() {
        return labelBlue;
    }

    /**
     * Legt den Wert der labelBlue-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link Short }
     */
    public void setLabelBlue(Short value) {
        this.labelBlue = value;
    }

    /**
     * Ruft den Wert der labelGreen-Eigenschaft ab.
     *
     * @return possible object is
     * {@link Short }
     */
    public Short getLabelGreen() {
        return labelGreen;
    }

    /**
     * Legt den Wert der labelGreen-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link Short }
     */
    public void setLabelGreen(Short value) {
        this.labelGreen = value;
    }

    /**
     * Ruft den Wert der labelRed-Eigenschaft ab.
     *
     * @return possible object is
     * {@link Short }
     */
    public Short getLabelRed() {
        return labelRed;
    }

    /**
     * Legt den Wert der labelRed-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link Short }
     */
    public void setLabelRed(Short value) {
        this.labelRed = value;
    }

    /**
     * Ruft den Wert der name-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Legt den Wert der name-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Ruft den Wert der red-Eigenschaft ab.
     *
     * @return possible object is
     * {@link Short }
     */
    public Short getRed() {
        return red;
    }

    /**
     * Legt den Wert der red-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link Short }
     */
    public void setRed(Short value) {
        this.red = value;
    }

    /**
     * Ruft den Wert der uid-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUid() {
        return uid;
    }

    /**
     * Legt den Wert der uid-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUid(String value) {
        this.uid = value;
    }

    /**
     * Ruft den Wert der width-Eigenschaft ab.
     *
     * @return possible object is
     * {@link Short }
     */
    public Short getWidth() {
        return width;
    }

    /**
     * Legt den Wert der width-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link Short }
     */
    public void setWidth(Short value) {
        this.width = value;
    }

}
