package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps terminateStepType. FIELD access means the accessors are bypassed by JAXB. The propOrder
 * list fixes the element order and must name every element field; attributes carry no order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "terminateStepType", propOrder = {
        "documentation",
        "businessKPIs",
        "fontData",
        "extendedProperty"
})
public class TerminateStepType {

    // required = true is not enforced by default. Missing elements unmarshal as null, and null
    // fields are omitted.
    @XmlElement(required = true)
    protected String documentation;
    // A plain String here, so only the element's text is held, unlike the nested type used in
    // ReceiveStepType.
    @XmlElement(required = true)
    protected String businessKPIs;
    @XmlElement(required = true)
    protected FontDataType fontData;
    // The only list in this type. Each item is one repeated extendedProperty element, and null or
    // empty writes nothing.
    protected List<ExtendedPropertyType> extendedProperty;
    @XmlAttribute
    protected String label;
    @XmlAttribute
    protected String logicalServer;
    @XmlAttribute
    protected String stepLock;
    // terminateStatus is raw text. Nothing in this class checks it against a fixed set of values.
    @XmlAttribute
    protected String terminateStatus;
    @XmlAttribute
    protected String uid;
    @XmlAttribute
    protected String useCorrelation;
    // xs:short range, -32768 to 32767. Null means the attribute is absent.
    @XmlAttribute
    protected Short x;
    @XmlAttribute
    protected Short y;
    @XmlAttribute
    protected String description;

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
     * {@link String }
     */
    public String getBusinessKPIs() {
        return businessKPIs;
    }

    /**
     * Legt den Wert der businessKPIs-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBusinessKPIs(String value) {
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
        // Never returns null. The same live list is returned on each call and its edits are
        // marshalled.
        if (extendedProperty == null) {
            extendedProperty = new ArrayList<ExtendedPropertyType>();
        }
        return this.extendedProperty;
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
     * Ruft den Wert der terminateStatus-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTerminateStatus() {
        return terminateStatus;
    }

    /**
     * Legt den Wert der terminateStatus-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTerminateStatus(String value) {
        this.terminateStatus = value;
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
        // An int must be cast, and the cast wraps: (short) 40000 becomes -25536.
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

}
