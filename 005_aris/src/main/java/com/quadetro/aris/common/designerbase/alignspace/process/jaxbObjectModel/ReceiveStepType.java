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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "receiveStepType", propOrder = {
        "documentation",
        "businessKPIs",
        "fontData",
        "output",
        "loggedField",
        "extendedProperty",
        "wmExpressionFilter",
        "timeout"
})
public class ReceiveStepType {

    // required = true only affects a schema derived from this class. JAXB does not enforce it by
    // default, so a document without this element unmarshals with the field left null. Marshalling
    // a null field leaves the element out.
    @XmlElement(required = true)
    protected String documentation;
    // Here businessKPIs is the nested BusinessKPIs type, not plain text as in ReplyStepType and
    // TerminateStepType. Mixed text and businessKPI child elements are therefore kept in order.
    @XmlElement(required = true)
    protected BusinessKPIs businessKPIs;
    @XmlElement(required = true)
    protected FontDataType fontData;
    // Under FIELD access an unannotated list is still mapped: each item becomes one repeated
    // element named after the field. A null list and an empty list both marshal to no elements at
    // all.
    protected List<OutputType> output;
    protected List<LoggedFieldType> loggedField;
    protected List<ExtendedPropertyType> extendedProperty;
    // Both wmExpressionFilter and timeout are optional elements, left out when null. They are
    // written after extendedProperty, in the order given by propOrder.
    protected String wmExpressionFilter;
    protected TimeoutType timeout;
    // String attributes keep the raw attribute text. Flag-like values such as this one are not
    // converted to boolean, so callers must compare the text themselves. Whatever spelling the
    // document uses is written back unchanged.
    @XmlAttribute
    protected String allowsSynchronousReply;
    @XmlAttribute
    protected String externalizeConditions;
    @XmlAttribute
    protected String isStartStepServiceRequired;
    @XmlAttribute
    protected String label;
    @XmlAttribute
    protected String logicalServer;
    @XmlAttribute
    protected String outputVariable;
    @XmlAttribute
    protected String receiveProtocol;
    @XmlAttribute
    protected String receiveType;
    @XmlAttribute
    protected String stepLock;
    @XmlAttribute
    protected String uid;
    @XmlAttribute
    protected String useCorrelation;
    // x and y map to xs:short, so a coordinate must lie within -32768 to 32767. Null means the
    // attribute is absent, and it is omitted again on marshalling rather than written as 0.
    @XmlAttribute
    protected Short x;
    @XmlAttribute
    protected Short y;
    @XmlAttribute
    protected String description;
    @XmlAttribute
    protected String isStart;
    @XmlAttribute
    protected String dynamicReferenceProcess;
    @XmlAttribute
    protected String inputVariable;
    @XmlAttribute
    protected String invokeContainer;
    @XmlAttribute
    protected String invokeId;
    @XmlAttribute
    protected String invokeLocation;
    @XmlAttribute
    protected String invokeName;
    @XmlAttribute
    protected String invokeType;
    // Byte maps to xs:byte, which limits retryCount to -128 through 127. Null means the attribute
    // is absent.
    @XmlAttribute
    protected Byte retryCount;
    @XmlAttribute
    protected String routingRuleSet;
    @XmlAttribute
    protected String wrapperService;
    // poolName is also an xs:byte attribute, with the same -128 to 127 range; null means the
    // attribute is absent.
    @XmlAttribute
    protected Byte poolName;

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
     * Ruft den Wert der businessKPIs-Eigenschaft ab.
     *
     * @return possible object is
     * {@link BusinessKPIs }
     */
    public BusinessKPIs getBusinessKPIs() {
        return businessKPIs;
    }

    /**
     * Legt den Wert der businessKPIs-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link BusinessKPIs }
     */
    public void setBusinessKPIs(BusinessKPIs value) {
        // Stores the reference, so later changes to the passed object show up in this step.
        // Passing null drops the element from output despite required = true.
        this.businessKPIs = value;
    }

    /**
     * Ruft den Wert der fontData-Eigenschaft ab.
     *
     * @return possible object is
     * {@link FontDataType }
     */
    public FontDataType getFontData() {
        return fontData;
    }

    /**
     * Legt den Wert der fontData-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link FontDataType }
     */
    public void setFontData(FontDataType value) {
        this.fontData = value;
    }

