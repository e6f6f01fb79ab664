package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for publishStepType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "publishStepType", propOrder = {
    "documentation",
    "businessKPIs",
    "fontData",
    "input",
    "extendedProperty"
})
public class PublishStepType {

    // Field access: JAXB bypasses the accessors below. propOrder fixes the output order of child
    // elements, and each name in it must match a field.
    @XmlElement(required = true)
    protected String documentation;
    // Here businessKPIs is plain text, unlike the nested BusinessKPIs type in PoolReferenceType.
    // Values cannot be moved between the two without conversion.
    @XmlElement(required = true)
    protected String businessKPIs;
    // required is not enforced without a schema; a null leaves the element out of the output.
    @XmlElement(required = true)
    protected FontDataType fontData;
    // Repeated input elements are written one per entry, in list order. The field stays null until
    // getInput is first called.
    protected List<InputType> input;
    protected List<ExtendedPropertyType> extendedProperty;
    @XmlAttribute
    protected String inputVariable;
    @XmlAttribute
    protected String label;
    @XmlAttribute
    protected String logicalServer;
    @XmlAttribute
    protected String stepLock;
    @XmlAttribute
    protected String uid;
    @XmlAttribute
    protected String useCorrelation;
    // Short coordinates range from -32768 to 32767. null means the attribute is absent, not
    // position zero.
    @XmlAttribute
    protected Short x;
    @XmlAttribute
    protected Short y;
    @XmlAttribute
    protected String description;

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
     * @return possible object is {@link String }
     *
     */
    public String getBusinessKPIs() {
        return businessKPIs;
    }

    /**
     * Sets the value of the businessKPIs property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBusinessKPIs(String value) {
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
     * Gets the value of the input property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the input property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getInput().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link InputType }
     *
     */
    public List<InputType> getInput() {
        // Lazy creation means getInput never returns null, and an empty list writes no input
        // elements.
        if (input == null) {
            input = new ArrayList<InputType>();
        }
        return this.input;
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
        // Same lazy creation as getInput; the result is never null.
        if (extendedProperty == null) {
            extendedProperty = new ArrayList<ExtendedPropertyType>();
        }
        return this.extendedProperty;
    }

    /**
     * Gets the value of the inputVariable property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInputVariable() {
        return inputVariable;
    }

    /**
     * Sets the value of the inputVariable property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInputVariable(String value) {
        this.inputVariable = value;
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

}
