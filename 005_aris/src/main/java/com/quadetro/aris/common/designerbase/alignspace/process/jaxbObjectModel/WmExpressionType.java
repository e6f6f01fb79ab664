package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für wmExpressionType complex type.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="wmExpressionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.webmethods.com/bpm/2006/}row" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wmExpressionType", propOrder = {"row"})
@SuppressWarnings("all")
public class WmExpressionType {

    // This list is null until getRow() or unmarshalling sets it. Each entry marshals as a row
    // element in the package namespace.
    protected List<RowType> row;

    /**
     * Gets the value of the row property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the row property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getRow().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link RowType }
     * 
     * 
     * @return
     *         The value of the row property.
     */
    public List<RowType> getRow() {
        // The list is created on first access, so callers never see null. They edit this live list
        // directly, because there is no setter.
        if (row == null) {
            row = new ArrayList<RowType>();
        }
        return this.row;
    }

}
