/*
 * Maps a label layout element: one required fontData child plus attributes for an RGB colour, a
 * default location, a position and a size. Each numeric attribute uses a wrapper type, so null
 * means absent and is omitted on marshal.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "labelLayoutType", propOrder = {"fontData"})
public class LabelLayoutType {

    @XmlElement(required = true)
    protected FontDataType fontData;
    // blue, height, width and y are Byte, holding -128..127. green, red and x are Short, holding
    // -32768..32767; for example, green="200" reads as 200.
    @XmlAttribute
    protected Byte blue;
    // Free text stored exactly as read; no set of locations is checked here.
    @XmlAttribute
    protected String defaultLocation;
    @XmlAttribute
    protected Short green;
    @XmlAttribute
    protected Byte height;
    @XmlAttribute
    protected Short red;
    @XmlAttribute
    protected Byte width;
    @XmlAttribute
    protected Short x;
    @XmlAttribute
    protected Byte y;

    public FontDataType getFontData() {
        return fontData;
    }

    public void setFontData(FontDataType value) {
        this.fontData = value;
    }

    public Byte getBlue() {
        return blue;
    }

    public void setBlue(Byte value) {
        this.blue = value;
    }

    public String getDefaultLocation() {
        return defaultLocation;
    }

    public void setDefaultLocation(String value) {
        this.defaultLocation = value;
    }

    public Short getGreen() {
        return green;
    }

    public void setGreen(Short value) {
        this.green = value;
    }

    public Byte getHeight() {
        return height;
    }

    public void setHeight(Byte value) {
        this.height = value;
    }

    public Short getRed() {
        return red;
    }

    public void setRed(Short value) {
        this.red = value;
    }

    public Byte getWidth() {
        return width;
    }

    public void setWidth(Byte value) {
        this.width = value;
    }

    public Short getX() {
        return x;
    }

    public void setX(Short value) {
        this.x = value;
    }

    public Byte getY() {
        return y;
    }

    public void setY(Byte value) {
        this.y = value;
    }

}
