/*
 * Holds repeated kpiDimension elements in a list created lazily on first access. Callers add
 * KpiDimensionType entries to the returned live list, since there is no setter.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kpiDimensionsType", propOrder = {"kpiDimension"})
public class KpiDimensionsType {

    protected List<KpiDimensionType> kpiDimension;

    public List<KpiDimensionType> getKpiDimension() {
        if (kpiDimension == null) {
            kpiDimension = new ArrayList<KpiDimensionType>();
        }
        return this.kpiDimension;
    }

}
