package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for poolReferenceType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "poolReferenceType", propOrder = {
    "documentation",
    "businessKPIs",
    "fontData",
    "output",
    "loggedField",
    "extendedProperty",
    "wmExpressionFilter"
})
public class PoolReferenceType {

    // Field access means JAXB reads and writes these fields directly, so any logic added to a
    // getter or setter is skipped on marshal and unmarshal. Each element field must match a name
    // in propOrder, and propOrder fixes the order in which child elements are written.
    @XmlElement(required = true)
    protected String documentation;
    // required only marks the element as mandatory in the schema. A null here is not rejected
    // unless a schema is set for validation; the element is simply left out.
    @XmlElement(required = true)
    protected PoolReferenceType.BusinessKPIs businessKPIs;
    @XmlElement(required = true)
    protected FontDataType fontData;
    // Optional element; null means it is absent from the XML.
    protected OutputType output;
    // Repeated elements: one XML element is written per list entry, in list order. The field stays
    // null until the getter is first called.
    protected List<LoggedFieldType> loggedField;
    protected List<ExtendedPropertyType> extendedProperty;
    protected String wmExpressionFilter;
    @XmlAttribute
    protected String label;
    @XmlAttribute
    protected String logicalServer;
    // A Byte holds only whole numbers from -128 to 127, so a poolName attribute outside that
    // range, or one that is not a number, cannot be held here. null means the attribute is absent.
    @XmlAttribute
    protected Byte poolName;
    @XmlAttribute
    protected String stepLock;
    @XmlAttribute
    protected String uid;
    // Flags such as useCorrelation, isStart and the others below are kept as raw text, not
    // booleans. Whatever text was read is written back unchanged, and callers must compare the
    // text themselves.
    @XmlAttribute
    protected String useCorrelation;
    // Short coordinates range from -32768 to 32767. null means the attribute is absent, not
    // position zero.
    @XmlAttribute
    protected Short x;
    @XmlAttribute
    protected Short y;
    @XmlAttribute
    protected String allowsSynchronousReply;
    @XmlAttribute
    protected String externalizeConditions;
    @XmlAttribute
    protected String isStartStepServiceRequired;
    @XmlAttribute
    protected String outputVariable;
    @XmlAttribute
    protected String receiveProtocol;
    @XmlAttribute
    protected String receiveType;
    @XmlAttribute
    protected String isStart;

    /**
     * Gets the value of the documentation property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDocumentation() {
        return documentation;
    }

    /**
     * Sets the value of the documentation property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDocumentation(String value) {
        this.documentation = value;
    }

    /**
     * Gets the value of the businessKPIs property.
     *
     * @return possible object is {@link PoolReferenceType.BusinessKPIs }
     *
     */
    public PoolReferenceType.BusinessKPIs getBusinessKPIs() {
        return businessKPIs;
    }

    /**
     * Sets the value of the businessKPIs property.
     *
     * @param value allowed object is {@link PoolReferenceType.BusinessKPIs }
     *
     */
    public void setBusinessKPIs(PoolReferenceType.BusinessKPIs value) {
        this.businessKPIs = value;
    }

    /**
     * Gets the value of the fontData property.
     *
     * @return possible object is {@link FontDataType }
     *
     */
    public FontDataType getFontData() {
        return fontData;
    }

    /**
     * Sets the value of the fontData property.
     *
     * @param value allowed object is {@link FontDataType }
     *
     */
    public void setFontData(FontDataType value) {
        this.fontData = value;
    }

    /**
     * Gets the value of the output property.
     *
     * @return possible object is {@link OutputType }
     *
     */
    public OutputType getOutput() {
        return output;
    }

    /**
     * Sets the value of the output property.
     *
     * @param value allowed object is {@link OutputType }
     *
     */
    public void setOutput(OutputType value) {
        this.output = value;
    }

    /**
     * Gets the value of the loggedField property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the loggedField property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getLoggedField().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link LoggedFieldType }
     *
     */
    public List<LoggedFieldType> getLoggedField() {
        // Creating the list on first access means this getter never returns null. A freshly built
        // object keeps a null field until then, and an empty list writes no elements, just as null
        // does.
        if (loggedField == null) {
            loggedField = new ArrayList<LoggedFieldType>();
        }
        return this.loggedField;
    }