    /**
     * Gets the value of the output property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the output property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOutput().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OutputType }
     */
    public List<OutputType> getOutput() {
        // Lazy creation means this getter never returns null and returns the same list instance on
        // every later call. Code in this class that reads the field directly must allow for null.
        // There is no setter, so to replace the contents, clear the returned list and add the new
        // items.
        if (output == null) {
            output = new ArrayList<OutputType>();
        }
        return this.output;
    }

    /**
     * Gets the value of the loggedField property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the loggedField property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLoggedField().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LoggedFieldType }
     */
    public List<LoggedFieldType> getLoggedField() {
        // Same lazy pattern as getOutput: never null, and the same instance on every call. Changes
        // to the returned list are written out on the next marshal.
        if (loggedField == null) {
            loggedField = new ArrayList<LoggedFieldType>();
        }
        return this.loggedField;
    }

    /**
     * Gets the value of the extendedProperty property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the extendedProperty property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExtendedProperty().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ExtendedPropertyType }
     */
    public List<ExtendedPropertyType> getExtendedProperty() {
        // Never returns null. An empty list marshals to no extendedProperty elements.
        if (extendedProperty == null) {
            extendedProperty = new ArrayList<ExtendedPropertyType>();
        }
        return this.extendedProperty;
    }

    /**
     * Ruft den Wert der wmExpressionFilter-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getWmExpressionFilter() {
        return wmExpressionFilter;
    }

    /**
     * Legt den Wert der wmExpressionFilter-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setWmExpressionFilter(String value) {
        this.wmExpressionFilter = value;
    }

    /**
     * Ruft den Wert der timeout-Eigenschaft ab.
     *
     * @return possible object is
     * {@link TimeoutType }
     */
    public TimeoutType getTimeout() {
        return timeout;
    }

    /**
     * Legt den Wert der timeout-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link TimeoutType }
     */
    public void setTimeout(TimeoutType value) {
        // Stores the reference, so later changes to the passed TimeoutType show up here too.
        // Passing null drops the timeout element from output.
        this.timeout = value;
    }

    /**
     * Ruft den Wert der allowsSynchronousReply-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAllowsSynchronousReply() {
        return allowsSynchronousReply;
    }

    /**
     * Legt den Wert der allowsSynchronousReply-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAllowsSynchronousReply(String value) {
        this.allowsSynchronousReply = value;
    }

    /**
     * Ruft den Wert der externalizeConditions-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getExternalizeConditions() {
        return externalizeConditions;
    }

    /**
     * Legt den Wert der externalizeConditions-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setExternalizeConditions(String value) {
        this.externalizeConditions = value;
    }

    /**
     * Ruft den Wert der isStartStepServiceRequired-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIsStartStepServiceRequired() {
        return isStartStepServiceRequired;
    }

    /**
     * Legt den Wert der isStartStepServiceRequired-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIsStartStepServiceRequired(String value) {
        this.isStartStepServiceRequired = value;
    }

    /**
     * Ruft den Wert der label-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLabel() {
        return label;
    }

    /**
     * Legt den Wert der label-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Ruft den Wert der logicalServer-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLogicalServer() {
        return logicalServer;
    }

    /**
     * Legt den Wert der logicalServer-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLogicalServer(String value) {
        this.logicalServer = value;
    }

    /**
     * Ruft den Wert der outputVariable-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOutputVariable() {
        return outputVariable;
    }

    /**
     * Legt den Wert der outputVariable-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOutputVariable(String value) {
        this.outputVariable = value;
    }

    /**
     * Ruft den Wert der receiveProtocol-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReceiveProtocol() {
        return receiveProtocol;
    }

    /**
     * Legt den Wert der receiveProtocol-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReceiveProtocol(String value) {
        this.receiveProtocol = value;
    }

    /**
     * Ruft den Wert der receiveType-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReceiveType() {
        return receiveType;
    }

    /**
     * Legt den Wert der receiveType-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReceiveType(String value) {
        this.receiveType = value;
    }

    /**
     * Ruft den Wert der stepLock-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStepLock() {
        return stepLock;
    }

    /**
     * Legt den Wert der stepLock-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStepLock(String value) {
        this.stepLock = value;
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
     * Ruft den Wert der useCorrelation-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUseCorrelation() {
        return useCorrelation;
    }

    /**
     * Legt den Wert der useCorrelation-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUseCorrelation(String value) {
        this.useCorrelation = value;
    }

    /**
     * Ruft den Wert der x-Eigenschaft ab.
     *
     * @return possible object is
     * {@link Short }
     */
    public Short getX() {
        return x;
    }

