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
 * <p>
 * Java-Klasse für transitionType complex type.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="transitionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.webmethods.com/bpm/2006/}bendpoint" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.webmethods.com/bpm/2006/}labelLayout"/>
 *         &lt;element ref="{http://www.webmethods.com/bpm/2006/}wmExpression"/>
 *       &lt;/sequence>
 *       &lt;attribute name="source" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="target" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="sourceTerminal" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="targetTerminal" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="sourceLocation" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="targetLocation" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="lineShape" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="conditionText" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="conditionType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="conditionDescription" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="uid" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="red" type="{http://www.w3.org/2001/XMLSchema}byte" />
 *       &lt;attribute name="green" type="{http://www.w3.org/2001/XMLSchema}short" />
 *       &lt;attribute name="blue" type="{http://www.w3.org/2001/XMLSchema}short" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transitionType", propOrder = {"bendpoint", "labelLayout", "wmExpression"})
@SuppressWarnings("all")
public class TransitionType {

    // Field access binds each field directly, and propOrder fixes the XML order as bendpoint,
    // labelLayout, wmExpression, so renaming a field also means changing propOrder. bendpoint
    // stays null until getBendpoint() or unmarshalling sets it.
    protected List<BendpointType> bendpoint;
    // required = true only describes the schema; setLabelLayout accepts null and nothing in this
    // class checks it.
    @XmlElement(required = true)
    protected LabelLayoutType labelLayout;
    // This is also only a schema constraint: wmExpression can be null, so readers of
    // getWmExpression() must handle that.
    @XmlElement(required = true)
    protected TransitionType.WmExpression wmExpression;
    // All attributes use wrapper types, so null means the attribute is absent rather than zero.
    // The schema types give blue and green the short range -32768 to 32767.
    @XmlAttribute
    protected Short blue;
    @XmlAttribute
    protected String conditionDescription;
    @XmlAttribute
    protected String conditionText;
    @XmlAttribute
    protected String conditionType;
    @XmlAttribute
    protected Short green;
    @XmlAttribute
    protected String lineShape;
    // red maps to xs:byte, so it only holds -128 to 127, unlike green and blue.
    @XmlAttribute
    protected Byte red;
    @XmlAttribute
    protected String source;
    @XmlAttribute
    protected String sourceLocation;
    @XmlAttribute
    protected String sourceTerminal;
    @XmlAttribute
    protected String target;
    @XmlAttribute
    protected String targetLocation;
    @XmlAttribute
    protected String targetTerminal;
    @XmlAttribute
    protected String uid;

    /**
     * Gets the value of the bendpoint property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the bendpoint property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getBendpoint().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link BendpointType }
     * 
     * 
     * @return
     *         The value of the bendpoint property.
     */
    public List<BendpointType> getBendpoint() {
        // The list is created on first access, so the getter never returns null. It returns the
        // live list, and callers add or remove bend points in place.
        if (bendpoint == null) {
            bendpoint = new ArrayList<BendpointType>();
        }
        return this.bendpoint;
    }

    /**
     * Ruft den Wert der labelLayout-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link LabelLayoutType }
     * 
     */
    public LabelLayoutType getLabelLayout() {
        return labelLayout;
    }

    /**
     * Legt den Wert der labelLayout-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link LabelLayoutType }
     * 
     */
    public void setLabelLayout(LabelLayoutType value) {
        this.labelLayout = value;
    }

    /**
     * Ruft den Wert der wmExpression-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link TransitionType.WmExpression }
     * 
     */
    public TransitionType.WmExpression getWmExpression() {
        // This may return null when the element was missing from the input or was never set.
        return wmExpression;
    }

    /**
     * Legt den Wert der wmExpression-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link TransitionType.WmExpression }
     * 
     */
    public void setWmExpression(TransitionType.WmExpression value) {
        this.wmExpression = value;
    }

    /**
     * Ruft den Wert der blue-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link Short }
     * 
     */
    public Short getBlue() {
        return blue;
    }

    /**
     * Legt den Wert der blue-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link Short }
     * 
     */
    public void setBlue(Short value) {
        this.blue = value;
    }

    /**
     * Ruft den Wert der conditionDescription-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getConditionDescription() {
        return conditionDescription;
    }

    /**
     * Legt den Wert der conditionDescription-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setConditionDescription(String value) {
        this.conditionDescription = value;
    }

    /**
     * Ruft den Wert der conditionText-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getConditionText() {
        return conditionText;
    }

    /**
     * Legt den Wert der conditionText-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setConditionText(String value) {
        this.conditionText = value;
    }

    /**
     * Ruft den Wert der conditionType-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getConditionType() {
        return conditionType;
    }

    /**
     * Legt den Wert der conditionType-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setConditionType(String value) {
        this.conditionType = value;
    }

    /**
     * Ruft den Wert der green-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link Short }
     * 
     */
    public Short getGreen() {
        return green;
    }

    /**
     * Legt den Wert der green-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link Short }
     * 
     */
    public void setGreen(Short value) {
        this.green = value;
    }

    /**
     * Ruft den Wert der lineShape-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getLineShape() {
        return lineShape;
    }

    /**
     * Legt den Wert der lineShape-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setLineShape(String value) {
        this.lineShape = value;
    }

    /**
     * Ruft den Wert der red-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link Byte }
     * 
     */
    public Byte getRed() {
        return red;
    }

    /**
     * Legt den Wert der red-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link Byte }
     * 
     */
    public void setRed(Byte value) {
        this.red = value;
    }

    /**
     * Ruft den Wert der source-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getSource() {
        return source;
    }

    /**
     * Legt den Wert der source-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setSource(String value) {
        this.source = value;
    }

    /**
     * Ruft den Wert der sourceLocation-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getSourceLocation() {
        return sourceLocation;
    }

    /**
     * Legt den Wert der sourceLocation-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setSourceLocation(String value) {
        this.sourceLocation = value;
    }

    /**
     * Ruft den Wert der sourceTerminal-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getSourceTerminal() {
        return sourceTerminal;
    }

    /**
     * Legt den Wert der sourceTerminal-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setSourceTerminal(String value) {
        this.sourceTerminal = value;
    }

    /**
     * Ruft den Wert der target-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getTarget() {
        return target;
    }

    /**
     * Legt den Wert der target-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setTarget(String value) {
        this.target = value;
    }

    /**
     * Ruft den Wert der targetLocation-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getTargetLocation() {
        return targetLocation;
    }

    /**
     * Legt den Wert der targetLocation-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setTargetLocation(String value) {
        this.targetLocation = value;
    }

    /**
     * Ruft den Wert der targetTerminal-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getTargetTerminal() {
        return targetTerminal;
    }

    /**
     * Legt den Wert der targetTerminal-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setTargetTerminal(String value) {
        this.targetTerminal = value;
    }

    /**
     * Ruft den Wert der uid-Eigenschaft ab.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getUid() {
        return uid;
    }

    /**
     * Legt den Wert der uid-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setUid(String value) {
        this.uid = value;
    }

    /**
     * <p>
     * Java-Klasse für anonymous complex type.
     *
     * <p>
     * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence maxOccurs="unbounded">
     *         &lt;element ref="{http://www.webmethods.com/bpm/2006/}row" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"content"})
    public static class WmExpression {

        // @XmlMixed puts text between row elements into this list as String entries, next to
        // JAXBElement entries for each row, in document order. Readers must check each entry's
        // type. This differs from WmExpressionType, which holds RowType items only.
        @XmlElementRef(name = "row", namespace = "http://www.webmethods.com/bpm/2006/", type = JAXBElement.class)
        @XmlMixed
        protected List<Serializable> content;

        /**
         * Gets the value of the content property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
         * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
         * method for the content property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getContent().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link JAXBElement }{@code <}{@link RowType }{@code >}
         * {@link String }
         * {@link JAXBElement }{@code <}{@link Object }{@code >}{@code {http://www.webmethods.com/bpm/2006/}row}
         * 
         * 
         * @return
         *         The value of the content property.
         */
        public List<Serializable> getContent() {
            // The list is created on first access, so the getter never returns null. The returned
            // list is live, so changes show up when the object is marshalled.
            if (content == null) {
                content = new ArrayList<Serializable>();
            }
            return this.content;
        }

    }

}