    /**
     * Gets the value of the extendedProperty property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the extendedProperty property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getExtendedProperty().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link ExtendedPropertyType }
     *
     */
    public List<ExtendedPropertyType> getExtendedProperty() {
        // Same lazy creation as getLoggedField; the result is never null.
        if (extendedProperty == null) {
            extendedProperty = new ArrayList<ExtendedPropertyType>();
        }
        return this.extendedProperty;
    }

    /**
     * Gets the value of the wmExpressionFilter property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getWmExpressionFilter() {
        return wmExpressionFilter;
    }

    /**
     * Sets the value of the wmExpressionFilter property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setWmExpressionFilter(String value) {
        this.wmExpressionFilter = value;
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
     * Gets the value of the poolName property.
     *
     * @return possible object is {@link Byte }
     *
     */
    public Byte getPoolName() {
        return poolName;
    }

    /**
     * Sets the value of the poolName property.
     *
     * @param value allowed object is {@link Byte }
     *
     */
    public void setPoolName(Byte value) {
        this.poolName = value;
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

    /**
     * Gets the value of the x property.
     *
     * @return possible object is {@link Short }
     *
     */
    public Short getX() {
        return x;
    }

    /**
     * Sets the value of the x property.
     *
     * @param value allowed object is {@link Short }
     *
     */
    public void setX(Short value) {
        this.x = value;
    }

    /**
     * Gets the value of the y property.
     *
     * @return possible object is {@link Short }
     *
     */
    public Short getY() {
        return y;
    }

    /**
     * Sets the value of the y property.
     *
     * @param value allowed object is {@link Short }
     *
     */
    public void setY(Short value) {
        this.y = value;
    }

    /**
     * Gets the value of the allowsSynchronousReply property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAllowsSynchronousReply() {
        return allowsSynchronousReply;
    }

    /**
     * Sets the value of the allowsSynchronousReply property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAllowsSynchronousReply(String value) {
        this.allowsSynchronousReply = value;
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
     * Gets the value of the isStartStepServiceRequired property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIsStartStepServiceRequired() {
        return isStartStepServiceRequired;
    }

    /**
     * Sets the value of the isStartStepServiceRequired property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIsStartStepServiceRequired(String value) {
        this.isStartStepServiceRequired = value;
    }

    /**
     * Gets the value of the outputVariable property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOutputVariable() {
        return outputVariable;
    }

    /**
     * Sets the value of the outputVariable property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOutputVariable(String value) {
        this.outputVariable = value;
    }

    /**
     * Gets the value of the receiveProtocol property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getReceiveProtocol() {
        return receiveProtocol;
    }

    /**
     * Sets the value of the receiveProtocol property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setReceiveProtocol(String value) {
        this.receiveProtocol = value;
    }

    /**
     * Gets the value of the receiveType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getReceiveType() {
        return receiveType;
    }

    /**
     * Sets the value of the receiveType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setReceiveType(String value) {
        this.receiveType = value;
    }

    /**
     * Gets the value of the isStart property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIsStart() {
        return isStart;
    }

    /**
     * Sets the value of the isStart property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIsStart(String value) {
        this.isStart = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "content"
    })
    public static class BusinessKPIs {

        // Mixed content: the list holds String entries for text between elements, whitespace
        // included, and JAXBElement entries for businessKPI elements, all in document order.
        // Serializable is the common supertype of both. Each added element must be a JAXBElement
        // named businessKPI in this namespace, which needs a matching element declaration known to
        // the JAXBContext.
        @XmlElementRef(name = "businessKPI", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class)
        @XmlMixed
        protected List<Serializable> content;

        /**
         * Gets the value of the content property.
         *
         * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore
         * any modification you make to the returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the content property.
         *
         * <p>For example, to add a new item, do as follows:
         *
         * <pre>
         *    getContent().add(newItem);
         * </pre>
         *
         */
        public List<Serializable> getContent() {
            // Same lazy creation as the outer lists; the result is never null, and an empty list
            // writes no businessKPI content.
            if (content == null) {
                content = new ArrayList<Serializable>();
            }
            return this.content;
        }

    }

}
