package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds only the list of systemKPI elements. A null or empty list marshals to no systemKPI
 * children.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "systemKPIsType", propOrder = {
        "systemKPI"
})
public class SystemKPIsType {

    protected List<SystemKPIType> systemKPI;

    /**
     * Gets the value of the systemKPI property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the systemKPI property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSystemKPI().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SystemKPIType }
     *
     *
     */
    public List<SystemKPIType> getSystemKPI() {
        // Lazy creation: never returns null, and the same live list instance on every call.
        if (systemKPI == null) {
            systemKPI = new ArrayList<SystemKPIType>();
        }
        return this.systemKPI;
    }

}
