/*
 * JAXB wrapper that holds the repeated businessKPI children as one list. The getter creates an
 * empty list on first call, never returns null and hands back the live list, so callers add
 * entries to it because there is no setter.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "businessKPIsType", propOrder = {
    "businessKPI"
})
public class BusinessKPIsType {

    protected List<BusinessKPIType> businessKPI;

    public List<BusinessKPIType> getBusinessKPI() {
        if (businessKPI == null) {
            businessKPI = new ArrayList<>();
        }
        return this.businessKPI;
    }

}
