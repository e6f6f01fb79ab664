package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A row of an expression.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rowType")
public class RowType {


}
