package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An extended property of a process element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "extendedPropertyType")
public class ExtendedPropertyType {


}
