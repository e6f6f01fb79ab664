package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timeoutType", propOrder = {
        "value"
})
public class TimeoutType {

    @XmlValue
    protected String value;
    @XmlAttribute
    protected String calendarAlias;
    @XmlAttribute
    protected String calendarTime;
    @XmlAttribute
    protected String dynamicCalendarStaticAlias;
    // The day, hour and minute counts are Strings. They are neither parsed nor range-checked here,
    // so "90" minutes stays "90" and is not turned into hours.
    @XmlAttribute
    protected String dynamicCalendarStaticDays;
    @XmlAttribute
    protected String dynamicCalendarStaticHours;
    @XmlAttribute
    protected String dynamicCalendarStaticMinutes;
    @XmlAttribute
    protected String dynamicFieldName;
    // The three is...Timeout flags are separate raw strings. Nothing in this class keeps them
    // mutually exclusive, so the code reading them decides which one wins when several are set.
    @XmlAttribute
    protected String isCalendarTimeout;
    @XmlAttribute
    protected String isStaticTimeout;
    @XmlAttribute
    protected String isXPathTimeout;
    @XmlAttribute
    protected String pipelineCalendarAlias;
    // The pipeline day, hour and minute values are also Strings, kept as written, with no numeric
    // check.
    @XmlAttribute
    protected String pipelineCalendarDays;
    @XmlAttribute
    protected String pipelineCalendarHours;
    @XmlAttribute
    protected String pipelineCalendarMinutes;
    @XmlAttribute
    protected String timeoutStyle;
    @XmlAttribute
    protected String timeoutType;
    // The only numeric attribute in this type, mapped to xs:long. Null means the attribute is
    // absent and is not written, rather than written as 0. xpathTimeoutValue, by contrast, stays a
    // String.
    @XmlAttribute
    protected Long timeoutValue;
    @XmlAttribute
    protected String xpathTimeoutValue;

    /**
     * Ruft den Wert der value-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * Legt den Wert der value-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValue(String value) {
        // The parameter shares the field's name. Without "this." the line would assign the
        // parameter to itself and leave the field unchanged.
        this.value = value;
    }

    /**
     * Ruft den Wert der calendarAlias-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCalendarAlias() {
        return calendarAlias;
    }

    /**
     * Legt den Wert der calendarAlias-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCalendarAlias(String value) {
        this.calendarAlias = value;
    }

    /**
     * Ruft den Wert der calendarTime-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCalendarTime() {
        return calendarTime;
    }

    /**
     * Legt den Wert der calendarTime-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCalendarTime(String value) {
        this.calendarTime = value;
    }

    /**
     * Ruft den Wert der dynamicCalendarStaticAlias-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDynamicCalendarStaticAlias() {
        return dynamicCalendarStaticAlias;
    }

    /**
     * Legt den Wert der dynamicCalendarStaticAlias-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDynamicCalendarStaticAlias(String value) {
        this.dynamicCalendarStaticAlias = value;
    }

    /**
     * Ruft den Wert der dynamicCalendarStaticDays-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDynamicCalendarStaticDays() {
        return dynamicCalendarStaticDays;
    }

    /**
     * Legt den Wert der dynamicCalendarStaticDays-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDynamicCalendarStaticDays(String value) {
        this.dynamicCalendarStaticDays = value;
    }

    /**
     * Ruft den Wert der dynamicCalendarStaticHours-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDynamicCalendarStaticHours() {
        return dynamicCalendarStaticHours;
    }

    /**
     * Legt den Wert der dynamicCalendarStaticHours-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDynamicCalendarStaticHours(String value) {
        this.dynamicCalendarStaticHours = value;
    }

    /**
     * Ruft den Wert der dynamicCalendarStaticMinutes-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDynamicCalendarStaticMinutes() {
        return dynamicCalendarStaticMinutes;
    }

    /**
     * Legt den Wert der dynamicCalendarStaticMinutes-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDynamicCalendarStaticMinutes(String value) {
        this.dynamicCalendarStaticMinutes = value;
    }

    /**
     * Ruft den Wert der dynamicFieldName-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDynamicFieldName() {
        return dynamicFieldName;
    }

    /**
     * Legt den Wert der dynamicFieldName-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDynamicFieldName(String value) {
        this.dynamicFieldName = value;
    }

    /**
     * Ruft den Wert der isCalendarTimeout-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIsCalendarTimeout() {
        return isCalendarTimeout;
    }

    /**
     * Legt den Wert der isCalendarTimeout-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIsCalendarTimeout(String value) {
        this.isCalendarTimeout = value;
    }

    /**
     * Ruft den Wert der isStaticTimeout-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIsStaticTimeout() {
        return isStaticTimeout;
    }

    /**
     * Legt den Wert der isStaticTimeout-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIsStaticTimeout(String value) {
        this.isStaticTimeout = value;
    }

    /**
     * Ruft den Wert der isXPathTimeout-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIsXPathTimeout() {
        return isXPathTimeout;
    }

    /**
     * Legt den Wert der isXPathTimeout-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIsXPathTimeout(String value) {
        this.isXPathTimeout = value;
    }

    /**
     * Ruft den Wert der pipelineCalendarAlias-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPipelineCalendarAlias() {
        return pipelineCalendarAlias;
    }

    /**
     * Legt den Wert der pipelineCalendarAlias-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPipelineCalendarAlias(String value) {
        this.pipelineCalendarAlias = value;
    }

    /**
     * Ruft den Wert der pipelineCalendarDays-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPipelineCalendarDays() {
        return pipelineCalendarDays;
    }

    /**
     * Legt den Wert der pipelineCalendarDays-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPipelineCalendarDays(String value) {
        this.pipelineCalendarDays = value;
    }

    /**
     * Ruft den Wert der pipelineCalendarHours-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPipelineCalendarHours() {
        return pipelineCalendarHours;
    }

    /**
     * Legt den Wert der pipelineCalendarHours-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPipelineCalendarHours(String value) {
        this.pipelineCalendarHours = value;
    }

    /**
     * Ruft den Wert der pipelineCalendarMinutes-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPipelineCalendarMinutes() {
        return pipelineCalendarMinutes;
    }

    /**
     * Legt den Wert der pipelineCalendarMinutes-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPipelineCalendarMinutes(String value) {
        this.pipelineCalendarMinutes = value;
    }

    /**
     * Ruft den Wert der timeoutStyle-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTimeoutStyle() {
        return timeoutStyle;
    }

    /**
     * Legt den Wert der timeoutStyle-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTimeoutStyle(String value) {
        this.timeoutStyle = value;
    }

    /**
     * Ruft den Wert der timeoutType-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTimeoutType() {
        return timeoutType;
    }

    /**
     * Legt den Wert der timeoutType-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTimeoutType(String value) {
        this.timeoutType = value;
    }

    /**
     * Ruft den Wert der timeoutValue-Eigenschaft ab.
     *
     * @return possible object is
     * {@link Long }
     */
    public Long getTimeoutValue() {
        return timeoutValue;
    }

    /**
     * Legt den Wert der timeoutValue-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setTimeoutValue(Long value) {
        // Passing null removes the timeoutValue attribute from output. A primitive long autoboxes.
        this.timeoutValue = value;
    }

    /**
     * Ruft den Wert der xpathTimeoutValue-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     */
    public String getXpathTimeoutValue() {
        return xpathTimeoutValue;
    }

    /**
     * Legt den Wert der xpathTimeoutValue-Eigenschaft fest.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setXpathTimeoutValue(String value) {
        this.xpathTimeoutValue = value;
    }

}
