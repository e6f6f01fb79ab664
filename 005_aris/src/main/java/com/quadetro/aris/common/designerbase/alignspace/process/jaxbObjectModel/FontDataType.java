/*
 * JAXB binding for a fontDataType element with mixed content, where text and fontColor child
 * elements interleave in one list. The bold, italic, font family and size values come from
 * attributes. Field access means JAXB fills the fields directly, and the attribute accessors add
 * no checks.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fontDataType", propOrder = {
    "content"
})
public class FontDataType {

    // XmlMixed combined with XmlElementRef makes each list entry either a String for a run of text
    // or a JAXBElement for a fontColor child, in document order. Serializable is the type the two
    // have in common.
    @XmlElementRef(name = "fontColor", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class)
    @XmlMixed
    protected List<Serializable> content;
    @XmlAttribute
    protected String boldFont;
    @XmlAttribute
    protected String fontFamily;
    @XmlAttribute
    protected String italicFont;
    // fontSize is a Byte, so sizes above 127 cannot be held.
    @XmlAttribute
    protected Byte fontSize;

    public List<Serializable> getContent() {
        if (content == null) {
            content = new ArrayList<>();
        }
        return this.content;
    }

    public String getBoldFont() {
        return boldFont;
    }

    public void setBoldFont(String value) {
        this.boldFont = value;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontFamily(String value) {
        this.fontFamily = value;
    }

    public String getItalicFont() {
        return italicFont;
    }

    public void setItalicFont(String value) {
        this.italicFont = value;
    }

    public Byte getFontSize() {
        return fontSize;
    }

    public void setFontSize(Byte value) {
        this.fontSize = value;
    }

}
