/*
 * Maps one gatewayStepType XML element to Java through JAXB field access. Its children are
 * documentation, join, businessKPIs, fontData and timeout, then repeated input and output
 * elements, in propOrder sequence, plus scalar attributes. The join child is read into a JoinType,
 * which holds a timeout and a JoinExpressionType. JAXB reads and writes the fields directly;
 * callers set single values through setters and fill the two lists by adding to the lists their
 * getters return.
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
 * Field access binds every non-static field, including the unannotated input and output lists.
 * propOrder fixes the order elements are written in and has to name each element-mapped field
 * exactly once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "gatewayStepType", propOrder = {"documentation", "join", "businessKPIs", "fontData", "timeout", "input", "output"})
public class GatewayStepType {

    // required = true only marks the element mandatory in the schema JAXB derives from this class.
    // Nothing here rejects null, and a null element is left out when marshalling.
    @XmlElement(required = true)
    protected String documentation;
    @XmlElement(required = true)
    protected JoinType join;
    @XmlElement(required = true)
    protected String businessKPIs;
    @XmlElement(required = true)
    protected FontDataType fontData;
    @XmlElement(required = true)
    protected TimeoutType timeout;
    // With no annotation, each list entry becomes its own input child element, written after
    // timeout and before any output entries.
    protected List<InputType> input;
    protected List<OutputType> output;
    @XmlAttribute
    protected String externalizeConditions;
    @XmlAttribute
    protected String inputVariable;
    @XmlAttribute
    protected String label;
    @XmlAttribute
    protected String logicalServer;
    @XmlAttribute
    protected String outputVariable;
    // Byte holds -128..127, so retryCount="3" reads as 3. The wrapper type lets null stand for an
    // absent attribute, which marshalling then omits.
    @XmlAttribute
    protected Byte retryCount;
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

    public String getDocumentation() {
        return documentation;
    }

    public void setDocumentation(String value) {
        this.documentation = value;
    }

    public JoinType getJoin() {
        return join;
    }

    public void setJoin(JoinType value) {
        this.join = value;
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

    public TimeoutType getTimeout() {
        return timeout;
    }

    public void setTimeout(TimeoutType value) {
        this.timeout = value;
    }

    // Creates the list on first call and returns the live list itself, so entries added to it are
    // marshalled. There is no setter, and the field stays null until this runs or JAXB fills it.
    public List<InputType> getInput() {
        if (input == null) {
            input = new ArrayList<InputType>();
        }
        return this.input;
    }

    // Same lazy pattern as getInput; repeated calls return one list.
    public List<OutputType> getOutput() {
        if (output == null) {
            output = new ArrayList<OutputType>();
        }
        return this.output;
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

}
