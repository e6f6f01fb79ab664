package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps replyStepType. FIELD access means the fields, not the accessors, are read and written. The
 * propOrder list fixes the element order and must name every element field; attributes are not
 * listed. Compared with ReceiveStepType this type has input instead of output, and no
 * wmExpressionFilter or timeout.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "replyStepType", propOrder = {
    "documentation",
    "businessKPIs",
    "fontData",
    "input",
    "loggedField",
    "extendedProperty"
})
public class ReplyStepType {

    // required = true is not enforced by JAXB by default. A missing element unmarshals as null,
    // and a null field is left out on marshalling.
    @XmlElement(required = true)
    protected String documentation;
    // Unlike ReceiveStepType, businessKPIs here is a plain String, so only the element's text is
    // held, not nested businessKPI elements.
    @XmlElement(required = true)
    protected String businessKPIs;
    @XmlElement(required = true)
    protected FontDataType fontData;
    // Each item becomes one repeated input element. A null or empty list writes nothing.
    protected List<InputType> input;
    protected List<LoggedFieldType> loggedField;
    protected List<ExtendedPropertyType> extendedProperty;
    // Attributes are kept as raw text. Values such as useCorrelation are not converted to boolean,
    // so callers compare the strings themselves.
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
    // xs:short range, -32768 to 32767. Null means the attribute is absent and is omitted on
    // output, not written as 0.
    @XmlAttribute
    protected Short x;
    @XmlAttribute
    protected Short y;
    @XmlAttribute
    protected String description;

    /**
     * Ruft den Wert der documentation-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDocumentation() {
        return documentation;
    }

    /**
     * Legt den Wert der documentation-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDocumentation(String value) {
        this.documentation = value;
    }

    /**
     * Ruft den Wert der businessKPIs-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBusinessKPIs() {
        return businessKPIs;
    }

    /**
     * Legt den Wert der businessKPIs-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBusinessKPIs(String value) {
        // Passing null removes the element from output even though it is marked required.
        this.businessKPIs = value;
    }

    /**
     * Ruft den Wert der fontData-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link FontDataType }
     *
     */
    public FontDataType getFontData() {
        return fontData;
    }

    /**
     * Legt den Wert der fontData-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link FontDataType }
     *
     */
    public void setFontData(FontDataType value) {
        this.fontData = value;
    }

    /**
     * Gets the value of the input property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the input property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInput().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InputType }
     *
     *
     */
    public List<InputType> getInput() {
        // Lazy creation: never returns null, and the same live list on each call. Edits to it are
        // marshalled.
        if (input == null) {
            input = new ArrayList<InputType>();
        }
        return this.input;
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
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LoggedFieldType }
     *
     *
     */
    public List<LoggedFieldType> getLoggedField() {
        // Same lazy pattern: never null, one shared instance per object.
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
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ExtendedPropertyType }
     *
     *
     */
    public List<ExtendedPropertyType> getExtendedProperty() {
        // Never returns null. An empty list yields no extendedProperty elements.
        if (extendedProperty == null) {
            extendedProperty = new ArrayList<ExtendedPropertyType>();
        }
        return this.extendedProperty;
    }

    /**
     * Ruft den Wert der inputVariable-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInputVariable() {
        return inputVariable;
    }

    /**
     * Legt den Wert der inputVariable-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInputVariable(String value) {
        this.inputVariable = value;
    }

    /**
     * Ruft den Wert der label-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLabel() {
        return label;
    }

    /**
     * Legt den Wert der label-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Ruft den Wert der logicalServer-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLogicalServer() {
        return logicalServer;
    }

    /**
     * Legt den Wert der logicalServer-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLogicalServer(String value) {
        this.logicalServer = value;
    }

    /**
     * Ruft den Wert der stepLock-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStepLock() {
        return stepLock;
    }

    /**
     * Legt den Wert der stepLock-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStepLock(String value) {
        this.stepLock = value;
    }

    /**
     * Ruft den Wert der uid-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUid() {
        return uid;
    }

    /**
     * Legt den Wert der uid-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUid(String value) {
        this.uid = value;
    }

    /**
     * Ruft den Wert der useCorrelation-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUseCorrelation() {
        return useCorrelation;
    }

    /**
     * Legt den Wert der useCorrelation-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUseCorrelation(String value) {
        this.useCorrelation = value;
    }

    /**
     * Ruft den Wert der x-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link Short }
     *
     */
    public Short getX() {
        return x;
    }

    /**
     * Legt den Wert der x-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link Short }
     *
     */
    public void setX(Short value) {
        // An int must be cast, and the cast wraps: (short) 40000 is stored as -25536.
        this.x = value;
    }

    /**
     * Ruft den Wert der y-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link Short }
     *
     */
    public Short getY() {
        return y;
    }

    /**
     * Legt den Wert der y-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link Short }
     *
     */
    public void setY(Short value) {
        this.y = value;
    }

    /**
     * Ruft den Wert der description-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Legt den Wert der description-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
