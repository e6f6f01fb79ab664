package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for qualityOfServiceType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "qualityOfServiceType", propOrder = {
    "value"
})
public class QualityOfServiceType {

    // XmlValue maps this field to the element's text content. A class with an XmlValue field may
    // have only attributes besides it, so adding an element field makes JAXBContext creation fail.
    @XmlValue
    protected String value;
    @XmlAttribute
    protected String expressPipeline;
    // minLogLevel is a Byte, so only whole numbers from -128 to 127 are held. null means the
    // attribute is absent, not level zero.
    @XmlAttribute
    protected Byte minLogLevel;
    // These switches are kept as raw text; no boolean parsing is done, so any text round-trips
    // unchanged.
    @XmlAttribute
    protected String optimizeLocally;
    @XmlAttribute
    protected String volatileTracking;
    @XmlAttribute
    protected String volatileTransition;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the expressPipeline property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getExpressPipeline() {
        return expressPipeline;
    }

    /**
     * Sets the value of the expressPipeline property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setExpressPipeline(String value) {
        this.expressPipeline = value;
    }

    /**
     * Gets the value of the minLogLevel property.
     *
     * @return possible object is {@link Byte }
     *
     */
    public Byte getMinLogLevel() {
        return minLogLevel;
    }

    /**
     * Sets the value of the minLogLevel property.
     *
     * @param value allowed object is {@link Byte }
     *
     */
    public void setMinLogLevel(Byte value) {
        this.minLogLevel = value;
    }

    /**
     * Gets the value of the optimizeLocally property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOptimizeLocally() {
        return optimizeLocally;
    }

    /**
     * Sets the value of the optimizeLocally property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOptimizeLocally(String value) {
        this.optimizeLocally = value;
    }

    /**
     * Gets the value of the volatileTracking property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVolatileTracking() {
        return volatileTracking;
    }

    /**
     * Sets the value of the volatileTracking property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVolatileTracking(String value) {
        this.volatileTracking = value;
    }

    /**
     * Gets the value of the volatileTransition property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVolatileTransition() {
        return volatileTransition;
    }

    /**
     * Sets the value of the volatileTransition property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVolatileTransition(String value) {
        this.volatileTransition = value;
    }

}
