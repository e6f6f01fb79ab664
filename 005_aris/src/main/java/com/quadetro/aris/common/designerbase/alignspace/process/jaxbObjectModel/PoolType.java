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

/**
 * <p>Java class for poolType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "poolType", namespace = "http://www.webmethods.com/bpm/2006/", propOrder = {
    "documentationOrBusinessKPIsOrFontData"
})
public class PoolType {

    // All the child elements listed here share one list in document order, so an entry's kind is
    // told only by its element name (JAXBElement.getName()), not by its position. Despite the
    // field name, the list carries every kind below, not just the first three. With a single
    // propOrder entry, no order between kinds is imposed; the order of the list is the order
    // written.
    @XmlElementRefs({
        // Any added entry must be a JAXBElement whose name and namespace match one of these
        // references. An element with any other name has no mapping here and cannot be marshalled
        // as part of this list.
        @XmlElementRef(name = "invokeStep", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "container", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "gatewayStep", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "replyStep", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "poolReference", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "annotationNode", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "documentation", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "dataItem", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "fontData", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "transition", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "timeout", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "receiveStep", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "swimlane", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "annotation", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "annotationFlow", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "businessKPIs", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "terminateStep", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "publishStep", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class),
        @XmlElementRef(name = "wmExpression", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class)
    })
    protected List<JAXBElement<?>> documentationOrBusinessKPIsOrFontData;
    // These colour components are Shorts, and nothing here limits them to 0 to 255, so any value
    // from -32768 to 32767 passes through unchanged. null means the attribute is absent.
    @XmlAttribute
    protected Short blue;
    @XmlAttribute
    protected String description;
    // external, isCollapsed and the other flags are raw text; no boolean parsing is done, so any
    // text round-trips.
    @XmlAttribute
    protected String external;
    @XmlAttribute
    protected String externalizeConditions;
    @XmlAttribute
    protected Short green;
    @XmlAttribute
    protected String isCollapsed;
    @XmlAttribute
    protected String label;
    @XmlAttribute
    protected Short labelBlue;
    @XmlAttribute
    protected Short labelGreen;
    @XmlAttribute
    protected Short labelRed;
    @XmlAttribute
    protected String logicalServer;
    // name is a Byte, not text: only whole numbers from -128 to 127 can be held, and a textual
    // name attribute cannot be stored here.
    @XmlAttribute
    protected Byte name;
    // orientation is free text; no set of allowed values is enforced here.
    @XmlAttribute
    protected String orientation;
    @XmlAttribute
    protected Short red;
    // retryCount tops out at 127, and negative values are not rejected here.
    @XmlAttribute
    protected Byte retryCount;
    @XmlAttribute
    protected String stepLock;
    @XmlAttribute
    protected String uid;
    @XmlAttribute
    protected String useCorrelation;

    /**
     * Gets the value of the documentationOrBusinessKPIsOrFontData property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the
     * documentationOrBusinessKPIsOrFontData property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getDocumentationOrBusinessKPIsOrFontData().add(newItem);
     * </pre>
     *
     */
    public List<JAXBElement<?>> getDocumentationOrBusinessKPIsOrFontData() {
        // Lazy creation means the getter never returns null. Entries added to the returned list
        // are exactly what gets marshalled.
        if (documentationOrBusinessKPIsOrFontData == null) {
            documentationOrBusinessKPIsOrFontData = new ArrayList<JAXBElement<?>>();
        }
        return this.documentationOrBusinessKPIsOrFontData;
    }

    /**
     * Gets the value of the blue property.
     *
     * @return possible object is {@link Short }
     *
     */
    public Short getBlue() {
        return blue;
    }

    /**
     * Sets the value of the blue property.
     *
     * @param value allowed object is {@link Short }
     *
     */
    public void setBlue(Short value) {
        this.blue = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the external property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getExternal() {
        return external;
    }

    /**
     * Sets the value of the external property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setExternal(String value) {
        this.external = value;
    }

    /**
     * Gets the value of the externalizeConditions property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getExternalizeConditions() {
        return externalizeConditions;
    }

    /**
     * Sets the value of the externalizeConditions property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setExternalizeConditions(String value) {
        this.externalizeConditions = value;
    }

    /**
     * Gets the value of the green property.
     *
     * @return possible object is {@link Short }
     *
     */
    public Short getGreen() {
        return green;
    }

    /**
     * Sets the value of the green property.
     *
     * @param value allowed object is {@link Short }
     *
     */
    public void setGreen(Short value) {
        this.green = value;
    }

    /**
     * Gets the value of the isCollapsed property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIsCollapsed() {
        return isCollapsed;
    }

    /**
     * Sets the value of the isCollapsed property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIsCollapsed(String value) {
        this.isCollapsed = value;
    }

    /**
     * Gets the value of the label property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Gets the value of the labelBlue property.
     *
     * @return possible object is {@link Short }
     *
     */
    public Short getLabelBlue() {
        return labelBlue;
    }

    /**
     * Sets the value of the labelBlue property.
     *
     * @param value allowed object is {@link Short }
     *
     */
    public void setLabelBlue(Short value) {
        this.labelBlue = value;
    }

    /**
     * Gets the value of the labelGreen property.
     *
     * @return possible object is {@link Short }
     *
     */
    public Short getLabelGreen() {
        return labelGreen;
    }

    /**
     * Sets the value of the labelGreen property.
     *
     * @param value allowed object is {@link Short }
     *
     */
    public void setLabelGreen(Short value) {
        this.labelGreen = value;
    }

    /**
     * Gets the value of the labelRed property.
     *
     * @return possible object is {@link Short }
     *
     */
    public Short getLabelRed() {
        return labelRed;
    }

    /**
     * Sets the value of the labelRed property.
     *
     * @param value allowed object is {@link Short }
     *
     */
    public void setLabelRed(Short value) {
        this.labelRed = value;
    }

    /**
     * Gets the value of the logicalServer property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLogicalServer() {
        return logicalServer;
    }

    /**
     * Sets the value of the logicalServer property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLogicalServer(String value) {
        this.logicalServer = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link Byte }
     *
     */
    public Byte getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link Byte }
     *
     */
    public void setName(Byte value) {
        this.name = value;
    }

    /**
     * Gets the value of the orientation property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOrientation() {
        return orientation;
    }

    /**
     * Sets the value of the orientation property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOrientation(String value) {
        this.orientation = value;
    }

    /**
     * Gets the value of the red property.
     *
     * @return possible object is {@link Short }
     *
     */
    public Short getRed() {
        return red;
    }

    /**
     * Sets the value of the red property.
     *
     * @param value allowed object is {@link Short }
     *
     */
    public void setRed(Short value) {
        this.red = value;
    }

    /**
     * Gets the value of the retryCount property.
     *
     * @return possible object is {@link Byte }
     *
     */
    public Byte getRetryCount() {
        return retryCount;
    }

    /**
     * Sets the value of the retryCount property.
     *
     * @param value allowed object is {@link Byte }
     *
     */
    public void setRetryCount(Byte value) {
        this.retryCount = value;
    }

    /**
     * Gets the value of the stepLock property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStepLock() {
        return stepLock;
    }

    /**
     * Sets the value of the stepLock property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setStepLock(String value) {
        this.stepLock = value;
    }

    /**
     * Gets the value of the uid property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getUid() {
        return uid;
    }

    /**
     * Sets the value of the uid property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setUid(String value) {
        this.uid = value;
    }

    /**
     * Gets the value of the useCorrelation property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getUseCorrelation() {
        return useCorrelation;
    }

    /**
     * Sets the value of the useCorrelation property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setUseCorrelation(String value) {
        this.useCorrelation = value;
    }

}