    /**
     * Legt den Wert der x-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link Short }
     */
    public void setX(Short value) {
        // An int needs a cast to fit, and the cast wraps silently: (short) 40000 becomes -25536.
        this.x = value;
    }

    /**
     * Ruft den Wert der y-Eigenschaft ab.
     *
     * @return possible object is
     * {@link Short }
     */
    public Short getY() {
        return y;
    }

    /**
     * Legt den Wert der y-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link Short }
     */
    public void setY(Short value) {
        this.y = value;
    }

    /**
     * Ruft den Wert der description-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Legt den Wert der description-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Ruft den Wert der isStart-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIsStart() {
        return isStart;
    }

    /**
     * Legt den Wert der isStart-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIsStart(String value) {
        this.isStart = value;
    }

    /**
     * Ruft den Wert der dynamicReferenceProcess-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDynamicReferenceProcess() {
        return dynamicReferenceProcess;
    }

    /**
     * Legt den Wert der dynamicReferenceProcess-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDynamicReferenceProcess(String value) {
        this.dynamicReferenceProcess = value;
    }

    /**
     * Ruft den Wert der inputVariable-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getInputVariable() {
        return inputVariable;
    }

    /**
     * Legt den Wert der inputVariable-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setInputVariable(String value) {
        this.inputVariable = value;
    }

    /**
     * Ruft den Wert der invokeContainer-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getInvokeContainer() {
        return invokeContainer;
    }

    /**
     * Legt den Wert der invokeContainer-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setInvokeContainer(String value) {
        this.invokeContainer = value;
    }

    /**
     * Ruft den Wert der invokeId-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getInvokeId() {
        return invokeId;
    }

    /**
     * Legt den Wert der invokeId-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setInvokeId(String value) {
        this.invokeId = value;
    }

    /**
     * Ruft den Wert der invokeLocation-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getInvokeLocation() {
        return invokeLocation;
    }

    /**
     * Legt den Wert der invokeLocation-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setInvokeLocation(String value) {
        this.invokeLocation = value;
    }

    /**
     * Ruft den Wert der invokeName-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getInvokeName() {
        return invokeName;
    }

    /**
     * Legt den Wert der invokeName-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setInvokeName(String value) {
        this.invokeName = value;
    }

    /**
     * Ruft den Wert der invokeType-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getInvokeType() {
        return invokeType;
    }

    /**
     * Legt den Wert der invokeType-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setInvokeType(String value) {
        this.invokeType = value;
    }

    /**
     * Ruft den Wert der retryCount-Eigenschaft ab.
     *
     * @return possible object is
     * {@link Byte }
     */
    public Byte getRetryCount() {
        return retryCount;
    }

    /**
     * Legt den Wert der retryCount-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link Byte }
     */
    public void setRetryCount(Byte value) {
        // A cast from int wraps silently: (byte) 200 becomes -56, which is then written as the
        // attribute value.
        this.retryCount = value;
    }

    /**
     * Ruft den Wert der routingRuleSet-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRoutingRuleSet() {
        return routingRuleSet;
    }

    /**
     * Legt den Wert der routingRuleSet-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRoutingRuleSet(String value) {
        this.routingRuleSet = value;
    }

    /**
     * Ruft den Wert der wrapperService-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getWrapperService() {
        return wrapperService;
    }

    /**
     * Legt den Wert der wrapperService-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setWrapperService(String value) {
        this.wrapperService = value;
    }

    /**
     * Ruft den Wert der poolName-Eigenschaft ab.
     *
     * @return possible object is
     * {@link Byte }
     */
    public Byte getPoolName() {
        return poolName;
    }

    /**
     * Legt den Wert der poolName-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link Byte }
     */
    public void setPoolName(Byte value) {
        this.poolName = value;
    }


    /**
     * <p>Java-Klasse für anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "content"
    })
    public static class BusinessKPIs {

        // With @XmlMixed and @XmlElementRef, content holds a String for each text run and a
        // JAXBElement for each businessKPI element, in document order. Whitespace between elements
        // also arrives as String entries. The element type is Serializable because String and
        // JAXBElement both implement it. Only these two kinds of entry are expected here.
        @XmlElementRef(name = "businessKPI", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class)
        @XmlMixed
        protected List<Serializable> content;

        /**
         * Gets the value of the content property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the content property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getContent().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link JAXBElement }
         * {@link String }
         *
         */
        public List<Serializable> getContent() {
            // Never returns null. Add text and JAXBElement entries in the order they should appear
            // in the output.
            if (content == null) {
                content = new ArrayList<Serializable>();
            }
            return this.content;
        }

    }

}
