package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A dimension of a KPI.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kpiDimensionType")
public class KpiDimensionType {


}
