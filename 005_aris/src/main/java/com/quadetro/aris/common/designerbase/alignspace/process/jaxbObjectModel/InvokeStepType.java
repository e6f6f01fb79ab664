/*
 * Maps one invokeStepType XML element through JAXB field access. Its children are documentation,
 * businessKPIs, fontData, an optional timeout, and repeated extendedProperty, input and output
 * elements, all in propOrder sequence, plus many scalar attributes that describe what the step
 * invokes and where it is drawn. Unlike GatewayStepType it has no join child. JAXB reads and
 * writes the fields directly, while callers use setters for single values and add to the lists
 * that the three list getters return.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder puts extendedProperty between fontData and timeout, so every extendedProperty entry is
 * written before the timeout element. Each element-mapped field must appear here once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "invokeStepType", propOrder = {"documentation", "businessKPIs", "fontData", "extendedProperty", "timeout", "input", "output"})
public class InvokeStepType {

    // Marked required for the derived schema only; a null value is not checked and simply leaves
    // the element out of the output.
    @XmlElement(required = true)
    protected String documentation;
    @XmlElement(required = true)
    protected String businessKPIs;
    @XmlElement(required = true)
    protected FontDataType fontData;
    // Unannotated under field access, so each entry becomes an extendedProperty child element; an
    // empty list writes none.
    protected List<ExtendedPropertyType> extendedProperty;
    // Without required = true the derived schema treats timeout as optional, and null omits it
    // when marshalling.
    protected TimeoutType timeout;
    protected List<InputType> input;
    protected List<OutputType> output;
    @XmlAttribute
    protected String dynamicReferenceProcess;
    @XmlAttribute
    protected String externalizeConditions;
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
    @XmlAttribute
    protected String label;
    @XmlAttribute
    protected String logicalServer;
    @XmlAttribute
    protected String outputVariable;
    // Byte holds -128..127, so retryCount="5" reads as 5; null means the attribute is absent.
    @XmlAttribute
    protected Byte retryCount;
    @XmlAttribute
    protected String routingRuleSet;
    @XmlAttribute
    protected String stepLock;
    @XmlAttribute
    protected String uid;
    @XmlAttribute
    protected String useCorrelation;
    @XmlAttribute
    protected Short x;
    @XmlAttribute
    protected Short y;
    @XmlAttribute
    protected String description;
    @XmlAttribute
    protected String wrapperService;
    // Bound as a Byte, so the attribute text has to be an integer between -128 and 127, such as
    // "2", to be carried here.
    @XmlAttribute
    protected Byte poolName;

    public String getDocumentation() {
        return documentation;
    }

    public void setDocumentation(String value) {
        this.documentation = value;
    }

    public String getBusinessKPIs() {
        return businessKPIs;
    }

    public void setBusinessKPIs(String value) {
        this.businessKPIs = value;
    }

    public FontDataType getFontData() {
        return fontData;
    }

    public void setFontData(FontDataType value) {
        this.fontData = value;
    }

    // Creates the list lazily and returns the live list rather than a copy. Callers add entries to
    // it because no setter exists, and repeated calls return the same instance.
    public List<ExtendedPropertyType> getExtendedProperty() {
        if (extendedProperty == null) {
            extendedProperty = new ArrayList<ExtendedPropertyType>();
        }
        return this.extendedProperty;
    }

    public TimeoutType getTimeout() {
        return timeout;
    }

    public void setTimeout(TimeoutType value) {
        this.timeout = value;
    }

    // Same lazy, live-list pattern as getExtendedProperty.
    public List<InputType> getInput() {
        if (input == null) {
            input = new ArrayList<InputType>();
        }
        return this.input;
    }

    // Same lazy, live-list pattern; clearing this list removes every output element from the
    // marshalled step.
    public List<OutputType> getOutput() {
        if (output == null) {
            output = new ArrayList<OutputType>();
        }
        return this.output;
    }

    public String getDynamicReferenceProcess() {
        return dynamicReferenceProcess;
    }

    public void setDynamicReferenceProcess(String value) {
        this.dynamicReferenceProcess = value;
    }

    public String getExternalizeConditions() {
        return externalizeConditions;
    }

    public void setExternalizeConditions(String value) {
        this.externalizeConditions = value;
    }

    public String getInputVariable() {
        return inputVariable;
    }

    public void setInputVariable(String value) {
        this.inputVariable = value;
    }

    public String getInvokeContainer() {
        return invokeContainer;
    }

    public void setInvokeContainer(String value) {
        this.invokeContainer = value;
    }

    public String getInvokeId() {
        return invokeId;
    }

    public void setInvokeId(String value) {
        this.invokeId = value;
    }

    public String getInvokeLocation() {
        return invokeLocation;
    }

    public void setInvokeLocation(String value) {
        this.invokeLocation = value;
    }

    public String getInvokeName() {
        return invokeName;
    }

    public void setInvokeName(String value) {
        this.invokeName = value;
    }

    public String getInvokeType() {
        return invokeType;
    }

    public void setInvokeType(String value) {
        this.invokeType = value;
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

    public String getOutputVariable() {
        return outputVariable;
    }

    public void setOutputVariable(String value) {
        this.outputVariable = value;
    }

    public Byte getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Byte value) {
        this.retryCount = value;
    }

    public String getRoutingRuleSet() {
        return routingRuleSet;
    }

    public void setRoutingRuleSet(String value) {
        this.routingRuleSet = value;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getWrapperService() {
        return wrapperService;
    }

    public void setWrapperService(String value) {
        this.wrapperService = value;
    }

    public Byte getPoolName() {
        return poolName;
    }

    public void setPoolName(Byte value) {
        this.poolName = value;
    }

}
