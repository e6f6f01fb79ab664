/*
 * JAXB binding for a containerType element, whose children are many kinds of step, transition,
 * data and presentation elements kept in one ordered list, plus a set of optional layout, colour
 * and behaviour attributes. Keeping every child in a single list of JAXBElement preserves their
 * interleaved order from the XML, which separate typed lists would lose. Each entry carries its
 * element name alongside its value, so code reading the list checks the name or the value's type
 * to tell entries apart. The attribute accessors only get and set fields, with no checks.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "containerType", namespace = "http://www.webmethods.com/bpm/2006/", propOrder = {
    "documentationOrBusinessKPIsOrFontData"
})
public class ContainerType {

    // Each XmlElementRef names one allowed child element in the namespace. JAXB maps a child to a
    // list entry by matching its name against element declarations known to the context, and child
    // names not listed here are not bound into this list.
    @XmlElementRefs({
        @XmlElementRef(name = "invokeStep", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "timeout", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "receiveStep", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "businessKPIs", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "wmExpression", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "gatewayStep", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "extendedProperty", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "publishStep", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "transition", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "dataItem", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "documentation", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "fontData", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "terminateStep", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class)
    })
    protected List<JAXBElement<?>> documentationOrBusinessKPIsOrFontData;
    // Colour values are Short, so a value like 200 fits where Byte's limit of 127 would not.
    @XmlAttribute
    protected Short blue;
    @XmlAttribute
    protected String externalizeConditions;
    @XmlAttribute
    protected Short green;
    @XmlAttribute
    protected Short height;
    // Flag-like attributes such as isCollapsed, stepLock, useCorrelation and externalizeConditions
    // are kept as raw strings. Nothing here parses them to booleans, so callers compare the text
    // themselves.
    @XmlAttribute
    protected String isCollapsed;
    @XmlAttribute
    protected String label;
    @XmlAttribute
    protected String logicalServer;
    @XmlAttribute
    protected Short red;
    // As a Byte, retryCount holds at most 127, and null means the attribute was absent.
    @XmlAttribute
    protected Byte retryCount;
    @XmlAttribute
    protected String stepLock;
    @XmlAttribute
    protected String uid;
    @XmlAttribute
    protected String useCorrelation;
    // Size and position use Short, which covers -32768 to 32767, so a coordinate such as 40000
    // would not fit.
    @XmlAttribute
    protected Short width;
    @XmlAttribute
    protected Short x;
    @XmlAttribute
    protected Short y;

    // Returns the live list, creating it empty on first call. To add a child, wrap the value in a
    // JAXBElement with the matching element name and add it to this list, since there is no
    // setter.
    public List<JAXBElement<?>> getDocumentationOrBusinessKPIsOrFontData() {
        if (documentationOrBusinessKPIsOrFontData == null) {
            documentationOrBusinessKPIsOrFontData = new ArrayList<>();
        }
        return this.documentationOrBusinessKPIsOrFontData;
    }

    public Short getBlue() {
        return blue;
    }
    public void setBlue(Short value) {
        this.blue = value;
    }
    public String getExternalizeConditions() {
        return externalizeConditions;
    }
    public void setExternalizeConditions(String value) {
        this.externalizeConditions = value;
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
    public String getIsCollapsed() {
        return isCollapsed;
    }
    public void setIsCollapsed(String value) {
        this.isCollapsed = value;
    }
    public String getLabel() {
        return label;
    }
    public void setLabel(String value) {
        this.label = value;
    }
    public String getLogicalServer() {
        return logicalServer;
    }
    public void setLogicalServer(String value) {
        this.logicalServer = value;
    }
    public Short getRed() {
        return red;
    }
    public void setRed(Short value) {
        this.red = value;
    }
    public Byte getRetryCount() {
        return retryCount;
    }
    public void setRetryCount(Byte value) {
        this.retryCount = value;
    }
    public String getStepLock() {
        return stepLock;
    }
    public void setStepLock(String value) {
        this.stepLock = value;
    }
    public String getUid() {
        return uid;
    }
    public void setUid(String value) {
        this.uid = value;
    }
    public String getUseCorrelation() {
        return useCorrelation;
    }
    public void setUseCorrelation(String value) {
        this.useCorrelation = value;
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
